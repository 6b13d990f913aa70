package com.dorvoto.qingdouke.util;

/**
 * A province-level region as CityPickUtil parses it; field names are the JSON keys.
 */
public class Province {
    private int ProID;
    private String name;
    private int ProSort;
    private String ProRemark;

    public int getProID() {
        return ProID;
    }

    public String getName() {
        return name;
    }

    /**
     * The picker shows each entry by its text.
     */
    @Override
    public String toString() {
        return name;
    }
}
