package com.common.mall.ext

import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.tabs.TabLayout
import unnamed.ServiceFactory

/**
 * Links the tabs to the pager and names them with [titles] (a missing title leaves the tab's
 * text as the pager gives it); [tabStyle] restyles a tab as it is selected or left.
 */
fun TabLayout.bindViewPager(viewPager: ViewPager, titles: Array<out String?>, tabStyle: (Int, Boolean) -> Unit = { _, _ -> }) {
    setupWithViewPager(viewPager)
    for (i in 0 until tabCount) {
        titles.getOrNull(i)?.let { getTabAt(i)?.text = it }
    }
    addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) = tabStyle(tab.position, true)
        override fun onTabUnselected(tab: TabLayout.Tab) = tabStyle(tab.position, false)
        override fun onTabReselected(tab: TabLayout.Tab) {}
    })
}

/** Sets layout manager and adapter; [nestedScrolling] false lets an outer scroll view scroll. */
fun RecyclerView.setupRecyclerView(
    layoutManager: RecyclerView.LayoutManager,
    adapter: RecyclerView.Adapter<*>,
    nestedScrolling: Boolean
) {
    this.layoutManager = layoutManager
    this.adapter = adapter
    isNestedScrollingEnabled = nestedScrolling
}

/** Shows the image of [url]; an empty url clears and hides the view. */
fun setImgUrl(view: SimpleDraweeView, url: String?) {
    if (url.isNullOrEmpty()) {
        view.setImageURI(null as Uri?)
        view.visibility = View.INVISIBLE
    } else {
        view.visibility = View.VISIBLE
        view.setImageURI(url)
    }
}

/** A Retrofit service of the app's backend. */
fun <T> apiService(service: Class<T>): T = ServiceFactory.createRetrofit().create(service)
