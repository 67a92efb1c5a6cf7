package unnamed

import com.lorsalin.live.business.LiveHelper
import com.lorsalin.live.business.live.LiveFragment

/**
 * The live tab's start-up work: loads the live-watch switch (which decides whether watching needs
 * VIP) and the default tab, and moves the tab's pager to that page.
 */
class LiveFragmentPresenter(private val fragment: LiveFragment) {

    fun start() {
        LiveHelper.fetchWatchConfig()
        LiveHelper.fetchDefaultTabConfig {
            val tab = LiveHelper.defaultTab
            // 15 is the "no configured tab" fallback; a real index moves the pager.
            if (tab in 0..2 && fragment.isAdded) LiveFragment.getFreshLiveData().postValue(tab)
        }
    }
}
