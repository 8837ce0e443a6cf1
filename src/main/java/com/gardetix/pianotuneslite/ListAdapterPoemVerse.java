/*
 * Builds one list row per verse, pairing each of seven text lines with the key label at the same
 * index in the parallel keys list. Text and key colours come from the static ScreenPoemView.poem,
 * not from the lists passed in. The row whose position equals ScreenPoemView.versetoDisplay is
 * shaded gray, so that static state must be set before the list draws or refreshes. Every call
 * inflates a fresh poemverserow view rather than reusing convertView.
 */
package com.gardetix.pianotuneslite;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class ListAdapterPoemVerse extends ArrayAdapter<ArrayList<String>> {
	
		ArrayList<ArrayList<String>> verses = new ArrayList<ArrayList<String>>();
		ArrayList<ArrayList<String>> keyses = new ArrayList<ArrayList<String>>();
	    Context context = null;
	    
	    /**
	     * verses and keyses must stay parallel: keyses at index i holds the labels for verses at
	     * index i, and each inner list needs at least seven entries.
	     */
	    public ListAdapterPoemVerse(Context context, int textViewResourceId, ArrayList<ArrayList<String>> verses, ArrayList<ArrayList<String>> keyses) {
	        super(context, textViewResourceId, verses);
	        this.verses = verses;
	        this.keyses = keyses;
	        this.context = context;
	    }

		@Override
	    public View getView(int position, View convertView, ViewGroup parent) {
	    	
	        View v;
	        try {
	            // Because a new row is inflated on every call, no text or background from an
	            // earlier row can carry over into this one.
	            LayoutInflater vi = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	            v = vi.inflate(R.layout.poemverserow, null);
	        	ArrayList<String> verse = verses.get(position);
	            // If keyses is shorter than verses, this get throws and the catch below returns
	            // null for the row.
	            ArrayList<String> keys = keyses.get(position);
	            TextView text1 = (TextView) v.findViewById(R.id.text1);
	            // Index 0 through 6 of each inner list maps to text1/textkey1 through
	            // text7/textkey7 in order; entries beyond the seventh are never shown.
	            text1.setText(verse.get(0));
	            ((TextView) v.findViewById(R.id.textkey1)).setText(keys.get(0));
	            ((TextView) v.findViewById(R.id.text1)).setTextColor(ScreenPoemView.poem.textColor);
	            ((TextView) v.findViewById(R.id.textkey1)).setTextColor(ScreenPoemView.poem.keyColor);
	            
	            ((TextView) v.findViewById(R.id.text2)).setText(verse.get(1));
	            ((TextView) v.findViewById(R.id.textkey2)).setText(keys.get(1));
	            ((TextView) v.findViewById(R.id.text2)).setTextColor(ScreenPoemView.poem.textColor);
	            ((TextView) v.findViewById(R.id.textkey2)).setTextColor(ScreenPoemView.poem.keyColor);
	            
	            ((TextView) v.findViewById(R.id.text3)).setText(verse.get(2));
	            ((TextView) v.findViewById(R.id.textkey3)).setText(keys.get(2));
	            ((TextView) v.findViewById(R.id.text3)).setTextColor(ScreenPoemView.poem.textColor);
	            ((TextView) v.findViewById(R.id.textkey3)).setTextColor(ScreenPoemView.poem.keyColor);
	            
	            ((TextView) v.findViewById(R.id.text4)).setText(verse.get(3));
	            ((TextView) v.findViewById(R.id.textkey4)).setText(keys.get(3));
	            ((TextView) v.findViewById(R.id.text4)).setTextColor(ScreenPoemView.poem.textColor);
	            ((TextView) v.findViewById(R.id.textkey4)).setTextColor(ScreenPoemView.poem.keyColor);
	            
	            
	            ((TextView) v.findViewById(R.id.text5)).setText(verse.get(4));
	            ((TextView) v.findViewById(R.id.textkey5)).setText(keys.get(4));
	            ((TextView) v.findViewById(R.id.text5)).setTextColor(ScreenPoemView.poem.textColor);
	            ((TextView) v.findViewById(R.id.textkey5)).setTextColor(ScreenPoemView.poem.keyColor);
	            
	            ((TextView) v.findViewById(R.id.text6)).setText(verse.get(5));
	            ((TextView) v.findViewById(R.id.textkey6)).setText(keys.get(5));
	            ((TextView) v.findViewById(R.id.text6)).setTextColor(ScreenPoemView.poem.textColor);
	            ((TextView) v.findViewById(R.id.textkey6)).setTextColor(ScreenPoemView.poem.keyColor);
	            
	            ((TextView) v.findViewById(R.id.text7)).setText(verse.get(6));
	            ((TextView) v.findViewById(R.id.textkey7)).setText(keys.get(6));
	            ((TextView) v.findViewById(R.id.text7)).setTextColor(ScreenPoemView.poem.textColor);
	            ((TextView) v.findViewById(R.id.textkey7)).setTextColor(ScreenPoemView.poem.keyColor);
	            
	            // With versetoDisplay at -1, no row is highlighted. Otherwise only the matching
	            // position turns gray; for example, versetoDisplay 2 shades the third verse.
	            if ((ScreenPoemView.versetoDisplay != -1) && (ScreenPoemView.versetoDisplay == position))
	            {
	            	v.setBackgroundColor(Color.GRAY);
	            }
	            else 
	            {
	            	v.setBackgroundColor(Color.TRANSPARENT);
	            }
	            
	        } catch (Exception ex)
	        {
	        	// Any exception returns null for the whole row, for example an inner list with
	        	// only six lines, where verse.get(6) fails.
	        	return null;
	        }
	        return v;
	 } 
	}
