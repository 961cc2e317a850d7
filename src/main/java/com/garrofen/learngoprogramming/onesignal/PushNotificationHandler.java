/*
 * Receives OneSignal's opened notifications: notificationOpened stores topic and qid in shared
 * static fields, then starts the matching view. It starts that view from the context MainActivity
 * passes, which is the application's. The intent carries FLAG_ACTIVITY_NEW_TASK because an
 * activity started from a non-activity context needs it.
 */
package com.garrofen.learngoprogramming.onesignal;

import android.content.Context;
import android.content.Intent;

import com.garrofen.learngoprogramming.Basics_view;
import com.garrofen.learngoprogramming.Programs_view;
import com.garrofen.learngoprogramming.Quiz_view;
import com.onesignal.OneSignal;

import org.json.JSONObject;

// Opens the item that a push notification names: its topic ("topu" in the data) 2, 3 or 4 picks
// the Basics, Programs or Quiz view, and qid the item's id, which that view reads from here.
public class PushNotificationHandler implements OneSignal.NotificationOpenedHandler {
	public static int topic;
	public static String qid;
	private final Context context;

	public PushNotificationHandler(Context context) {
		this.context = context;
	}
	@Override
	public void notificationOpened(String message, JSONObject additionalData) {
		// optInt gives 0 for a missing or non-numeric "topu". Like topic 1, that matches no view
		// below, so nothing opens.
		topic = additionalData.optInt("topu");
		qid = additionalData.optString("qid");
		Class<?> view = topic == 2 ? Basics_view.class
				: topic == 3 ? Programs_view.class : topic == 4 ? Quiz_view.class : null;
		if (view != null)
			context.startActivity(new Intent(context, view).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
	}
}
