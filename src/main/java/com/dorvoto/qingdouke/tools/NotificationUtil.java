/*
 * Shows and updates a download progress notification built from a custom RemoteViews layout, keyed
 * by an integer id. The map remembers each posted notification so that updateProgress can rewrite
 * its views and post it again. cancel removes the notification from both the system and the map.
 * updateProgress ignores any id that showNotification has not posted or that has since been
 * cancelled.
 */
package com.dorvoto.qingdouke.tools;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.widget.RemoteViews;

import com.dorvoto.qingdouke.R;

import java.util.HashMap;
import java.util.Map;

public class NotificationUtil {

    private Context mContext;
    private NotificationManager manager;
    /**
     * Holds the live Notification for each id; an entry exists from showNotification until cancel.
     */
    private Map<Integer, Notification> map = null;

    public NotificationUtil(Context context) {
        mContext = context;
        manager = (NotificationManager) mContext
                .getSystemService(Context.NOTIFICATION_SERVICE);
        map = new HashMap<Integer, Notification>();
    }

    public void showNotification(int id) {

        // A second call with the same id does nothing, so the existing notification is neither
        // reset nor posted again.
        if (!map.containsKey(id)) {
            Notification notification = new Notification();
            notification.tickerText = "开始下载更新文件";
            notification.when = System.currentTimeMillis();
            notification.icon = R.mipmap.ic_launcher;
            notification.flags = Notification.FLAG_AUTO_CANCEL;

            RemoteViews remoteViews = new RemoteViews(mContext.getPackageName(),
                    R.layout.download_layout);

            notification.contentView = remoteViews;

            manager.notify(id, notification);
            map.put(id, notification);
        }
    }

    public void cancel(int id) {
        manager.cancel(id);
        map.remove(id);
    }

    @TargetApi(Build.VERSION_CODES.M)
    public void updateProgress(int id, int max, int progress, String percentText, String downloadedText, String totalText) {

        Notification notify = map.get(id);
        if (notify != null) {// 判断通知栏还存在
            // 动态更新显示进度值
            notify.contentView.setProgressBar(R.id.download_pb, max, progress,
                    false);

            notify.contentView.setImageViewResource(R.id.download_icon, R.mipmap.ic_launcher);

            notify.contentView.setTextViewText(R.id.download_tv, percentText);
            notify.contentView.setTextViewText(R.id.download_down, downloadedText);
            notify.contentView.setTextViewText(R.id.download_totle, totalText);

            // Posting again under the same id replaces the shown notification with the updated
            // views.
            manager.notify(id, notify);
        }
    }

}
