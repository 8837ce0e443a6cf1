package com.gardetix.pianotuneslite;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Shown for the poems that only the full version plays. A tap on the image opens the full
 * version's store page.
 */
public class ScreenBuyFullVersion extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        		WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.buyfullversion);

        findViewById(R.id.iv_buyfullversion).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				((Vibrator)getSystemService(Context.VIBRATOR_SERVICE)).vibrate(30);
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.gardetix.pianotunes")));
			}
		});
    }
}
