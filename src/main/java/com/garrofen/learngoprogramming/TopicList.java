/*
 * Base of the topic list screens: a subclass's onCreate calls showList with its table and label
 * column. showList reads each row into items and binds the labels to the list. A tap clears
 * PushNotificationHandler.topic and hands the tapped row's id to the subclass's open.
 */
package com.garrofen.learngoprogramming;

import android.app.ListActivity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.garrofen.learngoprogramming.onesignal.PushNotificationHandler;

import java.util.ArrayList;
import java.util.HashMap;

// The list screen of one topic: a row for each row of its table, in id order.
public abstract class TopicList extends ListActivity {
	ArrayList<HashMap<String, String>> items = new ArrayList<HashMap<String, String>>();

	// Shows the row with this id in the topic's view.
	abstract void open(String id);

	public void showList(String table, String column) {
		SQLiteDatabase db = openOrCreateDatabase("appdata.sqlite", MODE_PRIVATE, null);
		// Column 0 holds the id and column 1 the label, matching the getString calls below.
		Cursor c1 = db.query(table, new String[] { "id", column }, null, null, null, null, "id");
		while (c1.moveToNext()) {
			HashMap<String, String> row = new HashMap<String, String>();
			row.put("id", c1.getString(0));
			row.put("name", c1.getString(1));
			items.add(row);
		}
		c1.close();
		db.close();
		setListAdapter(new SimpleAdapter(this, items, android.R.layout.simple_list_item_1,
				new String[] { "name" }, new int[] { android.R.id.text1 }));
	}
	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		// The last opened notification's item must not stand in for the pick.
		PushNotificationHandler.topic = 0;
		// items keeps the adapter's row order, so the click position indexes it directly.
		open(items.get(position).get("id"));
	}
}
