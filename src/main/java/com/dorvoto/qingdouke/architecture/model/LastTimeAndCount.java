/*
 * Immutable long time and int count, the type IGateway's verification-code-time methods use.
 */
package com.dorvoto.qingdouke.architecture.model;

public class LastTimeAndCount {
    public final long mTime;
    public final int mCount;

    public LastTimeAndCount(long mTime, int mCount) {
        this.mTime = mTime;
        this.mCount = mCount;
    }
}
