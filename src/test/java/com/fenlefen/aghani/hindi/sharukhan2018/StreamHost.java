package com.fenlefen.aghani.hindi.sharukhan2018;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.InvalidStateBehavior;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.util.DataSource;

/**
 * Host set-up shared by the launcher and the tests. Robolectric's ShadowMediaPlayer stands in for
 * the device's player and the stream server: it fetches nothing and is told each stream's length.
 */
final class StreamHost {

	/** A new player holds this empty source, so that it answers a length of 0 as Android's player does. */
	private static final DataSource NOTHING = DataSource.toDataSource("");

	/** The player that the app made last. */
	static MediaPlayer player;

	/** Drives the launched activity's lifecycle. */
	static ActivityController<? extends MainActivity> controller;

	private StreamHost() {
	}

	/** Track i lasts 3 minutes and i seconds. */
	static int lengthOf(int track) {
		// lengthOf(11) is 191000 ms, shown as 3:11.
		return (180 + track) * 1000;
	}

	/** Launches the activity that the manifest names as the launcher, as Android does. */
	static MainActivity launch() throws ClassNotFoundException {
		// Must come before the create listener, which gives every new player this source.
		ShadowMediaPlayer.addMediaInfo(NOTHING, new MediaInfo(0, 0));
		// Each new player replaces the last, so player is the app's most recent one.
		ShadowMediaPlayer.setCreateListener((made, shadow) -> {
			shadow.doSetDataSource(NOTHING);
			player = made;
		});
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// Throws ClassCastException if the manifest's launcher is not a MainActivity.
		Class<? extends MainActivity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(MainActivity.class);
		controller = Robolectric.buildActivity(launcher, intent).setup();
		MainActivity activity = controller.get();
		// From here on, a call in the wrong state fails as on a device.
		Shadows.shadowOf(player).setInvalidStateBehavior(InvalidStateBehavior.EMULATE);
		for (int i = 0; i < activity.songs_urls.length; i++) {
			// Preparation delay 0: a stream is ready as soon as it is prepared.
			ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(activity.songs_urls[i]), new MediaInfo(lengthOf(i), 0));
		}
		return activity;
	}
}
