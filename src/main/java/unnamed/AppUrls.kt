package unnamed

/** The web pages the sign-in screen links to, on the current environment's hosts. */
object AppUrls {
    fun getUserProtocolUrl(): String = EnvironmentUrls.getUserProtocolUrl()

    fun getPrivacyPolicyUrl(): String = EnvironmentUrls.getPrivacyPolicyUrl()
}
