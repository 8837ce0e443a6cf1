/*
 * Robolectric tests of the poem screen. Each test opens the screen through the list screen, drives
 * the piano and xylophone keyboards with synthetic touch events, and checks the key images,
 * sounds, verse highlights and the tutorial that the owl starts. Touches are sent to the keyboard
 * layout rather than to a key, so the code under test has to find the key under the finger itself.
 * Sounds are observed through ShadowMediaPlayer's create listener. soundsPlayed polls for them, so
 * players created late are still seen. The helpers idle the main looper before reading views, so
 * that posted work such as list redraws has already run.
 */
package com.gardetix.pianotuneslite;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class ScreenPoemViewTest {

	/** Starts the app, taps a row of its list and opens the poem screen that the tap starts. */
	static ScreenPoemView openPoem(int row) {
		// The list screen is built only to produce the intent for the tapped row and is not kept.
		ScreenMain main = Robolectric.buildActivity(ScreenMain.class).setup().get();
		shadowOf((ListView) main.findViewById(R.id.listviewNames)).performItemClick(row);
		// The poem screen is given the exact intent that the list tap started.
		return Robolectric.buildActivity(ScreenPoemView.class, shadowOf(main).getNextStartedActivity()).setup().get();
	}

	/** Sends a touch event over the middle of key 1 to 8 of a keyboard, or above the keys for 0. */
	static void touch(Activity screen, int keyboard, int action, int key) {
		// Idling first lets pending layout run, so getTop, getLeft and the like hold real
		// positions.
		shadowOf(Looper.getMainLooper()).idle();
		ViewGroup keys = screen.findViewById(keyboard);
		// Key 0 still uses child 0 to supply an x, but a y of -10 puts the touch above the layout
		// and over no key; for key 3, the code uses child index 2.
		View k = keys.getChildAt(Math.max(key, 1) - 1);
		float y = key == 0 ? -10 : (k.getTop() + k.getBottom()) / 2f;
		// The coordinates are relative to the keyboard layout, because the event is dispatched to
		// the layout; the event is given 0 as its time and 0 as its meta state.
		MotionEvent event = MotionEvent.obtain(0, 0, action, (k.getLeft() + k.getRight()) / 2f, y, 0);
		keys.dispatchTouchEvent(event);
		event.recycle();
	}

	static void play(Activity screen, int key) {
		touch(screen, R.id.ll_keyboardpiano, MotionEvent.ACTION_DOWN, key);
		// A down followed by an up on the same key makes one complete press.
		touch(screen, R.id.ll_keyboardpiano, MotionEvent.ACTION_UP, key);
	}

	static int shown(ImageView view) {
		// 0 stands for an image view with no drawable set.
		return view.getDrawable() == null ? 0 : shadowOf(view.getDrawable()).getCreatedFromResId();
	}

	/** The keys of a keyboard that show keypressed, by number. */
	static List<Integer> lit(Activity screen, String keyboard) {
		ArrayList<Integer> keys = new ArrayList<Integer>();
		for (int i = 1; i <= 8; i++) {
			// Ids are looked up by name, such as iv_pianokey3, so the same helper serves both
			// keyboards.
			int id = screen.getResources().getIdentifier("iv_" + keyboard + "key" + i, "id", screen.getPackageName());
			if (shown((ImageView) screen.findViewById(id)) == R.drawable.keypressed)
				keys.add(i);
		}
		return keys;
	}

	static int background(View view) {
		// This works only when the background is a plain ColorDrawable; any other background
		// throws ClassCastException.
		return ((ColorDrawable) view.getBackground()).getColor();
	}

	/** The background of a verse row, once the list has drawn its rows anew. */
	static int verseBackground(ListView verses, int row) {
		// Rows are recoloured when the list redraws on the main looper, so the looper must be
		// idled before the row is read.
		shadowOf(Looper.getMainLooper()).idle();
		return background(verses.getChildAt(row));
	}

	/** The raw sounds of the players that the key presses create, once count of them are made. */
	static List<Integer> soundsPlayed(List<ShadowMediaPlayer> players, int count) throws InterruptedException {
		ArrayList<Integer> sounds = new ArrayList<Integer>();
		// The loop checks up to 500 times, 10 ms apart, which is about five seconds, then returns
		// whatever it has, so the caller's assertion reports any shortfall.
		for (int wait = 0; wait < 500; wait++, Thread.sleep(10)) {
			sounds.clear();
			// Iterating a synchronizedList needs its lock held by hand, because the list's own
			// locking covers only single calls.
			synchronized (players) {
				for (ShadowMediaPlayer player : players)
					sounds.add(player.getSourceResId());
			}
			// A source id of 0 is treated as a player whose sound is not set yet, so that pass
			// does not count.
			if (sounds.size() >= count && !sounds.contains(0))
				break;
		}
		return sounds;
	}

	static List<ShadowMediaPlayer> recordPlayers() {
		// The sixteen raw ids from R.raw.key1 onward are each given media info with a 300 ms
		// duration and no preparation delay, so the shadow players can prepare them; this counts
		// on those ids being consecutive.
		for (int i = 0; i < 16; i++)
			ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.gardetix.pianotuneslite/"
					+ (R.raw.key1 + i)), new ShadowMediaPlayer.MediaInfo(300, 0));
		final List<ShadowMediaPlayer> players = Collections.synchronizedList(new ArrayList<ShadowMediaPlayer>());
		// The listener records each player as it is created, so soundsPlayed reports sounds in the
		// order they were created.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
		return players;
	}

	@Test
	public void tappedPoemIsShownWithItsColoursBackgroundAndVerses() {
		// Row 1 opens HAPPY BIRTHDAY TO YOU.
		ScreenPoemView screen = openPoem(1);

		assertEquals("HAPPY BIRTHDAY TO YOU", ((TextView) screen.findViewById(R.id.tv_poemname)).getText().toString());
		assertEquals(Color.BLACK, background(screen.findViewById(R.id.llpoemviewcomplete)));
		assertEquals(0xFFEC2C2C, background(screen.findViewById(R.id.ll_poembackground)));
		assertEquals(R.drawable.background3, shown((ImageView) screen.findViewById(R.id.iv_background)));
		ListView verses = screen.findViewById(R.id.listviewVerses);
		assertEquals(4, verses.getCount());
		// The third verse row pairs seven syllable views, text1 to text7, with seven key views,
		// textkey1 to textkey7; the test assumes both sets of ids are consecutive.
		View row = verses.getChildAt(2);
		String[] syllables = { "Hap", "py", "birth", "day", "dear", "[na", "me]" };
		String[] keys = { "1", "1", "8", "6", "4", "3", "2" };
		for (int i = 0; i < 7; i++) {
			TextView syllable = row.findViewById(R.id.text1 + i);
			TextView key = row.findViewById(R.id.textkey1 + i);
			assertEquals(syllables[i], syllable.getText().toString());
			assertEquals(keys[i], key.getText().toString());
			assertEquals(0xFFFFFFFF, syllable.getCurrentTextColor());
			assertEquals(0xFF000000, key.getCurrentTextColor());
		}
		ScreenMainTest.assertVibrated30(screen);
	}

	@Test
	public void keysPlayTheirSoundAndShowKeypressedUnderTheFinger() throws InterruptedException {
		List<ShadowMediaPlayer> players = recordPlayers();
		ScreenPoemView screen = openPoem(0);

		// A down lights its key at once, before any up.
		touch(screen, R.id.ll_keyboardpiano, MotionEvent.ACTION_DOWN, 3);
		assertEquals(Arrays.asList(3), lit(screen, "piano"));
		// Moving within the same key adds no sound.
		touch(screen, R.id.ll_keyboardpiano, MotionEvent.ACTION_MOVE, 3);
		// Sliding onto another key moves the light and sounds the new key, so going from 3 to 4
		// gives two sounds.
		touch(screen, R.id.ll_keyboardpiano, MotionEvent.ACTION_MOVE, 4);
		assertEquals(Arrays.asList(4), lit(screen, "piano"));
		touch(screen, R.id.ll_keyboardpiano, MotionEvent.ACTION_UP, 4);
		// Lifting the finger clears every lit key.
		assertEquals(Arrays.asList(), lit(screen, "piano"));
		assertEquals(Arrays.asList(R.raw.key3, R.raw.key4), soundsPlayed(players, 2));

		// Leaving every key and coming back onto the same one plays it again.
		touch(screen, R.id.ll_keyboardpiano, MotionEvent.ACTION_DOWN, 8);
		// Moving off every key and back onto 8 counts as a new press, so key8 sounds a second
		// time.
		touch(screen, R.id.ll_keyboardpiano, MotionEvent.ACTION_MOVE, 0);
		touch(screen, R.id.ll_keyboardpiano, MotionEvent.ACTION_MOVE, 8);
		assertEquals(Arrays.asList(R.raw.key3, R.raw.key4, R.raw.key8, R.raw.key8), soundsPlayed(players, 4));
	}

	@Test
	public void bothKeyboardsAreLabelledOneToEightWhateverTheSavedType() throws IOException {
		// Type 3 is saved, yet both keyboards are still expected to show 1 to 8.
		ScreenMainTest.saveKeyboardType(3);
		ScreenPoemView screen = openPoem(2);

		for (int i = 0; i < 8; i++) {
			// Each key label is assumed to sit two ids after the one before it, hence the step of
			// 2 * i.
			assertEquals(String.valueOf(i + 1), ((TextView) screen.findViewById(R.id.tv_pianokey1 + 2 * i)).getText().toString());
			assertEquals(String.valueOf(i + 1), ((TextView) screen.findViewById(R.id.tv_xylokey1 + 2 * i)).getText().toString());
		}
	}

	@Test
	public void switchSwapsPianoAndXylophoneAndStopsTheTutorial() throws InterruptedException {
		List<ShadowMediaPlayer> players = recordPlayers();
		ScreenPoemView screen = openPoem(0);
		ImageView switchImage = screen.findViewById(R.id.iv_switch);
		View piano = screen.findViewById(R.id.ll_keyboardpiano);
		View xylo = screen.findViewById(R.id.ll_keyboardxylo);
		// The owl is woken first to start the tutorial, so the test can see the switch end it.
		screen.findViewById(R.id.iv_owl).performClick();

		switchImage.performClick();
		assertEquals(View.GONE, piano.getVisibility());
		assertEquals(View.VISIBLE, xylo.getVisibility());
		assertEquals(R.drawable.changetopiano, shown(switchImage));
		// The keyboard that appears is given a TranslateAnimation.
		assertTrue(xylo.getAnimation() instanceof TranslateAnimation);
		assertEquals(R.drawable.owlasleep, shown((ImageView) screen.findViewById(R.id.iv_owl)));
		assertEquals(Arrays.asList(), lit(screen, "piano"));
		touch(screen, R.id.ll_keyboardxylo, MotionEvent.ACTION_DOWN, 2);
		// Key 2 on the xylophone plays xkey2 rather than the piano's key2.
		assertEquals(Arrays.asList(R.raw.xkey2), soundsPlayed(players, 1));
		touch(screen, R.id.ll_keyboardxylo, MotionEvent.ACTION_UP, 2);

		// The tutorial lights the xylophone's keys while it is shown.
		screen.findViewById(R.id.iv_owl).performClick();
		assertEquals(Arrays.asList(1), lit(screen, "xylo"));

		switchImage.performClick();
		assertEquals(View.VISIBLE, piano.getVisibility());
		assertEquals(View.GONE, xylo.getVisibility());
		assertEquals(R.drawable.changetoxylo, shown(switchImage));
		assertTrue(piano.getAnimation() instanceof TranslateAnimation);
		// Switching back leaves no xylophone key lit.
		assertEquals(Arrays.asList(), lit(screen, "xylo"));
	}

	@Test
	public void tutorialLightsEachKeyOfThePoemInTurn() {
		ScreenPoemView screen = openPoem(1);
		ImageView owl = screen.findViewById(R.id.iv_owl);
		ListView verses = screen.findViewById(R.id.listviewVerses);

		owl.performClick();
		assertEquals(R.drawable.owlawake, shown(owl));
		// The tutorial starts with key 1 lit and the first verse row grey.
		assertEquals(Arrays.asList(1), lit(screen, "piano"));
		assertEquals(Color.GRAY, verseBackground(verses, 0));
		// A wrong key, 5, leaves the tutorial where it was.
		play(screen, 5);
		assertEquals(Arrays.asList(1), lit(screen, "piano"));
		for (int key : new int[] { 1, 1 })
			play(screen, key);
		// Two correct presses of 1 move the tutorial on to key 2.
		assertEquals(Arrays.asList(2), lit(screen, "piano"));

		// The verse's "" entry is passed over, and the next verse row turns grey.
		for (int key : new int[] { 2, 1, 4, 3 })
			play(screen, key);
		// After the presses 2, 1, 4 and 3, the next entry is "", which ends the first verse, so
		// key 1 of the next verse lights and row 1 turns grey.
		assertEquals(Arrays.asList(1), lit(screen, "piano"));
		assertEquals(Color.TRANSPARENT, verseBackground(verses, 0));
		assertEquals(Color.GRAY, verseBackground(verses, 1));

		// Tapping the owl again puts it to sleep and clears both the lit key and the verse
		// highlight.
		owl.performClick();
		assertEquals(R.drawable.owlasleep, shown(owl));
		assertEquals(Arrays.asList(), lit(screen, "piano"));
		assertEquals(Color.TRANSPARENT, verseBackground(verses, 1));
	}

	@Test
	public void tutorialLightsThePoemsKeysInOrderAndEndsAfterTheLast() {
		// TWINKLE's last entry is a key, HAPPY BIRTHDAY's a "" entry.
		for (int row : new int[] { 0, 1 }) {
			ScreenPoemView screen = openPoem(row);
			screen.findViewById(R.id.iv_owl).performClick();
			// poem is static and holds the poem that was opened last, so this loop reads the keys
			// of the screen just opened.
			for (String key : ScreenPoemView.poem.sequentialKeys)
				if (!key.equals("")) {
					assertEquals(Arrays.asList(Integer.parseInt(key)), lit(screen, "piano"));
					play(screen, Integer.parseInt(key));
				}
			assertEquals(R.drawable.owlasleep, shown((ImageView) screen.findViewById(R.id.iv_owl)));
			assertEquals(Arrays.asList(), lit(screen, "piano"));
			// Finishing the tutorial leaves versetoDisplay at -1.
			assertEquals(-1, ScreenPoemView.versetoDisplay);
		}
	}

	@Test
	public void theKeyUnderTheFingerWhenItLiftsDecides() {
		ScreenPoemView screen = openPoem(0);
		screen.findViewById(R.id.iv_owl).performClick();

		// The finger goes down on 1 but lifts over 2, so the key 1 that the tutorial expects is
		// not counted.
		touch(screen, R.id.ll_keyboardpiano, MotionEvent.ACTION_DOWN, 1);
		touch(screen, R.id.ll_keyboardpiano, MotionEvent.ACTION_MOVE, 2);
		touch(screen, R.id.ll_keyboardpiano, MotionEvent.ACTION_UP, 2);
		assertEquals(Arrays.asList(1), lit(screen, "piano"));
		// Here the finger goes down on 3 but lifts over 1, which counts as the first 1; the play
		// of 1 below is the second, so the tutorial moves on to key 5.
		touch(screen, R.id.ll_keyboardpiano, MotionEvent.ACTION_DOWN, 3);
		touch(screen, R.id.ll_keyboardpiano, MotionEvent.ACTION_MOVE, 1);
		touch(screen, R.id.ll_keyboardpiano, MotionEvent.ACTION_UP, 1);
		play(screen, 1);
		assertEquals(Arrays.asList(5), lit(screen, "piano"));
	}
}
