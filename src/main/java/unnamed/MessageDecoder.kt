package unnamed

import com.google.protobuf.ByteString
import com.google.protobuf.MessageLite

/** Decodes a chat message's body bytes for its command (see [MessageConverter.parseContent]). */
object MessageDecoder {
    fun decode(cmd: Int, body: ByteString?): MessageLite? = MessageConverter.parseContent(cmd, body)
}
