/*
 * Walks every R.layout field and keeps those that the generated data-binding mapper maps back to
 * the same id. Each kept layout is inflated through DataBindingUtil with the app theme, and a
 * failure is collected instead of stopping the run. All failures are reported together in one
 * assertion message, and then the count of inflated layouts is checked.
 */
package com.dorvoto.qingdouke.databinding;

import static org.junit.Assert.assertEquals;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.dorvoto.qingdouke.R;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Inflates every layout that the app's DataBinderMapper knows through DataBindingUtil, as the
 * screens do: the root tag, the ids, the view types, the binding_N tags and the includes must
 * all match the binding class, and every public view the binding exposes must be found.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    @Test
    public void everyMappedLayoutInflatesWithAllItsBoundViews() throws Exception {
        // Wrapping the application in AppTheme lets theme attributes used by the layouts resolve
        // as they do on the screens.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // The mapper is reached by reflection, with its declared constructor and method made
        // accessible, because the test cannot call it directly.
        Class<?> mapperClass = Class.forName("android.databinding.DataBinderMapper");
        Constructor<?> constructor = mapperClass.getDeclaredConstructor();
        constructor.setAccessible(true);
        Object mapper = constructor.newInstance();
        Method getLayoutId = mapperClass.getDeclaredMethod("getLayoutId", String.class);
        getLayoutId.setAccessible(true);

        List<String> failures = new ArrayList<>();
        int bound = 0;
        for (Field layout : R.layout.class.getFields()) {
            int id = layout.getInt(null);
            // A bound layout's root carries the tag "layout/<name>_0". The mapper answers for that
            // tag only when it knows the layout; any other layout gives a different id and is
            // skipped.
            if ((Integer) getLayoutId.invoke(mapper, "layout/" + layout.getName() + "_0") != id) {
                continue;
            }
            try {
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, null, false);
                bound++;
                // Public instance fields of a binding are the views it exposes. A null one means
                // inflation found no view for it.
                for (Field field : binding.getClass().getDeclaredFields()) {
                    if (Modifier.isPublic(field.getModifiers()) && !Modifier.isStatic(field.getModifiers())
                            && field.get(binding) == null) {
                        failures.add(layout.getName() + ": " + field.getName() + " is null");
                    }
                }
            } catch (RuntimeException e) {
                failures.add(layout.getName() + ": " + e);
            }
        }
        assertEquals(String.join("\n", failures), 0, failures.size());
        // The number of layouts that must inflate is fixed. Adding a bound layout or removing one
        // changes it, and this number has to follow.
        assertEquals(123, bound);
    }
}
