/*
 * Handles JPush broadcast intents and switches on the action string; only the
 * notification-received action does any visible work. On Android 8.0 and later, it creates or
 * reuses a high-importance channel named after the app and then posts a notification with the
 * pushed alert text. Every failure inside is caught and printed, so a malformed intent never
 * crashes the receiver.
 */
package com.obnera.cloudPoliceBank.receiver;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;

import com.obnera.cloudPoliceBank.R;

/**
 * 自定义接收器
 */
public class MyReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        try{
            // The extras may be null; dereferencing it below would throw, but the surrounding
            // catch absorbs that.
            Bundle bundle = intent.getExtras();
            if("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())){
                String regisiterId = bundle.getString("cn.jpush.android.REGISTRATION_ID");

            }else if("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())){
            }else if("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())){
                // Reusing the push SDK's notification id means a later notify with the same id
                // replaces this app's earlier notification instead of adding a new one.
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                boolean isSdkOver26 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
                // Android 8.0+ needs a notification channel to show the notification
                if (isSdkOver26) {
                    NotificationManager manager = (NotificationManager) context
                            .getSystemService(Context.NOTIFICATION_SERVICE);
                    // The package name serves as a single fixed channel id, so every push lands in
                    // one channel.
                    String channelId = context.getPackageName();
                    String channelName = context.getString(R.string.app_name);
                    NotificationChannel mChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
                    mChannel.enableLights(true);
                    mChannel.setLightColor(Color.RED);
                    mChannel.enableVibration(true);
                    mChannel.setShowBadge(true);
                    // Durations alternate in milliseconds: wait 100, vibrate 200, wait 300,
                    // vibrate 400, and so on.
                    long[] pattern = {100, 200, 300, 400, 500, 400, 300, 200, 400};
                    mChannel.setVibrationPattern(pattern);
                    // Creating a channel whose id already exists is allowed by Android; after the
                    // first creation the user's settings for it stay in force.
                    manager.createNotificationChannel(mChannel);
                    Notification.Builder mBuilder = new Notification.Builder(context, channelId);
                    String message = bundle.getString("cn.jpush.android.ALERT");
                    mBuilder.setSmallIcon(R.mipmap.logo)
                            .setContentTitle("通知")
                            .setContentText(message);
                    mBuilder.setAutoCancel(true);
                    // Notifications are posted only inside the API 26+ branch; on older versions
                    // this receiver shows nothing for this action.
                    manager.notify(notifactionId, mBuilder.build());
                }
            }else if("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())){

            }else if("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())){

            }else if("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())){
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE",false);

            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }
}
