/*
 * Displays the splash layout and at once starts the tutorialWizzard activity from onCreate.
 */
package com.android.splashscreen;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.android.tutorialwizard.tutorialWizzard;

public class SplashScreen extends Activity {
	private Intent intent;
	/**
	 * Called when the activity is first created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splashscreen);
		startTutorial();
	}

	private void startTutorial() {
		intent = new Intent(this, tutorialWizzard.class);
		startActivity(intent);	
		// Finishing here keeps the splash off the back stack, so Back leaves the tutorial instead.
		finish();
	}
}
