/*
 * Lists the program table's programName column; a tapped row's id goes into the static catid
 * before Programs_view starts.
 */
package com.garrofen.learngoprogramming;

import android.content.Intent;
import android.os.Bundle;

public class Programs extends TopicList {
	public static String catid;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		showList("program", "programName");
	}
	@Override
	void open(String id) {
		catid = id;
		startActivity(new Intent(this, Programs_view.class));
	}
}
