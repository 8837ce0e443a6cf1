/*
 * Wraps an ordered, index-addressed list of Poem objects with add, get, remove, clear and size
 * operations.
 */
package com.gardetix.pianotuneslite;

import java.util.ArrayList;

public class PoemsManager
{
	 private ArrayList<Poem> listPoems = new ArrayList<Poem>();
	    
	 public PoemsManager()
	 {
		 
		 
	 }

	 public int getSize() {
	        return listPoems.size();
	 }
	public void addPoem(Poem poem)
	 {
		 listPoems.add (poem);
	 }

	 /**
	  * Throws IndexOutOfBoundsException when location is negative or not below getSize().
	  */
	 public Poem getPoemAt(int location)
	 {
		 return listPoems.get(location);
	 }
	 public void removePoemAt(int location)
	 {
		 	listPoems.remove(location);
	 }
	 
	 public void ClearAll()
	 {
		 listPoems.clear();
	 }
	             
	 /**
	  * Returns the live internal list, so changes made through it also change this manager.
	  */
	 public ArrayList<Poem> getListPoems()
	 {
		 return listPoems;
	 }
}
