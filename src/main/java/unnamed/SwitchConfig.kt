package unnamed

/** The feature switches of the current session (1 = on): one-to-one match and multi-person chat. */
object SwitchConfig {
    class Config {
        var matchSwitch: Int = 0
        var mulitSwitch: Int = 0
    }

    private val config = Config()

    fun getConfig(): Config = config
}
