/*
 * Stand-in for the QQ connect SDK's UserInfo (not served by Maven Central). No network: the
 * profile request answers with what a test has set through Tencent.setNextResults, and by
 * default the user cancels.
 */
package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

public class UserInfo {

    public UserInfo(Context context, QQToken token) {
    }

    public void getUserInfo(IUiListener listener) {
        Tencent.answer(listener);
    }
}
