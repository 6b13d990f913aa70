/*
 * Applies annotation- and name-based setup to BaseActivity instances and ignores any other object.
 * It first sets the content view from the class's ContentView layout, then fills each View-typed
 * field from the inflated layout.
 */
package cc.taldetec.android.inject.view;

import android.databinding.DataBindingUtil;
import android.util.Log;
import android.view.View;

import cc.taldetec.android.inject.IInjector;
import cc.taldetec.android.roxandroid.app.BaseActivity;

import java.lang.reflect.Field;

public class ViewInjector implements IInjector {

    @Override
    public void inject(Object injectObj) throws Exception {
        if(injectObj instanceof BaseActivity){
            handleClass((BaseActivity) injectObj);
            handleFields((BaseActivity) injectObj);
        }
    }

    private void handleClass(BaseActivity activity){
        ContentView contentView = activity.getClass().getAnnotation(ContentView.class);
        if(contentView != null){
            DataBindingUtil.setContentView(activity, contentView.value());
        }
    }

     private void handleFields(BaseActivity activity) throws IllegalAccessException {
        // Only fields declared by the concrete class are scanned; inherited ones are not.
        Field[] fields = activity.getClass().getDeclaredFields();
        for (Field field : fields) {
            if (View.class.isAssignableFrom(field.getType())) {
                injectView(field, activity);
            }
        }
    }

    private void injectView(Field field, BaseActivity activity) throws IllegalAccessException {
        String fieldName = field.getName();
        // The field name is the id name, so a field named title resolves to R.id.title;
        // getIdentifier yields 0 when no such id exists.
        int id = activity.getResources().getIdentifier(fieldName, "id", activity.getPackageName());
        if(id <= 0){
            Log.d("ViewInjector", "can not inject view " + fieldName + "!");
        }else{
            View view = activity.findViewById(id);
            // Lets private fields be written.
            field.setAccessible(true);
            field.set(activity,view);
        }
    }

}
