/*
 * Carries a WeChat share result's error code, posted through EventBus.
 */
package com.dorvoto.qingdouke.util;

public class WeiXShareEvent {

    public int errCode;

    public WeiXShareEvent(int errCode) {
        this.errCode = errCode;
    }
}
