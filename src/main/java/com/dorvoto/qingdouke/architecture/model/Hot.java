/*
 * Immutable holder for a single content string fixed at construction.
 */
package com.dorvoto.qingdouke.architecture.model;

public class Hot {

    public final String content;

    public Hot(String content) {
        this.content = content;
    }
}
