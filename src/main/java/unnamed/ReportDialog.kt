/*
 * Builds and shows a bottom-anchored list dialog of report, block, delete or location actions, and
 * forwards the tapped item to onSendListener. showReportDialog calls setupDialog, which creates
 * the Dialog, binding and adapter only on first use and fills the list according to the type code.
 * Later calls just show the same dialog, so a different type, gender or showLoc passed after the
 * first call has no effect. Each row gets an ItemClickListener that dismisses the dialog before
 * invoking the callback.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.jalberex.video.chat.base.ListCommonAdapter
import com.jalberex.video.chat.databinding.DialogReportBinding
import com.jalberex.video.chat.databinding.DialogReportItemBinding
import com.videochat.video.R

class ReportDialog(
    var context: Context,
    var onSendListener: (item: ReportItem) -> Unit = {}
) {
    // Stays null until the first setupDialog call; once set, it is what stops the list from being
    // rebuilt.
    var dialog: Dialog? = null
    var binding: DialogReportBinding? = null
    var type = TYPE_REPORT
    // gender and showLoc only affect the report and location list types; every other type ignores
    // them.
    fun showReportDialog(type: Int = TYPE_REPORT, gender: Int? = 0, showLoc: Boolean? = false) {
        setupDialog(type, gender, showLoc)
        dialog?.show()
    }

    private fun setupDialog(type: Int, gender: Int? = 0, showLoc: Boolean? = false) {
        if (dialog == null) {
            dialog = Dialog(context, R.style.dialog_CC151B32)

            val inflater = LayoutInflater.from(context)
            // Inflated with no parent and not attached, so the dialog becomes the owner of the
            // layout root through setContentView.
            binding = DataBindingUtil.inflate(inflater, R.layout.dialog_report, null, false)
            dialog?.setContentView(binding!!.root)
            // Full width, content height, pinned to the bottom edge of the window.
            dialog?.window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
            dialog?.window?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            dialog?.window?.attributes?.gravity = Gravity.BOTTOM
            val adapter =
                ListCommonAdapter<DialogReportItemBinding, ReportItem>(R.layout.dialog_report_item, 17)
            adapter.binder = (object: ListCommonAdapter.BindCallback<DialogReportItemBinding, ReportItem> {
                override fun onBind(binding: DialogReportItemBinding, data: ReportItem, position: Int) {
                    binding.root.setOnClickListener(ItemClickListener(this@ReportDialog, data))
                    // Items given explicit text show it verbatim; otherwise textRes is resolved
                    // through ResourceUtils.
                    if(data.text != null){
                        binding.a.setText(data.text)
                    }else {
                        binding.a.setText(ResourceUtils.getString(this@ReportDialog, data.textRes))
                    }
                }

            })
            binding!!.setAdapter(adapter)
            dialog!!.setCanceledOnTouchOutside(true)
            // A type code that matches none of these branches submits no list at all.
            if (type.equals(TYPE_REPORT)) {
                binding?.getAdapter()?.submitList(createReportItems(gender, showLoc))
            }else if (type.equals(TYPE_DELETE)) {
                binding?.getAdapter()?.submitList(createDeleteItems())
            } else if(type.equals(TYPE_BLOCK_ACTION)) {
                binding?.getAdapter()?.submitList(BlockItems.blockActionItems())
            }else if(type.equals(TYPE_LOCATION_LIST)) {
                binding?.getAdapter()?.submitList(createReportCancelItems(gender, showLoc))
            }else if (type.equals(TYPE_UNBLOCK_ACTION)) {
                binding?.getAdapter()?.submitList(BlockItems.unblockActionItems())
            }else if (type.equals(TYPE_REPORT_ONLY)) {
                binding?.getAdapter()?.submitList(createReportOnlyItems())
            } else if(type.equals(TYPE_REPORT_AND_BLOCK)){
                binding?.getAdapter()?.submitList(createReportAndBlockItems())
            }

            // Tapping binding.b closes the dialog without calling onSendListener.
            binding?.b?.setOnClickListener {
                dialog?.dismiss()
            }
        }
    }

    // Its first ReportItem argument is 1, the same value the report entry uses.
    fun createDeleteItems(): List<ReportItem> {
        return arrayListOf(
            ReportItem(1, R.string.message_list_action_delete)
        )
    }

    fun createReportOnlyItems(): List<ReportItem> {
        return arrayListOf(ReportItem(1, R.string.report))
    }

    fun createReportAndBlockItems(): ArrayList<ReportItem> {
        return arrayListOf(
            ReportItem(1, R.string.report),
            ReportItem(2, R.string.black_shield, "Block")
        )
    }
    
    // The base list is report (1) then block (2). With showLoc true, a location entry (4) is
    // inserted at the front, titled her_location only when gender is 2 and his_location otherwise,
    // so gender null or 0 gives his_location. Example: showLoc true and gender 2 gives [4
    // her_location, 1 report, 2 block].
    fun createReportItems(gender: Int? = 0, showLoc: Boolean? = false): List<ReportItem> {
        var list = arrayListOf(
            ReportItem(1, R.string.report),
            ReportItem(2, R.string.black_shield)
        )
        if (showLoc == true) {
            val title = if (gender != null && gender == 2) {
                R.string.her_location
            } else {
                R.string.his_location
            }
            list.add(0, ReportItem(4, title))
        }
        return list
    }

    // Same rules as createReportItems, except the second entry is the cancel-block item with first
    // argument 3.
    fun createReportCancelItems(gender: Int? = 0, showLoc: Boolean? = false): List<ReportItem> {
        var list = arrayListOf(
            ReportItem(1, R.string.report),
            ReportItem(3, R.string.black_shield_cancel)
        )
        if (showLoc == true) {
            val title = if (gender != null && gender == 2) {
                R.string.her_location
            } else {
                R.string.his_location
            }
            list.add(0, ReportItem(4, title))
        }
        return list
    }

    // The type codes are private, so other classes obtain them through these getters and pass them
    // to showReportDialog.
    companion object {
        private val TYPE_REPORT = 1
        private val TYPE_DELETE = 2
        private val TYPE_BLOCK_ACTION = 3
        private val TYPE_LOCATION_LIST = 4
        private val TYPE_UNBLOCK_ACTION = 5
        private val TYPE_REPORT_ONLY = 6
        private val TYPE_REPORT_AND_BLOCK = 7

        fun getTypeDelete() = TYPE_DELETE
        fun getTypeBlockAction() = TYPE_BLOCK_ACTION
        fun getTypeReport() = TYPE_REPORT
        fun getTypeReportOnly() = TYPE_REPORT_ONLY
        fun getTypeReportAndBlock() = TYPE_REPORT_AND_BLOCK
        fun getTypeLocationList() = TYPE_LOCATION_LIST
        fun getTypeUnblockAction() = TYPE_UNBLOCK_ACTION
    }
}
