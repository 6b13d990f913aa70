package com.dorvoto.qingdouke.architecture.model;

import java.io.Serializable;
import java.util.List;

public class Moment implements Serializable{
    public static final String KEY = "KEY_MOMENT";
    public final boolean top;
    public final List<String> previews;
    /**
     * top and the previews reference are fixed at construction.
     */
    public boolean test;
    /** the author, the text and when it was posted, as the server gives them */
    public User user;
    public String content;
    public String time;

    public Moment(boolean top, List<String> previews) {
        this.top = top;
        this.previews = previews;
    }
}
