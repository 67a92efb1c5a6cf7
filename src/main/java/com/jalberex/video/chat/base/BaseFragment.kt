/*
 * Base fragment, which can also act as a dialog, with Dagger-injected ViewModel factory and
 * executors, a click debounce, a reusable loading dialog and helpers that scope ViewModels to the
 * fragment or its activity. The loading dialog is shared by showLoading, dismissLoading, onDestroy
 * and onDetach: showLoading builds it once and reuses it, and both teardown callbacks dismiss it
 * so it does not outlive the fragment.
 */
package com.jalberex.video.chat.base

import android.app.Dialog
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dorrivo.log.PPLog
import com.videochat.video.R
import dagger.android.support.DaggerAppCompatDialogFragment
import javax.inject.Inject
import unnamed.AppExecutors

/**
 * <pre>
 *     desc   : Fragment基类
 * </pre>
 */
abstract class BaseFragment : DaggerAppCompatDialogFragment() {
    //上次有效点击时间,用于防抖
    private var lastClickTime: Long = 0
        private set

    /**
     * Filled in by Dagger when the fragment attaches, so getViewModel and getActivityViewModel
     * must not run before onAttach.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var appExecutors: AppExecutors
    /**
     * Same instance as appExecutors under a second name.
     */
    val safeThread: AppExecutors get() = appExecutors
    var progressDialog: Dialog? = null
    /**
     * Key under which onSaveInstanceState stores the hidden flag; this class never reads it back.
     */
    private val stateKey = "STATE_SAVE_IS_HIDDEN"

    /**
     * Reading this has a side effect: false means the click is accepted and its time is stored,
     * true means it came within 500 ms of the last accepted click. Example: accepted at 1000, read
     * at 1300 gives true and keeps 1000, read at 1600 gives false and stores 1600.
     */
    val isFastClick: Boolean
        get() {
            var flag = true
            val currentClickTime = System.currentTimeMillis()
            if (currentClickTime - lastClickTime > 500) {
                flag = false
                lastClickTime = System.currentTimeMillis()
            }
            return flag
        }

    /** Called by pages that have nothing to show; the default does nothing. */
    open fun onEmptyHook() {}

    /** Back pressed on the host; true when the fragment handled it. */
    open fun onBackPressed(): Boolean = false

    /**
     * An empty child list makes any() false, so with the base code alone a true result has to come
     * from a subclass override somewhere down the visible chain.
     */
    open fun hasVisibleChild(): Boolean {
        return childFragmentManager.fragments.any { fragment ->
            !fragment.isHidden && fragment is BaseFragment && fragment.hasVisibleChild()
        }
    }

    // 显示加载对话框
    open fun showLoading() {
        // A dialog cannot be shown on a finishing or destroyed activity window, so the call is
        // skipped then.
        if (isDetached || lifecycleActivity == null || lifecycleActivity!!.isFinishing || lifecycleActivity!!.isDestroyed) return
        try {
            if (progressDialog == null) {
                // Built only once and kept; context!! throws when detached, which the catch below
                // logs.
                progressDialog = Dialog(context!!, R.style.progressdialog)
                progressDialog!!.setContentView(R.layout.process_dialog)
            }
            progressDialog?.let {
                it.show()
            }
        } catch (t: Exception) {
            PPLog.e(t.toString())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        dismissLoading()
    }

    /**
     * Dismisses directly, skipping the activity checks in dismissLoading, before super.onDetach.
     */
    override fun onDetach() {
        if (progressDialog != null) {
            progressDialog!!.dismiss()
        }
        super.onDetach()

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(stateKey, isHidden)
    }

    fun hideLoading() = dismissLoading()

    /**
     * Returns silently when the activity is gone, the fragment is detached or no dialog exists;
     * the dialog is kept for reuse, not cleared.
     */
    open fun dismissLoading() {
        if (lifecycleActivity == null || lifecycleActivity!!.isFinishing || lifecycleActivity!!.isDestroyed || isDetached) return
        if (progressDialog == null) return
        if (progressDialog!!.isShowing) {
            try {
                if (progressDialog != null) {
                    progressDialog!!.dismiss()
                }
            } catch (t: Exception) {
                PPLog.e(t.toString())
            }

        }
    }

    /**
     * Scoped to this fragment, so repeated calls with the same class return the same instance.
     */
    fun <T : ViewModel> getViewModel(modelClass: Class<T>): T {
        return ViewModelProvider(this, viewModelFactory).get(modelClass)
    }

    /**
     * Scoped to the host activity and shared with any fragment asking for the same class;
     * requireActivity throws when detached.
     */
    fun <T : ViewModel> getActivityViewModel(modelClass: Class<T>): T {
        return ViewModelProvider(requireActivity(), viewModelFactory).get(modelClass)
    }
}
