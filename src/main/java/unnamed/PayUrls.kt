package unnamed

/** H5 payment pages; their hosts come from the environment setting (ApiEnvironment → EnvironmentUrls). */
object PayUrls {
    /** The diamond recharge ("coin") page. */
    fun rechargeUrl(): String = EnvironmentUrls.diamondUrl()
}
