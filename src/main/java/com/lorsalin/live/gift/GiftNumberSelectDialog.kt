/*
 * Popup attached to a view that lists gift quantities from numList. onCreate binds the layout,
 * sets up the list and registers this popup as the row click listener. Picking a row highlights
 * it, hands the number to onClickCallBack and closes the popup. vm.visibleFlag reports whether the
 * popup is showing: onCreate sets it from dialog.isShowing, and dismiss sets it to false.
 */
package com.lorsalin.live.gift

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalberex.video.chat.base.BaseFragment
import com.jalberex.video.chat.databinding.DialogGiftSelectNumberBinding
import com.jalberex.video.chat.util.AppUtils
import com.lxj.xpopup.core.AttachPopupView
import com.videochat.video.R
import unnamed.OnItemClickListener

class GiftNumberSelectDialog constructor(
    val fragment: BaseFragment,
    val vm: CommonGiftViewModel,
    private val numList: List<Int>,
    private val selectedNum: Int?,
    private val onClickCallBack: (Int) -> Unit
) : AttachPopupView(fragment.requireContext()), OnItemClickListener<Int> {

    private val mAdapter: GiftSeleectNumAdapter by lazy {
        GiftSeleectNumAdapter()
    }

    private var binding: DialogGiftSelectNumberBinding? = null

    private var selectedPosition: Int? = null

    override fun dismiss() {
        super.dismiss()
        // postValue delivers the flag on the main thread, so observers see false after the popup
        // has begun closing.
        vm.visibleFlag.postValue(false)
    }

    override fun getImplLayoutId() = R.layout.dialog_gift_select_number

    override fun getPopupWidth() = AppUtils.percentWidth(80)

    /**
     * The row is highlighted before the callback runs, and dismiss comes last so the flag flips
     * only after the caller has the number.
     */
    override fun onItemClick(v: View, number: Int, position: Int) {
        mAdapter.selectPosition(position)
        selectedPosition = number
        onClickCallBack(number)
        dismiss()
    }

    override fun onCreate() {
        super.onCreate()
        // Binds to the view already inflated from getImplLayoutId, rather than inflating a second
        // copy.
        binding = DataBindingUtil.bind<DialogGiftSelectNumberBinding>(popupImplView)
        binding?.apply {
            this.recyclerView.layoutManager = LinearLayoutManager(context)
            this.recyclerView.adapter = mAdapter
            mAdapter.itemClickListener = this@GiftNumberSelectDialog
            mAdapter.replaceItems(numList)
        }
        // If the dialog is not yet showing when onCreate runs, the flag is posted false at this
        // point.
        if (dialog.isShowing) {
            vm.visibleFlag.postValue(true)
        } else {
            vm.visibleFlag.postValue(false)
        }
    }
}
