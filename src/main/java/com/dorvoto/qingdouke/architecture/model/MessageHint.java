/*
 * Unread comment and system-message counts, a reference count and an update time; loadMessage
 * emits this type and saveMessage takes it.
 */
package com.dorvoto.qingdouke.architecture.model;

public class MessageHint {


    private int commentCount;//未读评论数量
    private int sysMessageCount; //未读消息数量
    private long queryUpdateTime;//用户消息列表更新时间
    private  int referenceCount;//参考人数

    public int getSysMessageCount() {
        return sysMessageCount;
    }

    public void setSysMessageCount(int sysMessageCount) {
        this.sysMessageCount = sysMessageCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    /**
     * Reads queryUpdateTime while the accessor says lastUpdateTime, so mapping by field name and
     * mapping by accessor see different names.
     */
    public long getLastUpdateTime() {
        return queryUpdateTime;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.queryUpdateTime = lastUpdateTime;
    }

    /**
     * Returns the int field widened to long, while the setter below takes an int.
     */
    public long getReferenceCount() {
        return referenceCount;
    }

    public void setReferenceCount(int referenceCount) {
        this.referenceCount = referenceCount;
    }
}
