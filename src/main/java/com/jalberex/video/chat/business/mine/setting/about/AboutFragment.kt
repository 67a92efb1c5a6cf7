/*
 * Drives the about page: initView sets the toolbar title, window settings and version line, then
 * wires two buttons. Tapping the debug entry more than ten times sets the logged-in flag, posts
 * true to SettingFragment.refreshLiveData and tries to reveal the log upload button. That button
 * builds one LogUpDialog and shows it through a popup builder. The LogUploader toast listener is
 * set up in initView and cleared in onDestroy, so the two calls bracket the fragment's life.
 */
package com.jalberex.video.chat.business.mine.setting.about

import android.view.View
import com.jalberex.video.chat.base.BMToolBar
import com.jalberex.video.chat.base.BaseActivity
import com.jalberex.video.chat.base.BaseSimpleFragment
import com.jalberex.video.chat.business.mine.setting.SettingFragment
import com.jalberex.video.chat.databinding.FragmentAboutBinding
import com.jalberex.video.chat.util.AppUtils
import com.jalberex.video.chat.util.loguploader.LogUpDialog
import com.jalberex.video.chat.util.loguploader.LogUploader
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.videochat.video.R
import unnamed.ActivityHelper
import unnamed.AppConfig
import unnamed.ClickDebouncer
import unnamed.PopupBuilder
import com.jalberex.video.chat.base.lifecycleActivity

@NBSInstrumented
class AboutFragment : BaseSimpleFragment<FragmentAboutBinding>(), View.OnClickListener {

    //点击计数，超过10次后打开隐藏入口
    private var tapCount = 0
    //日志上传提示框
    var logUpDialog: LogUpDialog? = null

    companion object {
        fun newInstance(): AboutFragment {
            return AboutFragment()
        }
    }

    private fun onVersionTap(view: View) {
        // The pre-increment makes the 11th tap the first to pass (tapCount 11 > 10). The count
        // never resets, so every later tap repeats the three steps.
        if (++tapCount > 10) {
            AppConfig.isLoggedIn = true
            SettingFragment.refreshLiveData.postValue(true)
            showDevelopmentOptions()
        }
    }

    private fun onLogUploadClick(view: View) {
        if (ClickDebouncer.isFastClick()) {
            return
        }
        // The dialog is built once and reused on later clicks; its callback dismisses this same
        // instance.
        if (logUpDialog == null){
            //产生对象
            logUpDialog=LogUpDialog(binding.root.context){
                logUpDialog?.dismiss()
            }
        }
        PopupBuilder.Builder(context)
                .asCustom(logUpDialog)
                .show()
    }

    private fun showDevelopmentOptions(){
        //渠道名包含 localDevelop 时才显示日志上传入口
        if ("google".contains("localDevelop")) {
            binding.btnLogUpload.visibility = View.VISIBLE
        }
    }

    override fun initView() {
        // Set up title
        BMToolBar(binding.root, lifecycleActivity as BaseActivity).setTitleRes(R.string.setting_ourselves)

        lifecycleActivity?.let { ActivityHelper.configureWindow(it) }

        // Set version name
        binding.tvVersion.text = String.format(AppUtils.getString(R.string.setting_version_name), "2.5.0" + AppUtils.getMetaData(context!!, "CHANNEL_CODE") + "(2500)")
        // Handle version tap for development options
        binding.debugEntry.setOnClickListener { view -> onVersionTap(view) }

        binding.btnLogUpload.setOnClickListener{view -> onLogUploadClick(view) }
        LogUploader.ensureToastListener()
    }

    override fun onClick(v: View?) {
        //nbs 初始化代码
        NBSActionInstrumentation.onClickEventEnter(v,this)
        // Only reports enter and exit to the agent; no click is handled between them.
        NBSActionInstrumentation.onClickEventExit()
    }

    override fun onDestroy() {
        // Undoes the ensureToastListener call made in initView.
        LogUploader.clearToastListener()
        super.onDestroy()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_about
    }

    override fun onEmptyHook() {
    }

}
