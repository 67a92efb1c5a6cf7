/*
 * Gathers extensions and top-level helpers for visibility, sizes, screen starts, request states,
 * texts, Fresco images and view backgrounds, with many names forwarding to one implementation
 * each. Helpers that find no context fall back to BMApplication.context, which throws if it is
 * still null. Navigation helpers build an Intent from the fragment's context, add extras or flags,
 * start it and in some cases finish the host activity afterwards. A BackgroundBuilder holds one
 * GradientDrawable that the chained helpers edit in place, and applyToView puts it on the view.
 * The UiExtends object repeats the helpers with the receiver as the first argument.
 */
package com.jalberex.video.chat.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Animatable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo
import com.jalberex.video.chat.BMApplication
import com.jalberex.video.chat.api.ApiState
import com.jalberex.video.chat.base.BMToolBar
import com.jalberex.video.chat.base.BaseActivity
import com.jalberex.video.chat.base.BaseFragment
import com.jalberex.video.chat.business.login.SelectLoginRegisterActivity
import com.jalberex.video.chat.business.main.MainActivity
import com.jalberex.video.chat.common.UserConfig
import com.videochat.video.R
import java.util.Locale
import kotlin.reflect.KClass
import unnamed.Resource

// ---- visibility ----
fun View.setVisibleOrGone(visible: Boolean) {
    // GONE, not INVISIBLE, so a hidden view takes no layout space.
    visibility = if (visible) View.VISIBLE else View.GONE
}
/**
 * visibleOrGone and setVisible are other names for the same call.
 */
fun View.visibleOrGone(visible: Boolean) = setVisibleOrGone(visible)
fun View.setVisible(visible: Boolean) = setVisibleOrGone(visible)
/**
 * The setter gets its own JVM name because the setVisible extension above compiles to the same
 * static signature. Reading gives true only for VISIBLE; both INVISIBLE and GONE read false.
 */
@set:JvmName("setVisibleValue")
var View.visible: Boolean
    get() = visibility == View.VISIBLE
    set(value) = setVisibleOrGone(value)

// ---- sizes ----
fun Context.dpToPx(dp: Number): Int = (dp.toFloat() * resources.displayMetrics.density + 0.5f).toInt()
/**
 * The JvmName keeps this two-argument form apart from the Context extension, which has the same
 * JVM signature. The 0.5 added before truncating rounds to nearest: 10 dp at density 2.75 gives
 * 27.5 + 0.5, truncated to 28.
 */
@JvmName("dpToPxOf") fun dpToPx(context: Context, dp: Number): Int = context.dpToPx(dp)
/**
 * Without a context the conversion goes through AppUtils.dp2px; dpToPxApp and toPx do the same.
 */
fun dpToPx(dp: Number): Int = AppUtils.dp2px(dp)
fun dpToPxApp(dp: Number): Int = AppUtils.dp2px(dp)
fun toPx(dp: Number): Int = AppUtils.dp2px(dp)
/**
 * A detached fragment has no context, so the application context's density is used instead.
 */
fun Fragment.fragmentDpToPx(dp: Number): Int = (context ?: BMApplication.context!!).dpToPx(dp)
/**
 * Same reason for the JvmName as with dpToPxOf: the Java signature would clash with the extension.
 */
@JvmName("fragmentDpToPxOf") fun fragmentDpToPx(fragment: Fragment, dp: Number): Int = fragment.fragmentDpToPx(dp)

/**
 * Resolves a context from whatever owner a caller has: a Context is used as is, a View gives its
 * own, a Fragment gives its context. A detached fragment, null or any other object falls back to
 * the application context.
 */
private fun contextOf(owner: Any?): Context = when (owner) {
    is Context -> owner
    is Fragment -> owner.context ?: BMApplication.context!!
    is View -> owner.context
    else -> BMApplication.context!!
}
/**
 * The width comes from the display metrics of the resolved context; screenWidth and screenHeight
 * pass null and so read the application's.
 */
