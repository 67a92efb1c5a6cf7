package com.oblevo.lib_base.vo

/** Which sensitive-word list a text is checked against; [typeCode] is the list's number on the server. */
enum class SensitiveType(val typeCode: Int) {
    SENSITIVE_DEFAULT(0),
    SENSITIVE_CHAT(1),
    SENSITIVE_CHAT_ROOM(2),
    SENSITIVE_1V1_CALL(3)
}
