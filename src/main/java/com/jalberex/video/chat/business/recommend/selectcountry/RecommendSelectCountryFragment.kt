/*
 * Lists countries to pick from, loaded through the injected view model, and decides what a tap
 * does. When opened with fromGuideExtraKey true, the chosen code goes back to the caller as an
 * activity result. Otherwise a pick opens AllCountryActivity. Choosing a code other than the
 * user's own is logged and needs VIP or companion status plus a confirmation. initView relies on
 * vm already being injected, since it observes the list and starts the load.
 */
package com.jalberex.video.chat.business.recommend.selectcountry

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.business.recommend.morecountry.AllCountryActivity
import com.jalberex.video.chat.business.recommend.selectcity.CityEntity
import com.jalberex.video.chat.common.UserConfig
import com.jalberex.video.chat.databinding.FragmentRecommendSelectCountryBinding
import com.jalberex.video.chat.util.ChatMode
import com.jalberex.video.chat.util.StringType
import com.jalberex.video.chat.util.UiExtends
import com.videochat.video.R
import javax.inject.Inject
import unnamed.BuriedPointManager
import unnamed.DialogUtils
import unnamed.OnItemClickListener
import unnamed.ResourceHelper

class RecommendSelectCountryFragment :
    BaseSimpleFragment<FragmentRecommendSelectCountryBinding>(),
    OnItemClickListener<CityEntity> {

    companion object {
        /**
         * Intent extra read by the adapter to choose which row is highlighted.
         */
        val selectedCityCodeExtraKey: String = "bundle_key_selected_city_code"
        val guideSelectedCityCodeExtraKey: String = "bundle_key_guide_selected_city_code"
        val fromGuideExtraKey: String = "bundle_key_from_guide"

        fun selectedCountryKey() = selectedCityCodeExtraKey

        fun newInstance(): RecommendSelectCountryFragment {
            return RecommendSelectCountryFragment()
        }
    }

    @Inject
    lateinit var vm: RecommendSelectCountryViewModel
    var fromGuide = false

    /**
     * Built lazily on first use in initView, once the activity's intent can be read. The
     * highlighted code falls back to the user's own country code when the extra is absent.
     */
    val adapter: NewRecommendSelectCountryAdapter by lazy {
        val selectedCode = activity?.intent?.getStringExtra(selectedCityCodeExtraKey)
            ?: UserConfig.getCountryCode() ?: ""
        NewRecommendSelectCountryAdapter(selectedCode, this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_recommend_select_country
    }

    override fun initView() {
        fromGuide = activity?.intent?.getBooleanExtra(fromGuideExtraKey, false) ?: false
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@RecommendSelectCountryFragment.adapter.apply {
                setItemClickListenerNonNull(this@RecommendSelectCountryFragment)
            }
        }
        // Each emission sets imageResId on the entities in place, then replaces every adapter row.
        // A null city list is passed straight to replaceItems.
        vm.countryList.observe(this) {
            val cities = it.cities
            val cityEntities = cities?.map { cityEntity ->
                cityEntity.imageResId = ResourceHelper.getCountryFlagResId(cityEntity.actionType)
                cityEntity
            }
            adapter.replaceItems(cityEntities)
        }
        vm.loadCountryList()
    }

    override fun onEmptyHook() {
    }


    override fun onItemClick(view: View, item: CityEntity, position: Int) {
        if (fromGuide) {
            (activity)?.let { activity ->
                activity.setResult(
                    Activity.RESULT_OK, Intent().apply {
                        // The caller reads the chosen code back under
                        // guideSelectedCityCodeExtraKey.
                        putExtra(guideSelectedCityCodeExtraKey, item.actionType)
                    }
                )
                activity.finish()
            }
        } else {
            // Switching to a different country is logged with the VIP flag. VIP or companion users
            // then get a confirmation, and everyone else gets the VIP dialog.
            if (item.actionType != UserConfig.getCountryCode()) {
                BuriedPointManager.logEvent("recommend_change", item.actionType, UserConfig.isVipOrCompanion().toString())
                if (UserConfig.isVipOrCompanion()) {
                    // The prompt's format placeholder is filled with the entity's strResId name.
                    val content = StringType.getString(R.string.recommend_switch_prompt).format(item.strResId)
                    DialogUtils.showConfirmDialog(this, content = content, onConfirm = {
                        UiExtends.startFragmentActivityWithBundleAndFinish(this@RecommendSelectCountryFragment, AllCountryActivity::class.java, Bundle().apply {
                            putString("bundle_key_selected_country_code", item.actionType)
                            putString("bundle_key_selected_country_name", item.strResId)
                        })
                    })
                } else {
                    DialogUtils.showVipDialog(this, ChatMode.SWITCHCOUNTRY.code, 417)
                }

            } else {
                // Picking the user's own country skips logging and the checks, and opens
                // AllCountryActivity with the same two extras.
                UiExtends.startFragmentActivityWithBundleAndFinish(this, AllCountryActivity::class.java, Bundle().apply {
                    putString("bundle_key_selected_country_code", item.actionType)
                    putString("bundle_key_selected_country_name", item.strResId)
                })
            }
        }
    }
}
