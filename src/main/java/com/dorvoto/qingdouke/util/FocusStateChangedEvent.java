/*
 * Immutable value that carries one user id, set once in the constructor.
 */
package com.dorvoto.qingdouke.util;

@SuppressWarnings("WeakerAccess")
public class FocusStateChangedEvent {

    public final int userId;


    public FocusStateChangedEvent(int userId) {
        this.userId = userId;
    }
}
