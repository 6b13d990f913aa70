/*
 * Holds one path string, read through getFullPath and never set here.
 */
package com.dorvoto.qingdouke.architecture.model;

public class PhotoInfo {
    private String fullPath;

    public String getFullPath() {
        return fullPath;
    }
}
