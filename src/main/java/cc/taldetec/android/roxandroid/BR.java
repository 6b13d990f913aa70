/*
 * Holds one public constant, _all, with the value zero.
 */
package cc.taldetec.android.roxandroid;

public class BR {
    public static final int _all = 0;
}
