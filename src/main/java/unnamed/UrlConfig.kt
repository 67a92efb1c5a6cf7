package unnamed

/** Document pages on the current environment's docs host. */
object UrlConfig {
    /** The rules of the rankings (charm, wealth, live). */
    fun getRankRuleUrl(): String = "${EnvironmentUrls.getDocsHost()}/telescope-docs/term-rank-rules.html"
}
