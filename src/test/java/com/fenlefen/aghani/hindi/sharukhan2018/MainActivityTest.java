/*
 * Checks MainActivity through its views under Robolectric. Each test starts from
 * StreamHost.launch, acts by tapping list rows or clicking buttons, then runs the main looper so
 * that posted work finishes before anything is asserted. Playback state is read from
 * StreamHost.player, the last MediaPlayer the app made. StreamHost.lengthOf gives each track's
 * expected length, which assertPlaying compares with the duration text and the seek bar maximum.
 * CountingAd wraps the app's interstitial to count shows and requests.
 */
package com.fenlefen.aghani.hindi.sharukhan2018;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

/** The jobs of shared/JOBS.md, through MainActivity as the manifest launches it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private MainActivity activity;
	private ListView list;
	private SeekBar seekBar;

	@Before
	public void launch() throws Exception {
		activity = StreamHost.launch();
		list = (ListView) activity.findViewById(R.id.lv);
		seekBar = (SeekBar) activity.findViewById(R.id.seekBar);
	}

	@Test
	public void launchShowsTheTracksAndStartsTheTimer() {
		// The list has 56 rows, so index 55 is the last one, and the wrap-around tests for next
		// and previous rely on that.
		assertEquals(56, list.getAdapter().getCount());
		View first = list.getAdapter().getView(0, null, list);
		assertEquals("1. 01. Laila Main Laila", ((TextView) first.findViewById(R.id.tx)).getText().toString());
		assertEquals("56. track (9)", list.getAdapter().getItem(55));
		for (int id : new int[] {R.id.name, R.id.seekBar, R.id.textViewDuration, R.id.imageButton_prev, R.id.imageButton_play, R.id.imageButton_next}) {
			assertTrue(activity.findViewById(id).isShown());
		}
		assertTrue(activity.findViewById(R.id.adView) instanceof AdView);
		assertTrue(activity.mInterstitialAd.isLoaded());
		assertEquals("0:00", text(R.id.textViewCurrentTime));
	}

	@Test
	public void tappingARowPlaysItsStream() {
		// Registers track 11 again with a 3000 ms preparation delay in place of the zero delay
		// StreamHost gave it, so loading takes three seconds of looper time; its length is
		// lengthOf(11) = 191000 ms.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(activity.songs_urls[11]), new MediaInfo(StreamHost.lengthOf(11), 3000));
		long tapped = SystemClock.uptimeMillis();
		list.performItemClick(list.getAdapter().getView(11, null, list), 11, 11);
		// The stream loads in the background: the tap returns before it is loaded.
		assertTrue(SystemClock.uptimeMillis() - tapped < 3000);
		assertFalse(player().isPlaying());
		// Advancing the looper by exactly the preparation delay lets the prepare complete and
		// playback begin.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertPlaying(11);
		assertEquals(android.R.drawable.ic_media_pause, playIcon());
	}

	@Test
	public void nextPlaysTheFollowingTrackAndWrapsToTheFirst() {
		tap(20);
		click(R.id.imageButton_next);
		assertPlaying(21);
		// Row 55 is the last, so next must go back to row 0.
		tap(55);
		click(R.id.imageButton_next);
		assertPlaying(0);
	}

	@Test
	public void previousPlaysTheTrackBeforeAndWrapsToTheLast() {
		tap(20);
		click(R.id.imageButton_prev);
		assertPlaying(19);
		// From row 0, previous must wrap to row 55.
		tap(0);
		click(R.id.imageButton_prev);
		assertPlaying(55);
	}

	@Test
	public void playPausesAndResumes() {
		// With no row tapped yet, play starts track 0.
		click(R.id.imageButton_play);
		assertPlaying(0);
		click(R.id.imageButton_play);
		assertFalse(player().isPlaying());
		assertEquals(android.R.drawable.ic_media_play, playIcon());
		click(R.id.imageButton_play);
		assertTrue(player().isPlaying());
		assertEquals(android.R.drawable.ic_media_pause, playIcon());
	}

	@Test
	public void draggingTheSeekBarMovesPlayback() {
		tap(0);
		OnSeekBarChangeListener drag = shadowOf(seekBar).getOnSeekBarChangeListener();
		drag.onStartTrackingTouch(seekBar);
		// 90000 ms lies within track 0's length of 180000 ms, and the seek is carried by the
		// stop-tracking callback that follows.
		seekBar.setProgress(90000);
		drag.onStopTrackingTouch(seekBar);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(90000, player().getCurrentPosition());
	}

	@Test
	public void progressFollowsThePositionOfEachTrack() throws InterruptedException {
		// Next from the start plays track 1, which is 181000 ms long; 65 s of looper time and a
		// pause leave the position at 65000, shown as 1:05.
		click(R.id.imageButton_next);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(65));
		click(R.id.imageButton_play);
		awaitProgress(player().getCurrentPosition());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals("1:05", text(R.id.textViewCurrentTime));
		click(R.id.imageButton_play);
		// Resuming and idling for the track's full length must take the progress to the end of
		// track 1.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(StreamHost.lengthOf(1)));
		awaitProgress(StreamHost.lengthOf(1));
		// A new track must restart the progress, so 10 s into track 2 reads 10000.
		tap(2);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
		awaitProgress(10000);
	}

	@Test
	public void backStopsPlaybackAndTheTimerAndCloses() throws InterruptedException {
		tap(0);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(65));
		awaitProgress(65000);
		String shown = text(R.id.textViewCurrentTime);
		// Back must stop the timer as well as the player, so the time text must not change during
		// the two seconds that follow.
		activity.onBackPressed();
		assertFalse(player().isPlaying());
		assertTrue(activity.isFinishing());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals(shown, text(R.id.textViewCurrentTime));
		// Running the rest of the lifecycle must leave the player released, in END.
		StreamHost.controller.pause().stop().destroy();
		assertEquals(State.END, shadowOf(player()).getState());
	}

	@Test
	public void milliSecondsToTimerShowsHoursFromOneHourUp() {
		// 65000 ms is 1 min 5 s; 4325000 ms is 3600000 + 720000 + 5000, that is 1 h 12 min 5 s, so
		// an hour field is added in front.
		assertEquals("1:05", activity.milliSecondsToTimer(65000));
		assertEquals("1:12:05", activity.milliSecondsToTimer(4325000));
	}

	@Test
	public void anUnreachableStreamIsPassedOver() {
		// Setting row 7's source throws IOException; the name must still change, and next must
		// still move on to row 8.
		ShadowMediaPlayer.addException(DataSource.toDataSource(activity.songs_urls[7]), new IOException("unreachable"));
		tap(7);
		assertEquals(activity.songs_name[7], text(R.id.name));
		click(R.id.imageButton_next);
		assertPlaying(8);
	}

	@Test
	public void aTrackChangeShowsTheLoadedInterstitialAndRequestsAnother() {
		CountingAd ad = new CountingAd(activity, activity.mInterstitialAd);
		// Replacing the field sends the activity's later ad calls through the counter.
		activity.mInterstitialAd = ad;
		tap(3);
		assertEquals(1, ad.shown);
		// One request from the closed ad's listener, one after show().
		assertEquals(2, ad.requested);
		assertTrue(ad.isLoaded());
	}

	/** Hands every call on to the app's own interstitial, counting shows and requests. */
	private static class CountingAd extends InterstitialAd {
		/**
		 * The app's own interstitial, which receives every call so that its listener and loaded
		 * flag keep working.
		 */
		private final InterstitialAd app;
		int shown;
		int requested;

		CountingAd(Context context, InterstitialAd app) {
			super(context);
			this.app = app;
		}

		@Override
		public void loadAd(AdRequest request) {
			requested++;
			app.loadAd(request);
		}

		@Override
		public boolean isLoaded() {
			return app.isLoaded();
		}

		@Override
		public void show() {
			shown++;
			app.show();
		}
	}

	/**
	 * Polls every 50 ms against the wall clock for up to 5000 ms, then asserts, so a mismatch
	 * fails after the wait instead of hanging.
	 */
	private void awaitProgress(int position) throws InterruptedException {
		long end = System.currentTimeMillis() + 5000;
		while (seekBar.getProgress() != position && System.currentTimeMillis() < end) {
			Thread.sleep(50);
		}
		assertEquals(position, seekBar.getProgress());
	}

	private static MediaPlayer player() {
		return StreamHost.player;
	}

	private int playIcon() {
		// The resource that the background was created from tells ic_media_play apart from
		// ic_media_pause.
		return shadowOf(button(R.id.imageButton_play).getBackground()).getCreatedFromResId();
	}

	private void tap(int row) {
		list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void click(int id) {
		button(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private ImageButton button(int id) {
		return (ImageButton) activity.findViewById(id);
	}

	private String text(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private void assertPlaying(int track) {
		assertTrue(player().isPlaying());
		// Comparing data sources shows that the right URL was loaded, not merely that something is
		// playing.
		assertEquals(DataSource.toDataSource(activity.songs_urls[track]), shadowOf(player()).getDataSource());
		assertEquals(activity.songs_name[track], text(R.id.name));
		// The duration text and the seek bar maximum both come from the length StreamHost
		// registered, (180 + track) * 1000 ms.
		assertEquals(activity.milliSecondsToTimer(StreamHost.lengthOf(track)), text(R.id.textViewDuration));
		assertEquals(StreamHost.lengthOf(track), seekBar.getMax());
	}
}
