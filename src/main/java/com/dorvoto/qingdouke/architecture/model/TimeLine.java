/*
 * Holds one string id, read through getId and never set here.
 */
package com.dorvoto.qingdouke.architecture.model;

public class TimeLine {
    private String id;

    public String getId() {
        return id;
    }
}
