/*
 * Started service that counts down from the "downTime" extra on a worker thread and posts the
 * remaining seconds to EventBus once per second. It posts 7200 when the countdown reaches zero.
 * Setting isStop in onDestroy ends the loop early, and then the final post is not made.
 */
package com.dorvoto.qingdouke.app;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.SystemClock;

import org.greenrobot.eventbus.EventBus;

public class SignService extends Service {

    public SignService() {
    }

    private Integer mTime;
    private volatile boolean isStop;
    private Thread mThread;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        isStop = false;
        // A missing intent or extra gives -1, so the loop is skipped and 7200 is posted at once.
        // Example: downTime 3 posts 2, 1, 0 and then 7200.
        mTime = intent != null ? intent.getIntExtra("downTime", -1) : -1;
        // A start command starts a countdown thread unless one is already running.
        startThread();
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding always throws; the service only runs when started.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isStop = true;
    }

    /**
     * 每秒发送剩余倒计时
     */
    private void startThread(){
        // A second start while the thread is alive only replaces mTime, and the running loop
        // continues counting from the new value.
        if (mThread != null && mThread.isAlive())
            return;
        mThread = new Thread(){
            @Override
            public void run() {
                super.run();
                while (mTime > 0 ){
                    // Checked before each sleep, so a stop returns without posting 7200.
                    if(isStop)
                        return;
                    SystemClock.sleep(1000);
                    mTime--;

                    EventBus.getDefault().post(mTime);
                }
                EventBus.getDefault().post(7200);
            }
        };
        mThread.start();
    }

}
