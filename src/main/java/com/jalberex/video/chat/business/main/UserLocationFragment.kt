package com.jalberex.video.chat.business.main

import android.os.Parcelable
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.databinding.FragmentUserLocationLayoutBinding
import com.videochat.video.R

/**
 * Content of UserLocationActivity. The activity hands over the location it was started with under
 * [extraKey] (null when the intent had none).
 */
class UserLocationFragment : BaseSimpleFragment<FragmentUserLocationLayoutBinding>() {

    companion object {
        private const val EXTRA_LOCATION = "extra_user_location"

        fun extraKey(): String = EXTRA_LOCATION
    }

    /** The location passed by the activity. */
    var location: Parcelable? = null
        private set

    override fun getLayoutId(): Int = R.layout.fragment_user_location_layout

    override fun initView() {
        location = arguments?.getParcelable(EXTRA_LOCATION)
    }

    override fun onEmptyHook() {}
}