fun getScreenWidth(owner: Any?): Int = contextOf(owner).resources.displayMetrics.widthPixels
fun getScreenHeight(owner: Any?): Int = contextOf(owner).resources.displayMetrics.heightPixels
fun Activity.getScreenWidth(): Int = resources.displayMetrics.widthPixels
fun Activity.getScreenHeight(): Int = resources.displayMetrics.heightPixels
fun screenWidth(): Int = getScreenWidth(null)
fun screenHeight(): Int = getScreenHeight(null)
fun Fragment.getFragmentScreenWidth(): Int = getScreenWidth(this)
fun Fragment.getFragmentScreenHeight(): Int = getScreenHeight(this)

/** Gives the view the height of the status bar. */
fun setStatusBarHeight(view: View) {
    // The height is looked up by name among the platform's dimensions; an id of 0 means not found,
    // and the height is then set to 0.
    val res = view.resources
    val id = res.getIdentifier("status_bar_height", "dimen", "android")
    // Assigning the params back, rather than only editing them, makes the view request a new
    // layout so the height takes effect.
    view.layoutParams = view.layoutParams?.apply { height = if (id > 0) res.getDimensionPixelSize(id) else 0 }
}

fun Activity?.hideSoftInput(view: View?) {
    // The given view is preferred, then the activity's focused view; with neither there is nothing
    // to hide from, and the call returns.
    val target = view ?: this?.currentFocus ?: return
    (target.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(target.windowToken, 0)
}
/**
 * When the view's context is not an Activity the receiver is null, which still works because the
 * view itself is then the target.
 */
fun View.hideKeyboard() = (context as? Activity).hideSoftInput(this)
/**
 * With no focused view nothing happens.
 */
fun Activity.hideKeyboard() = hideSoftInput(currentFocus)

// ---- request states ----
/** Loading shows the fragment's progress dialog; a result closes it, and an error shows its message. */
fun Fragment.handleRequestState(resource: Any?) {
    // Anything that is not a Resource is ignored, so callers may pass any observed value.
    val state = when (resource) {
        is Resource<*> -> resource.status
        else -> return
    }
    // Only a BaseFragment has the loading dialog; other fragments skip the show and dismiss steps
    // but still get the error toast.
    val base = this as? BaseFragment
    when (state) {
        ApiState.LOADING -> base?.showLoading()
        ApiState.SUCCESS -> base?.dismissLoading()
        ApiState.ERROR -> {
            base?.dismissLoading()
            val message = (resource as? Resource<*>)?.message
            // A null or empty message falls back to the generic network error text.
            AppUtils.showToast(this, if (message.isNullOrEmpty()) AppUtils.getString(R.string.network_error) else message)
        }
    }
}
/**
 * Java-facing form taking the fragment as an argument; handleResource below is another name for
 * it.
 */
@JvmName("handleRequestStateOf") fun handleRequestState(fragment: Fragment, resource: Any?) = fragment.handleRequestState(resource)
fun Fragment.handleResource(resource: Any?) = handleRequestState(resource)

// ---- title bar ----
fun setTitleBarWithResId(fragment: Fragment, root: View, resId: Int) {
    // The host activity is cast to BaseActivity, so the fragment must be attached to one; the
    // toolbar is built over root.
    BMToolBar(root, fragment.activity as BaseActivity).setTitleRes(resId)
}
/**
 * Looks for a toolbar_title child first, then treats the view itself as the title if it is a
 * TextView; otherwise nothing is set.
 */
fun setTitleBarWithText(titleBar: View?, title: String?) {
    (titleBar?.findViewById<TextView>(R.id.toolbar_title) ?: titleBar as? TextView)?.text = title
}

// ---- starting screens ----
fun Fragment.startFragmentActivity(cls: Class<*>) = startActivity(Intent(requireContext(), cls))
/**
 * The JvmName avoids a clash with the extension's static signature.
 */
@JvmName("startFragmentActivityOf") fun startFragmentActivity(fragment: Fragment, cls: Class<*>) = fragment.startFragmentActivity(cls)
fun Fragment.startFragmentActivityWithBundle(cls: Class<*>, bundle: Bundle?) =
    startActivity(Intent(requireContext(), cls).apply { bundle?.let { putExtras(it) } })
@JvmName("startFragmentActivityWithBundleOf") fun startFragmentActivityWithBundle(fragment: Fragment, cls: Class<*>, bundle: Bundle?) =
    fragment.startFragmentActivityWithBundle(cls, bundle)
/**
 * The new screen is started before the host finishes; without an activity only the start happens.
 */
fun Fragment.startFragmentActivityAndFinish(cls: Class<*>) {
    startFragmentActivity(cls)
    activity?.finish()
}
/**
 * Same order as above: start with the extras first, then finish the host if there is one.
 */
fun startFragmentActivityWithBundleAndFinish(fragment: Fragment, cls: Class<*>, bundle: Bundle?) {
    fragment.startFragmentActivityWithBundle(cls, bundle)
    fragment.activity?.finish()
}
/**
 * The result comes back to this fragment's onActivityResult under requestCode.
 */
@Suppress("DEPRECATION")
fun Fragment.startFragmentForResultWithBundle(cls: Class<*>, bundle: Bundle?, requestCode: Int) =
    startActivityForResult(Intent(requireContext(), cls).apply { bundle?.let { putExtras(it) } }, requestCode)
@JvmName("startFragmentForResultWithBundleOf") fun startFragmentForResultWithBundle(fragment: Fragment, cls: Class<*>, bundle: Bundle?, requestCode: Int) =
    fragment.startFragmentForResultWithBundle(cls, bundle, requestCode)
/**
 * The same start without extras.
 */
fun Fragment.startFragmentForResult(cls: Class<*>, requestCode: Int) = startFragmentForResultWithBundle(cls, null, requestCode)

/**
 * A non-Activity context, such as the application, has no task to start into, so NEW_TASK is
 * added; an Activity starts the screen in its own task.
 */
fun launchActivity(context: Context, cls: Class<*>) =
    context.startActivity(Intent(context, cls).apply { if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) })
