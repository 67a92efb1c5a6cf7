/*
 * Shows an editable list of automatic messages in a RecyclerView, with one of four row layouts
 * (text, image, voice, question-and-answer) chosen by each model's type. getItemViewType turns the
 * type into an int code, onCreateViewHolder inflates the matching binding, and onBindViewHolder
 * casts the holder back by that same code before calling its bindModel. Each holder sets up its
 * click listeners once, in init, and hands clicks to the adapter's itemClickListener with the
 * clicked view, the item and its position, so the listener tells actions apart by which view it
 * receives. Text edits are written back into the adapter's own item. Question edits are written
 * into AutoMessageModelFragment.messageCache, and the row position is then posted on LiveEventBus.
 */
package com.jalberex.video.chat.business.mine.princess.automessage.adapter

import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.base.BaseRecyclerAdapter
import com.jalberex.video.chat.business.mine.princess.automessage.AutoMessageModelFragment
import com.jalberex.video.chat.business.mine.princess.automessage.vo.AutoMessageModel
import com.jalberex.video.chat.business.mine.princess.automessage.vo.AutoMessageType
import com.jalberex.video.chat.business.mine.princess.automessage.vo.QAItemModel
import com.jalberex.video.chat.databinding.ItemAutoMessageImgBinding
import com.jalberex.video.chat.databinding.ItemAutoMessageQaBinding
import com.jalberex.video.chat.databinding.ItemAutoMessageTextBinding
import com.jalberex.video.chat.databinding.ItemAutoMessageVoiceBinding
import com.jalberex.video.chat.util.setDrawableWithSize
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.videochat.video.R

/**
 * Relies on BaseRecyclerAdapter for getItem, setItem and itemClickListener, which every holder
 * below uses.
 */
class AutoMessageAdapter : BaseRecyclerAdapter<AutoMessageModel, RecyclerView.ViewHolder>() {

    companion object {
        const val TAG = "AutoMessageAdapter"
    }

    /**
     * Codes are TEXT 1, IMG 2, VOICE 3, QA 4 and 0 for any other type; onCreateViewHolder and
     * onBindViewHolder must use the same numbers, or the casts below would fail.
     */
    override fun getItemViewType(position: Int) = when (getItem(position).type) {
        AutoMessageType.TEXT -> 1
        AutoMessageType.IMG -> 2
        AutoMessageType.VOICE -> 3
        AutoMessageType.QA -> 4
        else -> 0
    }

