package unnamed

/** The customer-service page; its host comes from the environment setting (ApiEnvironment → LogUtil). */
object ServiceUrls {
    fun serviceUrl(): String = LogUtil.getContactUsUrl()
}
