package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.videochat.video.R

/** What a list row of a user shows: avatar, name, action button and badge, from one item layout. */
interface Backend {
    fun createItemView(parent: ViewGroup): View
}

/** A [Backend] whose parts are looked up in the row's holder. */
abstract class BaseViewProvider : Backend {
    abstract fun getAvatarView(holder: BaseViewHolder): View

    abstract fun getNameView(holder: BaseViewHolder): View

    abstract fun getActionView(holder: BaseViewHolder): View

    abstract fun getBadgeView(holder: BaseViewHolder): View

    protected fun inflateItemView(parent: ViewGroup, layoutId: Int): View =
        LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
}

/** The resources of the item layout. */
object ItemRes {
    object id {
        val item_avatar = R.id.item_avatar
        val item_name = R.id.item_name
        val item_action = R.id.item_action
        val item_badge = R.id.item_badge
    }

    object layout {
        val item_view_provider = R.layout.item_view_provider
    }
}
