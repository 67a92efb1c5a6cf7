/*
 * Loads the interest tags from InterestUseCase into a wrapping flexbox list, lets taps flip each
 * tag's selected flag in place, and on save posts the selected label ids. start must run before
 * save: it fills labels and registers the saveResult observer, which acts only while a submission
 * is pending in submitted. A true result clears submitted and passes that same JSONArray to
 * okListener; any other result leaves it pending until the next save replaces it.
 */
package unnamed

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.jalberex.video.chat.base.ListCommonAdapter
import com.jalberex.video.chat.business.mine.interest.InterestUseCase
import com.jalberex.video.chat.business.profile.vo.LabelEntity
import com.jalberex.video.chat.business.profile.vo.ProfileEntity
import com.jalberex.video.chat.databinding.ItemProfileInterestBinding
import com.videochat.video.R
import org.json.JSONArray

/**
 * The interest picker: every interest tag in [recyclerView], the profile's own ones selected; a tap
 * toggles a tag. [save] submits the ids of the selected tags and calls [okListener] with them once
 * the server accepted.
 */
class InterestUiLogic(
    private val profile: ProfileEntity?,
    private val okListener: (JSONArray) -> Unit,
    private val lifecycleOwner: LifecycleOwner,
    private val interestUseCase: InterestUseCase,
    private val recyclerView: RecyclerView,
) {
    /**
     * The adapter receives a copy of this list holding the same LabelEntity objects, so a tap that
     * changes item.selected in a row is what save later reads.
     */
    private val labels = ArrayList<LabelEntity>()
    private var submitted: JSONArray? = null

    private val adapter = ListCommonAdapter<ItemProfileInterestBinding, LabelEntity>(R.layout.item_profile_interest, 25).apply {
        setBinder { binding, item, position ->
            binding.lifecycleOwner = lifecycleOwner
            // A zero resource id is skipped, so that tag keeps the layout's default background or
            // text color.
            if (item.resId != 0) binding.tagLayout.setBackgroundResource(item.resId)
            if (item.colorResId != 0) binding.tagText.setTextColor(ContextCompat.getColor(recyclerView.context, item.colorResId))
            binding.tagText.text = "# ${item.name}"
            binding.tagLayout.isSelected = item.selected
            binding.tagLayout.alpha = if (item.selected) 1f else 0.5f
            binding.root.setOnClickListener {
                item.selected = !item.selected
                // Only this row is rebound, at the position captured when it was bound.
                notifyItemChanged(position)
            }
        }
    }

    fun start() {
        labels.clear()
        labels.addAll(interestUseCase.getLabels(profile))
        recyclerView.layoutManager = FlexboxLayoutManager(recyclerView.context, FlexDirection.ROW).apply {
            justifyContent = JustifyContent.FLEX_START
            alignItems = AlignItems.CENTER
        }
        recyclerView.adapter = adapter
        adapter.submitList(labels.toList())
        recyclerView.visibility = if (labels.isEmpty()) View.GONE else View.VISIBLE
        interestUseCase.saveResult.observe(lifecycleOwner) { result ->
            val ids = submitted ?: return@observe
            if (result.data == true) {
                submitted = null
                okListener(ids)
            }
        }
    }

    fun save() {
        val ids = JSONArray()
        // With nothing selected an empty array is still submitted.
        labels.filter { it.selected }.forEach { ids.put(it.labelId) }
        submitted = ids
        interestUseCase.submitInterest(ids)
    }
}
