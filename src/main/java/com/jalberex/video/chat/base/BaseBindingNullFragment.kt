/*
 * Base for data-binding fragments that are shown as dialogs. onCreateView inflates layoutId into
 * binding and then calls initView. Showing goes through showDialog, which resets DialogFragment's
 * private shown flags by reflection and re-adds this instance in one transaction. The lifecycle
 * overrides wrap each superclass call with NBS tracing begin and end calls.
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
 * 基础视图页面
 *
 */
@NBSInstrumented
abstract class BaseBindingNullFragment<E : ViewDataBinding> : BaseFragment() {

    /**
     * Null until onCreateView assigns it; initView runs right after the assignment, so code there
     * can use it.
     */
    var binding: E? = null

    abstract val layoutId: Int

    abstract fun initView()

    open fun onDataReady() {}


    /**
     * Passes false, so a plain show never adds to the back stack; the commit still allows state
     * loss.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        showDialog(manager,tag,false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(javaClass.name, "com.jalberex.video.chat.base.BaseBindingNullFragment", container)
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        initView()
        val root = binding!!.root
        NBSFragmentSession.fragmentOnCreateViewEnd(javaClass.name, "com.jalberex.video.chat.base.BaseBindingNullFragment")
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onEmptyHook() { return }

    /**
     * Resets DialogFragment's private shown state via reflection so the dialog can be added again
     */
    private fun markDialogShown() {
        // The field lookup throws if DialogFragment lacks these private names; showDialog catches
        // that and only logs it.
        val mDismissedField = DialogFragment::class.java.getDeclaredField("mDismissed")
        mDismissedField.isAccessible = true
        mDismissedField.set(this, false)
        val mShownByMeField = DialogFragment::class.java.getDeclaredField("mShownByMe")
        mShownByMeField.isAccessible = true
        mShownByMeField.set(this, true)
    }

    /**
     * Removing and then adding in one transaction lets the same instance be shown again even when
     * it is already attached. The allowingStateLoss flag only decides whether the transaction goes
     * on the back stack under tag; the commit itself always allows state loss. Any exception,
     * reflection failures included, is logged and the dialog is not shown.
     */
    open fun showDialog(manager: FragmentManager, tag: String?, allowingStateLoss: Boolean) {
        try {
            markDialogShown()
            val transaction = manager.beginTransaction()
            transaction.remove(this)
            transaction.add(this, tag)
            if (allowingStateLoss) {
                transaction.addToBackStack(tag)
            }
            transaction.commitAllowingStateLoss()
        } catch (e: java.lang.Exception) {
            PPLog.e("dialog", "dialog show error")
        }
    }

    @JvmField
    var traceUnit: NBSTraceUnit? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment(javaClass.name)
        super.onCreate(savedInstanceState)
        NBSFragmentSession.fragmentOnCreateEnd(javaClass.name)
    }

    override fun onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(javaClass.name,isVisible)
        super.onPause()

    }

    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(javaClass.name, "com.jalberex.video.chat.base.BaseBindingNullFragment")
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(javaClass.name,"com.jalberex.video.chat.base.BaseBindingNullFragment")
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(javaClass.name,"com.jalberex.video.chat.base.BaseBindingNullFragment")
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(javaClass.name,"com.jalberex.video.chat.base.BaseBindingNullFragment")
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, javaClass.name)
        super.setUserVisibleHint(isVisibleToUser)
    }

}
