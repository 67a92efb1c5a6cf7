/*
 * A base helper that shows a shared loading dialog while the view model's loading state asks for
 * it. The constructor subscribes to loadingState, and release must be called to unsubscribe and
 * cancel the dialog. A counter matches show and hide calls, so overlapping loads keep the dialog
 * up until the last one ends.
 */
package unnamed

import android.app.Dialog
import android.content.Intent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.dorrivo.log.PPLog
import com.jalberex.video.chat.base.BaseViewModel
import com.videochat.video.R
import java.util.concurrent.atomic.AtomicInteger

abstract class LoadingDialogHelper<T : ViewDataBinding, K : BaseViewModel>(
    val binding: T,
    val viewModel: K
) : HelperLifecycle {

    val context = binding.root.context

    /**
     * Built on first use from the binding's context with the progress dialog style and layout.
     */
    private val dialog by lazy {
        Dialog(binding.root.context, R.style.progressdialog).apply {
            this.setContentView(R.layout.process_dialog)
        }
    }

    /**
     * Events whose content is already handled give null and are ignored. true shows the dialog and
     * false hides it.
     */
    private val loadingObserver = Observer<Resource<Boolean>> { resource ->
        resource.getContentIfNotHandled()?.let {
            if (it) showLoading() else hideLoading()
        }
    }

    /**
     * This is the number of loads still pending. For example, two shows and then one hide leave 1,
     * so the dialog stays up, and a second hide reaches 0 and dismisses it.
     */
    private var pendingCount = AtomicInteger()

    init {
        // observeForever is not tied to a lifecycle, so the observer stays registered until
        // release removes it.
        viewModel.getUseCaseList().loadingState.observeForever(loadingObserver)
    }

    /**
     * 销毁
     */
    open fun release() {
        viewModel.getUseCaseList().loadingState.removeObserver(loadingObserver)
        if (dialog.isShowing) {
            dialog.cancel()
        }
    }

    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    fun showLoading() {
        // The count goes up even when show throws, and a later hide still takes it back off.
        pendingCount.incrementAndGet()
        try {
            if (!dialog.isShowing)
                dialog.show()
        } catch (e: Exception) {
            PPLog.e("$e")
        }
    }

    fun hideLoading() {
        try {
            val newCount = pendingCount.decrementAndGet()
            if (dialog.isShowing && newCount == 0)
                dialog.dismiss()
        } catch (e: Exception) {
            PPLog.e("$e")
        }
    }

}
