/*
 * Contract for one item view type: its layout, matching, and binding.
 */
package unnamed

import com.lxj.easyadapter.ViewHolder

interface ItemViewDelegate<T> {
    fun getLayoutId(): Int

    fun isForViewType(item: T, position: Int): Boolean

    fun convert(holder: ViewHolder, item: T, position: Int)
}