/** Starts the screen with the extras; the context should be an Activity (no new-task flag is added). */
fun Context.launchActivityWithFlag(cls: Class<*>, bundle: Bundle?, flag: Int? = -1) =
    startActivity(Intent(this, cls).apply { bundle?.let { putExtras(it) }; if (flag != null && flag != -1) addFlags(flag) })
/**
 * The following names all forward to the fragment starts above; the KClass forms pass cls.java.
 */
fun Fragment.launchActivity(cls: Class<*>, bundle: Bundle? = null) = startFragmentActivityWithBundle(cls, bundle)
fun Fragment.startActivityWithExtras(cls: Class<*>, bundle: Bundle?) = startFragmentActivityWithBundle(cls, bundle)
fun Fragment.openActivity(cls: KClass<*>) = startFragmentActivity(cls.java)
fun Fragment.toActivity(cls: KClass<*>) = startFragmentActivity(cls.java)
fun Fragment.jumpToActivity(cls: KClass<*>) = startFragmentActivity(cls.java)
fun launchActivityFromFragment(fragment: Fragment, cls: KClass<*>) = fragment.startFragmentActivity(cls.java)
/**
 * block may change the intent, for example add extras or flags, before it is started.
 */
fun launchActivityWithIntentCallback(fragment: Fragment, cls: KClass<*>, block: (Intent) -> Unit) =
    fragment.startActivity(Intent(fragment.requireContext(), cls.java).also(block))
/**
 * Both names start the screen and then finish the host activity.
 */
fun Fragment.switchToActivity(cls: KClass<*>) = startFragmentActivityAndFinish(cls.java)
fun Fragment.startActivityFromFragmentAndFinish(cls: KClass<*>) = startFragmentActivityAndFinish(cls.java)
/**
 * The JvmName keeps the Java signature apart from the extension.
 */
@JvmName("startActivityFromFragmentAndFinishOf") fun startActivityFromFragmentAndFinish(fragment: Fragment, cls: KClass<*>) = fragment.startActivityFromFragmentAndFinish(cls)

