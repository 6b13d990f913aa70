package com.dorvoto.qingdouke.architecture.util;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Thread switching for gateway calls: the request runs on the io scheduler and its result is
 * delivered on the main thread, where presenters touch their views.
 */
public class SchedulerUtil {

    public static <T> Observable.Transformer<T, T> applyAndroidSchedulers() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                return observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
