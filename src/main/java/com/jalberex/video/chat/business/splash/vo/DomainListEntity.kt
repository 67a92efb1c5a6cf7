package com.jalberex.video.chat.business.splash.vo

import com.belderia.pepper.proto.DomainList

class DomainListEntity(it: DomainList.Res) {
    var code: Int? = null
    var msg: String? = ""
    var domains:List<String>? = null

    init {
        code = it.code
        msg = it.msg
        // Copies the domain strings into a plain Kotlin list, keeping the proto's order.
        domains = it.domainsList.map { it }
    }
}