/** Opens the main screen (new task, the current one finished). */
fun Fragment.startMainActivity(block: (Intent) -> Unit) {
    // NEW_TASK with CLEAR_TASK removes every other activity of the task, so the main screen
    // becomes its root.
    val intent = Intent(requireContext(), MainActivity::class.java)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    // block runs after the flags are set, so it can add extras or change the flags before the
    // start.
    block(intent)
    startActivity(intent)
    // finish only runs when the fragment still has an activity.
    activity?.finish()
}
/**
 * Another name for startMainActivity.
 */
fun Fragment.openMainPage(block: (Intent) -> Unit) = startMainActivity(block)

/** The main screen for a logged-in user (uid and token stored), the login choice otherwise. */
fun Fragment.startMainActivityOrLogin(block: (Intent) -> Unit) {
    // Logged in means a uid above 0 and a non-empty token, with a missing uid counted as 0. For
    // example uid 42 with an empty token goes to the login choice.
    if ((UserConfig.getUid() ?: 0L) > 0L && !UserConfig.getUserToken().isNullOrEmpty()) {
        startMainActivity(block)
    } else {
        // The login screen is started without clearing flags; only the current activity is
        // finished after it.
        startActivity(Intent(requireContext(), SelectLoginRegisterActivity::class.java).also(block))
        activity?.finish()
    }
}

// ---- texts and drawables ----
fun getAppColor(resId: Int): Int = ContextCompat.getColor(BMApplication.context!!, resId)

/** The country of an ISO code in the user's language; the text itself when it is no code. */
fun TextView.setCountryText(country: String?) {
    // A null country is shown as empty text.
    val code = country.orEmpty()
    // Only two-letter strings are treated as codes and shown in the device's language, so "de"
    // becomes a country name; longer text such as "DEU" is shown as given.
    text = if (code.length == 2) Locale("", code.uppercase(Locale.US)).displayCountry else code
}

/** A drawable of sizeDp x sizeDp on one side: 0 left/start, 1 top, 2 right/end, 3 bottom. */
fun TextView.setDrawableWithBounds(widthDp: Int, heightDp: Int, resId: Int, position: Int) {
    // A resId of 0 gives no drawable, which clears the chosen side; the bounds come from width and
    // height converted from dp.
    val drawable = if (resId == 0) null else ContextCompat.getDrawable(context, resId)
        ?.apply { setBounds(0, 0, context.dpToPx(widthDp), context.dpToPx(heightDp)) }
    // Only the chosen slot is filled and the rest stay null, so drawables on other sides are
    // removed. A position outside 0..3 leaves all four sides empty.
    val sides = arrayOfNulls<android.graphics.drawable.Drawable>(4).also { if (position in 0..3) it[position] = drawable }
    // The relative setter treats slot 0 as start and slot 2 as end, which swap sides in
    // right-to-left layouts.
    setCompoundDrawablesRelative(sides[0], sides[1], sides[2], sides[3])
}
/**
 * The JvmName avoids a clash with the extension's static signature.
 */
@JvmName("setDrawableWithBoundsOf") fun setDrawableWithBounds(view: TextView, widthDp: Int, heightDp: Int, resId: Int, position: Int) =
    view.setDrawableWithBounds(widthDp, heightDp, resId, position)
/**
 * Square drawable: the single size is used for both width and height.
 */
fun TextView.setDrawableWithSize(sizeDp: Int, resId: Int, position: Int) = setDrawableWithBounds(sizeDp, sizeDp, resId, position)
/**
 * The default position 2 puts the drawable at the end.
 */
fun TextView.setTextDrawable(sizeDp: Int, resId: Int, position: Int = 2) = setDrawableWithBounds(sizeDp, sizeDp, resId, position)
fun TextView.setLeftIcon(widthDp: Int, heightDp: Int, resId: Int, position: Int) = setDrawableWithBounds(widthDp, heightDp, resId, position)
/**
 * The rect's width and height are read as dp and its position is ignored; every other compound
 * drawable is cleared.
 */
