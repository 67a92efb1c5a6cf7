package unnamed

/**
 * Each strategy maps a live subscriber count to a channel of sharing commands.
 */
interface SharingStarted {
    /**
     * Maps the subscriber count to a flow of sharing commands.
     *
     * @param subscriptionCount number of subscribers to the resulting shared flow
     */
    fun share(subscriptionCount: ReadableValue<Int>): Channel<SharingCommand>

    /**
     * Eagerly and Lazily are single shared instances, while whileSubscribed builds a new strategy
     * on every call.
     */
    companion object {
        public val Eagerly: SharingStarted = EagerSharingStarted()

        public val Lazily: SharingStarted = LazySharingStarted()

        /**
         * Creates a [StartedWhileSubscribed] strategy.
         *
         * @param stopTimeoutMillis stop timeout in milliseconds, `0` by default.
         * @param replayExpirationMillis replay expiration in milliseconds, [Long.MAX_VALUE] by default.
         */
        public fun whileSubscribed(
            stopTimeoutMillis: Long = 0,
            replayExpirationMillis: Long = Long.MAX_VALUE
        ): SharingStarted =
            StartedWhileSubscribed(stopTimeoutMillis, replayExpirationMillis)
    }
}
