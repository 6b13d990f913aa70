/*
 * Read-only record of a version number, a version name and a download link, all kept as strings. A
 * caller that compares versionNumber as a number must parse it first.
 */
package com.dorvoto.qingdouke.architecture.model;

public class Version {
    private String versionNumber;
    private String versionName;
    private String downloadLink;

    public String getVersionNumber() {
        return versionNumber;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getDownloadLink() {
        return downloadLink;
    }
}