fun TextView.setStartDrawable(bounds: Rect, resId: Int) {
    val drawable = ContextCompat.getDrawable(context, resId)
        ?.apply { setBounds(0, 0, context.dpToPx(bounds.width()), context.dpToPx(bounds.height())) }
    setCompoundDrawablesRelative(drawable, null, null, null)
}

/** The text with every occurrence of the part in the given colour. */
fun highlightText(text: String, color: Int, part: String): SpannableString {
    val span = SpannableString(text)
    // An empty part would match at every index without moving forward, so it is skipped.
    if (part.isNotEmpty()) {
        // The search resumes after each match, so matches never overlap: "aaa" with part "aa"
        // colours only the first two letters.
        var start = text.indexOf(part)
        while (start >= 0) {
            // EXCLUSIVE_EXCLUSIVE keeps text later typed at either edge from taking the colour.
            span.setSpan(ForegroundColorSpan(color), start, start + part.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            start = text.indexOf(part, start + part.length)
        }
    }
    return span
}

// ---- images (Fresco) ----
/** The default picture of a user of that gender (2 is female). */
fun placeholderBySex(gender: Int?): Int = if (gender == 2) R.mipmap.default_woman_icon else R.mipmap.default_man_icon
/**
 * The placeholder shows while the picture loads or when there is none.
 */
fun SimpleDraweeView.bindPlaceholderBySex(gender: Int?) = hierarchy.setPlaceholderImage(placeholderBySex(gender))
@JvmName("bindPlaceholderBySexOf") fun bindPlaceholderBySex(view: SimpleDraweeView, gender: Int?) = view.bindPlaceholderBySex(gender)
fun SimpleDraweeView.setGenderPlaceholder(gender: Int?) = bindPlaceholderBySex(gender)
/** A Fresco view loads the picture over its placeholder; a plain ImageView shows the placeholder. */
fun View.setAvatarImage(url: String?, gender: Int?) {
    // View types other than SimpleDraweeView and ImageView are left unchanged.
    when (this) {
        is SimpleDraweeView -> {
            // The placeholder is set before the URI, so it already shows while the request runs.
            bindPlaceholderBySex(gender)
            setImageURI(url.orEmpty())
        }
        is ImageView -> setImageResource(placeholderBySex(gender))
    }
}
fun SimpleDraweeView.loadAvatar(url: String?, gender: Int?) = setAvatarImage(url, gender)
fun SimpleDraweeView.setUserAvatar(uid: Long?, url: String?, gender: Int?) = setAvatarImage(url, gender)
/**
 * Both forms pass a null url as an empty string rather than null.
 */
fun loadImage(view: SimpleDraweeView, url: String?) = view.setImageURI(url.orEmpty())
fun SimpleDraweeView.loadImageUrl(url: String?) = setImageURI(url.orEmpty())
/** Plays an animated picture (GIF, WebP, ...) from a Uri, looping. */
fun SimpleDraweeView.loadAnimUri(uri: Uri) {
    // Handing over the old controller lets Fresco reuse it. Autoplay starts the animation as soon
    // as it is ready.
    controller = Fresco.newDraweeControllerBuilder().setUri(uri).setAutoPlayAnimations(true).setOldController(controller).build()
}
fun SimpleDraweeView.loadAnimUrl(url: String?) = loadAnimUri(Uri.parse(url.orEmpty()))
fun View.loadResourceImage(resId: Int) {
    if (this is SimpleDraweeView) loadAnimUri(Uri.parse("res:///$resId")) else (this as? ImageView)?.setImageResource(resId)
}
/**
 * The JvmName avoids a clash with the extension's static signature.
 */
@JvmName("loadResourceImageOf") fun loadResourceImage(view: View, resId: Int) = view.loadResourceImage(resId)
fun SimpleDraweeView.loadGifRes(resId: Int) = loadResourceImage(resId)

/** Sets the view's aspect ratio to the loaded picture's. */
class ImageLoadListener(private val view: View) : BaseControllerListener<ImageInfo>() {
    // Runs once the final picture is set; only SimpleDraweeViews are resized.
    override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
        // A height above 0 avoids dividing by zero. For example, a 1080 x 1920 picture gives a
        // ratio of 0.5625, and the view's height then follows its width.
        if (view is SimpleDraweeView && imageInfo != null && imageInfo.height > 0) view.aspectRatio = imageInfo.width.toFloat() / imageInfo.height
    }
}

