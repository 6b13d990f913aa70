/*
 * Supplies RxJava 1 doOnNext actions that turn a failed server reply into a thrown exception,
 * which RxJava passes to the subscriber's onError, so onNext only sees successful replies.
 */
package com.dorvoto.qingdouke.architecture.util;

import com.dorvoto.qingdouke.architecture.error.UnLoginError;
import com.dorvoto.qingdouke.architecture.model.http.Response;
import com.dorvoto.qingdouke.architecture.model.http.WeixinResponse;

import rx.functions.Action1;

public class ResponseUtil {

    /**
     * 获取通用响应体doOnNext. Callers name either the body type or the Response type; the
     * action takes any Response.
     */
    public static <V> Action1<Response> doOnNext() {

        return new Action1<Response>() {
            @Override
            public void call(Response v) {
                // 401 is tested first, so it gives UnLoginError rather than the generic
                // RuntimeException; any other code except 200 fails, and 200 passes untouched.
                if (v.getCode() == 401) {
                    // 未登录
                    throw new UnLoginError(v.getMsg());
                }
                if (v.getCode() != 200) {
                    throw new RuntimeException(v.getMsg());
                }
            }
        };
    }


    public static <V extends WeixinResponse> Action1<V> doOnNextWexin() {

        return new Action1<V>() {
            @Override
            public void call(V v) {
                // Any errcode other than 0 fails, with errmsg as the message.
                if (v.getErrcode() != 0) {
                    throw new RuntimeException(v.getErrmsg());
                }
            }
        };
    }

}
