/*
 * Class annotation holding a layout resource id, readable at run time by reflection.
 */
package cc.taldetec.android.inject.view;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ContentView {
    int value();
}
