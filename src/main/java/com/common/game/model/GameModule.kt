package com.common.game.model

import unnamed.GameListRepository
import javax.inject.Inject

/** The game page's data source: the game list and history through [repository]. */
class GameModule @Inject constructor(val repository: GameListRepository)