// ---- background builder ----
/** A rounded, filled background built step by step and then set on its view. */
class BackgroundBuilder(val view: View) {
    /**
     * One drawable per builder, changed in place by each step and shown only through applyToView.
     */
    val drawable = GradientDrawable()
}
fun backgroundBuilder(view: View) = BackgroundBuilder(view)
/**
 * Color.parseColor takes "#RRGGBB" or "#AARRGGBB" and throws IllegalArgumentException for unknown
 * colours.
 */
fun BackgroundBuilder.solidColor(color: String): BackgroundBuilder = apply { drawable.setColor(Color.parseColor(color)) }
fun BackgroundBuilder.solidColor(color: Int): BackgroundBuilder = apply { drawable.setColor(color) }
/**
 * The radius is converted from dp with the view's own density.
 */
fun BackgroundBuilder.cornerRadius(radiusDp: Number): BackgroundBuilder = apply { drawable.cornerRadius = view.context.dpToPx(radiusDp).toFloat() }
/** Radii in pixels: top-left, top-right, bottom-right, bottom-left. */
fun BackgroundBuilder.cornerRadii(topLeft: Number, topRight: Number, bottomRight: Number, bottomLeft: Number): BackgroundBuilder = apply {
    val r = listOf(topLeft, topRight, bottomRight, bottomLeft).map { it.toFloat() }
    // GradientDrawable expects eight values, an x and y radius per corner clockwise from top-left.
    // Each corner gets equal x and y, so (8, 8, 0, 0) rounds only the top two corners.
    drawable.cornerRadii = floatArrayOf(r[0], r[0], r[1], r[1], r[2], r[2], r[3], r[3])
}
/**
 * Sets the drawable as the view's background and returns the same builder.
 */
fun BackgroundBuilder.applyToView(): BackgroundBuilder = also { view.background = drawable }

/** The same helpers with the receiver as first argument. */
object UiExtends {
    /**
     * setVisible is another name for the same GONE-hiding call.
     */
    fun setVisibleOrGone(view: View, visible: Boolean) = view.setVisibleOrGone(visible)
    fun setVisible(view: View, visible: Boolean) = view.setVisibleOrGone(visible)
    fun dpToPx(context: Context, dp: Number): Int = context.dpToPx(dp)
    fun dpToPxApp(dp: Number): Int = AppUtils.dp2px(dp)
    fun fragmentDpToPx(fragment: Fragment, dp: Number): Int = fragment.fragmentDpToPx(dp)
    /**
     * The fully qualified name reaches the top-level function instead of calling this member
     * again.
     */
    fun getScreenHeight(owner: Any?): Int = com.jalberex.video.chat.util.getScreenHeight(owner)
    fun getScreenWidth(owner: Any?): Int = com.jalberex.video.chat.util.getScreenWidth(owner)
    fun getFragmentScreenWidth(fragment: Fragment): Int = fragment.getFragmentScreenWidth()
    fun getAppColor(resId: Int): Int = com.jalberex.video.chat.util.getAppColor(resId)
    /**
     * Tried in order: the given context, then the fragment's, then the application's.
     */
    fun getContextOrDefault(fragment: Fragment, context: Context?): Context = context ?: fragment.context ?: BMApplication.context!!
    fun getSafeContext(fragment: Fragment): Context = fragment.context ?: BMApplication.context!!
    /**
     * Active means added, not detached, and hosted by an activity that is not finishing; a
     * fragment with no activity counts as inactive.
     */
    fun isFragmentActive(fragment: Fragment): Boolean =
        fragment.isAdded && !fragment.isDetached && fragment.activity?.isFinishing == false
    fun setStatusBarHeight(view: View) = com.jalberex.video.chat.util.setStatusBarHeight(view)
    fun hideSoftInput(activity: Activity?, view: View?) = activity.hideSoftInput(view)

