package unnamed

/** The chat red-envelope reward rules: the time limits (seconds) and reply length that earn the points. */
object RewardConfigManager {
    class Config {
        var bonusIntervalSeconds: Int = 60
        var chatReplyLength: Int = 10
        var chatIntervalSeconds: Int = 60
    }

    private var config = Config()

    fun getConfig(): Config = config

    fun setConfig(config: Config) {
        this.config = config
    }
}
