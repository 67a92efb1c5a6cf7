// Stand-in for com.facebook.FacebookCallback of the Facebook Login SDK (facebook-common), which is not on the class path.
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
