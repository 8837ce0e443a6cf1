/*
 * Holds one poem's data: its name, the background and button drawable names, three colour ints,
 * verses and their key labels as parallel nested lists, and a flat sequentialKeys list. The only
 * constructor overwrites every field initialiser and stores the passed lists by reference.
 */
package com.gardetix.pianotuneslite;

import android.graphics.Color;

import java.util.ArrayList;

public class Poem {

	String name = "";
	String background = "";
	String buttonname = "";
	ArrayList<ArrayList<String>> verses = new ArrayList<ArrayList<String>>();  
	ArrayList<ArrayList<String>> keys = new ArrayList<ArrayList<String>>();
	ArrayList<String> sequentialKeys = new ArrayList<String>();
	int backgroundColor = Color.WHITE;
	int textColor = Color.WHITE;
	int keyColor = Color.WHITE;
	
	public Poem(String name, String background, String buttoname, int backgroundcolor, int textcolor, int keycolor, ArrayList<ArrayList<String>> verses, ArrayList<ArrayList<String>> keys, ArrayList<String> sequentialkeys)
	{
		this.name = name;
		this.background = background;
		// The parameter buttoname feeds buttonname, which ListAdapterPoemNames resolves as a
		// drawable name.
		this.buttonname = buttoname;
		this.verses = verses;
		this.keys = keys;
		this.sequentialKeys = sequentialkeys;
		this.backgroundColor = backgroundcolor;
		this.textColor = textcolor;
		this.keyColor = keycolor;
	}

	
}
