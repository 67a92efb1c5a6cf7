/*
 * Fragment base that inflates a data-binding layout from getLayoutId, hands view setup to
 * initView, and wraps each lifecycle callback in NBS trace calls so every subclass page is timed.
 * Used as a dialog, show is routed to showDialog, which first forces DialogFragment's private
 * shown flags by reflection and then commits a remove-and-add transaction that tolerates state
 * loss, so it can run after state has been saved. Subclasses must override getLayoutId, and
 * binding exists only once onCreateView has run.
 */
package com.jalberex.video.chat.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.dorrivo.log.PPLog
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit

/**
 * 基于BaseFragment,每个子类具有相同inflate参数的
 */
@NBSInstrumented
abstract class BaseSimpleFragment<E : ViewDataBinding> : BaseFragment(){
    /**
     * Set in onCreateView; reading it earlier throws, so check isBindingInitialized first.
     */
    lateinit var binding: E
    @JvmField
    var traceUnit: NBSTraceUnit? = null
    /**
     * Sets the same two private flags that DialogFragment.show sets; a missing field name throws
     * NoSuchFieldException, which showDialog catches.
     */
    private fun forceShownState(){//通过反射重置DialogFragment的显示状态
        val mDismissedField = DialogFragment::class.java.getDeclaredField("mDismissed")
        mDismissedField.isAccessible = true
        mDismissedField.set(this, false)
        val mShownByMeField = DialogFragment::class.java.getDeclaredField("mShownByMe")
        mShownByMeField.isAccessible = true
        mShownByMeField.set(this, true)
    }
    fun isBindingInitialized() = ::binding.isInitialized
    open fun showDialog(manager: FragmentManager, tag: String?,needAddToBackStack:Boolean){
        try {
            //先重置状态,再以允许状态丢失的方式提交
            forceShownState()
            val ft = manager.beginTransaction()
            // Removing before adding in one transaction re-adds a fragment that is already in the
            // manager instead of failing with an already-added error.
            ft.remove(this)
            ft.add(this, tag)
            if (needAddToBackStack) {
                // The entry is named by tag, so pressing back pops the dialog.
                ft.addToBackStack(tag)
            }
            ft.commitAllowingStateLoss()
        }catch (e:Exception){
            // Every failure, reflection included, ends here with a fixed message; the exception
            // itself is not logged.
            PPLog.e("dialog", "dialog show error")
        }

    }

    /**
     * The default 0 is not a layout resource, so inflation fails unless a subclass overrides this.
     */
    open fun getLayoutId(): Int = 0

    // Subclasses set up their views in initView() or, in older pages, init().
    open fun initView() = init()

    open fun init() {}

    open fun initData() {}
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(javaClass.name, "com.jalberex.video.chat.base.BaseSimpleFragment", container);
        // attachToRoot is false because the container adds the returned view itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        initView()
        NBSFragmentSession.fragmentOnCreateViewEnd(javaClass.name, "com.jalberex.video.chat.base.BaseSimpleFragment");
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    open fun onPostInit() {

    }

    /**
     * Dialogs shown through show are never put on the back stack.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        showDialog(manager, tag,false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate and its end is marked after it, so the measured
        // span covers the base class work.
        NBSTraceEngine.startTracingInFragment(javaClass.name); //启动Fragment生命周期监控
        super.onCreate(savedInstanceState)
        NBSFragmentSession.fragmentOnCreateEnd(javaClass.name); //用于标识Fragment的onCreate的结束点
    }

    override fun onPause() {
        // Reports pause, with the current isVisible, before super runs.
        NBSFragmentSession.getInstance().fragmentSessionPause(javaClass.name, isVisible);
        super.onPause()
    }

    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(javaClass.name, "com.jalberex.video.chat.base.BaseSimpleFragment"); //用于标识Fragment的onResume的开始点
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(javaClass.name, "com.jalberex.video.chat.base.BaseSimpleFragment"); //用于标识Fragment的onResume的结束点
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(javaClass.name, "com.jalberex.video.chat.base.BaseSimpleFragment"); //用于标识Fragment的onStart的开始点
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(javaClass.name, "com.jalberex.video.chat.base.BaseSimpleFragment"); //用于标识Fragment的onStart的结束点
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, this.javaClass.name); //用于标识当前Fragment可见或不可见
        super.setUserVisibleHint(isVisibleToUser)
    }
}
