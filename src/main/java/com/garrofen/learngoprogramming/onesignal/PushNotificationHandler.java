package com.garrofen.learngoprogramming.onesignal;

import android.content.Context;
import android.content.Intent;

import com.garrofen.learngoprogramming.Basics_view;
import com.garrofen.learngoprogramming.Programs_view;
import com.garrofen.learngoprogramming.Quiz_view;
import com.onesignal.OneSignal;

import org.json.JSONObject;

// Opens the item that a push notification names: topu 2, 3 or 4 picks the Basics, Programs or
// Quiz view, and qid the item's id, which that view reads from here.
public class PushNotificationHandler implements OneSignal.NotificationOpenedHandler {
	public static int topu;
	public static String qid;
	private final Context context;

	public PushNotificationHandler(Context context) {
		this.context = context;
	}
	@Override
	public void notificationOpened(String message, JSONObject additionalData) {
		topu = additionalData.optInt("topu");
		qid = additionalData.optString("qid");
		Class<?> view = topu == 2 ? Basics_view.class
				: topu == 3 ? Programs_view.class : topu == 4 ? Quiz_view.class : null;
		if (view != null)
			context.startActivity(new Intent(context, view).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
	}
}
