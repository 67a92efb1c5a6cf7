/*
 * A broadcast receiver that, on each delivery, prints a marker and logs the type name and
 * connection state of each network ConnectivityManager reports, joined into one debug line.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import com.dorrivo.log.PPLog

class NetworkStateReceiver : BroadcastReceiver() {
    val tag = "NetWorkStateReceiver"

    override fun onReceive(context: Context, intent: Intent) {
        println("网络状态发生变化")
        //获得ConnectivityManager对象
        val connMgr = context.getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager
        //获取所有网络连接的信息
        val networks = connMgr.allNetworks
        val builder = StringBuilder()
        for (network in networks) {
            val netInfo = connMgr.getNetworkInfo(network)
            // Networks whose info is null are skipped. Entries are appended with no separator
            // between them.
            netInfo?.run {
                builder.append(this.typeName).append(" connect is ")
                    .append(this.isConnected)
            }
        }
        PPLog.d(tag, builder.toString())
    }
}
