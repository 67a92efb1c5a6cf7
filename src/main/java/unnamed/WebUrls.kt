package unnamed

/** H5 pages the app opens, from the page urls of the environment setting. */
object WebUrls {
    /** The user-level (grade centre) page. */
    fun levelUrl(): String = EnvironmentUrls.integralUrl()

    fun getGradeCenterUrl(): String = EnvironmentUrls.integralUrl()
}
