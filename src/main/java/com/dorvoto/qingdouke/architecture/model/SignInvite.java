/*
 * Mutable bean holding two independent ints, qingdouNextInvite and inviteCount, each 0 until its
 * setter runs.
 */
package com.dorvoto.qingdouke.architecture.model;

public class SignInvite {

    private int qingdouNextInvite;
    private int inviteCount;

    public int getQingdouNextInvite() {
        return qingdouNextInvite;
    }

    public void setQingdouNextInvite(int qingdouNextInvite) {
        this.qingdouNextInvite = qingdouNextInvite;
    }

    public int getInviteCount() {
        return inviteCount;
    }

    public void setInviteCount(int inviteCount) {
        this.inviteCount = inviteCount;
    }
}
