/*
 * Lists the Basics table's Question column; a tapped row's id goes into the static catid before
 * Basics_view starts.
 */
package com.garrofen.learngoprogramming;

import android.content.Intent;
import android.os.Bundle;

public class Basics extends TopicList {
	public static String catid;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		showList("Basics", "Question");
	}
	@Override
	void open(String id) {
		catid = id;
		startActivity(new Intent(this, Basics_view.class));
	}
}
