package com.dorvoto.qingdouke.util;

/**
 * A district as CityPickUtil reads it from the districts.txt asset, linked to its city by CityID;
 * field names are the JSON keys.
 */
public class District {
    private String name;
    private int CityID;

    public int getCityID() {
        return CityID;
    }

    /**
     * The picker shows each entry by its text.
     */
    @Override
    public String toString() {
        return name;
    }
}
