/*
 * Holds one tag name, read through its getter and never set here.
 */
package com.dorvoto.qingdouke.architecture.model;

public class EvaluateImpressions {
    private String tagName;

    public String getTagName() {
        return tagName;
    }
}
