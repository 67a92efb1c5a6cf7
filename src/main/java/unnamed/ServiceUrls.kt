package unnamed

/** The customer-service page; its host comes from the environment setting (ApiEnvironment → EnvironmentUrls). */
object ServiceUrls {
    fun serviceUrl(): String = EnvironmentUrls.getContactUsUrl()
}
