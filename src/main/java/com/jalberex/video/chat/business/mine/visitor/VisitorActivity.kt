/*
 * Hosts the visitor screen by returning a new VisitorFragment as its content; onPrepare does
 * nothing.
 */
package com.jalberex.video.chat.business.mine.visitor

import com.jalberex.video.chat.base.BaseActivity
import com.jalberex.video.chat.base.BaseFragment

class VisitorActivity : BaseActivity(){
    override fun createContentFragment(): BaseFragment {
        return VisitorFragment.create()
    }

    override fun onPrepare() {

    }

}
