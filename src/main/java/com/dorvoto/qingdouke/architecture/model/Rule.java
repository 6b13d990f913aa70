/*
 * Read-only record of one rule: an id, a float money amount, an introduce text, two int counts and
 * three boolean flags. No method sets any field, so unset flags read as false and unset counts
 * read as 0.
 */
package com.dorvoto.qingdouke.architecture.model;

public class Rule {
    private int id;
    private float money;
    private String introduce;
    private int suporterLimit;
    private int supportTimes;
    private boolean finishActivity;
    private boolean hasSupported;
    private boolean randomFeeSupport;

    public int getId() {
        return id;
    }

    public float getMoney() {
        return money;
    }

    public String getIntroduce() {
        return introduce;
    }

    public int getSuporterLimit() {
        return suporterLimit;
    }

    public int getSupportTimes() {
        return supportTimes;
    }

    public boolean isFinishActivity() {
        return finishActivity;
    }

    public boolean isHasSupported() {
        return hasSupported;
    }

    public boolean isRandomFeeSupport() {
        return randomFeeSupport;
    }
}
