// Stand-in for com.facebook.login.LoginManager of the Facebook Login SDK (facebook-login), which is not on the class path and can't reach Facebook here: a login ends cancelled unless a test set the next result.
package com.facebook.login;

import android.app.Activity;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import java.util.Collection;

public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();
    private static LoginResult nextResult;
    private FacebookCallback<LoginResult> callback;

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    /** For tests only: the result the next login hands back (null: the user cancels). */
    public static void setNextResult(LoginResult result) {
        nextResult = result;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        FacebookCallback<LoginResult> cb = callback;
        if (cb == null) return;
        LoginResult result = nextResult;
        nextResult = null;
        if (result != null) cb.onSuccess(result); else cb.onCancel();
    }

    public void logOut() {
    }
}
