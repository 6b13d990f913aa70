/*
 * Mutable pair of a name and an int progress, set by the constructor.
 */
package com.dorvoto.qingdouke.architecture.model;

public class CrowdfundingGirl {
    public String name;
    public int progress;

    public CrowdfundingGirl(String name, int progress) {
        this.name = name;
        this.progress = progress;
    }
}