    /**
     * Three names for the same request-state handling.
     */
    fun handleRequestState(fragment: Fragment, resource: Any?) = fragment.handleRequestState(resource)
    fun handleResourceState(fragment: Fragment, resource: Any?) = fragment.handleRequestState(resource)
    fun handleLoading(fragment: Fragment, resource: Any?) = fragment.handleRequestState(resource)
    /**
     * Error codes and messages go straight to AppUtils' toasts, with no loading dialog involved.
     */
    fun handleErrorCode(owner: Any?, code: Int?) = AppUtils.showErrorCode(owner, code)
    fun showErrorMessage(owner: Any?, message: String?) = AppUtils.showToast(owner, message)

    /**
     * Forwards to the top-level form, which requires a BaseActivity host.
     */
    fun setTitleBarWithResId(fragment: Fragment, root: View, resId: Int) =
        com.jalberex.video.chat.util.setTitleBarWithResId(fragment, root, resId)
    fun startFragmentActivity(fragment: Fragment, cls: Class<*>) = fragment.startFragmentActivity(cls)
    fun startFragmentActivityWithBundle(fragment: Fragment, cls: Class<*>, bundle: Bundle?) =
        fragment.startFragmentActivityWithBundle(cls, bundle)
    /**
     * The host activity finishes after the new screen is started.
     */
    fun startFragmentActivityWithBundleAndFinish(fragment: Fragment, cls: Class<*>, bundle: Bundle?) =
        com.jalberex.video.chat.util.startFragmentActivityWithBundleAndFinish(fragment, cls, bundle)
    fun startFragmentForResultWithBundle(fragment: Fragment, cls: Class<*>, bundle: Bundle?, requestCode: Int) =
        fragment.startFragmentForResultWithBundle(cls, bundle, requestCode)
    /**
     * Adds NEW_TASK only when the context is not an Activity, as in the top-level form.
     */
    fun launchActivity(context: Context, cls: Class<*>) = com.jalberex.video.chat.util.launchActivity(context, cls)
    fun launchActivityFromFragment(fragment: Fragment, cls: KClass<*>) = fragment.startFragmentActivity(cls.java)
    fun launchActivityWithIntentCallback(fragment: Fragment, cls: KClass<*>, block: (Intent) -> Unit) =
        com.jalberex.video.chat.util.launchActivityWithIntentCallback(fragment, cls, block)
    fun startActivityFromFragmentAndFinish(fragment: Fragment, cls: KClass<*>) = fragment.startActivityFromFragmentAndFinish(cls)
    fun startMainActivityOrLogin(fragment: Fragment, block: (Intent) -> Unit) = fragment.startMainActivityOrLogin(block)

    /**
     * Views that are not TextViews are ignored.
     */
    fun setCountryText(view: View, country: String?) = (view as? TextView)?.setCountryText(country)
    fun setDrawableWithSize(view: TextView, sizeDp: Int, resId: Int, position: Int) = view.setDrawableWithSize(sizeDp, resId, position)
    fun setTextDrawable(view: TextView, sizeDp: Int, resId: Int, position: Int = 2) = view.setTextDrawable(sizeDp, resId, position)
    fun highlightText(text: String, color: Int, part: String): SpannableString =
        com.jalberex.video.chat.util.highlightText(text, color, part)
    /**
     * JvmStatic lets Java call it without going through INSTANCE.
     */
    @JvmStatic
    fun setImageResource(view: ImageView, resId: Int) = view.setImageResource(resId)

