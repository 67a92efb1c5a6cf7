/*
 * Single-choice tap handler for a country row: it unmarks the fragment's current pick, stores this
 * row's position as the new pick and marks this entity, so bound views refresh through the
 * entity's observable properties.
 */
package com.jalberex.video.chat.business.login.selectcountry

import android.view.View
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

@NBSInstrumented
class CountryClickListener(
    private val fragment: SelectCountryFragment,
    private val position: Int,
    private val entity: CountryEntity
) : View.OnClickListener {
    override fun onClick(v: View) {
        NBSActionInstrumentation.onClickEventEnter(v, this)
        // -1 means nothing is picked yet; tapping the row that is already picked unmarks it and
        // then marks it again.
        if (fragment.selectedPosition != -1) {
            fragment.countryList[fragment.selectedPosition].select = false
        }
        fragment.selectedPosition = position
        entity.select = true
        NBSActionInstrumentation.onClickEventExit()
    }
}
