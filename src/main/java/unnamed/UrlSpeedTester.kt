package unnamed

/**
 * Speed test of API hosts: how fast a connection to each opens. The callback (on a background
 * thread) gets at most `count` answering hosts, fastest first; hosts that time out are left out.
 */
class UrlSpeedTester private constructor() {

    interface SpeedTestCallback {
        fun onResult(result: List<String>?)
    }

    fun testSpeed(hosts: Array<String>, count: Int, ipv6: Boolean, timeoutMs: Int, callback: SpeedTestCallback) {
        DomainSorter.sorter.sortDomains(hosts, count, ipv6, timeoutMs, object : DomainSorter.Callback {
            override fun onSorted(result: List<String>?) = callback.onResult(result)
        })
    }

    companion object {
        @get:JvmName("instanceValue")
        private val instance: UrlSpeedTester by lazy { UrlSpeedTester() }

        fun getInstance(): UrlSpeedTester = instance
    }
}
