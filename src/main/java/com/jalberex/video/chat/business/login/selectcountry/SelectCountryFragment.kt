/*
 * Country picker list. It asks CountryViewModel for the country list, rebuilds the CountryEntity
 * rows from each successful result and preselects one of them. On confirm, it publishes the picked
 * entity to LoginCache's selected-country LiveData and closes the activity. selectedPosition and
 * countryList are shared with CountryClickListener, which rewrites them on each row tap, so the
 * index must point into countryList or stay -1. Pull-to-refresh sends the request again through
 * countryListReq.
 */
package com.jalberex.video.chat.business.login.selectcountry

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.belderia.pepper.proto.CountryList
import com.jalberex.video.chat.api.ApiState
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.base.ListCommonAdapter
import com.jalberex.video.chat.base.bindAction
import com.jalberex.video.chat.common.UserConfig
import com.jalberex.video.chat.databinding.FragmentSelectCountryBinding
import com.jalberex.video.chat.databinding.ItemSelectCountryBinding
import com.jalberex.video.chat.util.UiExtends
import com.jalberex.video.chat.BR
import com.videochat.video.R
import java.util.Locale
import unnamed.LoginCache
import unnamed.Resource
import com.jalberex.video.chat.base.lifecycleActivity
import com.jalberex.video.chat.base.getLifecycleActivity

class SelectCountryFragment : BaseSimpleFragment<FragmentSelectCountryBinding>() {


    lateinit var countryViewModel: CountryViewModel

    /**
     * Rebuilt in place on each successful load; row taps and the confirm step both index into it.
     */
    var countryList = ArrayList<CountryEntity>()

    /**
     * -1 means no row is picked. Once set, the value survives reloads and selects by index rather
     * than by country code.
     */
    var selectedPosition = -1

    companion object {

        fun newInstance(): SelectCountryFragment {
            return SelectCountryFragment()
        }

    }

    /**
     * Stores the entity only when a row was picked; the activity closes either way, leaving any
     * earlier selection in LoginCache.
     */
    private fun onConfirmClick(view: View) {
        if (selectedPosition != -1) {
            LoginCache.getSelectedCountry().value = countryList[selectedPosition]
        }
        getLifecycleActivity()?.finish()
    }

    private fun onCountryListChanged(result: Resource<CountryList.CountryListRes>?) {
        // The generic request-state UI is shown only while the list is empty. A null adapter skips
        // it, because null never equals 0.
        if (binding.adapter?.itemCount == 0) {
            UiExtends.handleRequestState(this, result)
        }
        when (result?.status) {
            ApiState.SUCCESS -> {
                binding.refreshLayout.isRefreshing = false
                countryList.clear()
                result?.data?.listList?.let {
                    // Order of preference for the initial pick: the country already in LoginCache,
                    // otherwise the user's configured code in upper case. The cached code is used
                    // as it is, and a cached entity without a country or code throws here.
                    val country = if (LoginCache.getSelectedCountry().value != null) {
                        LoginCache.getSelectedCountry().value?.country?.code!!
                    } else {
                        UserConfig.getCountryCode()?.uppercase(Locale.getDefault())
                    }
                    val size = it.size
                    if(size > 0) {
                        for (index in 0 until size) {
                            val countryItem = it[index]
                            val entity = CountryEntity()
                            // Only the first row whose upper-cased code equals the target is
                            // picked, because selectedPosition is no longer -1 after that.
                            // Example: rows US, IN and BR with target IN give selectedPosition 1.
                            // A later refresh keeps index 1 even if the server order has changed.
                            if(selectedPosition == -1) {
                                if(countryItem?.code?.uppercase(Locale.getDefault()) == country) {
                                    entity.select = true
                                    selectedPosition = index
                                }
                            } else {
                                if(selectedPosition == index) {
                                    entity.select = true
                                }
                            }
                            entity.country = countryItem
                            countryList.add(entity)
                        }
                    }

                    binding.adapter?.submitList(countryList)
                }

            }
            // A failure only stops the spinner and leaves the previously shown rows in place.
            ApiState.ERROR -> {
                binding.refreshLayout.isRefreshing = false
            }
            else -> {
            }
        }
    }


    private fun onRefresh() {
        countryViewModel.countryListReq.value = true
    }

    override fun getLayoutId(): Int
        = R.layout.fragment_select_country

    override fun initView() {
        countryViewModel = getViewModel(CountryViewModel::class.java)
        UiExtends.setTitleBarWithResId(this, binding.root, R.string.area_select)
        binding.confirm.setOnClickListener(this::onConfirmClick)

        // Set before observing. The LiveData keeps this value, so the fetch starts once the
        // observer becomes active.
        countryViewModel.countryListReq.value = true
        countryViewModel.countryListResult.observe(this, { result ->
            onCountryListChanged(result)
        })

        binding.refreshLayout.setOnRefreshListener { onRefresh() }

        binding.recyclerView.layoutManager = LinearLayoutManager(lifecycleActivity)

        val listCommonAdapter = ListCommonAdapter<ItemSelectCountryBinding, CountryEntity>(
            R.layout.item_select_country, BR.item)
        // Each bound row gets a listener that carries its adapter position and entity at bind
        // time.
        listCommonAdapter.bindAction { binding, entity, position ->
            binding.root.setOnClickListener(CountryClickListener(this, position, entity))
        }
        binding.setAdapter(listCommonAdapter)

    }

    override fun onEmptyHook() {

    }
}
