/*
 * Lists the Quiz table's Question column; a tapped row's id goes into the static catid before
 * Quiz_view starts.
 */
package com.garrofen.learngoprogramming;

import android.content.Intent;
import android.os.Bundle;

public class Quiz extends TopicList {
	public static String catid;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		showList("Quiz", "Question");
	}
	@Override
	void open(String id) {
		catid = id;
		startActivity(new Intent(this, Quiz_view.class));
	}
}
