/*
 * Sets up which server environment and base URL the app uses. init reads the saved environment and
 * sets the base, API, IM and WebSocket URLs for it. It then merges any saved URL list into
 * EnvironmentUrls.httpUrls, picks the current base URL, checks it with DomainSorter and derives
 * the web page URLs from the host getters. If that check returns nothing, testHosts checks every
 * known host and makes the first one returned current. nextUrl and onUrlChanged rotate through
 * httpUrls, and showTestHelper lets testers switch environment and then offers to exit the
 * process.
 */
package com.jalberex.video.chat.api

import android.content.Context
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.widget.dialog.AppTestHelperDialog
import com.google.gson.Gson
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation
import java.net.URI
import kotlin.system.exitProcess
import unnamed.AppConfig
import unnamed.ConfigPrefs
import unnamed.DomainSorter
import unnamed.LoginCache
import unnamed.EnvironmentUrls
import com.lxj.xpopup.XPopup as PopupBuilder
import unnamed.showDialog

/**
 * Api环境
 */
object ApiEnvironment {
    /**
     * Checks the host form of one URL, and an empty URL skips the check. A non-empty result keeps
     * the current base URL. An empty or null result, or any exception while handling it, falls
     * back to testHosts.
     */
    private fun pingUrl(url: String) {
        if (url.isEmpty()) return
        DomainSorter.sorter.sortDomains(
            arrayOf(DomainSorter.sorter.toHostUrl(url)),
            1,
            false,
            4112,
            object : DomainSorter.Callback {
                override fun onSorted(result: List<String>?) {
                    try {
                        val json = NBSGsonInstrumentation.toJson(Gson(), result)
                        PPLog.d("ListDomainSort", "测速结果==>>$json")
                        if ((result?.size ?: 0) > 0) {
                            PPLog.d("ListDomainSort", "域名可以ping通就不需要ping其他")
                        } else {
                            testHosts()
                        }
                    } catch (e: Exception) {
                        PPLog.d("ListDomainSort", "抛异常=====${e.message}")
                        testHosts()
                    }
                }
            }
        )
    }

    private fun testHosts() {
        // URI.create throws IllegalArgumentException on an unparsable entry, so one bad httpUrls
        // entry stops the check before it starts.
        val hosts = EnvironmentUrls.httpUrls!!.map { URI.create(it).host }
            .toTypedArray()
        DomainSorter.sorter.sortDomains(
            hosts,
            hosts.size,
            false,
            4112,
            object : DomainSorter.Callback {
                override fun onSorted(result: List<String>?) {
                    try {
                        val json = NBSGsonInstrumentation.toJson(Gson(), result)
                        PPLog.d("ListDomainSort", "测速结果==>>$json")
                        // With nothing returned, the current base URL and the saved list stay as
                        // they are.
                        if (result.isNullOrEmpty()) return
                        val finalHost = "https://${result[0]}/"
                        PPLog.d("ListDomainSort", "测速结果==>>$finalHost")
                        ConfigPrefs.setUrlList(listOf(finalHost))
                        addUrl(finalHost)
                        EnvironmentUrls.setCurrentBaseUrl(finalHost)
                        PPLog.d("ListDomainSort", "当前HTTP_URL=====${EnvironmentUrls.getCurrentBaseUrl()}")
                    } catch (e: Exception) {
                        PPLog.d("ListDomainSort", "抛异常=====${e.message}")
                    }
                }
            }
        )
    }

    /**
     * Removes one existing copy before appending, so the URL ends up at the end of the list. For
     * example, [A,B,C] with B gives [A,C,B].
     */
    fun addUrl(url: String) {
        if (EnvironmentUrls.httpUrls!!.contains(url)) {
            EnvironmentUrls.httpUrls!!.remove(url)
        }
        EnvironmentUrls.httpUrls!!.add(url)
    }

    /**
     * Works like addUrl for a batch: each given URL has one existing copy removed, then all are
     * appended in the given order. For example, [A,B,C] with [C,A] gives [B,C,A]. Duplicates
     * inside urls are appended as given.
     */
    fun addUrls(urls: List<String>) {
        if (urls.isEmpty()) return
        urls.forEach {
            if (EnvironmentUrls.httpUrls!!.contains(it)) {
                EnvironmentUrls.httpUrls!!.remove(it)
            }
        }
        EnvironmentUrls.httpUrls!!.addAll(urls)
    }

