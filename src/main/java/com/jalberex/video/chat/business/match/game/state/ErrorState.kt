/*
 * An error state named "err" whose enter and exit steps do nothing.
 */
package com.jalberex.video.chat.business.match.game.state


class ErrorState : BaseMatchState() {


    override fun stateName(): String {
        return "err"
    }

    override fun onEnter() {

    }

    override fun onExit() {

    }
}
