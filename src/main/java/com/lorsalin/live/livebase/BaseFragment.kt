/*
 * Base for dependency-injected fragments that builds ViewModels from an injected factory, scoped
 * either to the fragment or to its hosting activity. It also ignores repeated clicks and measures
 * how long the fragment stays resumed. onResume starts the timer through updateDuration. onPause
 * calls updateDuration again to store the elapsed seconds, then sets visibleStartTime back to -1
 * so the next resume starts a new interval.
 */
package com.lorsalin.live.livebase

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import dagger.android.support.DaggerFragment
import unnamed.AppExecutors
import javax.inject.Inject
import com.jalberex.video.chat.base.lifecycleActivity

abstract class BaseFragment : DaggerFragment() {
    /**
     * Any value of zero or less means no interval is running, and the next updateDuration call
     * starts one.
     */
    var visibleStartTime: Long = -1
    /**
     * Whole seconds of the most recent resumed interval, truncated: 2,999 ms gives 2. Each pause
     * overwrites it; it is not summed.
     */
    var durationSeconds: Long = 0
    val className: String = javaClass.simpleName

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var appExecutors: AppExecutors

    fun <T : ViewModel> obtainViewModel(modelClass: Class<T>): T {
        return ViewModelProviders.of(this, viewModelFactory).get(modelClass)
    }

    fun <T : ViewModel> obtainActivityViewModel(modelClass: Class<T>): T {
        // The activity-scoped store gives every fragment of the same activity the same instance.
        // lifecycleActivity!! throws if the fragment is not attached.
        return ViewModelProviders.of(this.lifecycleActivity!!, viewModelFactory).get(modelClass)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    var lastClickTime: Long = 0

    // Returns true when called again within 500 ms of the last accepted click.
    fun isRapidClick(): Boolean {
        val current = System.currentTimeMillis()
        return if (current - lastClickTime > 500) {
            lastClickTime = System.currentTimeMillis()
            false
        } else {
            true
        }
    }


    private val STATE_SAVE_IS_HIDDEN = "STATE_SAVE_IS_HIDDEN"

    override fun onResume() {
        super.onResume()
        updateDuration()
    }

    override fun onPause() {
        super.onPause()
        updateDuration()
        visibleStartTime = -1
    }

    // First call starts timing; later calls store the elapsed seconds.
    open fun updateDuration() {
        if (visibleStartTime <= 0) {
            visibleStartTime = System.currentTimeMillis()
        } else {
            durationSeconds = (System.currentTimeMillis() - visibleStartTime) / 1000
        }
    }

    open fun onEmptyHook() {

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The hidden flag is saved under STATE_SAVE_IS_HIDDEN; this class only writes it.
        outState.putBoolean(STATE_SAVE_IS_HIDDEN, isHidden)
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Recursive: a fragment with no children gets false. A true result therefore has to come from
     * an override somewhere below a chain of non-hidden BaseFragment children.
     */
    open fun hasVisibleChild(): Boolean {
        return childFragmentManager.fragments.any {
            !it.isHidden && it is BaseFragment && it.hasVisibleChild()
        }
    }
}
