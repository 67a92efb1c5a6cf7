/*
 * Inflates an item layout with this view group as its parent.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

/**
 * Passing false for attachToRoot gives the view the parent's layout params without adding it to
 * the parent.
 */
fun ViewGroup.getItemView(@LayoutRes layoutResId:Int):View = LayoutInflater.from(this.context).inflate(layoutResId,this,false)
