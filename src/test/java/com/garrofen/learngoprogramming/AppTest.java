/*
 * Robolectric tests that drive the app from the splash screen through the menu, lists and views.
 * They check text from the bundled database, paging bounds, quiz colours, sharing, ad counts and
 * push opens. Started activities are popped from the application's queue of started intents and
 * then built by hand, so each test must consume intents in the order the app started them. Ads are
 * counted from what InterstitialAd.show logs under "Ads".
 */
package com.garrofen.learngoprogramming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import com.onesignal.OneSignal;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	/**
	 * Pops the next intent the app started, or gives null when none is left; each call consumes
	 * one.
	 */
	private static Intent nextStarted() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	/**
	 * Builds the activity from the intent the app sent, so getIntent, its flags and extras are
	 * what the app set; setup runs it through onResume.
	 */
	private static <T extends Activity> T started(Class<T> cls) {
		Intent intent = nextStarted();
		assertEquals(cls.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(cls, intent).setup().get();
	}

	/**
	 * Each InterstitialAd.show call logs one line under "Ads", so this counts the interstitials
	 * shown so far in the test.
	 */
	private static int adsShown() {
		return ShadowLog.getLogsForTag("Ads").size();
	}

	/**
	 * Idling the main looper for 4000 ms runs the splash's delayed work, after which MainActivity
	 * must be the next intent started.
	 */
	private static MainActivity start() {
		Robolectric.buildActivity(SplashScreen.class).setup();
		ShadowLooper.idleMainLooper(4000, TimeUnit.MILLISECONDS);
		return started(MainActivity.class);
	}

	// From the menu through the topic's list: taps the list's row and opens the view.
	private static <T extends Activity> T pick(int button, Class<? extends TopicList> list, int row, Class<T> view) {
		start().findViewById(button).performClick();
		// A null view is enough, since TopicList's onListItemClick uses only the position.
		started(list).getListView().performItemClick(null, row, 0);
		return started(view);
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
	}

	/**
	 * Sharing must go through a chooser; the shared text sits in the wrapped intent's EXTRA_TEXT.
	 */
	private static String shared() {
		Intent chooser = nextStarted();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		return chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class).getStringExtra(Intent.EXTRA_TEXT);
	}

	private static int colour(Activity activity, int id) {
		return ((ColorDrawable) activity.findViewById(id).getBackground()).getColor();
	}

	// The databases opened and not yet closed.
	private static int openDatabases() {
		// The method is reached by reflection; the view tests expect 0 after paging, so the views
		// must close every database they open.
		return ReflectionHelpers.<List<?>>callStaticMethod(SQLiteDatabase.class, "getActiveDatabases").size();
	}

	@Test
	public void start_showsSplashThenMenuAndAd() {
		// Exactly one interstitial is shown on the way from the splash to the menu.
		start();
		assertEquals(1, adsShown());
	}

	@Test
	public void backDuringSplash_opensNothing() {
		ActivityController<SplashScreen> splash = Robolectric.buildActivity(SplashScreen.class).setup();
		// Back pressed before the splash delay runs must finish the splash and keep MainActivity
		// from ever starting.
		splash.get().onBackPressed();
		ShadowLooper.idleMainLooper(4000, TimeUnit.MILLISECONDS);
		assertTrue(splash.get().isFinishing());
		assertNull(nextStarted());
	}

	@Test
	public void menuButtons_openTheirListsInIdOrder() {
		MainActivity menu = start();
		click(menu, R.id.basics);
		// Row 0 of Basics and row 1 of Programs check the id ordering; the Quiz table holds 26
		// rows.
		assertEquals("What is Go?", started(Basics.class).items.get(0).get("name"));
		click(menu, R.id.programs);
		assertEquals("Sum of Numbers from 1 to 10", started(Programs.class).items.get(1).get("name"));
		click(menu, R.id.quiz);
		assertEquals(26, started(Quiz.class).getListAdapter().getCount());
	}

	@Test
	public void basics_showsStepsSharesAndBackShowsAd() {
		// Row 1 opens the second question; next gives the third, and two previous steps come back
		// to the first.
		Basics_view view = pick(R.id.basics, Basics.class, 1, Basics_view.class);
		assertEquals("How do you run a Go program?", text(view, R.id.question));
		assertTrue(text(view, R.id.answer).startsWith("Save the code"));
		click(view, R.id.next);
		assertEquals("What is a package in Go?", text(view, R.id.question));
		click(view, R.id.previous);
		click(view, R.id.previous);
		assertEquals("What is Go?", text(view, R.id.question));
		assertEquals(0, openDatabases());
		click(view, R.id.share);
		String shared = shared();
		assertTrue(shared.contains("What is Go?") && shared.contains("statically typed"));
		// Back on a Basics view must show one more interstitial than before.
		int ads = adsShown();
		view.onBackPressed();
		assertTrue(view.isFinishing());
		assertEquals(ads + 1, adsShown());
	}

	@Test
	public void basicsBounds_onlyToast() {
		Basics_view view = pick(R.id.basics, Basics.class, 0, Basics_view.class);
		// From the first question, previous only toasts and the question stays.
		click(view, R.id.previous);
		assertEquals("Press Next Button", ShadowToast.getTextOfLatestToast());
		assertEquals("What is Go?", text(view, R.id.question));
		// With Basics_view's own catid forced to "50", next must only toast and leave catid as
		// set.
		Basics_view.catid = "50";
		click(view, R.id.next);
		assertEquals("Questions Ended", ShadowToast.getTextOfLatestToast());
		assertEquals("50", Basics_view.catid);
	}

	@Test
	public void programs_showsStepsAndShares() {
		Programs_view view = pick(R.id.programs, Programs.class, 1, Programs_view.class);
		assertEquals("Sum of Numbers from 1 to 10", text(view, R.id.question));
		assertTrue(text(view, R.id.answer).contains("sum += i"));
		// The output field holds the program's printed text, trailing newline included.
		assertEquals("Sum: 55\n", text(view, R.id.output));
		click(view, R.id.next);
		assertEquals("Factorial using Recursion", text(view, R.id.question));
		click(view, R.id.previous);
		assertEquals(0, openDatabases());
		click(view, R.id.share);
		String shared = shared();
		assertTrue(shared.contains("Sum of Numbers") && shared.contains("sum += i") && shared.contains("Sum: 55"));
	}

	@Test
	public void quiz_checksAnswersAndResetsColours() {
		Quiz_view view = pick(R.id.quiz, Quiz.class, 0, Quiz_view.class);
		assertEquals("QNO : 1 :- Who designed the Go language?", text(view, R.id.question));
		assertEquals("Guido van Rossum", text(view, R.id.o2));
		// o1 is right for question 1 and turns green at once. After next, all options reset to
		// DKGRAY. A wrong o1 then turns red at once, and the right o3 turns green only after 500
		// ms of looper time.
		click(view, R.id.o1);
		assertEquals(Color.GREEN, colour(view, R.id.o1));
		click(view, R.id.next);
		assertEquals(Color.DKGRAY, colour(view, R.id.o1));
		click(view, R.id.o1);
		assertEquals(Color.RED, colour(view, R.id.o1));
		assertEquals(Color.DKGRAY, colour(view, R.id.o3));
		ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
		assertEquals(Color.GREEN, colour(view, R.id.o3));
		assertEquals(0, openDatabases());
		click(view, R.id.share);
		assertTrue(shared().contains("Which keyword starts a goroutine?"));
	}

	@Test
	public void quiz_skips25BothWays() {
		// From row 23, next must reach question 26 and previous from there question 24, so 25 is
		// skipped both ways.
		Quiz_view view = pick(R.id.quiz, Quiz.class, 23, Quiz_view.class);
		click(view, R.id.next);
		assertTrue(text(view, R.id.question).startsWith("QNO : 26 :- "));
		click(view, R.id.previous);
		assertTrue(text(view, R.id.question).startsWith("QNO : 24 :- "));
	}

	@Test
	public void pushNotification_opensProgram() throws Exception {
		start();
		// start ran first so MainActivity has registered the handler. topu 3 picks Programs_view,
		// which must carry the new-task flag and show id 2, the second list row.
		OneSignal.open("New program", new JSONObject("{\"topu\": 3, \"qid\": \"2\"}"));
		Programs_view view = started(Programs_view.class);
		assertTrue((view.getIntent().getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
		assertEquals("Sum of Numbers from 1 to 10", text(view, R.id.question));
	}

	@Test
	public void pushNotification_branchesAndListPickAfterwards() throws Exception {
		start();
		OneSignal.open("Quiz", new JSONObject("{\"topu\": 4, \"qid\": \"3\"}"));
		assertTrue(text(started(Quiz_view.class), R.id.question).startsWith("QNO : 3 :- "));
		// topu 1 matches no view, so nothing is started.
		OneSignal.open("Hello", new JSONObject("{\"topu\": 1}"));
		assertNull(nextStarted());
		OneSignal.open("Quiz", new JSONObject("{\"topu\": 4, \"qid\": \"3\"}"));
		// Discards the notification's Quiz_view intent so that pick pops only intents of its own.
		nextStarted();
		// TopicList clears the topic before opening, so row 0 must give question 1, not the
		// notification's question 3.
		Quiz_view picked = pick(R.id.quiz, Quiz.class, 0, Quiz_view.class);
		assertTrue(text(picked, R.id.question).startsWith("QNO : 1 :- "));
	}
}
