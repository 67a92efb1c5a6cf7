/*
 * OkHttp callback that ignores failures and closes each successful response so its body and
 * connection are released.
 */
package com.jalberex.video.chat.business.phonecall.manager

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

class EmptyCallback : Callback {
    override fun onFailure(call: Call, e: IOException) {}
    override fun onResponse(call: Call, response: Response) {
        response.close()
    }
}
