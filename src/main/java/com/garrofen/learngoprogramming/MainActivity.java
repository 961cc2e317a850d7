/*
 * Shows the menu: on creation it copies the bundled SQLite file into the app's database path, then
 * hands opened push notifications to PushNotificationHandler. Its three button methods start the
 * Basics, Programs and Quiz lists. Their showList opens that copied file by name, so the copy has
 * to finish first.
 */
package com.garrofen.learngoprogramming;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.garrofen.learngoprogramming.onesignal.PushNotificationHandler;
import com.onesignal.OneSignal;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class MainActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		copyDatabase();
		OneSignal.setNotificationOpenedHandler(new PushNotificationHandler(getApplicationContext()));
	}
	// The database ships in the assets; it is copied once to the path that
	// openOrCreateDatabase("appdata.sqlite", ...) opens.
	public void copyDatabase() {
		File db = getDatabasePath("appdata.sqlite");
		if (db.exists())
			return;
		// The databases folder may not exist yet if no database has been opened before.
		db.getParentFile().mkdirs();
		try (InputStream in = getAssets().open("appdata.sqlite");
				OutputStream out = new FileOutputStream(db)) {
			byte[] buffer = new byte[8192];
			for (int n; (n = in.read(buffer)) > 0;)
				out.write(buffer, 0, n);
		} catch (IOException e) {
			// A failed copy ends onCreate with an unchecked exception.
			throw new IllegalStateException(e);
		}
	}
	public void basics(View view) {
		startActivity(new Intent(this, Basics.class));
	}
	public void programs(View view) {
		startActivity(new Intent(this, Programs.class));
	}
	public void quiz(View view) {
		startActivity(new Intent(this, Quiz.class));
	}
}
