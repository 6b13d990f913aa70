/*
 * Method annotation holding a view id, kept at run time for reflection.
 */
package cc.taldetec.android.inject.view;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface OnClick {
    int value();
}
