/*
 * Shows a full-screen list of songs and sends a row tap either to the poem screen or to the
 * purchase screen. Each song is stored as sung lines of seven syllables, each line paired with
 * seven piano key labels. onCreate sets the window flags, inflates the layout, points the static
 * temporaryData at a file in private storage and loads it, then calls initializations. That method
 * fills the static poemsManager through twelve addPoem calls before any adapter reads
 * getListPoems(), and wires the list and the email icon. The tapped row is passed on only through
 * the static selectedIndex, and onDestroy clears whichever manager is current at that moment.
 */
package com.gardetix.pianotuneslite;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * Activity that owns the song list. Its three static fields belong to the class rather than to an
 * instance, so they keep their values across rotation or relaunch for as long as the process
 * lives.
 */
public class ScreenMain extends Activity {
	
	/**
	 * Shared by every instance of this activity and by any other class in the process. It is null
	 * until initializePeomsManager first runs, and each later onCreate replaces it with a newly
	 * built manager.
	 */
	public static PoemsManager poemsManager = null;
	/**
	 * Row position of the last tapped list item. It starts at -1, which matches no row, and it is
	 * written on every tap before either screen is started. Neither intent carries extras, so the
	 * position is passed on only through this field. Nothing resets it, so it keeps its last value
	 * after this activity is destroyed.
	 */
	public static int selectedIndex = -1;
	
	/**
	 * Created once when the class is loaded, not once per instance. A recreated activity reuses
	 * the same object, and its onCreate reassigns the path and calls DeSerialize again.
	 */
	public static TemporaryData temporaryData = new TemporaryData();
	
	/**
	 * Kept as a field so that one listener object is registered on the list in initializations.
	 * The anonymous class holds a reference to this activity, which it uses through
	 * ScreenMain.this and getSystemService.
	 */
	private OnItemClickListener listItemClickListener = new OnItemClickListener() {
		// Runs once per row tap and receives the row's zero-based position. It vibrates for 30 ms,
		// records the position and then starts exactly one of two screens. The vibrate call needs
		// the VIBRATE permission; without it Android throws a SecurityException before the
		// position is even stored.
		@Override
		public void onItemClick(AdapterView<?> arg0, View arg1, int position,
				long id) {
			((Vibrator)getSystemService(Context.VIBRATOR_SERVICE)).vibrate(30);
			// Stored before the branch, so a tap on a locked row also overwrites the previous
			// selection. Example: tapping position 4 sets selectedIndex to 4 and opens the
			// purchase screen; tapping position 1 afterwards sets it to 1 and opens the poem
			// screen.
			selectedIndex = position;

			// Only the first three poems are playable in the lite version
			if(selectedIndex > 2)
			{
				// Positions 3 and above arrive here. The explicit intent carries no extras, and
				// this activity is not finished, so pressing back returns to the list.
				Intent intent = new Intent(ScreenMain.this, ScreenBuyFullVersion.class);
				startActivity(intent);
				
			}
			else
			{
				// Positions 0, 1 and 2 arrive here. No extras are attached, so the chosen song is
				// identified only by selectedIndex.
				Intent intent = new Intent(ScreenMain.this, ScreenPoemView.class);
				startActivity(intent);
			}
		}
	};
	
	
    /**
     * Runs for each new instance, including after a configuration change. The window feature
     * request has to come before setContentView, and initializations has to come after it, because
     * initializations looks up views by id.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must be the first call. Android throws SuperNotCalledException if an Activity's onCreate
        // does not call through to super.
        super.onCreate(savedInstanceState);

        // Android only accepts requestWindowFeature before setContentView. Calling it after the
        // layout is set throws, so this line has to stay above setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Passing the same value as flags and as mask sets only the fullscreen bit and leaves the
        // other window flags as they were, which hides the status bar while this window is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);

        
        // Inflates the layout that holds listviewNames and iv_email. Until this has run,
        // findViewById returns null for both of them.
        setContentView(R.layout.main);
        // getFilesDir is the app's private internal directory, so SS.bin needs no storage
        // permission and is removed together with the app's data. The path is assigned before
        // DeSerialize is called, and this happens on every onCreate.
        temporaryData.filePath = getFilesDir().getAbsolutePath() + "/SS.bin";
        // Runs on the main thread inside onCreate, before any song data or list rows exist.
        temporaryData.DeSerialize();
        
        // Placed after setContentView because it needs the inflated views, and after the
        // temporaryData setup above.
        initializations();
    }
    
    /**
     * Builds the song data first and only then the adapter. The adapter is constructed from
     * poemsManager.getListPoems(), so reversing the order would dereference the null static
     * manager.
     */
    private void initializations()
    {
    	initializePeomsManager();
    	
    	// The cast is checked only at run time. If listviewNames in the layout is not a ListView,
    	// this line throws ClassCastException.
    	ListView lv = (ListView)findViewById(R.id.listviewNames);
    	
    	// The listener and the adapter could be set in either order, because taps can only arrive
    	// once rows have been drawn.
    	lv.setOnItemClickListener(listItemClickListener);
    	
    	// The adapter is built from the manager's list with poemnamerow as the row layout. The
    	// position that the click listener records is therefore a row index of this adapter.
    	lv.setAdapter(new ListAdapterPoemNames(this, R.layout.poemnamerow, poemsManager.getListPoems()));
    
    	// clickListener is declared further down, but instance field initializers run when the
    	// object is constructed, which is well before onCreate. It is therefore never null at this
    	// point.
    	findViewById(R.id.iv_email).setOnClickListener(clickListener);
    	
    	
    }

