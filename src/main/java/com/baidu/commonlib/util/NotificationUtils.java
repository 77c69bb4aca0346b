/*
 * Posts two kinds of notifications through a lazily fetched NotificationManager: a simple
 * title-and-text alert on "channel_1" and an ongoing download progress notification built from a
 * RemoteViews layout on "channel_2". On API 26 and later each call first registers its channel and
 * builds with the platform Notification.Builder. Older versions use NotificationCompat.Builder
 * without a channel. Clicking either notification launches the optional Intent through a
 * PendingIntent.
 */
package com.baidu.commonlib.util;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.baidu.commonlib.R;

public class NotificationUtils extends ContextWrapper {
	/**
	 * Cached by getManager on first use; all posting and cancelling goes through it.
	 */
	private NotificationManager manager;
	public static final String CHANNEL_1 = "channel_1";
	public static final String WARNING_NAME = "预警提醒";//通道一，用于预警发送提醒
	public static final String CHANNEL_2 = "channel_2";
	public static final String DOWN_NAME = "下载提醒";//通道二,用于下载进度通知

	public NotificationUtils(Context context) {
		super(context);

	}

	@TargetApi(26)
	private void createNotificationChannel(String name, String channelId) {

		// Registering a channel whose id already exists does not create a duplicate, so calling
		// this before every post is harmless; the channel is high importance but has vibration and
		// sound turned off.
		NotificationChannel channel = new NotificationChannel(channelId,
				name,
				NotificationManager.IMPORTANCE_HIGH);

		channel.enableVibration(false);
		channel.setSound(null, null);
		getManager().createNotificationChannel(channel);
	}

	/**
	 * 获取通知构造器
	 */
	@TargetApi(26)
	private Notification.Builder getChannelNotification(String title,
	                                                    String content, String channelId) {

		return new Notification.Builder(getApplicationContext(), channelId)
				.setContentTitle(title)
				.setContentText(content)
				.setSmallIcon(R.drawable.ic_launcher)
				.setAutoCancel(true);

	}

	/**
	 * android 8.0以下版本用的通知方法
	 */
	private NotificationCompat.Builder getNotification_25(String title,
	                                                      String content) {
		return new NotificationCompat.Builder(getApplicationContext())
				.setContentTitle(title)
				.setContentText(content)
				.setSmallIcon(R.drawable.ic_launcher)
				.setAutoCancel(true);

	}

	private NotificationManager getManager() {
		if (manager == null) {
			manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		}
		return manager;
	}

	/**
	 * 显示通知
	 */
	public void showNotification(String title, String content, Intent intent) {
		//intent为空时，notification没点击事件
		PendingIntent pendingIntent = null;
		if (intent != null) {
			// Request code 0 with FLAG_UPDATE_CURRENT means a later call with a matching intent
			// replaces the extras of the earlier PendingIntent instead of creating a new one.
			pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE |
					PendingIntent.FLAG_UPDATE_CURRENT);
		}
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			createNotificationChannel(WARNING_NAME, CHANNEL_1);
			Notification notification = pendingIntent == null ? getChannelNotification(title, content,
					CHANNEL_1).build() :
					getChannelNotification(title, content, CHANNEL_1)
							.setContentIntent(pendingIntent).build();
			// The fixed id 1 makes each alert replace the previous one instead of stacking.
			getManager().notify(1, notification);

		} else {
			Notification notification = pendingIntent == null ? getNotification_25(title, content).build() :
					getNotification_25(title, content).setContentIntent(pendingIntent).build();

			getManager().notify(1, notification);
		}

	}

	/**
	 * 显示下载进度通知(进度条，百分比，标题)
	 *
	 * @param clearOld       是否删除之前的进度条
	 * @param intent         点击进行跳转的activity
	 */
	public void showDownloadNotification(Context context,
	                                     boolean clearOld, int notificationId, String title, int icon,
	                                     int progress, Intent intent) {

		if (context == null) {
			return;
		}

		NotificationManager nm = null;

		// Cancelling the old id first discards the previous notification entirely rather than
		// updating it in place.
		if (clearOld) {
			nm = getManager();
			nm.cancel(notificationId);
		}

		// using remoteViews
		RemoteViews contentView = new RemoteViews(context.getPackageName(),
				R.layout.sdk_appupdate_notification_progressbar);
		contentView.setImageViewResource(R.id.icon, icon);
		contentView.setTextViewText(R.id.title, title);
		// The progress bar has a maximum of 100, so progress is expected as a percentage, e.g. 45
		// shows "45%" and a bar at 45/100.
		contentView.setTextViewText(R.id.percent, progress + "%");
		contentView.setProgressBar(R.id.progressbar, 100, progress, false);

		PendingIntent stopDownload = null;
		if (intent != null) {
			stopDownload = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
		}
		Notification notification = null;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			createNotificationChannel(DOWN_NAME, CHANNEL_2);
			// setOngoing keeps the user from swiping the download notification away, and
			// setOnlyAlertOnce stops repeated progress updates under the same id from alerting
			// again.
			notification = new Notification.Builder(context, CHANNEL_2)
					.setTicker(title)
					.setWhen(0)
					.setContent(contentView)
					.setContentIntent(stopDownload)
					.setSmallIcon(R.drawable.ic_launcher)
					.setOngoing(true)
					.setOnlyAlertOnce(true)
					.build();
		} else {
			// Before API 26 the caller's icon is the small icon, while the API 26 path uses the
			// launcher icon.
			notification = new NotificationCompat.Builder(context)
					.setSmallIcon(icon)
					.setWhen(0)
					.setTicker(title)
					.setContentIntent(stopDownload)
					.setOngoing(true)
					.setContent(contentView)
					.build();
		}


		getManager().notify(notificationId, notification);
	}
}
