/*
 * Read-only record of one entry: a title, a creation time kept as an unparsed string, and an int
 * amount. No method here assigns them.
 */
package com.dorvoto.qingdouke.architecture.model;

public class QingdouBean {
    private String title;
    private String createTime;
    private int qingdouAmount;

    public String getTitle() {
        return title;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getQingdouAmount() {
        return qingdouAmount;
    }
}
