package com.jalberex.video.chat.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.postprocessors.IterativeBoxBlurPostProcessor
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.jalberex.video.chat.widget.FontTextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// ---- sizes ----
fun dp2px(dp: Int): Int = AppUtils.dp2px(dp)
fun dp2px(context: Context, dp: Float): Float = dp * context.resources.displayMetrics.density

// ---- starting screens ----
fun Fragment.launchActivityForResult(cls: Class<*>, bundle: Bundle?, requestCode: Int) =
    startFragmentForResultWithBundle(cls, bundle, requestCode)
fun startActivityForResultWithBundle(fragment: Fragment, cls: Class<*>, bundle: Bundle?, requestCode: Int) =
    fragment.startFragmentForResultWithBundle(cls, bundle, requestCode)
/** Starts the screen with the extras (in a new task when the context is no Activity). */
fun Context.jumpActivity(cls: Class<*>, bundle: Bundle?) =
    startActivity(Intent(this, cls).apply {
        bundle?.let { putExtras(it) }
        if (this@jumpActivity !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    })
fun showVipDialog(activity: Activity? = null, fragment: Fragment? = null, position: Int = 0, from: Int = 0) =
    JumpUtils.showVipDialog(activity, fragment, position, from)
/** Gives the view the height of the status bar. */
fun Activity.adjustStatusBarHeight(view: View) = setStatusBarHeight(view)

// ---- texts ----
/** Bold or regular text (a FontTextView switches its font). */
fun TextView.setBold(bold: Boolean) {
    if (this is FontTextView) isBold = bold else setTypeface(Typeface.create(typeface, if (bold) Typeface.BOLD else Typeface.NORMAL))
}
fun TextView.setUseBoldValue(bold: Boolean) = setBold(bold)
fun highlightMatches(text: String, color: Int, part: String): SpannableString = highlightText(text, color, part)

// ---- request states ----
fun Fragment.handleLoadingState(resource: Any?) = handleRequestState(resource)
fun Fragment.onRequestStateHandler(resource: Any?) = handleRequestState(resource)

// ---- lists ----
/** Calls loadMore when the list is scrolled to its end. */
fun RecyclerView.bindLoadMore(loadMore: () -> Unit) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)) loadMore()
        }
    })
}

// ---- images ----
fun SimpleDraweeView.bindImageUrl(url: String?) = setImageURI(url.orEmpty())
fun SimpleDraweeView.showAnimatedImage(resId: Int) = loadResourceImage(resId)
/** The animated wave of a user who is live. */
fun setLiveWave(view: SimpleDraweeView, resId: Int) = view.loadResourceImage(resId)
/** The picture blurred; the view's scale type crops it (round when asked). */
fun loadBlurCenterCrop(view: SimpleDraweeView, url: String?, circle: Boolean) {
    if (circle) view.hierarchy.roundingParams = com.facebook.drawee.generic.RoundingParams.asCircle()
    val request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url.orEmpty()))
        .setPostprocessor(IterativeBoxBlurPostProcessor(3, 25))
        .build()
    view.controller = Fresco.newDraweeControllerBuilder().setImageRequest(request).setOldController(view.controller).build()
}

// ---- timing ----
/** Counts down from totalSeconds once a second (onProgress gets the seconds left), then calls onFinish. */
fun CoroutineScope.countDown(totalSeconds: Int, onProgress: (Int) -> Unit, onFinish: () -> Unit): Job = launch {
    for (left in totalSeconds downTo 1) {
        onProgress(left)
        delay(1000L)
    }
    onProgress(0)
    onFinish()
}