    /**
     * A code-0 row matches no branch, so its holder, created as a text ViewHolder by the else
     * branch, is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        when (viewType) {
            1 -> {
                val viewHolder = holder as ViewHolder
                viewHolder.bindModel(getItem(position))
            }

            2 -> {
                val viewHolder = holder as ImgViewHolder
                viewHolder.bindModel(getItem(position))
            }

            3 -> {
                val viewHolder = holder as VoiceViewHolder
                viewHolder.bindModel(getItem(position))
            }

            4 -> {
                val viewHolder = holder as QAViewHolder
                viewHolder.bindModel(getItem(position))
            }
        }
    }

    /**
     * Codes 1 and 0 both reach the else branch and get the text layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        2 -> {
            val binding = ItemAutoMessageImgBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ImgViewHolder(binding)
        }

        3 -> {
            val binding = ItemAutoMessageVoiceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            VoiceViewHolder(binding)
        }

        4 -> {
            val binding = ItemAutoMessageQaBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            QAViewHolder(binding)
        }

        else -> {
            val binding = ItemAutoMessageTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ViewHolder(binding)
        }
    }

    /**
     * Row for plain text messages; its delete and change buttons and its editable text all act on
     * the item at the holder's current adapter position.
     */
    inner class ViewHolder(val binding: ItemAutoMessageTextBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.tvDelete.setOnClickListener {
                onDeleteClick(this@ViewHolder, this@AutoMessageAdapter, it)
            }
            binding.tvChange.setOnClickListener {
                onChangeClick(this@ViewHolder, this@AutoMessageAdapter, it)
            }
            // Listeners are attached once per holder, not per bind, so a recycled holder keeps
            // them and must read adapterPosition at event time rather than capture a position.
            binding.editText.addTextChangedListener(object : SimpleTextWatcher() {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // The watcher detaches itself while the item is updated, so any text set on
                    // editText during setItem does not call this watcher again; it is re-attached
                    // right after.
                    binding.editText.removeTextChangedListener(this)
                    this@AutoMessageAdapter.setItem(
                        this@ViewHolder.adapterPosition,
                        this@AutoMessageAdapter.getItem(this@ViewHolder.adapterPosition).apply {
                            // apply changes the existing item in place, and that same object is
                            // then passed to setItem for the same position.
                            content = binding.editText.text.toString()
                        })
                    binding.editText.addTextChangedListener(this)
                }
            })
        }

        private fun onDeleteClick(holder: ViewHolder, adapter: AutoMessageAdapter, view: View) {
            // adapterPosition is -1 when the holder has no current position, for example during a
            // removal, and positions at or past itemCount are stale; with itemCount 3, position 3
            // is rejected and the click is dropped.
            if (holder.adapterPosition < 0 || holder.adapterPosition > adapter.itemCount - 1) return
            // Passing tvDelete as the view is what lets the listener treat this as a delete rather
            // than a change on the same item.
            adapter.itemClickListener?.onItemClick(
                holder.binding.tvDelete,
                adapter.getItem(holder.adapterPosition),
                holder.adapterPosition
            )
        }

        /**
         * Same guard as onDeleteClick, but it reports tvChange so the listener can start a change
         * action instead.
         */
        private fun onChangeClick(holder: ViewHolder, adapter: AutoMessageAdapter, view: View) {
            if (holder.adapterPosition < 0 || holder.adapterPosition > adapter.itemCount - 1) return
            adapter.itemClickListener?.onItemClick(
                holder.binding.tvChange,
                adapter.getItem(holder.adapterPosition),
                holder.adapterPosition
            )
        }

        fun bindModel(model: AutoMessageModel) {
            binding.model = model
            // The text icon is drawn at size 16 and the change icon at size 12 through the
            // setDrawableWithSize helper.
            binding.tvText.setDrawableWithSize(16, R.mipmap.icon_auto_text, 0)
            binding.tvChange.setDrawableWithSize(12, R.mipmap.icon_auto_change, 0)
        }
    }

    /**
     * Row for image messages; content holds the image URI, and editText3 acts as the prompt for
     * picking one.
     */
    inner class ImgViewHolder(val binding: ItemAutoMessageImgBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.tvDelete.setOnClickListener {
                onDeleteClick(this@ImgViewHolder, this@AutoMessageAdapter, it)
            }
            binding.editText3.setOnClickListener {
                onEditClick(this@ImgViewHolder, this@AutoMessageAdapter, it)
            }
            binding.sdvAlbumDelete.setOnClickListener {
                onAlbumDeleteClick(this@ImgViewHolder, this@AutoMessageAdapter, it)
            }
        }

        private fun onDeleteClick(holder: ImgViewHolder, adapter: AutoMessageAdapter, view: View) {
            if (holder.adapterPosition < 0 || holder.adapterPosition > adapter.itemCount - 1) return
            adapter.itemClickListener?.onItemClick(
                holder.binding.tvDelete,
                adapter.getItem(holder.adapterPosition),
                holder.adapterPosition
            )
        }

        private fun onEditClick(holder: ImgViewHolder, adapter: AutoMessageAdapter, view: View) {
            if (holder.adapterPosition < 0 || holder.adapterPosition > adapter.itemCount - 1) return
            adapter.itemClickListener?.onItemClick(
                holder.binding.editText3,
                adapter.getItem(holder.adapterPosition),
                holder.adapterPosition
            )
        }

        /**
         * The prompt is shown right away, before the listener runs, so the row looks empty without
         * waiting for a rebind.
         */
        private fun onAlbumDeleteClick(holder: ImgViewHolder, adapter: AutoMessageAdapter, view: View) {
            if (holder.adapterPosition < 0 || holder.adapterPosition > adapter.itemCount - 1) return
            holder.binding.editText3.visibility = View.VISIBLE
            adapter.itemClickListener?.onItemClick(
                holder.binding.sdvAlbumDelete,
                adapter.getItem(holder.adapterPosition),
                holder.adapterPosition
            )
        }

        fun bindModel(model: AutoMessageModel) {
            binding.model = model
            binding.tvText.setDrawableWithSize(16, R.mipmap.auto_img, 0)
            // A non-empty content loads the image and hides the prompt as INVISIBLE, which keeps
            // its layout space; an empty content clears the image and shows the prompt.
            if (model.content.isNotEmpty()) {
                PPLog.d(TAG, model.content)
                binding.sdvAlbum.setImageURI(model.content)
                binding.editText3.visibility = View.INVISIBLE
            } else {
                // The cast picks the String overload of setImageURI, since a bare null would match
                // the Uri overload too.
                binding.sdvAlbum.setImageURI(null as String?)
                binding.editText3.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Row for voice messages; editText2 is the prompt for recording, and voiceLayout shows a
     * recorded clip.
     */
    inner class VoiceViewHolder(
        val binding: ItemAutoMessageVoiceBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.tvDelete.setOnClickListener {
                onDeleteClick(this@VoiceViewHolder, this@AutoMessageAdapter, it)
            }
            binding.editText2.setOnClickListener {
                onEditClick(this@VoiceViewHolder, this@AutoMessageAdapter, it)
            }
            binding.voiceContent.setOnClickListener {
                onVoiceRootClick(this@VoiceViewHolder, this@AutoMessageAdapter, it)
            }
            binding.tvDeleteVoice.setOnClickListener {
                onDeleteVoiceClick(this@VoiceViewHolder, this@AutoMessageAdapter, it)
            }
        }

        private fun onDeleteClick(holder: VoiceViewHolder, adapter: AutoMessageAdapter, view: View) {
            if (holder.adapterPosition < 0 || holder.adapterPosition > adapter.itemCount - 1) return
            adapter.itemClickListener?.onItemClick(
                holder.binding.tvDelete,
                adapter.getItem(holder.adapterPosition),
                holder.adapterPosition
            )
        }

        private fun onEditClick(holder: VoiceViewHolder, adapter: AutoMessageAdapter, view: View) {
            if (holder.adapterPosition < 0 || holder.adapterPosition > adapter.itemCount - 1) return
            adapter.itemClickListener?.onItemClick(
                holder.binding.editText2,
                adapter.getItem(holder.adapterPosition),
                holder.adapterPosition
            )
        }

        /**
         * Reports binding.voiceRoot as the clicked view, although the click comes from
         * voiceContent, so the listener must compare against voiceRoot.
         */
        private fun onVoiceRootClick(holder: VoiceViewHolder, adapter: AutoMessageAdapter, view: View) {
            if (holder.adapterPosition < 0 || holder.adapterPosition > adapter.itemCount - 1) return
            adapter.itemClickListener?.onItemClick(
                holder.binding.voiceRoot,
                adapter.getItem(holder.adapterPosition),
                holder.adapterPosition
            )
        }

        /**
         * Like the image row, it swaps back to the recording prompt at once, then tells the
         * listener so it can clear the item.
         */
        private fun onDeleteVoiceClick(holder: VoiceViewHolder, adapter: AutoMessageAdapter, view: View) {
            if (holder.adapterPosition < 0 || holder.adapterPosition > adapter.itemCount - 1) return
            holder.binding.editText2.visibility = View.VISIBLE
            holder.binding.voiceLayout.visibility = View.GONE
            adapter.itemClickListener?.onItemClick(
                holder.binding.tvDeleteVoice,
                adapter.getItem(holder.adapterPosition),
                holder.adapterPosition
            )
        }

        fun bindModel(model: AutoMessageModel) {
            binding.model = model
            binding.tvText.setDrawableWithSize(16, R.mipmap.auto_voice, 0)
            // Empty content means nothing is recorded yet, so only the prompt shows; otherwise the
            // clip layout and its duration show.
            if (model.content.isEmpty()) {
                binding.editText2.visibility = View.VISIBLE
                binding.voiceLayout.visibility = View.GONE
            } else {
                binding.editText2.visibility = View.GONE
                binding.voiceLayout.visibility = View.VISIBLE
                // Requires recordingDuration to be set whenever content is non-empty, since !!
                // throws on null; if it is an integer type the division truncates, so 4500 gives
                // "/4''".
                binding.tvDuration.text = "/" + (model.recordingDuration!! / 1000) + "''"
            }
        }
    }

    /**
     * Row for question-and-answer messages; the question is edited inline, and the answers are
     * listed in a nested RecyclerView.
     */
    inner class QAViewHolder(
        val binding: ItemAutoMessageQaBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.tvDelete.setOnClickListener {
                onDeleteClick(this@QAViewHolder, this@AutoMessageAdapter, it)
            }
            binding.tvChange.setOnClickListener {
                onChangeClick(this@QAViewHolder, this@AutoMessageAdapter, it)
            }
            // Unlike the text row, this watcher writes to the fragment's messageCache, not to the
            // adapter's items, and serializes the whole qaMessageModel, with its new question, to
            // JSON in content; a null qaMessageModel makes Gson write the string "null".
            binding.qaTitle.addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    val messageCache = AutoMessageModelFragment.messageCache
                    val currentModel = messageCache!![adapterPosition]
                    currentModel.content =
                        Gson().toJson(
                            currentModel.qaMessageModel?.apply {
                                question = binding.qaTitle.text.toString()
                            }
                        )
                    val messageCache1 = AutoMessageModelFragment.messageCache
                    messageCache1!!.set(adapterPosition, currentModel)
                    // Moves the cursor to the end of the question after each edit.
                    binding.qaTitle.setSelection(binding.qaTitle.text.toString().length)
                    // Posts this row's position under refreshPositionKey so the fragment's
                    // observer can react to the change.
                    LiveEventBus.get(AutoMessageModelFragment.refreshPositionKey, Int::class.java)
                        .post(adapterPosition)
                }
            })
        }

        private fun onDeleteClick(holder: QAViewHolder, adapter: AutoMessageAdapter, view: View) {
            if (holder.adapterPosition < 0 || holder.adapterPosition > adapter.itemCount - 1) return
            adapter.itemClickListener?.onItemClick(
                holder.binding.tvDelete,
                adapter.getItem(holder.adapterPosition),
                holder.adapterPosition
            )
        }

        private fun onChangeClick(holder: QAViewHolder, adapter: AutoMessageAdapter, view: View) {
            if (holder.adapterPosition < 0 || holder.adapterPosition > adapter.itemCount - 1) return
            adapter.itemClickListener?.onItemClick(
                holder.binding.tvChange,
                adapter.getItem(holder.adapterPosition),
                holder.adapterPosition
            )
        }

        fun bindModel(model: AutoMessageModel) {
            binding.model = model
            binding.tvText.setDrawableWithSize(16, R.mipmap.auto_qa, 0)
            binding.tvChange.setDrawableWithSize(12, R.mipmap.icon_auto_change, 0)
            val answers = model.qaMessageModel?.answers
            // Pairs each answer with the autoMessage entry at the same index, so autoMessage must
            // have at least as many entries as answers; a null answers list gives null items.
            val items = answers?.mapIndexed { index, it ->
                QAItemModel().apply {
                    selectItem = it
                    repeatItem = model.qaMessageModel?.autoMessage!![index]
                }
            }
            // setText fires the afterTextChanged watcher from init, so every bind also writes the
            // question back into messageCache and posts a refresh for this position.
            binding.qaTitle.setText(model.qaMessageModel?.question)
            // Each bind builds a new layout manager and a new AutoMessageQAAdapter, given this
            // adapter, the model and the current adapterPosition, so nothing carries over from the
            // row this holder showed before.
            binding.rvAnswers.layoutManager = LinearLayoutManager(binding.rvAnswers.context)
            binding.rvAnswers.adapter = AutoMessageQAAdapter(this@AutoMessageAdapter, model, adapterPosition).apply {
                addItems(items)
            }
        }
    }

    /**
     * A TextWatcher with empty callbacks, so the watchers above override only the one callback
     * they need.
     */
    open class SimpleTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {

        }
    }
}
