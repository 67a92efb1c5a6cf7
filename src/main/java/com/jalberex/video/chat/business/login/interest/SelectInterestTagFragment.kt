/*
 * Lets the user pick interest labels, then either saves them to the profile or returns them to the
 * calling activity. initView reads the mode, marks which labels start selected and fills a
 * two-column grid, and onItemClick toggles labels in place. In MODE_FROM_DATA, Next returns the
 * ids without any request. In the other modes it sends them through updateUserProfile, and
 * handleUserProfile ends the flow on result code 0.
 */
package com.jalberex.video.chat.business.login.interest

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.belderia.pepper.proto.UserProfileSet
import com.jalberex.video.chat.api.ApiState
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.business.mine.editinfo.EditInfoViewModel
import com.jalberex.video.chat.business.profile.vo.LabelEntity
import com.jalberex.video.chat.common.UserConfig
import com.jalberex.video.chat.databinding.FragmentInterestTagBinding
import com.jalberex.video.chat.util.AppUtils
import com.jalberex.video.chat.util.ProfileTextHelper
import com.jalberex.video.chat.util.handleRequestState
import com.jalberex.video.chat.util.startMainActivityOrLogin
import com.videochat.video.R
import javax.inject.Inject
import org.json.JSONArray
import unnamed.BuriedPointManager
import unnamed.OnItemClickListener
import unnamed.Resource
import com.jalberex.video.chat.base.lifecycleActivity

