/*
 * Stand-in for the Sina Weibo SDK's WeiboException (not served by Maven Central).
 */
package com.sina.weibo.sdk.exception;

public class WeiboException extends RuntimeException {

    public WeiboException(String message) {
        super(message);
    }
}
