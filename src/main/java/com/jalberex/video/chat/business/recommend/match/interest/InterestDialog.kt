package com.jalberex.video.chat.business.recommend.match.interest

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalberex.video.chat.BMApplication
import com.jalberex.video.chat.business.recommend.match.base.BaseMatchDialog
import com.jalberex.video.chat.business.recommend.match.interest.vo.InterestEntity
import com.videochat.video.R

/**
 * Lets the user tick interest tags, three to a row. Submitting hands the ids of the ticked tags
 * to [onSubmit] and closes the dialog.
 */
class InterestDialog(
    fragment: Fragment,
    private val interests: List<InterestEntity>?,
    private val onSubmit: (HashSet<Int>) -> Unit
) : BaseMatchDialog(fragment) {

    private val selectedIds = HashSet<Int>()

    /** Starts the selection from the tags the server marks as already chosen. */
    fun setup() {
        selectedIds.clear()
        interests?.forEach { entity ->
            val id = entity.id
            if (entity.select && id != null) selectedIds.add(id)
        }
    }

    override fun createContentView(): View {
        setTitle(BMApplication.context!!.getString(R.string.interest_title))
        binding?.tvSubmit?.setText(R.string.save)
        binding?.tvSubmit?.setOnClickListener {
            onSubmit(HashSet(selectedIds))
            dialog?.dismiss()
        }
        val list = RecyclerView(fragment.requireContext())
        list.layoutManager = GridLayoutManager(list.context, 3)
        list.adapter = InterestAdapter()
        return list
    }

    /** As wide as the screen lets a dialog be: the grid alone would wrap its three columns to the title's width. */
    override fun show() {
        super.show()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private inner class InterestAdapter : RecyclerView.Adapter<InterestAdapter.Holder>() {
        inner class Holder(val checkBox: CheckBox) : RecyclerView.ViewHolder(checkBox)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(CheckBox(parent.context))

        override fun getItemCount() = interests?.size ?: 0

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val entity = interests!![position]
            holder.checkBox.setOnCheckedChangeListener(null)
            holder.checkBox.text = entity.name
            holder.checkBox.isChecked = entity.id in selectedIds
            holder.checkBox.setOnCheckedChangeListener { _, checked ->
                entity.select = checked
                val id = entity.id ?: return@setOnCheckedChangeListener
                if (checked) selectedIds.add(id) else selectedIds.remove(id)
            }
        }
    }
}
