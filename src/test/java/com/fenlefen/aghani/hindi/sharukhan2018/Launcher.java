package com.fenlefen.aghani.hindi.sharukhan2018;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric, taps the track given by -Dtrack (the first one by default) and
 * prints what the screen then shows. Its name keeps it out of the test run; README gives its command.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

	@Test
	public void start() throws Exception {
		MainActivity activity = StreamHost.launch();
		ListView list = (ListView) activity.findViewById(R.id.lv);
		// -Dtrack counts from 1 and the adapter from 0, so -Dtrack=3 taps row 2; a number past the
		// last track fails here.
		int track = Integer.getInteger("track", 1) - 1;
		list.performItemClick(list.getAdapter().getView(track, null, list), track, track);
		// Runs the work the tap posted to the main looper before the screen is read.
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("tracks:   " + list.getAdapter().getCount());
		System.out.println("playing:  " + ((TextView) activity.findViewById(R.id.name)).getText());
		System.out.println("position: " + ((TextView) activity.findViewById(R.id.textViewCurrentTime)).getText());
		System.out.println("length:   " + ((TextView) activity.findViewById(R.id.textViewDuration)).getText());
	}
}
