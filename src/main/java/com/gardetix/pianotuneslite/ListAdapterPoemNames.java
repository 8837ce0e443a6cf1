/*
 * Supplies one list row per Poem, showing that poem's button image. Each row is reused from
 * convertView when available, otherwise inflated from the poemnamerow layout, and its image is a
 * drawable looked up at runtime by the poem's buttonname string.
 */
package com.gardetix.pianotuneslite;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

public class ListAdapterPoemNames extends ArrayAdapter<Poem> {
	
		ArrayList<Poem> poems = new ArrayList<Poem>();
	    Context context = null;
	    
	    /**
	     * Keeps its own reference to the same list handed to ArrayAdapter, so getView reads
	     * exactly the poems the adapter counts; textViewResourceId is only forwarded to the
	     * superclass.
	     */
	    public ListAdapterPoemNames(Context context, int textViewResourceId, ArrayList<Poem> poems) {
	        super(context, textViewResourceId, poems);
	        this.poems = poems;
	        this.context = context;
	    }
	    
	    public View getView(int position, View convertView, ViewGroup parent) {
	    	
	        View v = convertView;
	        try {
		        if (v == null) 
		        {
		            LayoutInflater vi = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		            v = vi.inflate(R.layout.poemnamerow, null);
		        }
		        Poem p = poems.get(position);
		        ImageView iv = (ImageView) v.findViewById(R.id.iv_poemname);
		        // The drawable is resolved by name at runtime, so buttonname must equal a
		        // drawable's file name in this package; getIdentifier returns 0 when no match
		        // exists.
		        iv.setImageResource(context.getResources().getIdentifier(p.buttonname, "drawable", "com.gardetix.pianotuneslite")); 
		        
	        } catch (Exception ex)
	        {
	        	// Any exception while building the row, such as a position past the end of poems,
	        	// makes this method return null instead of a view.
	        	return null;
	        }
	        return v;
	 } 
	}
