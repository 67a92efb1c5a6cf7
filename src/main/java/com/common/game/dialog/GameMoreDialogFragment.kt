package com.common.game.dialog

import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.databinding.FragmentGameMoreDialogBinding
import com.videochat.video.R

/** The "more games" sheet of the game tab (its list is empty while the game list holds no game). */
class GameMoreDialogFragment : BaseSimpleFragment<FragmentGameMoreDialogBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_game_more_dialog

    override fun onEmptyHook() {}
}
