/*
 * Stand-in for the QQ connect SDK's IUiListener (not served by Maven Central): the callback of
 * the stand-in Tencent's login and share and of UserInfo's profile request.
 */
package com.tencent.tauth;

public interface IUiListener {

    void onComplete(Object response);

    void onError(UiError uiError);

    void onCancel();
}
