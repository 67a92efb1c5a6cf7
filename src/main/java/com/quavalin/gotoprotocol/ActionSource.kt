package com.quavalin.gotoprotocol

/** Where a jump came from; its name is handed to the template as the `Android_Source` parameter. */
enum class ActionSource {
    BANNER,
    H5,
    IM,
    OUTWEbVIEW,
    PUSH
}
