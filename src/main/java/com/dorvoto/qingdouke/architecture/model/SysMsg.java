/*
 * Record of one message with an id, its content and a publish time as a string. Only check can
 * change, through setCheck, which updates it in place.
 */
package com.dorvoto.qingdouke.architecture.model;

public class SysMsg {
    private int id;
    private String content;
    private String publishTime;
    private boolean check;

    public int getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
