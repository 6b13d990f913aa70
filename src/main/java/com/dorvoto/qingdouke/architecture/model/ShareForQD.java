/*
 * Mutable bean pairing a boolean flag with an int qingdou count; both stay false and 0 until set.
 */
package com.dorvoto.qingdouke.architecture.model;

public class ShareForQD {

    private boolean flag;
    private int qingdou;

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public int getQingdou() {
        return qingdou;
    }

    public void setQingdou(int qingdou) {
        this.qingdou = qingdou;
    }
}
