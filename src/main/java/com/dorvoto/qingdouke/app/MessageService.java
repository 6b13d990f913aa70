/*
 * Service that polls the gateway for message counts every 5 seconds on its own thread, from
 * onCreate until onDestroy clears isGo. Each response is compared with the comment and system
 * counts stored in shared preferences. A larger server count sends a "message_changed" broadcast,
 * with "no_me" for comments and "no_sys" for system messages. The response is then saved through
 * the gateway. Failed requests are ignored, and the loop keeps polling.
 */
package com.dorvoto.qingdouke.app;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.SystemClock;

import com.dorvoto.qingdouke.architecture.model.MessageHint;
import com.dorvoto.qingdouke.architecture.model.http.Response;
import com.dorvoto.qingdouke.architecture.util.ResponseUtil;
import com.dorvoto.qingdouke.architecture.util.SchedulerUtil;
import com.dorvoto.qingdouke.gateway.Gateway;
import com.dorvoto.qingdouke.util.SharedPreferencesUtils;

import rx.functions.Action1;

public class MessageService extends Service {
    public static final String ACTION="com.dorvoto.qingdouke.app.Message";
    /**
     * Volatile so the polling thread sees the false written by onDestroy.
     */
    private volatile boolean isGo=true;
    private Gateway mGateWay;
    private int mNowTime;
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service only runs when started.
        return null;
    }

    @Override
    public void onCreate() {
        isGo=true;
        mGateWay = Gateway.getInstance(getApplicationContext());
        // The wall-clock time in seconds, taken once, so every poll sends the same value.
        mNowTime = (int)(System.currentTimeMillis()/1000);
              // The thread sleeps before each request, so the first poll goes out about 5 seconds
              // after onCreate. isGo is checked only between polls, so one more request can still
              // be sent after onDestroy.
              new Thread(new Runnable() {
                  @Override
                  public void run() {
                      while (isGo){
                          //每5秒发起一次请求
                          SystemClock.sleep(5000L);
                          message();
                      }
                  }
              }).start();
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        return super.onStartCommand(intent, flags, startId);
    }

    private void message() {
        // Each call opens a new subscription that is never unsubscribed, so polls can overlap if a
        // response takes longer than 5 seconds.
        mGateWay.loadMessage(mNowTime)
                .compose(SchedulerUtil.applyAndroidSchedulers())
                .doOnNext(ResponseUtil.doOnNext())
                .subscribe(new Action1<Response<MessageHint>>() {
                    @Override
                    public void call(Response<MessageHint> messageHintResponse) {
                        // Example: stored comment count 3 and server count 5 sends "no_me"; both
                        // broadcasts can go out for the same response.
                        int meconut = SharedPreferencesUtils.getInt(getApplication(), "meconut");
                        int sysconut = SharedPreferencesUtils.getInt(getApplication(), "sysconut");

                        if (meconut < messageHintResponse.getBody().getCommentCount()){
                            //更新"我的"
                            Intent intent=new Intent("message_changed");
                            intent.putExtra("data","no_me");
                            sendBroadcast(intent);
                        }
                        if (sysconut<messageHintResponse.getBody().getSysMessageCount()){
                            //更新"系统"
                            Intent intent=new Intent("message_changed");
                            intent.putExtra("data","no_sys");
                            sendBroadcast(intent);
                        }
                        // Saved after the comparisons, so this poll compares against the counts
                        // read before this save.
                        mGateWay.saveMessage(messageHintResponse.getBody());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        //失败不处理

                    }
                });
    }

    @Override
    public void onDestroy() {
        isGo=false;
        super.onDestroy();
    }
}
