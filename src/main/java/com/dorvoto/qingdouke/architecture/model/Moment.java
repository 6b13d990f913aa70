package com.dorvoto.qingdouke.architecture.model;

import java.io.Serializable;
import java.util.List;

public class Moment implements Serializable{
    public static final String KEY = "KEY_MOMENT";
    public final boolean top;
    public final List<String> previews;
    /**
     * test is the only mutable field; top and the previews reference are fixed at construction.
     */
    public boolean test;

    public Moment(boolean top, List<String> previews) {
        this.top = top;
        this.previews = previews;
    }
}
