/*
 * Shows one poem's verses in a list above an eight-key keyboard that can be drawn as a piano or a
 * xylophone, and plays a short sound for each key the finger reaches. A single touch listener on
 * each keyboard container hit-tests the finger against the container's eight children, so sliding
 * across keys plays each key once as it is entered. The owl button toggles a tutorial that walks
 * through poem.sequentialKeys: hightLightKey marks the next key, the touch listener records
 * whether the finger is on that key, and lifting the finger advances. Every seven counted entries
 * move the list to the next verse, and the tutorial ends when the sequence runs out.
 */
package com.gardetix.pianotuneslite;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Hashtable;

public class ScreenPoemView extends Activity {
	
	ImageView iv_background;
	LinearLayout ll_poembackground;
	LinearLayout ll_parentview;
	
	TextView tv_poemname;
	 
	/**
	 * Index of the verse the tutorial is on, or -1 when no tutorial runs; it is passed to the
	 * list's setSelection. Being public and static, it outlives any one screen, which is why
	 * initializations resets it.
	 */
	public static int versetoDisplay=-1;
	/**
	 * Poem on screen, taken from ScreenMain.poemsManager in initializations; public and static, so
	 * it is shared across instances.
	 */
	public static Poem poem = null;
	
	
	ListView lv;
	/**
	 * Picks the keyboard: it chooses which layout is visible, which key map tutorial lookups use,
	 * and whether sound names get the "x" prefix.
	 */
	boolean pianomode = true;
	
	ListAdapterPoemVerse la;

	/**
	 * Overlay image of the key under the finger, showing the pressed drawable; it is cleared when
	 * the finger lifts or moves to another key.
	 */
	ImageView imageViewTemp = null;
	/**
	 * Overlay of the key the tutorial wants next; kept apart from imageViewTemp so a press and the
	 * hint can show at once.
	 */
	ImageView imageViewLearnTemp = null;
	/**
	 * Key number 1 to 8 last sounded in the current gesture, or -1; a MOVE inside the same key
	 * does not replay its sound.
	 */
	private int lastKeyPlayed = -1;
	
	private boolean tutorialMode = false;
	/**
	 * Position in poem.sequentialKeys of the key the tutorial expects next.
	 */
	private int indexOfKeyToPlay = 0;
	/**
	 * Set on each DOWN/MOVE and read on UP, so the key under the finger when it lifts decides the
	 * result. A key that counts clears it, so the next gesture starts without it.
	 */
	private boolean correctKeyPressed = false;
	/**
	 * Maps labels "1" to "8" to each key's overlay image; non-empty sequentialKeys entries are
	 * looked up here, so they must be one of these labels.
	 */
	private Hashtable<String, ImageView> keyBoardPiano = new Hashtable<String, ImageView>();
	private Hashtable<String, ImageView> keyBoardXylo = new Hashtable<String, ImageView>();
	

	/**
	 * Entries counted since the last verse change, blanks included; hightLightKey moves to the
	 * next verse once it reaches 7.
	 */
	private int correctKeysPlayed=0;
	
