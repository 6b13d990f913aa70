/*
 * Keeps a static, ordered list of injectors, seeded with the view injector when the class loads,
 * and runs each one on a given object.
 */
package cc.taldetec.android.inject;

import cc.taldetec.android.inject.view.ViewInjector;

import java.util.ArrayList;
import java.util.List;

public class Injector {

    private static final List<IInjector> INJECTORS = new ArrayList<>();

    static {
        addInjector(new ViewInjector());
    }

    public static void inject(Object injectObj) {
        synchronized (INJECTORS){
            for (IInjector injector : INJECTORS) {
                // A failing injector is printed and skipped, so later ones still run.
                try {
                    injector.inject(injectObj);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static void addInjector(IInjector injector) {
        INJECTORS.add(injector);
    }

}
