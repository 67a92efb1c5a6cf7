/*
 * Fills a drawer popup with the city list from CitySelector and marks the city stored for `type`
 * as selected. The entities' select flags are changed in place on the same list the adapter was
 * given, so the adapter and this popup share that state. Tapping the selected city just closes the
 * drawer. Tapping another city may be blocked by a VIP check. Otherwise the tap moves the
 * selection, saves it, calls the listener set through setOnItemClickListener and closes the
 * drawer.
 */
package com.jalberex.video.chat.business.recommend.ranking

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalberex.video.chat.business.recommend.ranking.adapter.MoreCityAdapter
import com.jalberex.video.chat.business.recommend.selectcity.CityEntity
import com.jalberex.video.chat.common.UserConfig
import com.jalberex.video.chat.util.ChatMode
import com.lxj.xpopup.core.DrawerPopupView
import com.videochat.video.R
import unnamed.CitySelector
import unnamed.showPromptDialog

/**
 * Description: 城市选择弹窗的自定义内容
 */
@SuppressLint("ViewConstructor")
class CityDrawPopupView(var fragment: Fragment, var type: Int) : DrawerPopupView(fragment.requireContext()) {

    private var cityAdapter: MoreCityAdapter? = null
    private var onItemClickListener: ((CityEntity?)-> Unit)? = null

    /**
     * Returns this so the listener can be chained onto construction. The listener must be set
     * before the user taps an item, or the choice is saved without being reported.
     */
    fun setOnItemClickListener(onItemClick: (CityEntity?)-> Unit): CityDrawPopupView {
        onItemClickListener = onItemClick
        return this
    }

    override fun onCreate() {
        super.onCreate()
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        val mSelectCountryTv = findViewById<TextView>(R.id.tv_select_country)
        val mIcon = findViewById<ImageView>(R.id.popup_icon)
        val list = CitySelector.getCityList()
        mIcon.setImageResource(R.mipmap.icon_rank_country)
        recyclerView.layoutManager = LinearLayoutManager(context)
        cityAdapter = MoreCityAdapter(context, list)
        recyclerView.adapter = cityAdapter
        for (cityEntity in list) {
            // Only an entity whose code equals the stored city's code is marked. With no match,
            // every flag is cleared and the header keeps its layout text.
            if (cityEntity.code == CitySelector.getCityByType(type).code) {
                mSelectCountryTv.text = cityEntity.name
                cityEntity.select = true
            } else {
                cityEntity.select = false
            }
        }

        cityAdapter?.setItemOnClick(object : MoreCityAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, entity: CityEntity?) {
                // A position past the end of the list is ignored.
                if (list.size <= position) {
                    return
                }
                if (list[position].select) {
                    dismiss()
                } else {
                    // Example: when CitySelector.isVip() is true, the threshold is 1, so positions
                    // 0 and 1 are free and position 2 needs a VIP or companion account. When it is
                    // false, only position 0 is free.
                    if (position > if (CitySelector.isVip()) 1 else 0) {
                        if (!UserConfig.isVipOrCompanion()) {
                            // The dialog is shown and the method returns, leaving the selection
                            // unchanged and the drawer open.
                            showPromptDialog(fragment, ChatMode.NORMAL.code, 413)
                            return
                        }
                    }
                    mSelectCountryTv.text = entity?.name
                    mIcon.setImageResource(R.mipmap.icon_recommend_more_country)
                    // Leaves exactly one entity selected: the one at the tapped position.
                    list.forEachIndexed { index, cityEntity ->
                        cityEntity.select = index == position
                    }
                    // The entity passed by the adapter may be null; it is saved and handed to the
                    // listener as it is.
                    CitySelector.saveCity(type, entity)
                    onItemClickListener?.invoke(entity)
                    dismiss()
                }
            }
        })
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popupo_drawer_city
    }
}
