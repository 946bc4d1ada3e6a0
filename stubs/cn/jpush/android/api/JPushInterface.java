// Replacement for the push SDK's device side (its push server can't be had here). init gives the
// install a registration id once and keeps it in the app's SharedPreferences, with the push flag
// and the push settings; local notifications are shown through Android's NotificationManager.
package cn.jpush.android.api;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import cn.jpush.android.data.JPushLocalNotification;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class JPushInterface {
    private static final String TAG = "JPushInterface";
    private static final String CHANNEL = "jpush_local";
    private static final Set<Integer> localIds = new HashSet<Integer>();
    private static boolean debugMode;

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("jpush", Context.MODE_PRIVATE);
    }

    private static void keep(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
        Log.d(TAG, key + ":" + value);
    }

    private static NotificationManager notifications(Context context) {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static void init(Context context) {
        if (getRegistrationID(context).isEmpty()) {
            keep(context, "registrationId", UUID.randomUUID().toString().replace("-", ""));
        }
    }

    public static String getRegistrationID(Context context) {
        return prefs(context).getString("registrationId", "");
    }

    /**
     * stopPush and resumePush only store the flag that isPushStopped reads back, whereas the real
     * SDK also stops and restarts receiving pushes.
     */
    public static void stopPush(Context context) {
        prefs(context).edit().putBoolean("pushStopped", true).apply();
    }

    public static void resumePush(Context context) {
        prefs(context).edit().putBoolean("pushStopped", false).apply();
    }

    public static boolean isPushStopped(Context context) {
        return prefs(context).getBoolean("pushStopped", false);
    }

    /**
     * setPushTime, setSilenceTime and setLatestNotificationNumber only store and log their values
     * here; the real SDK applies them to incoming pushes.
     */
    public static void setPushTime(Context context, Set<Integer> weekDays, int startHour, int endHour) {
        keep(context, "pushTime", weekDays + " " + startHour + "-" + endHour);
    }

    public static void setSilenceTime(Context context, int startHour, int startMinute, int endHour, int endMinute) {
        keep(context, "silenceTime", startHour + ":" + startMinute + "-" + endHour + ":" + endMinute);
    }

    public static void setLatestNotificationNumber(Context context, int number) {
        keep(context, "latestNotificationNumber", String.valueOf(number));
    }

    /**
     * setDebugMode only logs and keeps the value here, whereas the real SDK turns its debug
     * logging on or off.
     */
    public static void setDebugMode(boolean debug) {
        debugMode = debug;
        Log.d(TAG, "debugMode:" + debugMode);
    }

    public static void addLocalNotification(Context context, JPushLocalNotification local) {
        NotificationManager manager = notifications(context);
        manager.createNotificationChannel(new NotificationChannel(CHANNEL, "Local notifications", NotificationManager.IMPORTANCE_DEFAULT));
        Notification notification = new Notification.Builder(context, CHANNEL)
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(local.getTitle())
                .setContentText(local.getContent())
                .setWhen(local.getBroadcastTime())
                .setShowWhen(true)
                .build();
        int id = (int) local.getNotificationId();
        manager.notify(id, notification);
        localIds.add(id);
    }

    public static void removeLocalNotification(Context context, long notificationId) {
        if (localIds.remove((int) notificationId)) {
            notifications(context).cancel((int) notificationId);
        }
    }

    public static void clearLocalNotifications(Context context) {
        for (int id : localIds) {
            notifications(context).cancel(id);
        }
        localIds.clear();
    }

    public static void clearAllNotifications(Context context) {
        notifications(context).cancelAll();
        localIds.clear();
    }

    public static void clearNotificationById(Context context, int notificationId) {
        notifications(context).cancel(notificationId);
        localIds.remove(notificationId);
    }
}
