/*
 * Adapts an HTTP proto callback to an a_3 callback: a failure passes the error straight through,
 * and a success first turns the response text into a result through an a_2 helper.
 */
package com.baidu.platform.comapi.a;

class b extends com.baidu.mapapi.http.HttpClient.ProtoResultCallback {
    final com.baidu.platform.comapi.a.a_2 b;
    final com.baidu.platform.comapi.a.a_2.a_3 a;

    b(com.baidu.platform.comapi.a.a_2 owner, com.baidu.platform.comapi.a.a_2.a_3 callback) {
        super();
        this.b = owner;
        this.a = callback;
    }

    @Override
    public void onFailed(com.baidu.mapapi.http.HttpClient.HttpStateError error) {
        this.a.a(error);
    }

    @Override
    public void onSuccess(String response) {
        // The owner b is passed with the response, so the conversion can use that a_2 instance's
        // state.
        this.a.a(com.baidu.platform.comapi.a.a_2.access$6600(this.b, response));
    }
}
