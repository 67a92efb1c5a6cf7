/*
 * Sends the user to system screens that control background running and battery optimization.
 * openAutostartSettings checks the RomUtil predicates in order and runs one ROM-specific helper.
 * Each helper either opens a named activity through startComponent or opens a system package's
 * launcher entry through launchApp. Some helpers fall back to other names when a launch throws.
 * Both launch paths use the first entry of AppConfig.instance.activityStack as the context, so a
 * BaseActivity must be at that position. The last two methods check for, and ask the user to
 * grant, the platform's battery-optimization exemption.
 */
package unnamed

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import androidx.annotation.RequiresApi
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.base.BaseActivity

/**
 * 功能：电池优化工具
 */
object BatteryUtil {

    const val TAG = "BatteryUtil"

    /**
     * 尝试打开厂商后台管理页面
     */
    fun openAutostartSettings() {
        // Any exception that escapes a helper, including one from its last fallback, is only
        // logged. The user then sees nothing open.
        try {
            // Only the first matching ROM check runs. A ROM that matches none of them opens
            // nothing.
            if (RomUtil.isHuawei()) {
                tryHuaweiAutostart()
            } else if (RomUtil.isMiui()) {
                tryMiuiAutostart()
            } else if (RomUtil.isOppo()) {
                tryOppoSafe()
            } else if (RomUtil.isVivo()) {
                tryIqooSafe()
            } else if (RomUtil.isSamsung()) {
                trySamsungSafe()
            } else if (RomUtil.isMeizu()) {
                tryMeizuSafe()
            } else if (RomUtil.isLetv()) {
                tryLetvAutostart()
            } else if (RomUtil.isSmartisan()) {
                trySmartisanSafe()
            }


        } catch (e: Exception) {
            PPLog.d(TAG, e.toString())
        }
    }


    // 华为自启动管理
    private fun tryHuaweiAutostart() {
        // If starting the first activity throws, the second activity in the same package is tried.
        // An exception from that second attempt goes up to openAutostartSettings.
        try {
            startComponent(
                "com.huawei.systemmanager",
                "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"
            )
        } catch (e: Exception) {
            startComponent(
                "com.huawei.systemmanager",
                "com.huawei.systemmanager.optimize.bootstart.BootStartActivity"
            )
        }
    }

    // 小米自启动管理
    private fun tryMiuiAutostart() {
        startComponent(
            "com.miui.securitycenter",
            "com.miui.permcenter.autostart.AutoStartManagementActivity"
        )
    }

    // OPPO安全中心
    private fun tryOppoSafe() {
        // Four packages are tried in order, each one only after the previous launchApp threw. An
        // exception from the last one reaches openAutostartSettings.
        try {
            launchApp("com.coloros.phonemanager")
        } catch (e3: Exception) {
            try {
                launchApp("com.oppo.safe")
            } catch (e2: Exception) {
                try {
                    launchApp("com.coloros.oppoguardelf")
                } catch (e: Exception) {
                    launchApp("com.coloros.safecenter")
                }
            }
        }
    }

    // 三星电池优化
    private fun trySamsungSafe() {
        try {
            launchApp("com.samsung.android.sm_cn")
        } catch (e: Exception) {
            launchApp("com.samsung.android.sm")
        }
    }

    // 魅族应用管理
    private fun tryMeizuSafe() {
        launchApp("com.meizu.safe")
    }

    // 乐视手机的自启动管理
    private fun tryLetvAutostart() {
        startComponent(
            "com.letv.android.letvsafe",
            "com.letv.android.letvsafe.AutobootManageActivity"
        )
    }

    // 锤子手机
    private fun trySmartisanSafe() {
        launchApp("com.smartisanos.security")
    }

    // vivo 安全中心
    private fun tryIqooSafe() {
        launchApp("com.iqoo.secure")
    }


    /**
     * 启动指定包名的APP
     */
    private fun launchApp(packageName: String) {
        // Gets the package's launch intent from the first stacked activity's package manager and
        // starts it from that same activity. The cast throws if that entry is not a BaseActivity.
        AppConfig.instance.run {
            val launchIntent =
                (activityStack[0] as BaseActivity).packageManager.getLaunchIntentForPackage(
                    packageName
                )
            (activityStack[0] as BaseActivity).startActivity(launchIntent)
        }

    }

    /**
     * 启动指定的组件
     */
    private fun startComponent(packageName: String, className: String) {
        // FLAG_ACTIVITY_NEW_TASK starts the target screen as a new task.
        val intent = Intent().apply {
            component = ComponentName(packageName, className)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        AppConfig.instance.run {
            (activityStack[0] as BaseActivity).startActivity(intent)
        }
    }


    /**
     * app后台运行权限检测
     */
    fun isIgnoringBatteryOptimizations(): Boolean {

        // Returns true below API 23, false when no PowerManager is returned, and otherwise the
        // platform's answer for this app's package.
        AppConfig.instance.run {
            //检测当前app是否拥有后台运行的权限
            // 获取电池管理器
            val pm =
                (activityStack[0] as BaseActivity).getSystemService(Context.POWER_SERVICE) as PowerManager?
            if (pm != null) {
                // 判断当前APP是否已加入电池优化的白名单
                return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    pm.isIgnoringBatteryOptimizations((activityStack[0] as BaseActivity).packageName)
                } else {
                    true
                }
            }
            return false
        }
    }


    /**
     * The package: URI names this app in the exemption request. Any failure to start the dialog is
     * printed and not thrown.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    fun requestIgnoreBatteryOptimizations(activity: Activity) {
        //弹出加入电池优化的白名单的设置对话框。

        try {
            val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
            intent.data = Uri.parse("package:" + activity.packageName)
            activity.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()

        }

    }


}
