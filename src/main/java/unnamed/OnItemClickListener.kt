package unnamed

import android.view.View

// Click on one item of a list: the clicked view, the item and its position.
interface OnItemClickListener<T> {
    fun onItemClick(v: View, t: T, position: Int)
}
