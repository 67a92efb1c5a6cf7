/*
 * Creates a new QAListAdapter each time it is invoked.
 */
package com.jalberex.video.chat.business.message

import com.jalberex.video.chat.business.message.adapter.QAListAdapter

object QAListAdapterFactory : () -> QAListAdapter {
    override fun invoke(): QAListAdapter = QAListAdapter()
}
