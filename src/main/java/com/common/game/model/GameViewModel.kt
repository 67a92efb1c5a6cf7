package com.common.game.model

import com.jalberex.video.chat.base.BaseViewModel
import unnamed.GameListRepository
import javax.inject.Inject

/** The game page's view model: the game list and history through [repository]. */
class GameViewModel @Inject constructor(val repository: GameListRepository) : BaseViewModel()
