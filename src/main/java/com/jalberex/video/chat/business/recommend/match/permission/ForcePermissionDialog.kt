/*
 * Shows a dialog that lists permissions in a RecyclerView and styles each row by whether it is
 * granted. Tapping an ungranted row passes its permission string to onApplyPermission, the submit
 * button fires onSendListener, and closing the dialog fires onDissmissListener. The adapter reads
 * the shared items list, which starts as a copy of the constructor list and is replaced by
 * updatePermissions.
 */
package com.jalberex.video.chat.business.recommend.match.permission

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalberex.video.chat.BMApplication
import com.jalberex.video.chat.business.recommend.match.base.BaseMatchDialog
import com.jalberex.video.chat.databinding.DialogPermissionLayoutBinding
import com.jalberex.video.chat.util.UiExtends
import com.videochat.video.R

class ForcePermissionDialog constructor(
    fragment: Fragment,
    permissList: List<PermissionEntity>,
    var onSendListener: () -> Unit = {},
    var onApplyPermission: (String) -> Unit = {},
    var onDissmissListener: () -> Unit = {},
) : BaseMatchDialog(fragment), View.OnClickListener {

    // Read only by the init block that seeds items; assigning it later does not change the rows.
    var permissions: List<PermissionEntity> = permissList
    val adapter: PermissonAdapter by lazy { PermissonAdapter() }
val items = arrayListOf<PermissionEntity>()
init {
   items.addAll(permissions)

}
    // Clears onDissmissListener before dismissing, so notifyDismiss, if hooked to the dialog,
    // invokes the empty lambda and a deliberate dismiss does not report back to the caller.
    fun dismiss(){
        onDissmissListener = {}
        dialog?.dismiss()
    }
    fun isShowing(): Boolean = dialog?.isShowing ?: false

    // An empty list is ignored and the rows keep their last content; otherwise items is replaced
    // in place and the whole list is redrawn.
    fun updatePermissions(data: List<PermissionEntity>) {
        if (data.isEmpty()) return
        items.clear()
        items.addAll(data)
        adapter.notifyDataSetChanged()
    }

    // Sets the title and description, then hooks the submit button and the dismiss callback
    // through safe calls, so those steps are skipped if the binding or dialog is still null.
    // Finally inflates the list layout and attaches the shared adapter.
    override fun createContentView(): View {
        setTitle(BMApplication.context!!.getString(R.string.permission_allow))
        setDesc(BMApplication.context!!.getString(R.string.permission_allow_des_new))
        binding?.tvSubmit?.setOnClickListener(this)
        dialog?.setOnDismissListener { notifyDismiss(it) }
        val view = View.inflate(BMApplication.context, R.layout.dialog_permission_force, null)
        val rvPermissions = view.findViewById<RecyclerView>(R.id.rvPermissions)
        rvPermissions.adapter = adapter
        rvPermissions.layoutManager = LinearLayoutManager(view.context)
        return view
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvSubmit -> {
                onSendListener.invoke()
            }

            else -> {}
        }
    }

    private fun notifyDismiss(dialog: DialogInterface) {
        onDissmissListener.invoke()
    }

    inner class PermissonAdapter : RecyclerView.Adapter<PermissonAdapter.PermissionHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): PermissionHolder {
            return PermissionHolder(
                DialogPermissionLayoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(
            holder: PermissionHolder,
            position: Int
        ) {
            holder.bind(items[position], position)

            // The listener captures the bound position; notifyDataSetChanged in updatePermissions
            // rebinds every row, so the captured positions are refreshed.
            holder.binding.constraintLayout.setOnClickListener {
                onItemClick(position, it)
            }

        }

        private fun onItemClick(
            position: Int,
            it: View?
        ) {
            // Granted rows do nothing. A position beyond items, or any exception from the
            // callback, notifies the dismiss listener and closes the dialog; dismiss() then clears
            // the listener, so notifyDismiss does not report the close a second time.
            try {
                if (!items[position].granted) {
                    onApplyPermission.invoke(items[position].permission)
                }
            } catch (e: Exception) {
                onDissmissListener.invoke()
                dismiss()
            }
        }

        override fun getItemCount(): Int {
            return items.size
        }

        inner class PermissionHolder(item: DialogPermissionLayoutBinding) :
            RecyclerView.ViewHolder(
                item.root
            ) {
            var binding: DialogPermissionLayoutBinding
            /**
             * Granted rows get icon_dialog_permission_right and text_black text; the others get
             * icon_dialog_permission_arrow and color_666C76 text.
             */
            fun bind(entity: PermissionEntity, index: Int) {
                binding.let {
                    val context = it.constraintLayout.context
                    it.item = entity
                    if (entity.granted) {
                        it.arrowImage.setImageResource(R.mipmap.icon_dialog_permission_right)
                        it.title.setTextColor(UiExtends.getAppColor(R.color.text_black))
                        it.desc.setTextColor(UiExtends.getAppColor(R.color.text_black))
                    } else {
                        it.arrowImage.setImageResource(R.mipmap.icon_dialog_permission_arrow)
                        it.title.setTextColor(UiExtends.getAppColor(R.color.color_666C76))
                        it.desc.setTextColor(UiExtends.getAppColor(R.color.color_666C76))
                    }
                }
            }

            init {
                binding = item
            }
        }
    }
}
