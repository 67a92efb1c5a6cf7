/*
 * Binds each support staff entry to a list row and turns a tap on the row's button into the
 * adapter's item click, which the owning screen handles.
 */
package com.jalberex.video.chat.business.mine.customerservice

import com.belderia.pepper.proto.VipSupportStaffList
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalberex.video.chat.ResourceIds
import com.jalberex.video.chat.widget.CommonShapeButton
import com.jalberex.video.chat.widget.FontTextView
import com.facebook.drawee.view.SimpleDraweeView
import com.videochat.video.R

class CustomerServiceAdapter(data: MutableList<VipSupportStaffList.StaffInfo>) :
    BaseQuickAdapter<VipSupportStaffList.StaffInfo, BaseViewHolder>(R.layout.item_customer_service, data) {


    /**
     * Fills the avatar, name and signature straight from the item, with no fallback for missing
     * values.
     */
    override fun convert(
        holder: BaseViewHolder,
        item: VipSupportStaffList.StaffInfo
    ) {
        holder.itemView.run {
            findViewById<SimpleDraweeView>(ResourceIds.Id.customerServiceAvatar).setImageURI(item.avatar)
            findViewById<FontTextView>(ResourceIds.Id.customerServiceName).text = item.username
            findViewById<FontTextView>(ResourceIds.Id.customerServiceSignature).text = item.signature
            // The position is read when the button is tapped, not when the row is bound, so it
            // reflects any moves since binding. Taps elsewhere on the row do not raise the item
            // click from here.
            findViewById<CommonShapeButton>(ResourceIds.Id.customerServiceButton).setOnClickListener {
                setOnItemClick(holder.itemView, holder.absoluteAdapterPosition)
            }
        }
    }

}