    /**
     * A single listener that can be shared by several views and dispatches on the view id. Only
     * the email icon is registered with it in initializations.
     */
    View.OnClickListener clickListener = new OnClickListener() {
		
		// Vibrates for 30 ms on a tap of any registered view, then chooses what to do from the
		// view id.
		@Override
		public void onClick(View v) {
			((Vibrator)getSystemService(Context.VIBRATOR_SERVICE)).vibrate(30);

			// Stays null unless the id matches a case, and it is used only inside that case.
			Intent emailIntent = null;

			// A view whose id matches no case gets only the vibration. To add another button,
			// register it with this listener and give its id a case here.
			switch(v.getId())
			{
			case R.id.iv_email:
				// ACTION_SEND with the text/plain type lets any installed app that accepts shared
				// plain text handle the request, not only mail clients.
				emailIntent = new Intent(android.content.Intent.ACTION_SEND);
				  emailIntent.setType("text/plain");
				  // EXTRA_EMAIL holds its recipients as a String array, which is why a one-element
				  // array is passed even for a single address.
				  emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]
				                                                               { "feedback@appmaker.example" });
				  // Pre-fills the subject line with the app's title so the receiving app starts
				  // with it filled in.
				  emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Nursery Rhymes - Piano Tunes for Toddlers, Babies and Kids");
				  // The body starts empty, leaving the user to type the message.
				  emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, "");
				  // createChooser shows an app picker on every tap instead of using a default app
				  // the user may have chosen before; the second argument is the title of that
				  // picker.
				  startActivity(Intent.createChooser(emailIntent, "Send email to Example Developer"));
				// Ends the only case; nothing follows the switch, so control simply returns from
				// onClick.
				break;
			}
		}
	}; 	
    
    /**
     * Creates a new manager and adds twelve Poem objects to it. Each song is built as three
     * parallel structures: verses holds one list of syllables per sung line, keyses holds the
     * matching list of key labels, and sequentialKeys holds every key label of the song in playing
     * order. Every per-line list has exactly seven entries, with "" filling unused slots, so
     * syllable j of line i always pairs with key j of line i.
     */
    private void initializePeomsManager()
    {
    	// Replaces any manager left from an earlier onCreate. The earlier one is cleared only
    	// through onDestroy.
    	poemsManager = new PoemsManager();
    	
    	// One inner list per sung line; the outer index is the line's number within the song.
    	ArrayList<ArrayList<String>> verses = new ArrayList<ArrayList<String>>();
        // Has the same shape as verses, so keyses.get(i).get(j) is the key label for
        // verses.get(i).get(j).
        ArrayList<ArrayList<String>> keyses = new ArrayList<ArrayList<String>>();
        // The per-line key lists concatenated in line order into one flat list. Its size is seven
        // times the number of lines; for example, 20 lines give 140 entries.
        ArrayList<String> sequentialKeys = new ArrayList<String>();
        // Working list for the line being built. A fresh one is made for each line because verses
        // keeps a reference to this object, not a copy of it.
        ArrayList<String> verse = new ArrayList<String>();
        // Working list for the current line's keys, replaced for each line for the same reason as
        // verse.
        ArrayList<String> keys = new ArrayList<String>();
        
        // First line of TWINKLE TWINKLE LITTLE STAR. Words are split into syllables so that each
        // syllable gets its own key.
        verse.add("Twin");
        verse.add("kle");
        verse.add("Twin");
        verse.add("kle");
        verse.add("lit");
        verse.add("tle");
        verse.add("star");
        // verses stores this list object itself, so any later change to verse would also change
        // the line already stored here.
        verses.add(verse);
        
        // Seven keys for the seven syllables: Twin→1, kle→1, Twin→5, kle→5, lit→6, tle→6, star→5.
        keys.add("1");
        keys.add("1");
        keys.add("5");
        keys.add("5");
        keys.add("6");
        keys.add("6");
        keys.add("5");
        keyses.add(keys);
        
        // addAll appends the seven element references, so sequentialKeys now holds 1,1,5,5,6,6,5.
        // After the second line it holds 14 entries.
        sequentialKeys.addAll(keys);
        
        // New lists are created instead of calling clear(). clear() would empty the line just
        // added to verses and keyses, because they hold these same objects.
        verse = new ArrayList<String>();
        keys = new ArrayList<String>();
        
        // Second line of the song; its keys below step down 4,4,3,3,2,2,1 and end on the same key
        // the first line began with.
        verse.add("How");
        verse.add("I");
        verse.add("won");
        verse.add("der");
        verse.add("what");
        verse.add("you");
        verse.add("are");
        verses.add(verse);
        
        keys.add("4");
        keys.add("4");
        keys.add("3");
        keys.add("3");
        keys.add("2");
        keys.add("2");
        keys.add("1");
        keyses.add(keys);
        
        sequentialKeys.addAll(keys);
        
        verse = new ArrayList<String>();
        keys = new ArrayList<String>();
        
        // The third and fourth lines of each stanza share the keys 5,5,4,4,3,3,2.
        verse.add("Up");
        verse.add("ab");
        verse.add("ove");
        verse.add("the");
        verse.add("world");
        verse.add("so");
        verse.add("high");
        verses.add(verse);
        
        keys.add("5");
        keys.add("5");
        keys.add("4");
        keys.add("4");
        keys.add("3");
        keys.add("3");
        keys.add("2");
        keyses.add(keys);
        
        sequentialKeys.addAll(keys);
        
        verse = new ArrayList<String>();
        keys = new ArrayList<String>();
        
        verse.add("Like");
        verse.add("a");
        verse.add("dia");
        verse.add("mond");
        verse.add("in");
        verse.add("the");
        verse.add("sky");
        verses.add(verse);
        
        keys.add("5");
        keys.add("5");
        keys.add("4");
        keys.add("4");
        keys.add("3");
        keys.add("3");
        keys.add("2");
        keyses.add(keys);
        
        sequentialKeys.addAll(keys);
        
        verse = new ArrayList<String>();
        keys = new ArrayList<String>();
        
        // The fifth line starts a new stanza and repeats the first line's keys 1,1,5,5,6,6,5. Each
        // four-line stanza reuses the first stanza's key rows in the same order, with one
        // exception: the third line of the third stanza.
        verse.add("When");
        verse.add("the");
        verse.add("bla");
        verse.add("zing");
        verse.add("sun");
        verse.add("is");
        verse.add("gone");
        verses.add(verse);
        
        keys.add("1");
        keys.add("1");
        keys.add("5");
        keys.add("5");
        keys.add("6");
        keys.add("6");
        keys.add("5");
        keyses.add(keys);
        
        sequentialKeys.addAll(keys);
        
        verse = new ArrayList<String>();
        keys = new ArrayList<String>();
        
        verse.add("When");
        verse.add("it");
        verse.add("no");
        verse.add("thing");
        verse.add("shines");
        verse.add("u");
        verse.add("pon");
        verses.add(verse);
        
        keys.add("4");
        keys.add("4");
        keys.add("3");
        keys.add("3");
        keys.add("2");
        keys.add("2");
        keys.add("1");
        keyses.add(keys);
        
        sequentialKeys.addAll(keys);
        
        verse = new ArrayList<String>();
        keys = new ArrayList<String>();
        
        verse.add("Then");
        verse.add("you");
        verse.add("show");
        verse.add("your");
        verse.add("lit");
        verse.add("tle");
        verse.add("light");
        verses.add(verse);
        
        keys.add("5");
        keys.add("5");
        keys.add("4");
        keys.add("4");
        keys.add("3");
        keys.add("3");
        keys.add("2");
        keyses.add(keys);
        
        sequentialKeys.addAll(keys);
        
        verse = new ArrayList<String>();
        keys = new ArrayList<String>();
        
        verse.add("Twin");
        verse.add("kle");
        verse.add("twin");
        verse.add("kle");
        verse.add("all");
        verse.add("the");
        verse.add("night");
        verses.add(verse);
        
        keys.add("5");
        keys.add("5");
        keys.add("4");
        keys.add("4");
        keys.add("3");
        keys.add("3");
        keys.add("2");
        keyses.add(keys);
        
        sequentialKeys.addAll(keys);
        
        verse = new ArrayList<String>();
        keys = new ArrayList<String>();
        
        verse.add("Then");
        verse.add("the");
        verse.add("trave");
        verse.add("ller");
        verse.add("in");
        verse.add("the");
        verse.add("dark");
        verses.add(verse);
        
        keys.add("1");
        keys.add("1");
        keys.add("5");
        keys.add("5");
        keys.add("6");
        keys.add("6");
        keys.add("5");
        keyses.add(keys);
        
        sequentialKeys.addAll(keys);
        
        verse = new ArrayList<String>();
        keys = new ArrayList<String>();
        
        verse.add("Thanks");
        verse.add("you");
        verse.add("for");
        verse.add("your");
        verse.add("ti");
        verse.add("ny");
        verse.add("spark");
        verses.add(verse);
        
        keys.add("4");
        keys.add("4");
        keys.add("3");
        keys.add("3");
        keys.add("2");
        keys.add("2");
        keys.add("1");
        keyses.add(keys);
        
        sequentialKeys.addAll(keys);
        
        verse = new ArrayList<String>();
        keys = new ArrayList<String>();
        
        // This line's keys begin 5,5,5, whereas every other third-of-stanza line in this song
        // begins 5,5,4.
        verse.add("He");
        verse.add("could");
        verse.add("not");
        verse.add("see");
        verse.add("where");
        verse.add("to");
        verse.add("go");
        verses.add(verse);
        
        keys.add("5");
        keys.add("5");
        keys.add("5");
        keys.add("4");
        keys.add("3");
        keys.add("3");
        keys.add("2");
        keyses.add(keys);
        
        sequentialKeys.addAll(keys);
        
        verse = new ArrayList<String>();
        keys = new ArrayList<String>();
        
        verse.add("If");
        verse.add("you");
        verse.add("did");
        verse.add("not");
        verse.add("twin");
        verse.add("kle");
        verse.add("so");
        verses.add(verse);
        
        keys.add("5");
        keys.add("5");
        keys.add("4");
        keys.add("4");
        keys.add("3");
        keys.add("3");
        keys.add("2");
        keyses.add(keys);
        
        sequentialKeys.addAll(keys);
        
        verse = new ArrayList<String>();
        keys = new ArrayList<String>();
        
        verse.add("In");
        verse.add("the");
        verse.add("dark");
        verse.add("blue");
        verse.add("sky");
        verse.add("you");
        verse.add("keep");
        verses.add(verse);
        
        keys.add("1");
        keys.add("1");
        keys.add("5");
        keys.add("5");
        keys.add("6");
        keys.add("6");
        keys.add("5");
        keyses.add(keys);
        
        sequentialKeys.addAll(keys);
        
        verse = new ArrayList<String>();
        keys = new ArrayList<String>();
        
        verse.add("And");
        verse.add("often");
        verse.add("through");
        verse.add("my");
        verse.add("cur");
        verse.add("tain");
        verse.add("peep");
        verses.add(verse);
        
        keys.add("4");
        keys.add("4");
        keys.add("3");
        keys.add("3");
        keys.add("2");
        keys.add("2");
        keys.add("1");
        keyses.add(keys);
        
        sequentialKeys.addAll(keys);
        
        verse = new ArrayList<String>();
        keys = new ArrayList<String>();
        
        verse.add("For");
        verse.add("you");
        verse.add("ne");
        verse.add("ver");
        verse.add("shut");
        verse.add("your");
        verse.add("eye");
        verses.add(verse);
        
        keys.add("5");
        keys.add("5");
        keys.add("4");
        keys.add("4");
        keys.add("3");
        keys.add("3");
        keys.add("2");
        keyses.add(keys);
        
        sequentialKeys.addAll(keys);
        
        verse = new ArrayList<String>();
        keys = new ArrayList<String>();
        
        verse.add("Till");
        verse.add("the");
        verse.add("sun");
        verse.add("is");
        verse.add("in");
        verse.add("the");
        verse.add("sky");
        verses.add(verse);
        
        keys.add("5");
        keys.add("5");
        keys.add("4");
        keys.add("4");
        keys.add("3");
        keys.add("3");
        keys.add("2");
        keyses.add(keys);
        
        sequentialKeys.addAll(keys);
        
        verse = new ArrayList<String>();
        keys = new ArrayList<String>();
        
        // The last four lines repeat the first four lines, both syllables and keys, so the song
        // closes the way it opens.
        verse.add("Twin");
        verse.add("kle");
        verse.add("Twin");
        verse.add("kle");
        verse.add("lit");
        verse.add("tle");
        verse.add("star");
        verses.add(verse);
        
        keys.add("1");
        keys.add("1");
        keys.add("5");
        keys.add("5");
        keys.add("6");
        keys.add("6");
        keys.add("5");
        keyses.add(keys);
        
        sequentialKeys.addAll(keys);
        
        verse = new ArrayList<String>();
        keys = new ArrayList<String>();
        
        verse.add("How");
        verse.add("I");
        verse.add("won");
        verse.add("der");
        verse.add("what");
        verse.add("you");
        verse.add("are");
        verses.add(verse);
        
        keys.add("4");
        keys.add("4");
        keys.add("3");
        keys.add("3");
        keys.add("2");
        keys.add("2");
        keys.add("1");
        keyses.add(keys);
        
        sequentialKeys.addAll(keys);
        
        verse = new ArrayList<String>();
        keys = new ArrayList<String>();
        
        verse.add("Up");
        verse.add("ab");
        verse.add("ove");
        verse.add("the");
        verse.add("world");
        verse.add("so");
        verse.add("high");
        verses.add(verse);
        
        keys.add("5");
        keys.add("5");
        keys.add("4");
        keys.add("4");
        keys.add("3");
        keys.add("3");
        keys.add("2");
        keyses.add(keys);
        
        sequentialKeys.addAll(keys);
        
        verse = new ArrayList<String>();
        keys = new ArrayList<String>();
        
        verse.add("Like");
        verse.add("a");
        verse.add("dia");
        verse.add("mond");
        verse.add("in");
        verse.add("the");
        verse.add("sky");
        verses.add(verse);
        
        keys.add("5");
        keys.add("5");
        keys.add("4");
        keys.add("4");
        keys.add("3");
        keys.add("3");
        keys.add("2");
        keyses.add(keys);
        
        sequentialKeys.addAll(keys);
        
        // First song complete: 20 lines, 20 key lists and 140 sequential keys, none of them "".
        // The title, the two strings and the three int values are passed to Poem unchanged.
        poemsManager.addPoem(new Poem("TWINKLE TWINKLE LITTLE STAR", "background2", "name2", 0xFF04204B, 0xFFFFFFFF, 0xFF93D5F3,
        							verses
        							,keyses
        							,sequentialKeys));
        
        // Fresh outer and working lists, so the second song does not append into the lists already
        // passed to the first Poem.
        verses = new ArrayList<ArrayList<String>>();
        keyses = new ArrayList<ArrayList<String>>();
        sequentialKeys = new ArrayList<String>();
        verse = new ArrayList<String>();
        keys = new ArrayList<String>();
    	
        verse.add("Hap");
        verse.add("py");
        verse.add("birth");
        verse.add("day");
        verse.add("to");
        verse.add("you");
        // The last slot is padded with "" so the line still has 7 entries. The matching key
        // below is "" too, and both padding entries also reach sequentialKeys.
        verse.add("");
        verses.add(verse);
        
        // The first birthday line uses the keys 1,1,2,1,4,3 for its six syllables.
        keys.add("1");
        keys.add("1");
        keys.add("2");
        keys.add("1");
        keys.add("4");
        keys.add("3");
        keys.add("");
        keyses.add(keys);
        
        sequentialKeys.addAll(keys);
        
        verse = new ArrayList<String>();
        keys = new ArrayList<String>();
    	
        verse.add("Hap");
        verse.add("py");
        verse.add("birth");
        verse.add("day");
        verse.add("to");
        verse.add("you");
        verse.add("");
        verses.add(verse);
        
        // The second line matches the first except for its last two real keys, which are 5 and 4
        // instead of 4 and 3.
        keys.add("1");
        keys.add("1");
        keys.add("2");
        keys.add("1");
        keys.add("5");
        keys.add("4");
        keys.add("");
        keyses.add(keys);
        
        sequentialKeys.addAll(keys);
    
        verse = new ArrayList<String>();
        keys = new ArrayList<String>();
    	
        verse.add("Hap");
        verse.add("py");
        verse.add("birth");
        verse.add("day");
        verse.add("dear");
        // The name placeholder is split across two slots so this line fills all seven without
        // padding; "[na" takes key 3 and "me]" takes key 2.
        verse.add("[na");
        verse.add("me]");
        verses.add(verse);
        
        keys.add("1");
        keys.add("1");
        // "8" is the highest key label used in this method; the first song uses only labels 1 to
        // 6.
        keys.add("8");
        keys.add("6");
        keys.add("4");
        keys.add("3");
        keys.add("2");
        keyses.add(keys);
        
        sequentialKeys.addAll(keys);
        
        verse = new ArrayList<String>();
        keys = new ArrayList<String>();
    	
        verse.add("Hap");
        verse.add("py");
        verse.add("birth");
        verse.add("day");
        verse.add("to");
        verse.add("you");
        verse.add("");
        verses.add(verse);
        
        // The last line opens 8,8,7 and, like lines one and two, ends with a padded "" slot.
        keys.add("8");
        keys.add("8");
        keys.add("7");
        keys.add("5");
        keys.add("6");
        keys.add("5");
        keys.add("");
        keyses.add(keys);
        
        sequentialKeys.addAll(keys);
        
        // Second song complete: 4 lines and 28 sequential keys, three of which are "".
        poemsManager.addPoem(new Poem("HAPPY BIRTHDAY TO YOU", "background3", "name3", 0xFFEC2C2C, 0xFFFFFFFF, 0xFF000000,
		verses
		,keyses
		,sequentialKeys));
		
        // New lists again, so THIS OLD MAN does not extend the birthday song's lists.
        verses = new ArrayList<ArrayList<String>>();
        keyses = new ArrayList<ArrayList<String>>();
        sequentialKeys = new ArrayList<String>();

        verse = new ArrayList<String>();
        keys = new ArrayList<String>();
    	
        // Three-word lines fill slots 0 to 2 and pad slots 3 to 6 with "". Their keys are 5,3,5
        // followed by four "".
        verse.add("This");
        verse.add("old");
        verse.add("man");
        verse.add("");
        verse.add("");
        verse.add("");
        verse.add("");
        verses.add(verse);
        
        keys.add("5");
        keys.add("3");
        keys.add("5");
        keys.add("");
        keys.add("");
        keys.add("");
        keys.add("");
        keyses.add(keys);
        
        sequentialKeys.addAll(keys);
        
        verse = new ArrayList<String>();
        keys = new ArrayList<String>();
    	
        // The counting line has the same 5,3,5 keys and padding in every verse; only the number
        // word changes.
        verse.add("He");
        verse.add("played");
        verse.add("one");
        verse.add("");
        verse.add("");
        verse.add("");
        verse.add("");
        verses.add(verse);
        
        keys.add("5");
        keys.add("3");
        keys.add("5");
        keys.add("");
        keys.add("");
        keys.add("");
        keys.add("");
        keyses.add(keys);
        
        sequentialKeys.addAll(keys);
        
        verse = new ArrayList<String>();
        keys = new ArrayList<String>();
    	
        // The knick-knack line keeps the keys 6,5,4,3,2,3,4 in every verse; only its ending
        // changes.
        verse.add("He");
        verse.add("played");
        verse.add("knick");
        verse.add("knack");
        verse.add("on");
        verse.add("my");
        verse.add("thumb");
        verses.add(verse);
        
        keys.add("6");
        keys.add("5");
        keys.add("4");
        keys.add("3");
        keys.add("2");
        keys.add("3");
        keys.add("4");
        keyses.add(keys);
        
        sequentialKeys.addAll(keys);
        
        verse = new ArrayList<String>();
        keys = new ArrayList<String>();
    	
        // This line has the same syllables and the keys 3,4,5,2,3,2,3 in all ten verses.
        verse.add("With");
        verse.add("a");
        verse.add("knick");
        verse.add("knack");
        verse.add("pad");
        verse.add("dy");
        verse.add("wack");
        verses.add(verse);
        
        keys.add("3");
        keys.add("4");
        keys.add("5");
        keys.add("2");
        keys.add("3");
        keys.add("2");
        keys.add("3");
        keyses.add(keys);
        
        sequentialKeys.addAll(keys);
        
        verse = new ArrayList<String>();
        keys = new ArrayList<String>();
    	
        // Five syllables on keys 1 to 5, followed by two padded slots.
        verse.add("Give");
        verse.add("a");
        verse.add("dog");
        verse.add("a");
        verse.add("bone");
        verse.add("");
        verse.add("");
        verses.add(verse);
        
        keys.add("1");
        keys.add("2");
        keys.add("3");
        keys.add("4");
        keys.add("5");
        keys.add("");
        keys.add("");
        keyses.add(keys);
        
        sequentialKeys.addAll(keys);
        
        verse = new ArrayList<String>();
        keys = new ArrayList<String>();
    	
        // Closing line of every verse, on the keys 5,2,2,4,3,2,1.
        verse.add("This");
        verse.add("old");
        verse.add("man");
        verse.add("came");
        verse.add("ro");
        verse.add("lling");
        verse.add("home");
        verses.add(verse);
        
        keys.add("5");
        keys.add("2");
        keys.add("2");
        keys.add("4");
        keys.add("3");
        keys.add("2");
        keys.add("1");
        keyses.add(keys);
        
        sequentialKeys.addAll(keys);
        
        verse = new ArrayList<String>();
        keys = new ArrayList<String>();
    	
        // Verse two begins. Each verse repeats the same six lines with unchanged keys; only the
        // number in the second line and the ending of the third line differ.
        verse.add("This");
        verse.add("old");
        verse.add("man");
        verse.add("");
        verse.add("");
        verse.add("");
        verse.add("");
        verses.add(verse);
        
        keys.add("5");
        keys.add("3");
        keys.add("5");
        keys.add("");
        keys.add("");
        keys.add("");
        keys.add("");
        keyses.add(keys);
        
        sequentialKeys.addAll(keys);
        
        verse = new ArrayList<String>();
        keys = new ArrayList<String>();
    	
        verse.add("He");
        verse.add("played");
        verse.add("two");
        verse.add("");
        verse.add("");
        verse.add("");
        verse.add("");
        verses.add(verse);
        
        keys.add("5");
        keys.add("3");
        keys.add("5");
        keys.add("");
        keys.add("");
        keys.add("");
        keys.add("");
        keyses.add(keys);
        
        sequentialKeys.addAll(keys);
        
        verse = new ArrayList<String>();
        keys = new ArrayList<String>();
    	
        verse.add("He");
        verse.add("played");
        verse.add("knick");
        verse.add("knack");
        verse.add("on");
        verse.add("my");
        verse.add("shoe");
        verses.add(verse);
        
        keys.add("6");
        keys.add("5");
        keys.add("4");
        keys.add("3");
        keys.add("2");
        keys.add("3");
        keys.add("4");
        keyses.add(keys);
        
        sequentialKeys.addAll(keys);
        
        verse = new ArrayList<String>();
        keys = new ArrayList<String>();
    	
        verse.add("With");
        verse.add("a");
        verse.add("knick");
        verse.add("knack");
        verse.add("pad");
        verse.add("dy");
        verse.add("wack");
        verses.add(verse);
        
        keys.add("3");
        keys.add("4");
        keys.add("5");
        keys.add("2");
        keys.add("3");
        keys.add("2");
        keys.add("3");
        keyses.add(keys);
        
        sequentialKeys.addAll(keys);
        
        verse = new ArrayList<String>();
        keys = new ArrayList<String>();
    	
        verse.add("Give");
        verse.add("a");
        verse.add("dog");
        verse.add("a");
        verse.add("bone");
        verse.add("");
        verse.add("");
        verses.add(verse);
        
        keys.add("1");
        keys.add("2");
        keys.add("3");
        keys.add("4");
        keys.add("5");
        keys.add("");
        keys.add("");
        keyses.add(keys);
        
        sequentialKeys.addAll(keys);
        
        verse = new ArrayList<String>();
        keys = new ArrayList<String>();
    	
        verse.add("This");
        verse.add("old");
        verse.add("man");
        verse.add("came");
        verse.add("ro");
        verse.add("lling");
        verse.add("home");
        verses.add(verse);
        
        keys.add("5");
        keys.add("2");
        keys.add("2");
        keys.add("4");
        keys.add("3");
        keys.add("2");
        keys.add("1");
        keyses.add(keys);
        
        sequentialKeys.addAll(keys);
        
        verse = new ArrayList<String>();
        keys = new ArrayList<String>();
    	
        verse.add("This");
        verse.add("old");
        verse.add("man");
        verse.add("");
        verse.add("");
        verse.add("");
        verse.add("");
        verses.add(verse);
        
        keys.add("5");
        keys.add("3");
        keys.add("5");
        keys.add("");
        keys.add("");
        keys.add("");
        keys.add("");
        keyses.add(keys);
        
        sequentialKeys.addAll(keys);
        
        verse = new ArrayList<String>();
        keys = new ArrayList<String>();
    	
        verse.add("He");
        verse.add("played");
        verse.add("three");
        verse.add("");
        verse.add("");
        verse.add("");
        verse.add("");
        verses.add(verse);
        
        keys.add("5");
        keys.add("3");
        keys.add("5");
        keys.add("");
        keys.add("");
        keys.add("");
        keys.add("");
        keyses.add(keys);
        
        sequentialKeys.addAll(keys);
        
        verse = new ArrayList<String>();
        keys = new ArrayList<String>();
    	
        // From here on, the third line's last syllable changes per verse (tree, door, hive, gate,
        // spine) while staying on key 4.
        verse.add("He");
        verse.add("played");
        verse.add("knick");
        verse.add("knack");
        verse.add("on");
        verse.add("my");
        verse.add("tree");
        verses.add(verse);
        
        keys.add("6");
        keys.add("5");
        keys.add("4");
        keys.add("3");
        keys.add("2");
        keys.add("3");
        keys.add("4");
        keyses.add(keys);
        
        sequentialKeys.addAll(keys);
        
        verse = new ArrayList<String>();
        keys = new ArrayList<String>();
    	
        verse.add("With");
        verse.add("a");
        verse.add("knick");
        verse.add("knack");
        verse.add("pad");
        verse.add("dy");
        verse.add("wack");
        verses.add(verse);
        
        keys.add("3");
        keys.add("4");
        keys.add("5");
        keys.add("2");
        keys.add("3");
        keys.add("2");
        keys.add("3");
        keyses.add(keys);
        
        sequentialKeys.addAll(keys);
        
        verse = new ArrayList<String>();
        keys = new ArrayList<String>();
    	
        verse.add("Give");
        verse.add("a");
        verse.add("dog");
        verse.add("a");
        verse.add("bone");
        verse.add("");
        verse.add("");
        verses.add(verse);
        
        keys.add("1");
        keys.add("2");
        keys.add("3");
        keys.add("4");
        keys.add("5");
        keys.add("");
        keys.add("");
        keyses.add(keys);
        
        sequentialKeys.addAll(keys);
        
        verse = new ArrayList<String>();
        keys = new ArrayList<String>();
    	
        verse.add("This");
        verse.add("old");
        verse.add("man");
        verse.add("came");
        verse.add("ro");
        verse.add("lling");
        verse.add("home");
        verses.add(verse);
        
        keys.add("5");
        keys.add("2");
        keys.add("2");
        keys.add("4");
        keys.add("3");
        keys.add("2");
        keys.add("1");
        keyses.add(keys);
        
        sequentialKeys.addAll(keys);
        
        verse = new ArrayList<String>();
        keys = new ArrayList<String>();
    	
        verse.add("This");
        verse.add("old");
        verse.add("man");
        verse.add("");
        verse.add("");
        verse.add("");
        verse.add("");
        verses.add(verse);
        
        keys.add("5");
        keys.add("3");
        keys.add("5");
        keys.add("");
        keys.add("");
        keys.add("");
        keys.add("");
        keyses.add(keys);
        
        sequentialKeys.addAll(keys);
        
        verse = new ArrayList<String>();
        keys = new ArrayList<String>();
    	
        verse.add("He");
        verse.add("played");
        verse.add("four");
        verse.add("");
        verse.add("");
        verse.add("");
        verse.add("");
        verses.add(verse);
        
        keys.add("5");
        keys.add("3");
        keys.add("5");
        keys.add("");
        keys.add("");
        keys.add("");
        keys.add("");
        keyses.add(keys);
        
        sequentialKeys.addAll(keys);
        
        verse = new ArrayList<String>();
        keys = new ArrayList<String>();
    	
        verse.add("He");
        verse.add("played");
        verse.add("knick");
        verse.add("knack");
        verse.add("on");
        verse.add("my");
        verse.add("door");
        verses.add(verse);
        
        keys.add("6");
        keys.add("5");
        keys.add("4");
        keys.add("3");
        keys.add("2");
        keys.add("3");
        keys.add("4");
        keyses.add(keys);
        
        sequentialKeys.addAll(keys);
        
        verse = new ArrayList<String>();
        keys = new ArrayList<String>();
    	
        verse.add("With");
        verse.add("a");
        verse.add("knick");
        verse.add("knack");
        verse.add("pad");
        verse.add("dy");
        verse.add("wack");
        verses.add(verse);
        
        keys.add("3");
        keys.add("4");
        keys.add("5");
        keys.add("2");
        keys.add("3");
        keys.add("2");
        keys.add("3");
        keyses.add(keys);
        
        sequentialKeys.addAll(keys);
        
        verse = new ArrayList<String>();
        keys = new ArrayList<String>();
    	
        verse.add("Give");
        verse.add("a");
        verse.add("dog");
        verse.add("a");
        verse.add("bone");
        verse.add("");
        verse.add("");
        verses.add(verse);
        
        keys.add("1");
        keys.add("2");
        keys.add("3");
        keys.add("4");
        keys.add("5");
        keys.add("");
        keys.add("");
        keyses.add(keys);
        
        sequentialKeys.addAll(keys);
        
        verse = new ArrayList<String>();
        keys = new ArrayList<String>();
    	
        verse.add("This");
        verse.add("old");
        verse.add("man");
        verse.add("came");
        verse.add("ro");
        verse.add("lling");
        verse.add("home");
        verses.add(verse);
        
        keys.add("5");
        keys.add("2");
        keys.add("2");
        keys.add("4");
        keys.add("3");
        keys.add("2");
        keys.add("1");
        keyses.add(keys);
        
        sequentialKeys.addAll(keys);
        
        verse = new ArrayList<String>();
        keys = new ArrayList<String>();
    	
        verse.add("This");
        verse.add("old");
        verse.add("man");
        verse.add("");
        verse.add("");
        verse.add("");
        verse.add("");
        verses.add(verse);
        
        keys.add("5");
        keys.add("3");
        keys.add("5");
        keys.add("");
        keys.add("");
        keys.add("");
        keys.add("");
        keyses.add(keys);
        
        sequentialKeys.addAll(keys);
        
        verse = new ArrayList<String>();
        keys = new ArrayList<String>();
    	
        verse.add("He");
        verse.add("played");
        verse.add("five");
        verse.add("");
        verse.add("");
        verse.add("");
        verse.add("");
        verses.add(verse);
        
        keys.add("5");
        keys.add("3");
        keys.add("5");
        keys.add("");
        keys.add("");
        keys.add("");
        keys.add("");
        keyses.add(keys);
        
        sequentialKeys.addAll(keys);
        
        verse = new ArrayList<String>();
        keys = new ArrayList<String>();
    	
        verse.add("He");
        verse.add("played");
        verse.add("knick");
        verse.add("knack");
        verse.add("on");
        verse.add("my");
        verse.add("hive");
        verses.add(verse);
        
        keys.add("6");
        keys.add("5");
        keys.add("4");
        keys.add("3");
        keys.add("2");
        keys.add("3");
        keys.add("4");
        keyses.add(keys);
        
        sequentialKeys.addAll(keys);
        
        verse = new ArrayList<String>();
        keys = new ArrayList<String>();
    	
        verse.add("With");
        verse.add("a");
        verse.add("knick");
        verse.add("knack");
        verse.add("pad");
        verse.add("dy");
        verse.add("wack");
        verses.add(verse);
        
        keys.add("3");
        keys.add("4");
        keys.add("5");
        keys.add("2");
        keys.add("3");
        keys.add("2");
        keys.add("3");
        keyses.add(keys);
        
        sequentialKeys.addAll(keys);
        
        verse = new ArrayList<String>();
        keys = new ArrayList<String>();
    	
        verse.add("Give");
        verse.add("a");
        verse.add("dog");
        verse.add("a");
        verse.add("bone");
        verse.add("");
        verse.add("");
        verses.add(verse);
        
        keys.add("1");
        keys.add("2");
        keys.add("3");
        keys.add("4");
        keys.add("5");
        keys.add("");
        keys.add("");
        keyses.add(keys);
        
        sequentialKeys.addAll(keys);
        
        verse = new ArrayList<String>();
        keys = new ArrayList<String>();
    	
        verse.add("This");
        verse.add("old");
        verse.add("man");
        verse.add("came");
        verse.add("ro");
        verse.add("lling");
        verse.add("home");
        verses.add(verse);
        
        keys.add("5");
        keys.add("2");
        keys.add("2");
        keys.add("4");
        keys.add("3");
        keys.add("2");
        keys.add("1");
        keyses.add(keys);
        
        sequentialKeys.addAll(keys);
        
        verse = new ArrayList<String>();
        keys = new ArrayList<String>();
    	
        verse.add("This");
        verse.add("old");
        verse.add("man");
        verse.add("");
        verse.add("");
        verse.add("");
        verse.add("");
        verses.add(verse);
        
        keys.add("5");
        keys.add("3");
        keys.add("5");
        keys.add("");
        keys.add("");
        keys.add("");
        keys.add("");
        keyses.add(keys);
        
        sequentialKeys.addAll(keys);
        
        verse = new ArrayList<String>();
        keys = new ArrayList<String>();
    	
        verse.add("He");
        verse.add("played");
        verse.add("six");
        verse.add("");
        verse.add("");
        verse.add("");
        verse.add("");
        verses.add(verse);
        
        keys.add("5");
        keys.add("3");
        keys.add("5");
        keys.add("");
        keys.add("");
        keys.add("");
        keys.add("");
        keyses.add(keys);
        
        sequentialKeys.addAll(keys);
        
        verse = new ArrayList<String>();
        keys = new ArrayList<String>();
    	
        // In this verse the third line reads "with my sticks" instead of "on my ...", and it keeps
        // the same keys.
        verse.add("He");
        verse.add("played");
        verse.add("knick");
        verse.add("knack");
        verse.add("with");
        verse.add("my");
        verse.add("sticks");
        verses.add(verse);
        
        keys.add("6");
        keys.add("5");
        keys.add("4");
        keys.add("3");
        keys.add("2");
        keys.add("3");
        keys.add("4");
        keyses.add(keys);
        
        sequentialKeys.addAll(keys);
        
        verse = new ArrayList<String>();
        keys = new ArrayList<String>();
    	
        verse.add("With");
        verse.add("a");
        verse.add("knick");
        verse.add("knack");
        verse.add("pad");
        verse.add("dy");
        verse.add("wack");
        verses.add(verse);
        
        keys.add("3");
        keys.add("4");
        keys.add("5");
        keys.add("2");
        keys.add("3");
        keys.add("2");
        keys.add("3");
        keyses.add(keys);
        
        sequentialKeys.addAll(keys);
        
        verse = new ArrayList<String>();
        keys = new ArrayList<String>();
    	
        verse.add("Give");
        verse.add("a");
        verse.add("dog");
        verse.add("a");
        verse.add("bone");
        verse.add("");
        verse.add("");
        verses.add(verse);
        
        keys.add("1");
        keys.add("2");
        keys.add("3");
        keys.add("4");
        keys.add("5");
        keys.add("");
        keys.add("");
        keyses.add(keys);
        
        sequentialKeys.addAll(keys);
        
        verse = new ArrayList<String>();
        keys = new ArrayList<String>();
    	
        verse.add("This");
        verse.add("old");
        verse.add("man");
        verse.add("came");
        verse.add("ro");
        verse.add("lling");
        verse.add("home");
        verses.add(verse);
        
        keys.add("5");
        keys.add("2");
        keys.add("2");
        keys.add("4");
        keys.add("3");
        keys.add("2");
        keys.add("1");
        keyses.add(keys);
        
        sequentialKeys.addAll(keys);
        
        verse = new ArrayList<String>();
        keys = new ArrayList<String>();
    	
        verse.add("This");
        verse.add("old");
        verse.add("man");
        verse.add("");
        verse.add("");
        verse.add("");
        verse.add("");
        verses.add(verse);
        
        keys.add("5");
        keys.add("3");
        keys.add("5");
        keys.add("");
        keys.add("");
        keys.add("");
        keys.add("");
        keyses.add(keys);
        
        sequentialKeys.addAll(keys);
        
        verse = new ArrayList<String>();
        keys = new ArrayList<String>();
    	
        verse.add("He");
        verse.add("played");
        verse.add("seven");
        verse.add("");
        verse.add("");
        verse.add("");
        verse.add("");
        verses.add(verse);
        
        keys.add("5");
        keys.add("3");
        keys.add("5");
        keys.add("");
        keys.add("");
        keys.add("");
        keys.add("");
        keyses.add(keys);
        
        sequentialKeys.addAll(keys);
        
        verse = new ArrayList<String>();
        keys = new ArrayList<String>();
    	
        // "up in heaven" ends this verse's third line over the same final three keys, 2,3,4.
        verse.add("He");
        verse.add("played");
        verse.add("knick");
        verse.add("knack");
        verse.add("up");
        verse.add("in");
        verse.add("heaven");
        verses.add(verse);
        
        keys.add("6");
        keys.add("5");
        keys.add("4");
        keys.add("3");
        keys.add("2");
        keys.add("3");
        keys.add("4");
        keyses.add(keys);
        
        sequentialKeys.addAll(keys);
        
        verse = new ArrayList<String>();
        keys = new ArrayList<String>();
    	
        verse.add("With");
        verse.add("a");
        verse.add("knick");
        verse.add("knack");
        verse.add("pad");
        verse.add("dy");
        verse.add("wack");
        verses.add(verse);
        
        keys.add("3");
        keys.add("4");
        keys.add("5");
        keys.add("2");
        keys.add("3");
        keys.add("2");
        keys.add("3");
        keyses.add(keys);
        
        sequentialKeys.addAll(keys);
        
        verse = new ArrayList<String>();
        keys = new ArrayList<String>();
    	
        verse.add("Give");
        verse.add("a");
        verse.add("dog");
        verse.add("a");
        verse.add("bone");
        verse.add("");
        verse.add("");
        verses.add(verse);
        
        keys.add("1");
        keys.add("2");
        keys.add("3");
        keys.add("4");
        keys.add("5");
        keys.add("");
        keys.add("");
        keyses.add(keys);
        
        sequentialKeys.addAll(keys);
        
        verse = new ArrayList<String>();
        keys = new ArrayList<String>();
    	
        verse.add("This");
        verse.add("old");
        verse.add("man");
        verse.add("came");
        verse.add("ro");
        verse.add("lling");
        verse.add("home");
        verses.add(verse);
        
        keys.add("5");
        keys.add("2");
        keys.add("2");
        keys.add("4");
        keys.add("3");
        keys.add("2");
        keys.add("1");
        keyses.add(keys);
        
        sequentialKeys.addAll(keys);
        
        verse = new ArrayList<String>();
        keys = new ArrayList<String>();
    	
        verse.add("This");
        verse.add("old");
        verse.add("man");
        verse.add("");
        verse.add("");
        verse.add("");
        verse.add("");
        verses.add(verse);
        
        keys.add("5");
        keys.add("3");
        keys.add("5");
        keys.add("");
        keys.add("");
        keys.add("");
        keys.add("");
        keyses.add(keys);
        
        sequentialKeys.addAll(keys);
        
        verse = new ArrayList<String>();
        keys = new ArrayList<String>();
    	
        verse.add("He");
        verse.add("played");
        verse.add("eight");
        verse.add("");
        verse.add("");
        verse.add("");
        verse.add("");
        verses.add(verse);
        
        keys.add("5");
        keys.add("3");
        keys.add("5");
        keys.add("");
        keys.add("");
        keys.add("");
        keys.add("");
        keyses.add(keys);
        
        sequentialKeys.addAll(keys);
        
        verse = new ArrayList<String>();
        keys = new ArrayList<String>();
    	
        verse.add("He");
        verse.add("played");
        verse.add("knick");
        verse.add("knack");
        verse.add("on");
        verse.add("my");
        verse.add("gate");
        verses.add(verse);
        
        keys.add("6");
        keys.add("5");
        keys.add("4");
        keys.add("3");
        keys.add("2");
        keys.add("3");
        keys.add("4");
        keyses.add(keys);
        
        sequentialKeys.addAll(keys);
        
        verse = new ArrayList<String>();
        keys = new ArrayList<String>();
    	
        verse.add("With");
        verse.add("a");
        verse.add("knick");
        verse.add("knack");
        verse.add("pad");
        verse.add("dy");
        verse.add("wack");
        verses.add(verse);
        
        keys.add("3");
        keys.add("4");
        keys.add("5");
        keys.add("2");
        keys.add("3");
        keys.add("2");
        keys.add("3");
        keyses.add(keys);
        
        sequentialKeys.addAll(keys);
        
        verse = new ArrayList<String>();
        keys = new ArrayList<String>();
    	
        verse.add("Give");
        verse.add("a");
        verse.add("dog");
        verse.add("a");
        verse.add("bone");
        verse.add("");
        verse.add("");
        verses.add(verse);
        
        keys.add("1");
        keys.add("2");
        keys.add("3");
        keys.add("4");
        keys.add("5");
        keys.add("");
        keys.add("");
        keyses.add(keys);
        
        sequentialKeys.addAll(keys);
        
        verse = new ArrayList<String>();
        keys = new ArrayList<String>();
    	
        verse.add("This");
        verse.add("old");
        verse.add("man");
        verse.add("came");
        verse.add("ro");
        verse.add("lling");
        verse.add("home");
        verses.add(verse);
        
        keys.add("5");
        keys.add("2");
        keys.add("2");
        keys.add("4");
        keys.add("3");
        keys.add("2");
        keys.add("1");
        keyses.add(keys);
        
        sequentialKeys.addAll(keys);
        
        verse = new ArrayList<String>();
        keys = new ArrayList<String>();
    	
        verse.add("This");
        verse.add("old");
        verse.add("man");
        verse.add("");
        verse.add("");
        verse.add("");
        verse.add("");
        verses.add(verse);
        
        keys.add("5");
        keys.add("3");
        keys.add("5");
        keys.add("");
        keys.add("");
        keys.add("");
        keys.add("");
        keyses.add(keys);
        
        sequentialKeys.addAll(keys);
        
        verse = new ArrayList<String>();
        keys = new ArrayList<String>();
    	
        verse.add("He");
        verse.add("played");
        verse.add("nine");
        verse.add("");
        verse.add("");
        verse.add("");
        verse.add("");
        verses.add(verse);
        
        keys.add("5");
        keys.add("3");
        keys.add("5");
        keys.add("");
        keys.add("");
        keys.add("");
        keys.add("");
        keyses.add(keys);
        
        sequentialKeys.addAll(keys);
        
        verse = new ArrayList<String>();
        keys = new ArrayList<String>();
    	
        verse.add("He");
        verse.add("played");
        verse.add("knick");
        verse.add("knack");
        verse.add("on");
        verse.add("my");
        verse.add("spine");
        verses.add(verse);
        
        keys.add("6");
        keys.add("5");
        keys.add("4");
        keys.add("3");
        keys.add("2");
        keys.add("3");
        keys.add("4");
        keyses.add(keys);
        
        sequentialKeys.addAll(keys);
        
        verse = new ArrayList<String>();
        keys = new ArrayList<String>();
    	
        verse.add("With");
        verse.add("a");
        verse.add("knick");
        verse.add("knack");
        verse.add("pad");
        verse.add("dy");
        verse.add("wack");
        verses.add(verse);
        
        keys.add("3");
        keys.add("4");
        keys.add("5");
        keys.add("2");
        keys.add("3");
        keys.add("2");
        keys.add("3");
        keyses.add(keys);
        
        sequentialKeys.addAll(keys);
        
        verse = new ArrayList<String>();
        keys = new ArrayList<String>();
    	
        verse.add("Give");
        verse.add("a");
        verse.add("dog");
        verse.add("a");
        verse.add("bone");
        verse.add("");
        verse.add("");
        verses.add(verse);
        
        keys.add("1");
        keys.add("2");
        keys.add("3");
        keys.add("4");
        keys.add("5");
        keys.add("");
        keys.add("");
        keyses.add(keys);
        
        sequentialKeys.addAll(keys);
        
        verse = new ArrayList<String>();
        keys = new ArrayList<String>();
    	
        verse.add("This");
        verse.add("old");
        verse.add("man");
        verse.add("came");
        verse.add("ro");
        verse.add("lling");
        verse.add("home");
        verses.add(verse);
        
        keys.add("5");
        keys.add("2");
        keys.add("2");
        keys.add("4");
        keys.add("3");
        keys.add("2");
        keys.add("1");
        keyses.add(keys);
        
        sequentialKeys.addAll(keys);
        
        verse = new ArrayList<String>();
        keys = new ArrayList<String>();
    	
        verse.add("This");
        verse.add("old");
        verse.add("man");
        verse.add("");
        verse.add("");
        verse.add("");
        verse.add("");
        verses.add(verse);
        
        keys.add("5");
        keys.add("3");
        keys.add("5");
        keys.add("");
        keys.add("");
        keys.add("");
        keys.add("");
        keyses.add(keys);
        
        sequentialKeys.addAll(keys);
        
        verse = new ArrayList<String>();
        keys = new ArrayList<String>();
    	
        verse.add("He");
        verse.add("played");
        verse.add("ten");
        verse.add("");
        verse.add("");
        verse.add("");
        verse.add("");
        verses.add(verse);
        
        keys.add("5");
        keys.add("3");
        keys.add("5");
        keys.add("");
        keys.add("");
        keys.add("");
        keys.add("");
        keyses.add(keys);
        
        sequentialKeys.addAll(keys);
        
        verse = new ArrayList<String>();
        keys = new ArrayList<String>();
    	
        // "once a gain" fills the last three slots of the tenth verse's third line.
        verse.add("He");
        verse.add("played");
        verse.add("knick");
        verse.add("knack");
        verse.add("once");
        verse.add("a");
        verse.add("gain");
        verses.add(verse);
        
        keys.add("6");
        keys.add("5");
        keys.add("4");
        keys.add("3");
        keys.add("2");
        keys.add("3");
        keys.add("4");
        keyses.add(keys);
        
        sequentialKeys.addAll(keys);
        
        verse = new ArrayList<String>();
        keys = new ArrayList<String>();
    	
        verse.add("With");
        verse.add("a");
        verse.add("knick");
        verse.add("knack");
        verse.add("pad");
        verse.add("dy");
        verse.add("wack");
        verses.add(verse);
        
        keys.add("3");
        keys.add("4");
        keys.add("5");
        keys.add("2");
        keys.add("3");
        keys.add("2");
        keys.add("3");
        keyses.add(keys);
        
        sequentialKeys.addAll(keys);
        
        verse = new ArrayList<String>();
        keys = new ArrayList<String>();
    	
        verse.add("Give");
        verse.add("a");
        verse.add("dog");
        verse.add("a");
        verse.add("bone");
        verse.add("");
        verse.add("");
        verses.add(verse);
        
        keys.add("1");
        keys.add("2");
        keys.add("3");
        keys.add("4");
        keys.add("5");
        keys.add("");
        keys.add("");
        keyses.add(keys);
        
        sequentialKeys.addAll(keys);
        
        verse = new ArrayList<String>();
        keys = new ArrayList<String>();
    	
        verse.add("This");
        verse.add("old");
        verse.add("man");
        verse.add("came");
        verse.add("ro");
        verse.add("lling");
        verse.add("home");
        verses.add(verse);
        
        keys.add("5");
        keys.add("2");
        keys.add("2");
        keys.add("4");
        keys.add("3");
        keys.add("2");
        keys.add("1");
        keyses.add(keys);
        
        sequentialKeys.addAll(keys);
        
        // Third song complete: ten verses of six lines give 60 lines and 420 sequential keys. 100
        // of those keys are "", ten per verse (4 + 4 + 2).
        poemsManager.addPoem(new Poem("THIS OLD MAN", "background12", "name12", 0xFFD1EEFC, 0xFFDE2540, 0xFF7B080D,
				verses
				,keyses
				,sequentialKeys));
        
        // The remaining poems reuse the "This old man" verses and keys
      	poemsManager.addPoem(new Poem("LONDON BRIDGE", "background1", "name1", 0xFF473784, 0xFFFFFFFF, 0xFF93D5F3,
      									verses
      									,keyses
      									,sequentialKeys));   
        
      	// From here on, every constructor gets the same three list objects already passed for THIS
      	// OLD MAN. No new lists are built after its last verse, so a change to one of these lists is
      	// seen through all of these poems.
      	poemsManager.addPoem(new Poem("MARY HAD A LITTLE LAMB", "background4", "name4", 0xFF8AD9ED, 0xFFFFFFFF, 0xFF0000FF,
      									verses
      									,keyses
      									,sequentialKeys));   
              
        // Between these calls only the title, the two string arguments and the three int arguments
        // change.
        poemsManager.addPoem(new Poem("OLD McDONAL HAD A FARM", "background11", "name11", 0xFF9FD8C7, 0xFFFFFFFF, 0xFF000000,
      									verses
      									,keyses
      									,sequentialKeys)); 
        
        // Each call still builds a new Poem object; only the three list arguments are the ones
        // already passed.
        poemsManager.addPoem(new Poem("ROW ROW ROW YOUR BOAT", "background7", "name7", 0xFFFFFFFF, 0xFFFFFFFF, 0xFF7B080D,
      									verses
      									,keyses
      									,sequentialKeys)); 
        
        // Adding a song with its own data means creating new verses, keyses and sequentialKeys
        // lists before its first line, as is done before the second and third songs.
        poemsManager.addPoem(new Poem("WHERE IS THUMBKIN", "background10", "name10", 0xFF33ABD6, 0xFFFFFFFF, 0xFF7B080D,
      									verses
      									,keyses
      									,sequentialKeys)); 

        // The order of these calls sets the order in which the songs are added to the manager.
        poemsManager.addPoem(new Poem("BROTHER JOHN", "background9", "name9", 0xFFFDFEFE, 0xFF170EC9, 0xFF7B080D,
      									verses
      									,keyses
      									,sequentialKeys)); 

        // Same arguments pattern as the calls above.
        poemsManager.addPoem(new Poem("DOE A DEER", "background5", "name5", 0xFFEAF7FE, 0xFFFFFFFF, 0xFF0000FF,
      									verses
      									,keyses
      									,sequentialKeys));         
      
      	// Eleventh addPoem call.
      	poemsManager.addPoem(new Poem("BAA BAA BLACK SHEEP", "background6", "name6", 0xFF41B6E0, 0xFFFFFFFF, 0xFF000000,
      									verses
      									,keyses
      									,sequentialKeys)); 
      	
        // Twelfth and last addPoem call. Because the click listener tests position > 2, only rows
        // 0 to 2 open the poem screen, however many rows the adapter shows.
        poemsManager.addPoem(new Poem("JINGLE BELLS", "background8", "name8", 0xFF1E1E50, 0xFFFF0000, 0xFFFFFFFF,
      									verses
      									,keyses
      									,sequentialKeys));

    }
	
    /**
     * Runs when the activity is finishing and also when it is torn down for recreation. It clears
     * the shared manager, and the next onCreate builds a new one.
     */
    @Override
    protected void onDestroy()
    {
    	// Activity requires this super call; leaving it out makes Android throw
    	// SuperNotCalledException.
    	super.onDestroy();
    	
    	// The manager is null only if initializePeomsManager never ran in this process. Because
    	// the static is shared, this clears the manager built by the most recent onCreate,
    	// whichever instance is being destroyed.
    	if (null != poemsManager)    	
    	{
    		// Does not set poemsManager to null, so the static keeps pointing at the cleared
    		// manager until the next onCreate replaces it.
    		poemsManager.ClearAll();
    	}
    }
}
