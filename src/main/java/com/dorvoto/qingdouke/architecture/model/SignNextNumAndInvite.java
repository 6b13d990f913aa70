/*
 * Serializable record of an invite count, the next invite amount, a time string and a flag. Only
 * inviteCount and flag have setters, and they change the record in place.
 */
package com.dorvoto.qingdouke.architecture.model;

import java.io.Serializable;

public class SignNextNumAndInvite implements Serializable {
    private int inviteCount;
    private int qingdouNextInvite;
    private String time;
    private boolean flag;

    public int getInviteCount() {
        return inviteCount;
    }

    /**
     * Overwrites the count directly, with no bound and no increment logic.
     */
    public void setInviteCount(int inviteCount) {
        this.inviteCount = inviteCount;
    }

    public int getQingdouNextInvite() {
        return qingdouNextInvite;
    }

    public String getTime() {
        return time;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