    fun bindPlaceholderBySex(view: SimpleDraweeView, gender: Int?) = view.bindPlaceholderBySex(gender)
    fun setAvatarImage(view: View, url: String?, gender: Int?) = view.setAvatarImage(url, gender)
    fun bindHeadImage(view: View, gender: Int?, url: String?) = view.setAvatarImage(url, gender)
    fun setUserAvatar(view: View, uid: Long?, url: String?, gender: Int?) = view.setAvatarImage(url, gender)
    fun loadImage(view: SimpleDraweeView, url: String?) = view.loadImageUrl(url)
    fun loadCenterCropOnly(view: SimpleDraweeView, url: String?) = view.loadImageUrl(url)
    fun loadGif(view: View, resId: Int) = view.loadResourceImage(resId)
    fun loadResourceImage(view: View, resId: Int) = view.loadResourceImage(resId)
    fun setAnimatedImageRes(view: View, resId: Int) = view.loadResourceImage(resId)
    fun loadAnimationUrl(view: SimpleDraweeView, url: String?) = view.loadAnimUrl(url)
    fun loadAnimationUri(view: SimpleDraweeView, uri: Uri) = view.loadAnimUri(uri)
    /**
     * The fully qualified name reaches the class constructor, since this member has the same name.
     */
    fun ImageLoadListener(view: View) = com.jalberex.video.chat.util.ImageLoadListener(view)
    // The listeners of the blurred pictures do the same.
    fun BlurControllerListener(view: View) = com.jalberex.video.chat.util.ImageLoadListener(view)
    /**
     * The blur listeners, ResourceBlurListener and UrlBlurListener all build the same aspect-ratio
     * listener.
     */
    fun ResourceBlurListener(view: View) = com.jalberex.video.chat.util.ImageLoadListener(view)
    fun UrlBlurListener(view: View) = com.jalberex.video.chat.util.ImageLoadListener(view)

    /**
     * Both return a fresh builder; nothing shows until applyDrawable or applyBackground.
     */
    fun setDrawableBackground(view: View) = BackgroundBuilder(view)
    fun backgroundBuilder(view: View) = BackgroundBuilder(view)
    /**
     * The colour helpers forward to the builder; the string forms follow parseColor's rules.
     */
    fun setSolidColor(builder: BackgroundBuilder, color: Int) = builder.solidColor(color)
    fun setSolidColorString(builder: BackgroundBuilder, color: String) = builder.solidColor(color)
    fun solidColor(builder: BackgroundBuilder, color: String) = builder.solidColor(color)
    /**
     * cornerRadius takes dp, while the cornerRadii forms below take pixels.
     */
    fun setCornerRadius(builder: BackgroundBuilder, radiusDp: Number) = builder.cornerRadius(radiusDp)
    fun setCornerRadii(builder: BackgroundBuilder, topLeft: Number, topRight: Number, bottomRight: Number, bottomLeft: Number) =
        builder.cornerRadii(topLeft, topRight, bottomRight, bottomLeft)
    fun cornerRadii(builder: BackgroundBuilder, topLeft: Number, topRight: Number, bottomRight: Number, bottomLeft: Number) =
        builder.cornerRadii(topLeft, topRight, bottomRight, bottomLeft)
    /**
     * Both names set the drawable as the view's background.
     */
    fun applyDrawable(builder: BackgroundBuilder) = builder.applyToView()
    fun applyBackground(builder: BackgroundBuilder) = builder.applyToView()

    /** Fades the view in (shown) or out (then gone). */
    fun animateFade(view: View, show: Boolean) {
        // Cancelling first keeps a pending fade-out from hiding the view after it was shown again,
        // since a cancelled animation skips its end action.
        view.animate().cancel()
        if (show) {
            // Starting from 0 makes the fade-in run from transparent even if the view was already
            // fully shown.
            view.alpha = 0f
            view.visibility = View.VISIBLE
            view.animate().alpha(1f).setDuration(200L).start()
        } else {
            // The view stays VISIBLE while fading and turns GONE only at the end; its alpha stays
            // 0 until the next fade-in resets it.
            view.animate().alpha(0f).setDuration(200L).withEndAction { view.visibility = View.GONE }.start()
        }
    }
}
