/*
 * Creates a new, default PageState each time it is invoked.
 */
package com.jalberex.video.chat.business.message

import unnamed.PageState

object PageStateFactory : () -> PageState {
    override fun invoke(): PageState {
        return PageState()
    }
}
