package cc.taldetec.android.mvp;

import android.util.Log;

public class MVPFactory {
    private static volatile MVPFactory mInstance;

    /**
     * Must be called before any presenter lookup. When it is unset, getInstance only logs and
     * returns null.
     */
    public static synchronized void setInstance(MVPFactory mvpFactory){
        MVPFactory.mInstance = mvpFactory;
    }

    public static synchronized MVPFactory getInstance(){
        if(mInstance == null){
            Log.d("MVPFactory", "Have you set the Factory?");
        }
        return mInstance;
    }

    /**
     * This implementation always returns null.
     */
    public <P> P getPresenter(IView view){
        //here can use a config.xml file or java config class to define your pattern, if you have a big project.
        return null;
    }

}
