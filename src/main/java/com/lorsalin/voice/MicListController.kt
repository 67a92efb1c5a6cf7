/*
 * Keeps a fixed set of numbered voice-room seats, each a MicIndexEntity whose userEntity is null
 * while the seat is empty, and shows them in a four-column grid through MicAdapter. setupMicList
 * must run first, since it sets micCount and fills micIndexList. Later seat updates launch in the
 * controller's scope, find their row by seat number or stream ID, change that entity and refresh
 * only that row. setUserAt also reports the occupied seats to the listener.
 */
package com.lorsalin.voice

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorsalin.voice.vo.MicIndexEntity
import com.lorsalin.voice.vo.MicUserEntity
import com.lorsalin.voice.vo.MultiGiftUserEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.OnItemClickListener
import unnamed.ScopeUtils

/**
 *DESC：Voice房间麦位管理
 */
class MicListController {

    private val micAdapter by lazy { MicAdapter() }
    /**
     * All seat updates launch in this scope, which cancelScope hands to ScopeUtils to cancel.
     */
    private val scope: CoroutineScope = ScopeUtils.createMainScope()
    private var micCount = 0
    private val micIndexList = mutableListOf<MicIndexEntity>()

    private var listener: OnMicListChangedListener? = null

    fun getScope() = scope

    fun cancelScope() {
        ScopeUtils.cancelScope(scope)
    }

    /**
     * Returns the 1-based seat number of the first seat held by uid, or -1 when no seat holds it.
     */
    fun indexOfUid(uid: Long): Int {
        val item = micIndexList.find { it.userEntity?.uid == uid }
        return item?.index ?: -1
    }

    /**
     * A uid that holds no seat, or a uid of 0, reports a closed mic.
     */
    fun isMicOpen(uid: Long): Boolean {
        if (!containsUid(uid)) {
            return false
        }
        val user = micIndexList.find { it.userEntity?.uid == uid }?.userEntity ?: return false
        return !user.closeMic
    }

    fun setupMicList(micView: RecyclerView, context: Context?, micCount: Int) {
        val defItemAnimator = micView.itemAnimator
        if (defItemAnimator != null) {
            // 取消RecyclerView局部刷新的动画效果
            defItemAnimator.changeDuration = 0
        }

        this.micCount = micCount
        micView.layoutManager = GridLayoutManager(context, 4)
        // Dropping the old seats first means a repeat setup rebuilds the grid instead of appending
        // to it.
        if (micAdapter.items.isNotEmpty()) {
            micIndexList.clear()
            micAdapter.clearItems()
        }
        micView.adapter = micAdapter

        if (micCount > 0) {
            // With micCount 8 this creates seats numbered 1 to 8 at list positions 0 to 7; a count
            // of 0 or less leaves the grid empty.
            for (i in 1..micCount) {
                // 编号
                val item = MicIndexEntity(i)
                // 麦上无用户，userEntity == null
                micIndexList.add(item)
            }
        }
        micAdapter.replaceItems(micIndexList)
        listener?.onChanged(mutableListOf())
    }

    fun containsUid(uid: Long): Boolean {
        var isExisted = false
        micIndexList.forEach { item ->
            val user = item.userEntity
            // A uid of 0 never counts as seated; return@forEach only skips to the next seat, so
            // every seat is scanned.
            if (user != null && user.uid != 0L && user.uid == uid) {
                isExisted = true
                return@forEach
            }
        }
        return isExisted
    }

    fun setMicClosed(streamID: String, closeMic: Boolean) {
        if (streamID.isEmpty()) return
        scope.launch {
            var selIndex = -1
            // When several rows carry the same stream ID, the last one is chosen.
            micAdapter.items.forEachIndexed { index, item ->
                if (streamID == item.userEntity?.streamId) {
                    selIndex = index
                }
            }
            if (selIndex >= 0) {
                micAdapter.items[selIndex].userEntity?.closeMic = !closeMic
                if (!closeMic) {
                    micAdapter.items[selIndex].userEntity?.talking = false
                }

                micAdapter.notifyItemChanged(selIndex)
            }
        }
    }

    fun setItemClickListener(listener: OnItemClickListener<MicIndexEntity>) {
        micAdapter.itemClickListener = listener
    }

    fun setListener(listener: OnMicListChangedListener) {
        this.listener = listener
    }

    fun setTalking(streamID: String, talking: Boolean) {
        scope.launch {
            var selIndex = -1
            micAdapter.items.forEachIndexed { index, item ->
                if (streamID == item.userEntity?.streamId) {
                    selIndex = index
                }
            }
            if (selIndex >= 0) {
                micAdapter.items[selIndex].userEntity?.talking = talking
                micAdapter.notifyItemChanged(selIndex)
            }
        }
    }

    fun setUserAt(position: Int, userEntity: MicUserEntity?) {
        scope.launch {
            // The position is a 1-based seat number: seat 3 writes micIndexList[2] and refreshes
            // row 2. Numbers outside 1..micCount are ignored, and null empties the seat.
            if (position < 1 || position > micCount) return@launch
            micIndexList[position - 1].userEntity = userEntity
            micAdapter.notifyItemChanged(position - 1)

            // Each change sends the full current set of occupied seats, each tagged with its seat
            // number, rather than only the seat that changed.
            listener?.onChanged(micIndexList.filter { it.userEntity != null }.map {
                with(it.userEntity!!) {
                    MultiGiftUserEntity(it.index, uid, avatar, name, gender)
                }
            })
        }
    }

    /**
     * 麦位列表变更回调
     */
    interface OnMicListChangedListener {
        fun onChanged(micUserList: List<MultiGiftUserEntity>)
    }
}
