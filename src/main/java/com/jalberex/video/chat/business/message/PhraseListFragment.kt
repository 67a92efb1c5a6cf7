/*
 * Builds its views in code, a phrase list filling the space above an Add button, and fills them
 * from the phrase store. onViewCreated subscribes to the shared companion LiveData, and every
 * change there calls reload. reload reads the phrases on the disk executor, then swaps them into
 * [phrases] on the main thread, so the adapter reads them only there. A delete runs on the disk
 * executor and then calls reload, so the list reflects the store after every change. LiveData
 * hands a value it already holds to a new observer, so a page opened after a post can reload twice
 * at start.
 */
package com.jalberex.video.chat.business.message

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalberex.video.chat.base.BaseFragment
import com.jalberex.video.chat.business.message.dialog.AddPhraseFragment
import com.jalberex.video.chat.business.message.im.ChatCenter
import com.jalberex.video.chat.business.message.vo.PhraseEntity

/**
 * The user's quick phrases: a tap edits one, "Add" writes a new one (both in AddPhraseFragment),
 * a long press deletes one. The list reloads when AddPhraseFragment posts to [getUpdateLiveData].
 */
class PhraseListFragment : BaseFragment() {

    /**
     * Backing list of the adapter; it is changed only on the main thread, inside reload.
     */
    private val phrases = ArrayList<PhraseEntity>()
    private lateinit var list: RecyclerView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = PhraseAdapter()
            // Height 0 with weight 1 makes the list take all height left over after the Add
            // button.
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f)
        }
        val add = Button(context).apply {
            text = "Add"
            setOnClickListener { AddPhraseFragment.newInstance().show(childFragmentManager, "AddPhraseFragment") }
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(list)
            addView(add)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner ends the subscription with the view, though the
        // LiveData lives in the companion object across instances.
        updateLiveData.observe(viewLifecycleOwner) { reload() }
        reload()
    }

    private fun reload() {
        appExecutors.diskIO().execute {
            val loaded = ChatCenter.getPhrases().orEmpty()
            appExecutors.mainThread().execute {
                // Clearing and refilling in one main-thread task means no bind ever sees a
                // half-filled list.
                phrases.clear()
                phrases.addAll(loaded)
                // The whole list is replaced, so every row is rebound.
                list.adapter?.notifyDataSetChanged()
            }
        }
    }

    private inner class PhraseAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val text = TextView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // 16 dp turned into pixels, e.g. density 2.0 gives 32 px on each side.
                val pad = (16 * parent.resources.displayMetrics.density).toInt()
                setPadding(pad, pad, pad, pad)
            }
            // ViewHolder is abstract, so an empty anonymous subclass wraps the TextView.
            return object : RecyclerView.ViewHolder(text) {}
        }

        override fun getItemCount(): Int = phrases.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val phrase = phrases[position]
            (holder.itemView as TextView).text = phrase.phraseContent
            // Each bind sets its own listener, so a recycled row edits the phrase now shown in it.
            holder.itemView.setOnClickListener {
                AddPhraseFragment.newInstance(phrase).show(childFragmentManager, "AddPhraseFragment")
            }
            holder.itemView.setOnLongClickListener {
                appExecutors.diskIO().execute {
                    ChatCenter.deletePhrase(phrase)
                    appExecutors.mainThread().execute { reload() }
                }
                // Returning true consumes the long press, so the click listener does not also open
                // the editor.
                true
            }
        }
    }

    companion object {
        private val updateLiveData = MutableLiveData<String>()

        fun getUpdateLiveData(): MutableLiveData<String> = updateLiveData
    }
}
