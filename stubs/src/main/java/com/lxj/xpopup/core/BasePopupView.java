// Stand-in for XPopup (com.github.li-xiaojun:XPopup, JitPack only, not served): the base popup, shown as a real full-screen dialog holding the popup's layout.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.enums.PopupStatus;
import com.lxj.xpopup.interfaces.XPopupCallback;

/**
 * The popup is itself the dialog's full-screen content: the shadow fills it and the layout of
 * getImplLayoutId() sits where the subclass places it. init() runs once, on the first show, and
 * inflates the layout before onCreate(). Showing and dismissing happen at once, with no animation.
 * A touch outside the layout, or back, dismisses when the popup's options allow it.
 */
public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    public Dialog dialog;
    public PopupStatus popupStatus = PopupStatus.Dismiss;

    private View implView;
    private boolean initialized;
    private boolean destroyed;
    private Runnable dismissWithRunnable;
    private LifecycleEventObserver lifecycleObserver;

    public BasePopupView(Context context) {
        super(context);
        setClickable(true);
    }

    /** The layout inflated into the popup. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** 0 keeps the size the layout asks for. */
    protected int getPopupWidth() {
        return popupInfo == null ? 0 : popupInfo.popupWidth;
    }

    protected int getPopupHeight() {
        return popupInfo == null ? 0 : popupInfo.popupHeight;
    }

    protected int getMaxWidth() {
        return popupInfo == null ? 0 : popupInfo.maxWidth;
    }

    protected int getMaxHeight() {
        return popupInfo == null ? 0 : popupInfo.maxHeight;
    }

    /**
     * Nothing in this stub calls this hook. XPopup plays the animator a subclass returns here when
     * the popup shows and when it is dismissed.
     */
    protected PopupAnimator getPopupAnimator() {
        return null;
    }

    /** Where the inflated layout sits inside the full-screen popup. */
    protected int getContentGravity() {
        return Gravity.CENTER;
    }

    /** Used when the layout's root gives no size of its own. */
    protected int getDefaultContentWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public View getPopupImplView() {
        return implView;
    }

    public View getPopupContentView() {
        return implView;
    }

    protected void init() {
        addInnerContent();
        onCreate();
    }

    /** Inflates getImplLayoutId() into this view, sized and placed as the subclass asks. */
    protected void addInnerContent() {
        if (implView != null || getImplLayoutId() == 0) {
            return;
        }
        implView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
        ViewGroup.LayoutParams source = implView.getLayoutParams();
        FrameLayout.LayoutParams params = source instanceof FrameLayout.LayoutParams
                ? (FrameLayout.LayoutParams) source
                : new FrameLayout.LayoutParams(source != null ? source.width : getDefaultContentWidth(),
                        source != null ? source.height : ViewGroup.LayoutParams.WRAP_CONTENT);
        if (getPopupWidth() > 0) {
            params.width = getPopupWidth();
        } else if (getMaxWidth() > 0 && params.width == ViewGroup.LayoutParams.MATCH_PARENT) {
            params.width = getMaxWidth();
        }
        if (getPopupHeight() > 0) {
            params.height = getPopupHeight();
        } else if (getMaxHeight() > 0 && params.height == ViewGroup.LayoutParams.MATCH_PARENT) {
            params.height = getMaxHeight();
        }
        params.gravity = getContentGravity();
        placeContent(params);
        addView(implView, params);
    }

    /** Hook for popups placed next to another view. */
    protected void placeContent(FrameLayout.LayoutParams params) {
    }

    protected void onCreate() {
    }

    protected void beforeShow() {
    }

    protected void onShow() {
    }

    protected void beforeDismiss() {
    }

    protected void onDismiss() {
    }

    protected void onDestroy() {
    }

    public boolean isShow() {
        return popupStatus != PopupStatus.Dismiss;
    }

    public boolean isDismiss() {
        return popupStatus == PopupStatus.Dismiss;
    }

    public BasePopupView show() {
        if (popupStatus == PopupStatus.Showing || popupStatus == PopupStatus.Show) {
            return this;
        }
        Activity activity = findActivity(getContext());
        if (activity != null && (activity.isFinishing() || activity.isDestroyed())) {
            return this;
        }
        popupStatus = PopupStatus.Showing;
        destroyed = false;
        if (dialog == null) {
            createDialog();
        }
        setBackgroundColor(Boolean.FALSE.equals(popupInfo.hasShadowBg) ? Color.TRANSPARENT : 0x7F000000);
        XPopupCallback callback = popupInfo.xPopupCallback;
        if (!initialized) {
            initialized = true;
            init();
            if (callback != null) {
                callback.onCreated(this);
            }
        }
        if (callback != null) {
            callback.beforeShow(this);
        }
        beforeShow();
        // autoOpenSoftInput is never read, so no keyboard opens when the popup shows. XPopup can
        // open one for an input field inside the popup.
        dialog.show();
        // Status moves from Showing to Show within this one call, with only the callbacks in
        // between. XPopup stays at Showing until its show animation ends.
        popupStatus = PopupStatus.Show;
        onShow();
        if (callback != null) {
            callback.onShow(this);
        }
        return this;
    }

    public void dismiss() {
        if (popupStatus == PopupStatus.Dismissing || popupStatus == PopupStatus.Dismiss) {
            return;
        }
        popupStatus = PopupStatus.Dismissing;
        XPopupCallback callback = popupInfo.xPopupCallback;
        if (callback != null) {
            callback.beforeDismiss(this);
        }
        beforeDismiss();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Dismissing lasts only for the callbacks above, with no animation to wait for. XPopup
        // keeps that status until its dismiss animation ends.
        popupStatus = PopupStatus.Dismiss;
        onDismiss();
        if (callback != null) {
            callback.onDismiss(this);
        }
        Runnable after = dismissWithRunnable;
        dismissWithRunnable = null;
        if (after != null) {
            // The runnable runs inside dismiss(), before any destroy that isDestroyOnDismiss asks
            // for. XPopup runs it once the dismiss animation has ended.
            after.run();
        }
        if (popupInfo.isDestroyOnDismiss) {
            destroy();
        }
    }

    /** Dismisses, then runs the given code once the popup is gone. */
    public void dismissWith(Runnable runnable) {
        this.dismissWithRunnable = runnable;
        dismiss();
    }

    public void delayDismiss(long delay) {
        postDelayed(this::dismiss, Math.max(0, delay));
    }

    public void toggle() {
        if (isShow()) {
            dismiss();
        } else {
            show();
        }
    }

    /** Lets the popup go: it is dismissed if showing, and onDestroy() runs once. */
    public void destroy() {
        if (destroyed) {
            return;
        }
        destroyed = true;
        if (isShow()) {
            dismiss();
        }
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        Activity activity = findActivity(getContext());
        if (lifecycleObserver != null && activity instanceof LifecycleOwner) {
            ((LifecycleOwner) activity).getLifecycle().removeObserver(lifecycleObserver);
            lifecycleObserver = null;
        }
        onDestroy();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && !isInsideContent(event)) {
            if (!Boolean.FALSE.equals(popupInfo.isDismissOnTouchOutside)) {
                dismiss();
            }
        }
        return true;
    }

    private boolean isInsideContent(MotionEvent event) {
        if (implView == null) {
            return false;
        }
        Rect rect = new Rect();
        implView.getHitRect(rect);
        return rect.contains((int) event.getX(), (int) event.getY());
    }

    private void createDialog() {
        dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        dialog.setContentView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setOnKeyListener((d, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK || event.getAction() != KeyEvent.ACTION_UP) {
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
            XPopupCallback callback = popupInfo.xPopupCallback;
            if (callback != null && callback.onBackPressed(this)) {
                return true;
            }
            if (!Boolean.FALSE.equals(popupInfo.isDismissOnBackPressed)) {
                dismiss();
            }
            return true;
        });
        Activity activity = findActivity(getContext());
        if (activity instanceof LifecycleOwner && lifecycleObserver == null) {
            lifecycleObserver = (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    destroy();
                }
            };
            ((LifecycleOwner) activity).getLifecycle().addObserver(lifecycleObserver);
        }
    }

    protected static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
