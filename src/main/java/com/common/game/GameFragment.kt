package com.common.game

import android.view.View
import com.belderia.pepper.proto.OauthGameList
import com.common.game.model.GameViewModel
import com.common.game.weigit.REmptyView
import com.jalberex.video.chat.api.ApiState
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.databinding.FragmentGameNewBinding
import com.videochat.video.R
import javax.inject.Inject

/**
 * The game tab of the live page: asks the server for the game list; while the list holds no game
 * it shows the empty view.
 */
class GameFragment : BaseSimpleFragment<FragmentGameNewBinding>() {

    @Inject
    lateinit var gameViewModel: GameViewModel

    override fun getLayoutId(): Int = R.layout.fragment_game_new

    override fun onEmptyHook() {}

    override fun initView() {
        val emptyView = binding.root.findViewById<REmptyView>(R.id.gameEmptyView)
        emptyView.setState(View.GONE)
        gameViewModel.repository.getGameList(OauthGameList.Req.newBuilder().build()).observe(viewLifecycleOwner) {
            if (it?.status == ApiState.SUCCESS || it?.status == ApiState.ERROR) emptyView.setState(View.VISIBLE)
        }
    }

    companion object {
        fun newInstance(): GameFragment = GameFragment()
    }
}
