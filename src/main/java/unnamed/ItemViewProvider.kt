/*
 * Supplies the avatar, name, action and badge views of one list row by looking them up in the
 * holder, and inflates the row layout through the base class helper.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ItemViewProvider : BaseViewProvider() {
    override fun getAvatarView(holder: BaseViewHolder): View = holder.getView(ItemRes.id.item_avatar)

    override fun getNameView(holder: BaseViewHolder): View = holder.getView(ItemRes.id.item_name)

    override fun getActionView(holder: BaseViewHolder): View = holder.getView(ItemRes.id.item_action)

    override fun getBadgeView(holder: BaseViewHolder): View = holder.getView(ItemRes.id.item_badge)

    /**
     * The ids used by the getters above must exist in this inflated layout, or getView cannot find
     * them.
     */
    override fun createItemView(parent: ViewGroup): View = inflateItemView(parent, ItemRes.layout.item_view_provider)
}