class SelectInterestTagFragment : BaseSimpleFragment<FragmentInterestTagBinding>(),
    OnItemClickListener<LabelEntity> {
    companion object {
        const val MODE_REGISTER = 0
        const val MODE_EDIT = 1
        const val MODE_FROM_DATA = 2
        const val KEY_GIO_FROM = "GIO_KEY_FROM"

        // 0 ---- 注册 ;1 ----编辑; 2 ---- 编辑兴趣
        const val KEY_FROM = "bundle_key_from"

        // 之前选择的兴趣标签数据
        const val KEY_FROM_DATA = "bundle_key_from_data"

        fun newInstance(): SelectInterestTagFragment {
            return SelectInterestTagFragment()
        }
    }

    @Inject
    lateinit var viewModel: EditInfoViewModel

    /**
     * In register mode this opens main or login and returns true; in other modes it returns the
     * base class's result.
     */
    override fun hasVisibleChild(): Boolean {
        if (fromMode == MODE_REGISTER) {
            startMainActivityOrLogin { }
            return true
        }
        return super.hasVisibleChild()
    }

    var fromMode = -1
    var gioFrom = -1
    /**
     * These list positions start selected when registering, or in MODE_FROM_DATA when no earlier
     * selection was passed; a position past the end of the list matches nothing.
     */
    var selectedIndexes: ArrayList<Int> = arrayListOf(0,4,5)
    val adapter by lazy {
        InterestAdapter()
    }

    override fun initView() {
        gioFrom = arguments?.getInt(KEY_GIO_FROM, -1) ?: -1
        // A null bundle gives MODE_REGISTER, and so does a bundle without the key, since getInt
        // then returns 0.
        fromMode = arguments?.getInt(KEY_FROM) ?: MODE_REGISTER // 0 ---- 注册 ;1 ----编辑; 2 ---- 编辑兴趣
        // The toolbar, including its back arrow, shows only in modes other than register and
        // MODE_FROM_DATA.
        if (fromMode == MODE_REGISTER || fromMode == MODE_FROM_DATA) {
            binding.includeToolbar.root.visibility = View.GONE
        }

        binding.includeToolbar.tvTitle.text = getString(R.string.interest_title)
        binding.includeToolbar.toolbar.setNavigationOnClickListener {
            lifecycleActivity?.onBackPressed()
        }
        val recyclerView = binding.rvInterest
        with(adapter) {
            clearItems()
            val interestList = with(ProfileTextHelper) { this@SelectInterestTagFragment.getInterestLabels() }
            val insertList = mutableListOf<LabelEntity>()
            interestList.forEachIndexed  { index, labelEntity ->
                if (fromMode == MODE_REGISTER) {
                    if (selectedIndexes.contains(index)) {
                        labelEntity.isSelected = true
                    }
                } else if (fromMode == MODE_FROM_DATA) {
                    // The earlier selection arrives as a JSON array of ids; for example, "[12,40]"
                    // selects exactly the labels with ids 12 and 40. An empty or missing string
                    // falls back to selectedIndexes.
                    var label = lifecycleActivity?.intent?.getStringExtra(KEY_FROM_DATA) ?: ""
                    if (TextUtils.isEmpty(label)) {
                        if (selectedIndexes.contains(index)) {
                            labelEntity.isSelected = true
                        }
                    }else {
                        parseLabels(label)?.forEach {
                            if (it.labelId == labelEntity.labelId) {
                                labelEntity.isSelected = true
                            }
                        }

                    }

                }else {
                    // MODE_EDIT and any other value select the ids saved in UserConfig.interest;
                    // if that is empty, parseLabels returns null and nothing starts selected.
                    parseLabels(UserConfig.interest)?.forEach {

                        if (it.labelId == labelEntity.labelId) {
                            labelEntity.isSelected = true
                        }

                    }

                }
                insertList.add(labelEntity)
            }
            addItems(insertList)
            setItemClickListenerNonNull(this@SelectInterestTagFragment)
        }

        recyclerView.adapter = adapter
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 2)

        binding.btnNext.setOnClickListener {
            // This mode puts the ids in the interestData extra and finishes, with no tracking or
            // request.
            if (fromMode == MODE_FROM_DATA) {
                lifecycleActivity?.run {
                    setResult(Activity.RESULT_OK, Intent().apply {
                        putExtra("interestData", adapter.toJsonString())
                    })
                    finish()
                }
                return@setOnClickListener
            }

            BuriedPointManager.track("interest_next")
            viewModel.updateUserProfile(
                interest = adapter.toJsonString()
            ).observe(this@SelectInterestTagFragment) {
                handleUserProfile(it)
            }
        }
    }

    private fun handleUserProfile(pair: Resource<*>?) {
        // After the shared helper handles the request state, only SUCCESS goes further; every
        // other status is ignored.
        handleRequestState(pair)
        when (pair?.status) {
            ApiState.SUCCESS -> pair?.data?.let {
                // Code 0 means the profile was saved. Register mode moves on through
                // hasVisibleChild. The other modes store the same JSON in UserConfig.interest, so
                // the next edit starts from it, then finish with RESULT_OK.
                if ((it as UserProfileSet.UserProfileSetRes).code == 0) {
                    if(fromMode == MODE_REGISTER) {
                        hasVisibleChild()
                    }else {
                        UserConfig.interest = adapter.toJsonString()

                        lifecycleActivity?.setResult(Activity.RESULT_OK)
                        lifecycleActivity?.finish()
                    }
                } else {
                    // context!! throws if the fragment is detached when the result arrives.
                    AppUtils.handleErrorCode(
                        this@SelectInterestTagFragment.context!!,
                        it.code
                    )
                }
            }

            else -> ""
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        BuriedPointManager.track("registered_interest")
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_interest_tag
    }

    override fun onEmptyHook() {

    }

    /**
     * Looks up each id through ProfileTextHelper. Null or empty input gives null, "[]" gives an
     * empty list, malformed text throws, and optLong gives 0 for an entry that is not a number.
     */
    fun parseLabels (data: String?) : List<LabelEntity>? {
        return if (data.isNullOrEmpty()) {
            null
        } else {
            JSONArray(data).run {
                mutableListOf<LabelEntity>().apply {
                    val len = length()
                    // Without this check, the do-while would run once even on an empty array.
                    if (len > 0) {
                        var index = 0
                        do {
                            add(with(ProfileTextHelper) { this@SelectInterestTagFragment.getInterestLabel(optLong(index)) })
                        } while (++index < len)
                    }
                }
            }
        }
    }

    override fun onItemClick(v: View, t: LabelEntity, position: Int) {
        when (v.id) {
            R.id.tvCheckBtn -> {
                // Only check-button taps toggle; row taps also arrive here but match no branch.
                // Because the entity changes in place, the adapter's selected ids follow at once.
                t.isSelected = !t.isSelected
                adapter.setItem(position, t)

            }
        }
    }
}
