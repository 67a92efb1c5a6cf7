package unnamed

/** One friend of the friend list. */
class FriendItem {
    var uid: Long = 0
    var username: String? = null
    var avatar: String? = null
    var gender: Int = 0
    var age: String? = null
    var signature: String? = null
    var country: String? = null
    /** "1" when the friendship is mutual. */
    var friend: String? = null
}
