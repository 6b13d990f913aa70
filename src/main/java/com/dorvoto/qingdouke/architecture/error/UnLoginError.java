/*
 * Unchecked error carrying a message, so it can be thrown without a throws clause.
 */
package com.dorvoto.qingdouke.architecture.error;

public class UnLoginError extends RuntimeException {
    public UnLoginError(String s) {
        super(s);
    }
}
