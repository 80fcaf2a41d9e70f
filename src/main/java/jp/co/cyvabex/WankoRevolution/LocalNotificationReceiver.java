/*
 * Turns a broadcast carrying notification_id and message extras into a status-bar notification
 * that reopens dogEvolution when tapped. Only IDs 1 to 5 are handled; any other value, including 0
 * when the extra is absent, posts nothing. The five branches build the same notification and
 * differ only in the order of builder calls. The ID serves both as the PendingIntent request code
 * and as the notification ID, so each ID has its own tap intent and its own slot, and a later
 * broadcast with the same ID replaces the earlier notification rather than adding another.
 */
package jp.co.cyvabex.WankoRevolution;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.app.NotificationCompat;

public class LocalNotificationReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		//通知ID
		int notificationId = intent.getIntExtra("notification_id", 0);
		// A missing message becomes the literal Error, so the body and ticker text are never null.
		String message = intent.getStringExtra("message");
		
        //メッセージが取得出来なかった場合
        if (message == null)
        {
        	message = "Error";
        }

		// IDs are matched one by one with no default branch, so a new ID needs its own branch
		// before anything is shown for it.
		if(notificationId == 1)
		{
			// 通知をタップした時にアプリを起動する為の Intent を生成
			Intent launchIntent = new Intent(context, dogEvolution.class);
			// REORDER_TO_FRONT brings an existing dogEvolution in the task to the front instead of
			// stacking a new copy. The PendingIntent below uses the ID as its request code, so IDs
			// 1 to 5 keep distinct PendingIntents, and FLAG_UPDATE_CURRENT reuses the one already
			// made for the same ID.
			launchIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

			//PendingIntent を生成
			PendingIntent contentIntent = PendingIntent.getActivity(context, notificationId, launchIntent, PendingIntent.FLAG_UPDATE_CURRENT);
			
			// Decoded from resources on every broadcast; the same launcher drawable also serves as
			// the small icon.
			Bitmap largeIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher);

			//通知領域を生成
			NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context);
			// The title is the app name; the message fills both the body and the ticker text shown
			// as the notification arrives.
			notificationBuilder.setContentTitle(context.getString(R.string.app_name));
			notificationBuilder.setContentText(message);
			notificationBuilder.setSmallIcon(R.drawable.ic_launcher);
			notificationBuilder.setLargeIcon(largeIcon);
			notificationBuilder.setTicker(message);
			// Tapping the notification fires contentIntent and removes it.
			notificationBuilder.setAutoCancel(true);
			// DEFAULT_ALL asks for the system default sound, vibration and lights.
			notificationBuilder.setDefaults(Notification.DEFAULT_ALL);
			notificationBuilder.setContentIntent(contentIntent);

			NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
			// Reusing ID 1 here replaces any notification still shown under that ID.
			notificationManager.notify(notificationId, notificationBuilder.build());
		}
		else if(notificationId == 2)
		{
			// 通知をタップした時にアプリを起動する為の Intent を生成
			Intent launchIntent = new Intent(context, dogEvolution.class);
			// ID 2 repeats the ID 1 steps; only the request code and notification ID change.
			launchIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			
			//PendingIntent を生成
			PendingIntent contentIntent = PendingIntent.getActivity(context, notificationId, launchIntent, PendingIntent.FLAG_UPDATE_CURRENT);

			Bitmap largeIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher);
			
			//通知領域を生成
			NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context);
			notificationBuilder.setContentTitle(context.getString(R.string.app_name));
			notificationBuilder.setContentText(message);
			notificationBuilder.setSmallIcon(R.drawable.ic_launcher);
			notificationBuilder.setLargeIcon(largeIcon);
			notificationBuilder.setTicker(message);
			notificationBuilder.setAutoCancel(true);
			notificationBuilder.setDefaults(Notification.DEFAULT_ALL);
			notificationBuilder.setContentIntent(contentIntent);

			NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
			notificationManager.notify(notificationId, notificationBuilder.build());
		}
		else if(notificationId == 3)
		{
			// 通知をタップした時にアプリを起動する為の Intent を生成
			Intent launchIntent = new Intent(context, dogEvolution.class);
			launchIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			
			//PendingIntent を生成
			PendingIntent contentIntent = PendingIntent.getActivity(context, notificationId, launchIntent, PendingIntent.FLAG_UPDATE_CURRENT);

			Bitmap largeIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher);
			
			//通知領域を生成
			NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context);
			// From ID 3 on, the content intent is set first. Each builder setter stores its own
			// field, so the result matches IDs 1 and 2.
			notificationBuilder.setContentIntent(contentIntent);
			notificationBuilder.setContentTitle(context.getString(R.string.app_name));
			notificationBuilder.setContentText(message);
			notificationBuilder.setSmallIcon(R.drawable.ic_launcher);
			notificationBuilder.setLargeIcon(largeIcon);
			notificationBuilder.setTicker(message);
			notificationBuilder.setAutoCancel(true);
			notificationBuilder.setDefaults(Notification.DEFAULT_ALL);

			NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
			notificationManager.notify(notificationId, notificationBuilder.build());
		}
		else if(notificationId == 4)
		{
			// 通知をタップした時にアプリを起動する為の Intent を生成
			Intent launchIntent = new Intent(context, dogEvolution.class);
			launchIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			
			//PendingIntent を生成
			PendingIntent contentIntent = PendingIntent.getActivity(context, notificationId, launchIntent, PendingIntent.FLAG_UPDATE_CURRENT);

			Bitmap largeIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher);
			
			//通知領域を生成
			NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context);
			// ID 4 mirrors ID 3 step for step.
			notificationBuilder.setContentIntent(contentIntent);
			notificationBuilder.setContentTitle(context.getString(R.string.app_name));
			notificationBuilder.setContentText(message);
			notificationBuilder.setSmallIcon(R.drawable.ic_launcher);
			notificationBuilder.setLargeIcon(largeIcon);
			notificationBuilder.setTicker(message);
			notificationBuilder.setAutoCancel(true);
			notificationBuilder.setDefaults(Notification.DEFAULT_ALL);
			
			NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
			notificationManager.notify(notificationId, notificationBuilder.build());
		}
		else if(notificationId == 5)
		{
			// 通知をタップした時にアプリを起動する為の Intent を生成
			Intent launchIntent = new Intent(context, dogEvolution.class);
			launchIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			
			//PendingIntent を生成
			PendingIntent contentIntent = PendingIntent.getActivity(context, notificationId, launchIntent, PendingIntent.FLAG_UPDATE_CURRENT);

			Bitmap largeIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher);
			
			//通知領域を生成
			NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context);
			// ID 5 mirrors ID 3 and is the highest ID this receiver posts.
			notificationBuilder.setContentIntent(contentIntent);
			notificationBuilder.setContentTitle(context.getString(R.string.app_name));
			notificationBuilder.setContentText(message);
			notificationBuilder.setSmallIcon(R.drawable.ic_launcher);
			notificationBuilder.setLargeIcon(largeIcon);
			notificationBuilder.setTicker(message);
			notificationBuilder.setAutoCancel(true);
			notificationBuilder.setDefaults(Notification.DEFAULT_ALL);
			
			NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
			notificationManager.notify(notificationId, notificationBuilder.build());
		}
	}

   
}