    /** Hidden entry (tap on the sm code): opens the test helper outside release builds. */
    fun setSupport(context: Context) {
        if (!AppConfig.isRelease()) showTestHelper(context)
    }

    /**
     * 供测试人员使用，可以选择对应的环境，生产下不展示
     */
    fun showTestHelper(context: Context) {
        // build flavor name
        if (!"google".contains("localDevelop")) return
        // Maps the environment name to the level handed to the dialog: product 0, stage 1, dev 2,
        // anything else -1.
        val envLevel = when (EnvironmentUrls.getCurrentEnv()) {
            "product" -> 0
            "stage" -> 1
            "dev" -> 2
            else -> -1
        }
        val dialog = AppTestHelperDialog(context, envLevel)
        PopupBuilder.Builder(context)
            .asCustom(dialog)
            .show()
        // The handler is assigned after show. Any choice clears the login cache, even an empty
        // one. A non-empty option is stored as the environment and the remote URL list is cleared,
        // and the confirm action calls exitProcess(0). The popup is dismissed in both cases.
        dialog.onclick = { popup, optionType ->
            LoginCache.getInstance().clear()
            if (optionType.isNotEmpty()) {
                EnvironmentUrls.setCurrentEnv(optionType)
                ConfigPrefs.setEnv(optionType)
                ConfigPrefs.clearHttpUrlRemote()
                context.showDialog(
                    null,
                    "Click the switch to exit the application, reopen the application",
                    null,
                    { exitProcess(0) },
                    "",
                    null,
                    false
                )
            }
            popup.dismiss()
        }
    }

