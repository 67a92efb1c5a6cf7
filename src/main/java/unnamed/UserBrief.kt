package unnamed

/** A user's name and avatar url, as the mall screens keep them from the profile answer. */
data class UserBrief(val username: String?, val avatar: String?)
