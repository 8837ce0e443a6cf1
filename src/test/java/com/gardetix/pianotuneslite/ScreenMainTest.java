/*
 * Robolectric tests of the list screen and the purchase screen it leads to. Each test builds
 * ScreenMain, taps its list rows or images, and checks the activities it starts, the settings it
 * reads and the static state it leaves. The helpers write the same settings file that
 * TemporaryData.DeSerialize reads, which holds one int written by DataOutputStream. They also
 * check the 30 ms vibration that the tapped screens give. The tests share ScreenMain's static
 * fields, so each test sets the values it depends on before it builds the activity.
 */
package com.gardetix.pianotuneslite;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ScreenMainTest {

	/**
	 * Robolectric's shadow Vibrator keeps only the duration of the most recent vibrate call, so
	 * this check cannot tell how many calls were made.
	 */
	static void assertVibrated30(Context context) {
		assertEquals(30, shadowOf((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
	}

	/**
	 * The name and folder must match where ScreenMain points temporaryData.filePath, as the second
	 * test asserts.
	 */
	static File settingsFile() {
		return new File(RuntimeEnvironment.getApplication().getFilesDir(), "SS.bin");
	}

	/**
	 * writeInt stores four big-endian bytes, which is exactly what readInt in DeSerialize takes
	 * back; 2 is written as 00 00 00 02.
	 */
	static void saveKeyboardType(int type) throws IOException {
		DataOutputStream out = new DataOutputStream(new FileOutputStream(settingsFile()));
		out.writeInt(type);
		out.close();
	}

	@Test
	public void startListsTheTwelvePoemsFullScreenAndUntitled() {
		// setup() runs the activity through create, start, resume and visible, so the list has
		// laid out its rows and getChildCount counts rows actually drawn.
		ScreenMain screen = Robolectric.buildActivity(ScreenMain.class).setup().get();

		assertNotEquals(0, screen.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
		assertNull(screen.getActionBar());
		ListView list = screen.findViewById(R.id.listviewNames);
		ArrayList<String> rows = new ArrayList<String>();
		for (int i = 0; i < list.getChildCount(); i++) {
			ImageView row = list.getChildAt(i).findViewById(R.id.iv_poemname);
			// A drawable carries no name, so each row is identified by the entry name of the
			// resource it was created from.
			rows.add(screen.getResources().getResourceEntryName(shadowOf(row.getDrawable()).getCreatedFromResId()));
		}
		// This is the order the list shows, not the numeric order of the names, and all twelve
		// rows must be laid out for the count to hold.
		assertEquals(Arrays.asList("name2", "name3", "name12", "name1", "name4", "name11", "name7", "name10",
				"name9", "name5", "name6", "name8"), rows);
	}

	@Test
	public void startReadsTheKeyboardTypeFromSettingsAndKeepsItWithoutThem() throws IOException {
		saveKeyboardType(2);
		// It is reset to 1 first, so the later check for 2 can only pass if create() read the
		// file.
		ScreenMain.temporaryData.keyboardtype = 1;
		// create() alone is enough, because the test expects the settings to be read during
		// onCreate.
		Robolectric.buildActivity(ScreenMain.class).create();
		assertEquals(settingsFile().getAbsolutePath(), ScreenMain.temporaryData.filePath);
		assertEquals(2, ScreenMain.temporaryData.keyboardtype);

		// A file too short for the int it should hold is left aside, and so is a missing one.
		FileOutputStream shortFile = new FileOutputStream(settingsFile());
		// Two bytes are short of the four that readInt needs, so it throws EOFException, an
		// IOException that DeSerialize swallows, and keyboardtype keeps the 2 from the step
		// before.
		shortFile.write(new byte[] { 0, 3 });
		shortFile.close();
		Robolectric.buildActivity(ScreenMain.class).create();
		assertEquals(2, ScreenMain.temporaryData.keyboardtype);

		// With the file gone, FileInputStream throws FileNotFoundException, which is caught as
		// well, so the 1 set on the next line stays.
		assertTrue(settingsFile().delete());
		ScreenMain.temporaryData.keyboardtype = 1;
		Robolectric.buildActivity(ScreenMain.class).create();
		assertEquals(1, ScreenMain.temporaryData.keyboardtype);
	}

	@Test
	public void onlyTheFirstThreeRowsOpenAPoemTheOthersTheFullVersion() {
		ScreenMain screen = Robolectric.buildActivity(ScreenMain.class).setup().get();
		ListView list = screen.findViewById(R.id.listviewNames);
		// selectedIndex is static and each tap overwrites it with the tapped row; rows 0 to 2 are
		// expected to start ScreenPoemView and rows 3 to 11 ScreenBuyFullVersion.
		for (int row = 0; row < 12; row++) {
			shadowOf(list).performItemClick(row);
			// getNextStartedActivity removes the intent from the queue of started intents, so each
			// pass reads the intent of its own tap.
			Intent started = shadowOf(screen).getNextStartedActivity();
			assertEquals("row " + row, (row < 3 ? ScreenPoemView.class : ScreenBuyFullVersion.class).getName(),
					started.getComponent().getClassName());
			assertEquals(row, ScreenMain.selectedIndex);
		}
		assertVibrated30(screen);
	}

	@Test
	public void buyFullVersionOpensTheStorePage() {
		ScreenMain main = Robolectric.buildActivity(ScreenMain.class).setup().get();
		// Row 5 is past the first three rows, so the intent started here launches
		// ScreenBuyFullVersion.
		shadowOf((ListView) main.findViewById(R.id.listviewNames)).performItemClick(5);
		ScreenBuyFullVersion screen = Robolectric.buildActivity(ScreenBuyFullVersion.class,
				shadowOf(main).getNextStartedActivity()).setup().get();

		assertNotEquals(0, screen.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
		ImageView image = screen.findViewById(R.id.iv_buyfullversion);
		assertEquals(R.drawable.fullversion, shadowOf(image.getDrawable()).getCreatedFromResId());
		image.performClick();
		Intent store = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=com.gardetix.pianotunes", store.getDataString());
		assertVibrated30(screen);
	}

	@Test
	public void emailOffersAChooserForTheFeedbackMail() {
		ScreenMain screen = Robolectric.buildActivity(ScreenMain.class).setup().get();
		// The send intent comes wrapped in a chooser, so the test reads it back from the chooser's
		// EXTRA_INTENT.
		screen.findViewById(R.id.iv_email).performClick();

		Intent chooser = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertArrayEquals(new String[] { "feedback@appmaker.example" }, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
		assertEquals("Nursery Rhymes - Piano Tunes for Toddlers, Babies and Kids", mail.getStringExtra(Intent.EXTRA_SUBJECT));
		// The body is an empty string rather than being absent.
		assertEquals("", mail.getStringExtra(Intent.EXTRA_TEXT));
		assertVibrated30(screen);
	}

	@Test
	public void homeClosesThePoemAndLeavingTheListClearsThePoems() {
		ActivityController<ScreenMain> main = Robolectric.buildActivity(ScreenMain.class).setup();
		// Row 0 opens a poem, so the next started intent launches ScreenPoemView.
		shadowOf((ListView) main.get().findViewById(R.id.listviewNames)).performItemClick(0);
		ScreenPoemView poem = Robolectric.buildActivity(ScreenPoemView.class,
				shadowOf(main.get()).getNextStartedActivity()).setup().get();

		poem.findViewById(R.id.iv_home).performClick();
		assertTrue(poem.isFinishing());
		// The test expects the static poemsManager to be empty once the list screen has been
		// destroyed.
		main.pause().stop().destroy();
		assertEquals(0, ScreenMain.poemsManager.getSize());
	}
}
