package unnamed

import android.widget.TextView
import androidx.annotation.StringRes
import com.jalberex.video.chat.BMApplication
import com.jalberex.video.chat.business.pay.vo.ProductInfoList

/** Sets the text of a TextView (or button) from a bound value. */
fun TextView.bindText(value: CharSequence?) {
    text = value
}

/** The app string [resId] formatted with [args]. */
fun formatString(@StringRes resId: Int, vararg args: Any?): String =
    BMApplication.context!!.getString(resId, *args)

/** Drops product groups that have no product, so every page of the diamond pager has one to show. */
fun MutableList<ProductInfoList>.prepareForDisplay() {
    removeAll { it.pList.isNullOrEmpty() }
}
