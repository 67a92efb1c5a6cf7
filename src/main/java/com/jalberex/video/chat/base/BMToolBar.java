/*
 * Wraps a layout's Toolbar and its custom title and right-hand TextViews, all found by id under
 * the given root view, and offers setters for text, icons, colors and click handlers. Default
 * navigation puts a back icon on the toolbar whose click runs the activity's back press.
 * setupSupportActionBar installs the toolbar as the activity's support action bar and routes menu
 * clicks through onMenuItemClick to the single stored MenuItemClickListener.
 */
package com.jalberex.video.chat.base;

import android.annotation.TargetApi;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.dorrivo.log.PPLog;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.videochat.video.R;

/**
 * 基础ToolBar助手
 */
@NBSInstrumented
public class BMToolBar implements Toolbar.OnMenuItemClickListener {

    /**
     * Each view is null when the layout has no view with that id, since findViewById returns null
     * then.
     */
    private TextView titleView;
    private TextView rightTextView;
    private Toolbar toolbar;
    /**
     * Receives menu clicks forwarded by onMenuItemClick; while null, clicks are reported as
     * unhandled.
     */
    private MenuItemClickListener menuItemClickListener;
    private BaseActivity activity;

    /**
     * Always installs the back navigation, so the toolbar id must resolve in this layout.
     */
    public BMToolBar(View view, BaseActivity activity) {
        this.activity = activity;
        toolbar = view.findViewById(R.id.mToolbar);
        titleView = view.findViewById(R.id.toolbar_title);
        rightTextView = view.findViewById(R.id.tv_right);
        initDefaultNavigation();
    }

    public BMToolBar(View view, BaseActivity activity, boolean isShow) {
        this.activity = activity;
        toolbar = view.findViewById(R.id.mToolbar);
        titleView = view.findViewById(R.id.toolbar_title);
        rightTextView = view.findViewById(R.id.tv_right);
        // With isShow false the toolbar keeps the navigation icon and handler it already has.
        if (isShow) {
            initDefaultNavigation();
        }
    }

    private void navigateBack(View view) {
        // An exception from the activity's back handling is logged and swallowed, so it does not
        // escape the click callback.
        try {
            getActivity().onBackPressed();
        } catch (Exception e) {
            PPLog.e(e.toString());
        }
    }


    public BaseActivity getActivity() {
        return this.activity;
    }

    public TextView getRightText() {
        return rightTextView;
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    public TextView getTitleText() {
        return titleView;
    }

    /**
     * 设置标题bar颜色
     */
    public void setBarBackgroundColor(int color) {
        // color is a packed ARGB value, not a resource id; all three views are painted so the
        // title and right text match the bar.
        getToolbar().setBackgroundColor(color);
        getTitleText().setBackgroundColor(color);
        getRightText().setBackgroundColor(color);
    }

    /**
     * 设置标题点击事件
     */
    public void setTitleClickListener(View.OnClickListener onClickListener) {
        // A null listener is ignored rather than clearing the current one.
        if (titleView != null && onClickListener != null) {
            titleView.setOnClickListener(onClickListener);
        }
    }

    public void setTitleRes(int resId) {
        if (titleView != null) {
            titleView.setText(resId);
        }
    }

    public void setTitle(CharSequence title) {
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    /**
     * The icon step does nothing without a toolbar, but the listener step uses the toolbar
     * directly.
     */
    public void initDefaultNavigation() {
        setNavigationIconRes(R.mipmap.title_back);
        setNavigationClickListener(view -> {
            navigateBack(view);
        });
    }

    /**
     * 设置ActionBar的elevation
     */
    @TargetApi(21)
    public void setToolbarElevation(float elevatoin) {
        // Uses the framework getActionBar, not the support bar set by setupSupportActionBar, and
        // does nothing when it returns null.
        if (getActivity().getActionBar() != null) {
            getActivity().getActionBar().setElevation(elevatoin);
        }

    }

    /**
     * Sets the Toolbar's own title, separate from the custom titleView that setTitle writes.
     */
    public void setToolbarTitleRes(int resId) {
        if (toolbar == null)
            return;
        toolbar.setTitle(resId);
    }

    public void setToolbarTitle(CharSequence title) {
        if (toolbar == null)
            return;
        toolbar.setTitle(title);
    }

    public void setNavigationIconRes(int resId) {
        if (toolbar == null)
            return;
        toolbar.setNavigationIcon(resId);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // The enter and exit calls bracket both paths, so exit runs before each return.
        NBSActionInstrumentation.onMenuItemClickEnter(item, this);
        if (menuItemClickListener != null) {
            menuItemClickListener.onMenuItemClick(item);
            NBSActionInstrumentation.onMenuItemClickExit();
            // true tells the toolbar the click was handled; false lets it fall through.
            return true;
        } else {
            NBSActionInstrumentation.onMenuItemClickExit();
            return false;
        }
    }

    public void setNavigationIcon(Drawable icon) {
        if (toolbar == null)
            return;
        toolbar.setNavigationIcon(icon);
    }

    public void setNavigationClickListener(View.OnClickListener onClickListener) {
        // Needs a toolbar present: this setter has no null check.
        toolbar.setNavigationOnClickListener(onClickListener);
    }

    public void setMenuItemClickListener(MenuItemClickListener onMenuClickListener) {
        // Only one listener is kept; a new one replaces the old, and null turns forwarding off.
        menuItemClickListener = onMenuClickListener;
    }

    public void setRightIcon(int resId) {
        // The drawable goes in the left slot of the right text view at its intrinsic size; the
        // zeros leave top, right and bottom empty.
        getRightText().setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
    }

    public void setRightClickListener(View.OnClickListener onclickListener) {
        getRightText().setOnClickListener(onclickListener);
    }

    public void setupSupportActionBar() {
        if (toolbar == null || activity == null) return;
        // Must run before getSupportActionBar, which returns the bar built from this toolbar.
        getActivity().setSupportActionBar(toolbar);
        // The built-in title is hidden only when a custom title view exists, so the two don't show
        // side by side.
        if (titleView != null) {
            ActionBar supportActionBar = getActivity().getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.setDisplayShowTitleEnabled(false);
            }
        }
        // Menu clicks now reach onMenuItemClick above, which forwards them to the stored listener.
        toolbar.setOnMenuItemClickListener(this);
    }

    public void setRightText(int txtId) {
        rightTextView.setText(txtId);
    }


    public interface MenuItemClickListener {

        void onMenuItemClick(MenuItem menuItem);
    }


}
