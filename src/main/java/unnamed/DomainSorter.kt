package unnamed

import java.net.InetSocketAddress
import java.net.Socket
import java.net.URI

/**
 * Orders API hosts by how fast a TCP connection to them opens, on a background thread. Hosts that
 * do not answer within the timeout are dropped; the callback gets at most `count` hosts, fastest
 * first ("host" or "host:port", as given).
 */
class DomainSorter private constructor() {

    interface Callback {
        fun onSorted(result: List<String>?)
    }

    /** "host:port" of a URL, or the bare host when the URL names no port. */
    fun toHostUrl(url: String): String {
        val uri = URI.create(url)
        return if (uri.port > 0) "${uri.host}:${uri.port}" else uri.host ?: url
    }

    fun sortDomains(hosts: Array<String>, count: Int, ipv6: Boolean, timeoutMs: Int, callback: Callback) {
        Thread {
            val timed = hosts.mapNotNull { host -> connectTime(host, ipv6, timeoutMs)?.let { host to it } }
            callback.onSorted(timed.sortedBy { it.second }.take(count).map { it.first })
        }.start()
    }

    private fun connectTime(host: String, ipv6: Boolean, timeoutMs: Int): Long? {
        val name = host.substringBeforeLast(':', host).takeIf { host.count { it == ':' } == 1 } ?: host
        val port = if (name != host) host.substringAfterLast(':').toIntOrNull() ?: 443 else 443
        return try {
            val address = InetSocketAddress(name, port)
            if (!ipv6 && address.address is java.net.Inet6Address) return null
            val start = System.nanoTime()
            Socket().use { it.connect(address, timeoutMs) }
            System.nanoTime() - start
        } catch (e: Exception) {
            null
        }
    }

    companion object {
        val sorter: DomainSorter by lazy { DomainSorter() }
    }
}