    fun init() {
        // Locking serialises the environment setup and base URL choice across callers. The page
        // URLs below are set outside the lock.
        synchronized(this) {
            EnvironmentUrls.setCurrentEnv(ConfigPrefs.env)
            val currentEnv = EnvironmentUrls.getCurrentEnv()
            // dev and stage share the dev API, IM and WebSocket URLs and differ only in base URL.
            // Any other name, product included, takes the prod set.
            if (currentEnv == "dev") {
                EnvironmentUrls.setBaseUrl(EnvironmentUrls.devBaseUrl)
                EnvironmentUrls.setApiUrl(EnvironmentUrls.devApiUrl)
                EnvironmentUrls.setImUrl(EnvironmentUrls.devImUrl)
                EnvironmentUrls.setWsUrl(EnvironmentUrls.devWsUrl)
            } else if (currentEnv == "stage") {
                EnvironmentUrls.setBaseUrl(EnvironmentUrls.stageBaseUrl)
                EnvironmentUrls.setApiUrl(EnvironmentUrls.devApiUrl)
                EnvironmentUrls.setImUrl(EnvironmentUrls.devImUrl)
                EnvironmentUrls.setWsUrl(EnvironmentUrls.devWsUrl)
            } else {
                EnvironmentUrls.setBaseUrl(EnvironmentUrls.prodBaseUrl)
                EnvironmentUrls.setApiUrl(EnvironmentUrls.prodApiUrl)
                EnvironmentUrls.setImUrl(EnvironmentUrls.prodApiUrl)
                EnvironmentUrls.setWsUrl(EnvironmentUrls.prodWsUrl)
            }
            //适配多个baseUrl,以此实现多个 HTTP baseUrl切换
            val urls = ConfigPrefs.urlList
            PPLog.i("初始化后的URLs1 " + EnvironmentUrls.httpUrls + "  \n  " + urls)
            // A saved list takes priority: its entries move to the end of httpUrls and its first
            // entry becomes current. Otherwise the first built-in entry is used, which throws
            // IndexOutOfBoundsException if httpUrls is empty.
            val baseUrl: String = if (!urls.isNullOrEmpty()) {
                addUrls(urls)
                urls[0]
            } else {
                EnvironmentUrls.httpUrls!![0]
            }
            EnvironmentUrls.setCurrentBaseUrl(baseUrl)
            PPLog.i("初始化后的URLs2 " + EnvironmentUrls.httpUrls)
            PPLog.i("初始化后的URL " + EnvironmentUrls.getCurrentBaseUrl())
            // The check may replace the chosen base URL later, through testHosts.
            pingUrl(EnvironmentUrls.getCurrentBaseUrl())
        }

        // These are built from the host getters of EnvironmentUrls after the environment is set.
        // The casino URL is a fixed string.
        EnvironmentUrls.setFrontEndUrl("${EnvironmentUrls.getBaseHost()}/telescope-front-end/")
        EnvironmentUrls.setDocsUrl("${EnvironmentUrls.getBaseHost()}/telescope-docs/")
        EnvironmentUrls.setCasinoUrl("http://games.example:8081/lamour-casino/asia/index.html")
        EnvironmentUrls.setWalletUrl("${EnvironmentUrls.getH5Host()}index.html#/wallet")
        EnvironmentUrls.setCoinUrl("${EnvironmentUrls.getH5Host()}index.html#/coin")
        EnvironmentUrls.setVipUrl("${EnvironmentUrls.getH5Host()}index.html#/vip")
        EnvironmentUrls.setPayResultUrl("${EnvironmentUrls.getH5Host()}index.html#/app/pay/result/")
        EnvironmentUrls.setLevelUrl("${EnvironmentUrls.getH5Host()}index.html#/level")
        EnvironmentUrls.setAuthUrl("${EnvironmentUrls.getH5Host()}index.html#/auth")
        EnvironmentUrls.setGiftRulesUrl("${EnvironmentUrls.getDocsHost()}/telescope-docs/term-gifts-new-rules.html")
        EnvironmentUrls.setUserAgreementUrl("${EnvironmentUrls.getBaseHost()}/h5-docs/jalberex-user-agreement.html")
        EnvironmentUrls.setAuthNoticeUrl("${EnvironmentUrls.getBaseHost()}/telescope-docs/term-notice-auth.html")
        EnvironmentUrls.setPrivacyUrl("${EnvironmentUrls.getBaseHost()}/h5-docs/jalberex-privacy-policy.html")
        EnvironmentUrls.setBackoffUrl("${EnvironmentUrls.getBaseHost()}/telescope-docs/term-backoff.html")
        EnvironmentUrls.setContactUrl("${EnvironmentUrls.getBaseHost()}/telescope-docs/contact-us.html")
        EnvironmentUrls.setFeedbackUrl("${EnvironmentUrls.getBaseHost()}/user-feed-back/index.html#/")
        EnvironmentUrls.setGameHelpUrl("${EnvironmentUrls.getGameHost()}/game-help.html")
        EnvironmentUrls.setGameUrl("${EnvironmentUrls.getH5Host()}index.html#/game")
    }

    fun nextUrl(): String {
        if (EnvironmentUrls.getCurrentBaseUrl().isEmpty()) {
            return EnvironmentUrls.httpUrls!![0]
        }
        // Returns the entry after the current base URL, wrapping to index 0. For example, size 3
        // with current at index 2 gives (2+1)%3 = 0. A current URL missing from the list gives
        // indexOf -1, which also yields index 0.
        val index = (EnvironmentUrls.httpUrls!!.indexOf(EnvironmentUrls.getCurrentBaseUrl()) + 1) % EnvironmentUrls.httpUrls!!.size
        return EnvironmentUrls.httpUrls!![index]
    }

    /**
     * 切换URl成功 , 重置URL的状态
     */
    fun onUrlChanged(oldUrl: String) {
        // Acts only while the given URL is still current, so repeated calls with the same old URL
        // advance the base URL once rather than skipping entries.
        if (oldUrl != EnvironmentUrls.getCurrentBaseUrl()) {
            return
        }
        EnvironmentUrls.setCurrentBaseUrl(nextUrl())
        PPLog.i("APIEnvironment 切换URl成功 ，当前baseURL" + EnvironmentUrls.getCurrentBaseUrl() + " 上一个URL" + oldUrl)
    }
}
