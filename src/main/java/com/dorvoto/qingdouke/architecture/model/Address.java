package com.dorvoto.qingdouke.architecture.model;

/**
 * A place the position screen lists: its name and street address.
 */
public class Address {
    private String name;
    private String address;

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }
}
