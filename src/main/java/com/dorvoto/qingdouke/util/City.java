package com.dorvoto.qingdouke.util;

/**
 * A city as CityPickUtil parses it, linked to its province by ProID; field names are the JSON
 * keys.
 */
public class City {
    private int CityID;
    private String name;
    private int ProID;
    private int CitySort;

    public int getCityID() {
        return CityID;
    }

    public String getName() {
        return name;
    }

    public int getProID() {
        return ProID;
    }

    /**
     * The picker shows each entry by its text.
     */
    @Override
    public String toString() {
        return name;
    }
}