   @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title request has to come before setContentView, as Android rejects window
        // features after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);	            	
    	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
    			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.poemview);       
        
       // Order matters: initializations loads poem and looks up the views that setKeyBoard and
       // setPoemView then use.
       initializations();
       setKeyBoard();
       setPoemView();
       
    }
    
    private void setPoemView() {

        tv_poemname.setText(poem.name);
        ll_parentview.setBackgroundColor(Color.BLACK);
        ll_poembackground.setBackgroundColor(poem.backgroundColor);
        // The background is found by drawable name at run time, so poem.background must name a
        // drawable in this package; getIdentifier gives 0 when no resource matches.
        iv_background.setImageResource(this.getResources().getIdentifier(poem.background, "drawable", "com.gardetix.pianotuneslite"));
	}
    
    private void setKeyBoard(){

    	// Starts with only the keyboard for the current mode visible; the switch button later
    	// calls this again before animating.
    	if(pianomode)
    	{
    		findViewById(R.id.ll_keyboardpiano).setVisibility(View.VISIBLE);
    		findViewById(R.id.ll_keyboardxylo).setVisibility(View.GONE);
    	}
    	else
    	{
    		findViewById(R.id.ll_keyboardpiano).setVisibility(View.GONE);
    		findViewById(R.id.ll_keyboardxylo).setVisibility(View.VISIBLE);
    	}
    	
    	// Writes 1 into the shared ScreenMain setting, so the numeric labels below are the ones
    	// applied; the 2 and 3 branches give letter names and sung syllables for those values.
    	ScreenMain.temporaryData.keyboardtype  = 1;
    	
		if(ScreenMain.temporaryData.keyboardtype == 1)
		{
			((TextView)findViewById(R.id.tv_pianokey1)).setText("1");
			((TextView)findViewById(R.id.tv_pianokey2)).setText("2");
			((TextView)findViewById(R.id.tv_pianokey3)).setText("3");
			((TextView)findViewById(R.id.tv_pianokey4)).setText("4");
			((TextView)findViewById(R.id.tv_pianokey5)).setText("5");
			((TextView)findViewById(R.id.tv_pianokey6)).setText("6");
			((TextView)findViewById(R.id.tv_pianokey7)).setText("7");
			((TextView)findViewById(R.id.tv_pianokey8)).setText("8");
			
			((TextView)findViewById(R.id.tv_xylokey1)).setText("1");
			((TextView)findViewById(R.id.tv_xylokey2)).setText("2");
			((TextView)findViewById(R.id.tv_xylokey3)).setText("3");
			((TextView)findViewById(R.id.tv_xylokey4)).setText("4");
			((TextView)findViewById(R.id.tv_xylokey5)).setText("5");
			((TextView)findViewById(R.id.tv_xylokey6)).setText("6");
			((TextView)findViewById(R.id.tv_xylokey7)).setText("7");
			((TextView)findViewById(R.id.tv_xylokey8)).setText("8");
		}
		if(ScreenMain.temporaryData.keyboardtype == 2)
		{
			((TextView)findViewById(R.id.tv_pianokey1)).setText("C");
			((TextView)findViewById(R.id.tv_pianokey2)).setText("D");
			((TextView)findViewById(R.id.tv_pianokey3)).setText("E");
			((TextView)findViewById(R.id.tv_pianokey4)).setText("F");
			((TextView)findViewById(R.id.tv_pianokey5)).setText("G");
			((TextView)findViewById(R.id.tv_pianokey6)).setText("A");
			((TextView)findViewById(R.id.tv_pianokey7)).setText("B");
			((TextView)findViewById(R.id.tv_pianokey8)).setText("C");
			
			((TextView)findViewById(R.id.tv_xylokey1)).setText("C");
			((TextView)findViewById(R.id.tv_xylokey2)).setText("D");
			((TextView)findViewById(R.id.tv_xylokey3)).setText("E");
			((TextView)findViewById(R.id.tv_xylokey4)).setText("F");
			((TextView)findViewById(R.id.tv_xylokey5)).setText("G");
			((TextView)findViewById(R.id.tv_xylokey6)).setText("A");
			((TextView)findViewById(R.id.tv_xylokey7)).setText("B");
			((TextView)findViewById(R.id.tv_xylokey8)).setText("C");
		}
		if(ScreenMain.temporaryData.keyboardtype == 3)
		{
			((TextView)findViewById(R.id.tv_pianokey1)).setText("Do");
			((TextView)findViewById(R.id.tv_pianokey2)).setText("Re");
			((TextView)findViewById(R.id.tv_pianokey3)).setText("Me");
			((TextView)findViewById(R.id.tv_pianokey4)).setText("Fa");
			((TextView)findViewById(R.id.tv_pianokey5)).setText("So");
			((TextView)findViewById(R.id.tv_pianokey6)).setText("La");
			((TextView)findViewById(R.id.tv_pianokey7)).setText("Se");
			((TextView)findViewById(R.id.tv_pianokey8)).setText("Do");
			
			((TextView)findViewById(R.id.tv_xylokey1)).setText("Do");
			((TextView)findViewById(R.id.tv_xylokey2)).setText("Re");
			((TextView)findViewById(R.id.tv_xylokey3)).setText("Me");
			((TextView)findViewById(R.id.tv_xylokey4)).setText("Fa");
			((TextView)findViewById(R.id.tv_xylokey5)).setText("So");
			((TextView)findViewById(R.id.tv_xylokey6)).setText("La");
			((TextView)findViewById(R.id.tv_xylokey7)).setText("Se");
			((TextView)findViewById(R.id.tv_xylokey8)).setText("Do");
		}
    	
	}

    /**
     * Each note gets its own MediaPlayer in playKey with no reference kept, so this listener stops
     * and releases each player once its sound ends.
     */
    private MediaPlayer.OnCompletionListener mediaPlayerCompletionListener = 
    		new MediaPlayer.OnCompletionListener() {
	    public void onCompletion(MediaPlayer mp) {
	            mp.stop();
	            mp.release();
	        }
    };

		
	private void initializations() {	
		// Reset because the static value may still hold a verse from an earlier poem screen.
		versetoDisplay=-1;
		correctKeysPlayed = 0;
		// The poem is chosen by the index ScreenMain holds for the current selection.
		poem = ScreenMain.poemsManager.getPoemAt(ScreenMain.selectedIndex);		
		LinearLayout llp = (LinearLayout)findViewById(R.id.ll_keyboardpiano);
		LinearLayout llx = (LinearLayout)findViewById(R.id.ll_keyboardxylo);
		// Both keyboard containers share one touch listener that does its own hit-testing, so the
		// key views need no listeners of their own.
		llp.setOnClickListener(clickListener);
		llp.setOnTouchListener(touchListener);
		llx.setOnClickListener(clickListener);
		llx.setOnTouchListener(touchListener);
		
		ll_poembackground = (LinearLayout) findViewById(R.id.ll_poembackground);
		iv_background = (ImageView) findViewById(R.id.iv_background);		                 
		
		ll_parentview = (LinearLayout)this.findViewById(R.id.llpoemviewcomplete);
		tv_poemname = (TextView)this.findViewById(R.id.tv_poemname);
		
		findViewById(R.id.iv_home).setOnClickListener(clickListener);
		findViewById(R.id.iv_owl).setOnClickListener(clickListener);
		findViewById(R.id.iv_switch).setOnClickListener(clickListener);
		
		// Labels match the strings in poem.sequentialKeys, letting the tutorial turn an entry
		// straight into the view to highlight.
		keyBoardPiano.put("1",(ImageView)findViewById(R.id.iv_pianokey1));
		keyBoardPiano.put("2",(ImageView)findViewById(R.id.iv_pianokey2));
		keyBoardPiano.put("3",(ImageView)findViewById(R.id.iv_pianokey3));
		keyBoardPiano.put("4",(ImageView)findViewById(R.id.iv_pianokey4));
		keyBoardPiano.put("5",(ImageView)findViewById(R.id.iv_pianokey5));
		keyBoardPiano.put("6",(ImageView)findViewById(R.id.iv_pianokey6));
		keyBoardPiano.put("7",(ImageView)findViewById(R.id.iv_pianokey7));
		keyBoardPiano.put("8",(ImageView)findViewById(R.id.iv_pianokey8));

		keyBoardXylo.put("1",(ImageView)findViewById(R.id.iv_xylokey1));
		keyBoardXylo.put("2",(ImageView)findViewById(R.id.iv_xylokey2));
		keyBoardXylo.put("3",(ImageView)findViewById(R.id.iv_xylokey3));
		keyBoardXylo.put("4",(ImageView)findViewById(R.id.iv_xylokey4));
		keyBoardXylo.put("5",(ImageView)findViewById(R.id.iv_xylokey5));
		keyBoardXylo.put("6",(ImageView)findViewById(R.id.iv_xylokey6));
		keyBoardXylo.put("7",(ImageView)findViewById(R.id.iv_xylokey7));
		keyBoardXylo.put("8",(ImageView)findViewById(R.id.iv_xylokey8));
		
		lv = (ListView)findViewById(R.id.listviewVerses);
		// The adapter gets the verse texts and their keys as parallel data for each row.
		la = new ListAdapterPoemVerse(this, R.layout.poemverserow,poem.verses,poem.keys);		
		lv.setAdapter(la);
	}
	
    /**
     * Slides the xylophone out and the piano in; the switch icon now shows the other instrument to
     * change to.
     */
    private void animatePianoToFront() {
    	
		ImageView iv = (ImageView)findViewById(R.id.iv_switch);
		iv.setImageResource(R.drawable.changetoxylo);

		LinearLayout ll2 = (LinearLayout)findViewById(R.id.ll_keyboardpiano);
		LinearLayout ll1 = (LinearLayout)findViewById(R.id.ll_keyboardxylo);
		
		Animation animation = AnimationUtils.loadAnimation(getWindow().getContext(), R.anim.push_left_out);
		animation.setRepeatMode(Animation.RESTART);			
		ll1.startAnimation(animation);		
		// The incoming keyboard is made visible and raised above the outgoing one before its
		// slide-in starts, so it draws on top during both animations.
		ll2.setVisibility(  View.VISIBLE);
		ll2.bringToFront();
		
		animation = AnimationUtils.loadAnimation(getWindow().getContext(), R.anim.push_left_in);
		animation.setRepeatMode(Animation.RESTART);			
		ll2.startAnimation(animation);		
		ll1.setVisibility(  View.GONE);	
		
	}
	
    /**
     * Mirror of animatePianoToFront, sliding right with the piano going out and the xylophone
     * coming in.
     */
    private void animateXyloToFront() {
    	
		ImageView iv = (ImageView)findViewById(R.id.iv_switch);
		iv.setImageResource(R.drawable.changetopiano);
		
		LinearLayout ll1 = (LinearLayout)findViewById(R.id.ll_keyboardpiano);
		LinearLayout ll2 = (LinearLayout)findViewById(R.id.ll_keyboardxylo);
		
		Animation animation = AnimationUtils.loadAnimation(getWindow().getContext(), R.anim.push_right_out);
		animation.setRepeatMode(Animation.RESTART);			
		ll1.startAnimation(animation);		
		ll2.setVisibility(  View.VISIBLE);
		ll2.bringToFront();
		
		animation = AnimationUtils.loadAnimation(getWindow().getContext(), R.anim.push_right_in);
		animation.setRepeatMode(Animation.RESTART);			
		ll2.startAnimation(animation);		
		ll1.setVisibility(  View.GONE);	
		
	}
	
	/**
	 * Handles every gesture on a keyboard container; returning true at the end claims the whole
	 * gesture, so MOVE and UP keep arriving here after DOWN.
	 */
	View.OnTouchListener touchListener = new View.OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			// Lifting the finger ends a press: the overlay clears and, in tutorial mode, the key
			// under the finger at that moment decides whether the step counts.
			if(event.getAction() == MotionEvent.ACTION_OUTSIDE || event.getAction() == MotionEvent.ACTION_UP)
			{
				// Cleared so the next DOWN on the same key plays again.
				lastKeyPlayed = -1;
				
				if(imageViewTemp != null) 
				{
					imageViewTemp.setImageDrawable(null);			
					imageViewTemp = null;
				}
				
				if(tutorialMode)
				{
					// A correct lift moves to the next entry and adds one to the verse count; the
					// flag is cleared so the next gesture has to set it again.
					if(correctKeyPressed)
					{
						indexOfKeyToPlay++;
						correctKeysPlayed++;	
						correctKeyPressed = false;
					}

					// Called whether or not the key was right, so a wrong lift redraws the same
					// hint and a right one moves it on.
					hightLightKey();			
				}
			}
			else if(event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE)
			{
				LinearLayout llview = (LinearLayout)v;
				
				// Event coordinates are relative to this container and each child's left, top,
				// right and bottom are relative to its parent, so both sit in the same space;
				// children 0 to 7 are the eight keys, tested in order.
				RelativeLayout rl1 = (RelativeLayout) llview.getChildAt(0);
				Rect key1Bound = new Rect(rl1.getLeft(), rl1.getTop(), rl1.getRight(), rl1.getBottom());
				
				if(key1Bound.contains((int)event.getX(), (int)event.getY()))
				{
					// Only entering a new key plays a sound and swaps the overlay; staying on key
					// 1 during MOVE keeps the current overlay.
					if(lastKeyPlayed!=1)
					{
						if(imageViewTemp != null) 
						{
							imageViewTemp.setImageDrawable(null);			
							imageViewTemp = null;
						}
						
						playKey("key1");
						lastKeyPlayed = 1;
						// Each key's first child is its overlay image, which gets the pressed
						// drawable while touched.
						imageViewTemp = (ImageView) rl1.getChildAt(0);
						imageViewTemp.setImageResource(R.drawable.keypressed);
					}

					if(tutorialMode)
					{
						ImageView imageViewClicked=null;
						if(pianomode)
							imageViewClicked = keyBoardPiano.get(poem.sequentialKeys.get(indexOfKeyToPlay));
						else
							imageViewClicked = keyBoardXylo.get(poem.sequentialKeys.get(indexOfKeyToPlay));
						
						// Views are compared by identity, so the press counts only when this
						// overlay is the same view the key map holds for the expected entry.
						if(imageViewTemp==imageViewClicked)
						{
							correctKeyPressed = true;							
						}
						else
						{
							correctKeyPressed = false;
						}	

						//if user continues to move on different key at moment also, then compare it and highlight accordingly
						hightLightKey();
					}

					
				}
				else
				{
					// Keys 2 to 8 follow the same pattern as key 1 with their own index, child
					// position and sound name.
					RelativeLayout rl2 = (RelativeLayout) llview.getChildAt(1);
					Rect key2Bound = new Rect(rl2.getLeft(), rl2.getTop(), rl2.getRight(), rl2.getBottom());

					if(key2Bound.contains((int)event.getX(), (int)event.getY()))
					{
						if(lastKeyPlayed!=2)
						{
							if(imageViewTemp != null) 
							{
								imageViewTemp.setImageDrawable(null);								
								imageViewTemp = null;
							}

							playKey("key2");
							lastKeyPlayed = 2;
							imageViewTemp = (ImageView) rl2.getChildAt(0);
							imageViewTemp.setImageResource(R.drawable.keypressed);
						}

						if(tutorialMode)
						{
							ImageView imageViewClicked=null;
							if(pianomode)
								imageViewClicked = keyBoardPiano.get(poem.sequentialKeys.get(indexOfKeyToPlay));
							else
								imageViewClicked = keyBoardXylo.get(poem.sequentialKeys.get(indexOfKeyToPlay));
							
							if(imageViewTemp==imageViewClicked)
							{
								correctKeyPressed = true;
							}
							else
							{
								correctKeyPressed = false;
							}	
						}
						
					}
					else
					{
						RelativeLayout rl3 = (RelativeLayout) llview.getChildAt(2);
						Rect key3Bound = new Rect(rl3.getLeft(), rl3.getTop(), rl3.getRight(), rl3.getBottom());
						
						if(key3Bound.contains((int)event.getX(), (int)event.getY()))
						{
							if(lastKeyPlayed!=3)
							{
								if(imageViewTemp != null) 
								{
									imageViewTemp.setImageDrawable(null);								
									imageViewTemp = null;
								}

								playKey("key3");
								lastKeyPlayed = 3;
								imageViewTemp = (ImageView) rl3.getChildAt(0);
								imageViewTemp.setImageResource(R.drawable.keypressed);
							}
							
							if(tutorialMode)
							{
								ImageView imageViewClicked=null;
								if(pianomode)
									imageViewClicked = keyBoardPiano.get(poem.sequentialKeys.get(indexOfKeyToPlay));
								else
									imageViewClicked = keyBoardXylo.get(poem.sequentialKeys.get(indexOfKeyToPlay));
								
								if(imageViewTemp==imageViewClicked)
								{
									correctKeyPressed = true;
								}
								else
								{
									correctKeyPressed = false;
								}	
							}
							
						}
						else
						{
							RelativeLayout rl4 = (RelativeLayout) llview.getChildAt(3);
							Rect key4Bound = new Rect(rl4.getLeft(), rl4.getTop(), rl4.getRight(), rl4.getBottom());
							
							if(key4Bound.contains((int)event.getX(), (int)event.getY()))
							{
								if(lastKeyPlayed!=4)
								{
									if(imageViewTemp != null) 
									{
										imageViewTemp.setImageDrawable(null);
										imageViewTemp = null;
									}

									playKey("key4");
									lastKeyPlayed = 4;
									imageViewTemp = (ImageView) rl4.getChildAt(0);
									imageViewTemp.setImageResource(R.drawable.keypressed);
								}
								
								if(tutorialMode)
								{
									ImageView imageViewClicked=null;
									if(pianomode)
										imageViewClicked = keyBoardPiano.get(poem.sequentialKeys.get(indexOfKeyToPlay));
									else
										imageViewClicked = keyBoardXylo.get(poem.sequentialKeys.get(indexOfKeyToPlay));
									
									if(imageViewTemp==imageViewClicked)
									{
										correctKeyPressed = true;
									}
									else
									{
										correctKeyPressed = false;
									}	
								}
									
							}
							else
							{
								RelativeLayout rl5 = (RelativeLayout) llview.getChildAt(4);
								Rect key5Bound = new Rect(rl5.getLeft(), rl5.getTop(), rl5.getRight(), rl5.getBottom());
							
								if(key5Bound.contains((int)event.getX(), (int)event.getY()))
								{
									if(lastKeyPlayed!=5)
									{
										if(imageViewTemp != null) 
										{
											imageViewTemp.setImageDrawable(null);								
											imageViewTemp = null;
										}

										playKey("key5");
										lastKeyPlayed = 5;
										imageViewTemp = (ImageView) rl5.getChildAt(0);
										imageViewTemp.setImageResource(R.drawable.keypressed);
									}
									
									if(tutorialMode)
									{
										ImageView imageViewClicked=null;
										if(pianomode)
											imageViewClicked = keyBoardPiano.get(poem.sequentialKeys.get(indexOfKeyToPlay));
										else
											imageViewClicked = keyBoardXylo.get(poem.sequentialKeys.get(indexOfKeyToPlay));
										
										if(imageViewTemp==imageViewClicked)
										{
											correctKeyPressed = true;
										}
										else
										{
											correctKeyPressed = false;
										}	
									}
									
								}
								else
								{
									RelativeLayout rl6 = (RelativeLayout) llview.getChildAt(5);
									Rect key6Bound = new Rect(rl6.getLeft(), rl6.getTop(), rl6.getRight(), rl6.getBottom());
		
									if(key6Bound.contains((int)event.getX(), (int)event.getY()))
									{
										if(lastKeyPlayed!=6)
										{
											if(imageViewTemp != null) 
											{
												imageViewTemp.setImageDrawable(null);		
												imageViewTemp = null;
											}

											playKey("key6");
											lastKeyPlayed = 6;
											imageViewTemp = (ImageView) rl6.getChildAt(0);
											imageViewTemp.setImageResource(R.drawable.keypressed);										
										}
										
										if(tutorialMode)
										{
											ImageView imageViewClicked=null;
											if(pianomode)
												imageViewClicked = keyBoardPiano.get(poem.sequentialKeys.get(indexOfKeyToPlay));
											else
												imageViewClicked = keyBoardXylo.get(poem.sequentialKeys.get(indexOfKeyToPlay));
											
											if(imageViewTemp==imageViewClicked)
											{
												correctKeyPressed = true;
											}
											else
											{
												correctKeyPressed = false;
											}	
										}
										
									}
									else
									{
										RelativeLayout rl7 = (RelativeLayout) llview.getChildAt(6);
										Rect key7Bound = new Rect(rl7.getLeft(), rl7.getTop(), rl7.getRight(), rl7.getBottom());
										
										if(key7Bound.contains((int)event.getX(), (int)event.getY()))
										{
											if(lastKeyPlayed!=7)
											{
												if(imageViewTemp != null) 
												{
													imageViewTemp.setImageDrawable(null);		
													imageViewTemp = null;
												}

												playKey("key7");
												lastKeyPlayed = 7;
												imageViewTemp = (ImageView) rl7.getChildAt(0);
												imageViewTemp.setImageResource(R.drawable.keypressed);										
											}
											
											if(tutorialMode)
											{
												ImageView imageViewClicked=null;
												if(pianomode)
													imageViewClicked = keyBoardPiano.get(poem.sequentialKeys.get(indexOfKeyToPlay));
												else
													imageViewClicked = keyBoardXylo.get(poem.sequentialKeys.get(indexOfKeyToPlay));
												
												if(imageViewTemp==imageViewClicked)
												{
													correctKeyPressed = true;
												}
												else
												{
													correctKeyPressed = false;
												}	
											}
											
										}
										else
										{
											RelativeLayout rl8 = (RelativeLayout) llview.getChildAt(7);
											Rect key8Bound = new Rect(rl8.getLeft(), rl8.getTop(), rl8.getRight(), rl8.getBottom());
											
											if(key8Bound.contains((int)event.getX(), (int)event.getY()))
											{
												if(lastKeyPlayed!=8)
												{
													if(imageViewTemp != null) 
													{
														imageViewTemp.setImageDrawable(null);
														imageViewTemp = null;
													}

													playKey("key8");
													lastKeyPlayed = 8;
													imageViewTemp = (ImageView) rl8.getChildAt(0);
													imageViewTemp.setImageResource(R.drawable.keypressed);										
												}
												
												if(tutorialMode)
												{
													ImageView imageViewClicked=null;
													if(pianomode)
														imageViewClicked = keyBoardPiano.get(poem.sequentialKeys.get(indexOfKeyToPlay));
													else
														imageViewClicked = keyBoardXylo.get(poem.sequentialKeys.get(indexOfKeyToPlay));
													
													if(imageViewTemp==imageViewClicked)
													{
														correctKeyPressed = true;
													}
													else
													{
														correctKeyPressed = false;
													}	
												}

											}
											else
											{
												// With the finger off every key, the next key
												// entered sounds even if it is the last one played;
												// the old overlay and correctKeyPressed keep their
												// values until then or until the lift.
												lastKeyPlayed = -1;
											}
										}
									}
								}
							}
						}
					}
				}
			}
			
			// Consumed in every case so the container keeps getting the rest of the gesture.
			return true;
		}
	};
	
	/**
	 * Serves the home, owl and switch buttons, giving a 30 ms vibration on any click before
	 * checking which was tapped.
	 */
	View.OnClickListener clickListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			
			((Vibrator)getSystemService(Context.VIBRATOR_SERVICE)).vibrate(30);

			// The id checks are independent ifs; only one can match a given view.
			if(v.getId() == R.id.iv_home)
			{					
				finish();
			}
			if(v.getId() == R.id.iv_owl)
			{
				tutorialMode = !tutorialMode;
				setTutorialMode(tutorialMode);
			}
			if(v.getId() == R.id.iv_switch)
			{
				// Flips the instrument before setKeyBoard and the animation, which both read the
				// new value.
				pianomode = !pianomode;
            	// Switching instrument while the tutorial runs always turns it off. Turning it off
            	// also clears the highlight, which points at a view on the keyboard being hidden.
            	if(tutorialMode)
            	{
            		tutorialMode = false;
            		setTutorialMode(tutorialMode);            		
            	}

				// Reapplies visibility for the new mode, then slides the chosen keyboard into
				// view.
				setKeyBoard();	
				if(!pianomode)
					animateXyloToFront();
				else
					animatePianoToFront();
			}

		}
	};
	
	
	/**
	 * Starting resets the verse, the count and the position and draws the first hint; stopping
	 * puts versetoDisplay back to -1, refreshes the list and removes the hint.
	 */
	private void setTutorialMode(boolean mode) {
		
		if(mode)
		{
			// The tutorial always starts at the first verse and the first entry of the sequence.
			versetoDisplay = 0;
			correctKeysPlayed = 0;
			// A press overlay left from before the tutorial is cleared so only the hint shows.
			if(imageViewTemp!= null)
			{
				imageViewTemp.setImageDrawable(null);			
				imageViewTemp = null;
			}
			ImageView iv = (ImageView) findViewById(R.id.iv_owl);
			iv.setImageResource(R.drawable.owlawake);
			indexOfKeyToPlay = 0;
			hightLightKey();
			tutorialMode = true;
		}
		else
		{
			correctKeysPlayed =0;
			versetoDisplay = -1;
			// Rows are rebuilt after versetoDisplay goes back to -1.
			la.notifyDataSetChanged();
			if(imageViewLearnTemp!= null)
			{
				imageViewLearnTemp.setImageDrawable(null);			
				imageViewLearnTemp = null;
			}
			ImageView iv = (ImageView) findViewById(R.id.iv_owl);
			iv.setImageResource(R.drawable.owlasleep);
			tutorialMode = false;
		}
		
	}

	/**
	 * Skips blank entries, counting each as played, then marks the next real key; when none are
	 * left it ends the tutorial through setTutorialMode(false).
	 */
	private void hightLightKey() {
		
		if(versetoDisplay!=-1)
		{
			// Rows are refreshed first so any earlier verse change is drawn.
			la.notifyDataSetChanged();
		}
		
		if(imageViewLearnTemp != null) 
		{
			// The old hint is cleared before a new one is set, so at most one key shows it.
			imageViewLearnTemp.setImageDrawable(null);	
			imageViewLearnTemp = null;
		}

		// Reaching the end of the sequence (index equal to its size) skips the loop and ends the
		// tutorial below.
		if(indexOfKeyToPlay<poem.sequentialKeys.size()){
			do {

				// A blank entry needs no touch: it counts toward the verse and the loop moves past
				// it.
				if(poem.sequentialKeys.get(indexOfKeyToPlay).equals(""))
				{
					correctKeysPlayed++;
					indexOfKeyToPlay++;
				}
				else{
					
					// every 7 keys advance to the next verse
					if (correctKeysPlayed >= 7) 
					{
					
						// Example: starting at 0 with six correct keys and one blank, the count is
						// 7 when the next key is shown, so it goes back to 0 and versetoDisplay
						// goes from 0 to 1.
						correctKeysPlayed = 0;
						versetoDisplay++;
						
					}
					
					// The list is moved to the current verse before and after the data refresh.
					lv.setSelection(versetoDisplay);
					
					la.notifyDataSetChanged();
					
					lv.setSelection(versetoDisplay);
					// The hint follows the visible keyboard, which is why switching instrument
					// turns the tutorial off.
					if(pianomode)
						imageViewLearnTemp = keyBoardPiano.get(poem.sequentialKeys.get(indexOfKeyToPlay));
					else
						imageViewLearnTemp = keyBoardXylo.get(poem.sequentialKeys.get(indexOfKeyToPlay));
					
					imageViewLearnTemp.setImageResource(R.drawable.keypressed);				
					// Returns as soon as a real key is marked; later entries wait for the next
					// call.
					return;
				}
			} while (indexOfKeyToPlay < poem.sequentialKeys.size());
			
			// Reached when every remaining entry was blank, so the tutorial ends after the last
			// refresh.
			if(versetoDisplay!=-1)
			{
				la.notifyDataSetChanged();
			}
			versetoDisplay=-1;
			setTutorialMode(false);	
			return;
		}
		setTutorialMode(false);	
			
	}

	/**
	 * Plays one note without blocking the touch handling, with a new thread and a new MediaPlayer
	 * for each call.
	 */
	private void playKey(final String keyname)
	{
		Thread t = new Thread() { 
			public void run() { 
				String k = keyname;
				// The mode is read when the thread runs; in xylophone mode "key3" becomes "xkey3",
				// and that name is looked up among the raw sounds.
				if(!pianomode)
					k = "x" + k;
				MediaPlayer mediaPlayer = MediaPlayer.create(ScreenPoemView.this, getResources().getIdentifier(k, "raw", "com.gardetix.pianotuneslite"));	
				// When create gives back null nothing plays, and no completion listener is needed.
				if(mediaPlayer!=null){
					mediaPlayer.setOnCompletionListener(mediaPlayerCompletionListener);
					mediaPlayer.setLooping(false);	
					mediaPlayer.start();	
				}
			} 
		}; 
		t.start();
	}
   
    /**
     * Only passes to the superclass; the players release themselves through the completion
     * listener.
     */
    @Override
	protected void onDestroy() {		
		super.onDestroy();		
	}
	
}
