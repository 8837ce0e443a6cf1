package com.gardetix.pianotuneslite;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start, run by the README's start command: opens the manifest's MAIN/LAUNCHER activity
 * in Robolectric as Android's home screen does, and prints the rows that its list shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() throws Exception {
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager()
				.queryIntentActivities(launch, 0).get(0).activityInfo;
		launch.setClassName(info.packageName, info.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		Activity screen = Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class), launch).setup().get();

		ListView list = screen.findViewById(R.id.listviewNames);
		for (int i = 0; i < list.getChildCount(); i++) {
			ImageView row = list.getChildAt(i).findViewById(R.id.iv_poemname);
			System.out.println("row " + i + ": " + screen.getResources().getResourceEntryName(shadowOf(row.getDrawable()).getCreatedFromResId()));
		}
	}
}
