/*
 * Streams a fixed list of remote tracks through one MediaPlayer and shows a banner ad and
 * interstitial ads. onCreate wires everything together. The list, next, previous and play controls
 * all set the shared counter, reset the player, set the data source from songs_urls[counter] and
 * call prepareAsync. The onPrepared listener then starts playback and sizes the seek bar. A
 * background thread polls the player position every 500 ms into currentPosition and the seek bar,
 * while a self-restarting one-second CountDownTimer copies that position to a text view. Every
 * track change or play press also shows an interstitial if one is loaded, and onDestroy stops the
 * thread and timer before releasing the player.
 */
package com.fenlefen.aghani.hindi.sharukhan2018;

import android.app.Activity;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;

/**
 * Playback state lives in fields so the anonymous listeners built in onCreate, the polling thread
 * and the timer can all share it. counter selects the track, mediaPlayer is the single player
 * reused for every track, and currentPosition carries the latest polled position from the thread
 * to the timer.
 */
public class MainActivity extends Activity implements OnClickListener {

	/**
	 * Shows the title of the selected track. The list click and the next, previous and play
	 * handlers set it from songs_title[counter].
	 */
	private TextView name;

	/**
	 * Filled in onCreate from songs_name, so it must have at least as many slots as songs_urls, or
	 * the fill loop throws ArrayIndexOutOfBoundsException.
	 */
	public String[] songs_title= {	"", "", "", "","", "", "", "","", "", "", "","", "", "", "","", "", "", "","", "", "", "","", "", "", "","", "", "", "","", "", "", "","", "", "", "","", "", "", "","", "", "", "","", "", "", "","", "", "", ""};
	/**
	 * Stream addresses. Index i here, in songs_name and in songs_title all refer to the same track, so
	 * add, remove or reorder entries in all three together.
	 */
	final String[] songs_urls= {"http://media.example/music/test2/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A%20%D9%87%D9%86%D8%AF%D9%8A%D8%A9/%D8%A7%D8%AC%D9%85%D9%84-%D8%A7%D8%BA%D8%A7%D9%86%D9%8A-%D8%B4%D8%A7%D8%B1%D9%88%D8%AE%D8%A7%D9%86-2018/01.%20Laila%20Main%20Laila.mp3",
									"http://media.example/music/test2/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A%20%D9%87%D9%86%D8%AF%D9%8A%D8%A9/%D8%A7%D8%AC%D9%85%D9%84-%D8%A7%D8%BA%D8%A7%D9%86%D9%8A-%D8%B4%D8%A7%D8%B1%D9%88%D8%AE%D8%A7%D9%86-2018/02.%20Zaalima.mp3",
									"http://media.example/music/test2/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A%20%D9%87%D9%86%D8%AF%D9%8A%D8%A9/%D8%A7%D8%AC%D9%85%D9%84-%D8%A7%D8%BA%D8%A7%D9%86%D9%8A-%D8%B4%D8%A7%D8%B1%D9%88%D8%AE%D8%A7%D9%86-2018/03.Tukur%20Tukur%20-%20Dilwale.mp3",
									"http://media.example/music/test2/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A%20%D9%87%D9%86%D8%AF%D9%8A%D8%A9/%D8%A7%D8%AC%D9%85%D9%84-%D8%A7%D8%BA%D8%A7%D9%86%D9%8A-%D8%B4%D8%A7%D8%B1%D9%88%D8%AE%D8%A7%D9%86-2018/04.%20Dhingana.mp3",
									"http://media.example/music/test2/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A%20%D9%87%D9%86%D8%AF%D9%8A%D8%A9/%D8%A7%D8%AC%D9%85%D9%84-%D8%A7%D8%BA%D8%A7%D9%86%D9%8A-%D8%B4%D8%A7%D8%B1%D9%88%D8%AE%D8%A7%D9%86-2018/05.%20Enu%20Naam%20Che%20Raees.mp3",
									"http://media.example/music/test2/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A%20%D9%87%D9%86%D8%AF%D9%8A%D8%A9/%D8%A7%D8%AC%D9%85%D9%84-%D8%A7%D8%BA%D8%A7%D9%86%D9%8A-%D8%B4%D8%A7%D8%B1%D9%88%D8%AE%D8%A7%D9%86-2018/06.%20Saanson%20Ke.mp3",
									"http://media.example/music/test2/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A%20%D9%87%D9%86%D8%AF%D9%8A%D8%A9/%D8%A7%D8%AC%D9%85%D9%84-%D8%A7%D8%BA%D8%A7%D9%86%D9%8A-%D8%B4%D8%A7%D8%B1%D9%88%D8%AE%D8%A7%D9%86-2018/07.%20Ghammar%20Ghammar.mp3",
									"http://media.example/music/test2/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A%20%D9%87%D9%86%D8%AF%D9%8A%D8%A9/%D8%A7%D8%AC%D9%85%D9%84-%D8%A7%D8%BA%D8%A7%D9%86%D9%8A-%D8%B4%D8%A7%D8%B1%D9%88%D8%AE%D8%A7%D9%86-2018/08.%20Kal%20Ho%20Naa%20Ho.mp3",
									"http://media.example/music/test2/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A%20%D9%87%D9%86%D8%AF%D9%8A%D8%A9/%D8%A7%D8%AC%D9%85%D9%84-%D8%A7%D8%BA%D8%A7%D9%86%D9%8A-%D8%B4%D8%A7%D8%B1%D9%88%D8%AE%D8%A7%D9%86-2018/09.%20Kuch%20Kuch%20Hota%20Hai.mp3",
									"http://media.example/music/test2/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A%20%D9%87%D9%86%D8%AF%D9%8A%D8%A9/%D8%A7%D8%AC%D9%85%D9%84-%D8%A7%D8%BA%D8%A7%D9%86%D9%8A-%D8%B4%D8%A7%D8%B1%D9%88%D8%AE%D8%A7%D9%86-2018/10.%20Kabhi%20Alvida%20Naa%20Kehna.mp3",
									"http://media.example/music/test2/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A%20%D9%87%D9%86%D8%AF%D9%8A%D8%A9/%D8%A7%D8%AC%D9%85%D9%84-%D8%A7%D8%BA%D8%A7%D9%86%D9%8A-%D8%B4%D8%A7%D8%B1%D9%88%D8%AE%D8%A7%D9%86-2018/11.%20Kaal%20Dhamaal.mp3",
									"http://media.example/music/test2/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A%20%D9%87%D9%86%D8%AF%D9%8A%D8%A9/%D8%A7%D8%AC%D9%85%D9%84-%D8%A7%D8%BA%D8%A7%D9%86%D9%8A-%D8%B4%D8%A7%D8%B1%D9%88%D8%AE%D8%A7%D9%86-2018/12.%20I%20Am%20the%20Best.mp3",
									"http://media.example/music/test2/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A%20%D9%87%D9%86%D8%AF%D9%8A%D8%A9/%D8%A7%D8%AC%D9%85%D9%84-%D8%A7%D8%BA%D8%A7%D9%86%D9%8A-%D8%B4%D8%A7%D8%B1%D9%88%D8%AE%D8%A7%D9%86-2018/13.%20Bole%20Chudiyan.mp3",
									"http://media.example/music/test2/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A%20%D9%87%D9%86%D8%AF%D9%8A%D8%A9/%D8%A7%D8%AC%D9%85%D9%84-%D8%A7%D8%BA%D8%A7%D9%86%D9%8A-%D8%B4%D8%A7%D8%B1%D9%88%D8%AE%D8%A7%D9%86-2018/14.%20Koi%20Mil%20Gaya.mp3",
									"http://media.example/music/test2/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A%20%D9%87%D9%86%D8%AF%D9%8A%D8%A9/%D8%A7%D8%AC%D9%85%D9%84-%D8%A7%D8%BA%D8%A7%D9%86%D9%8A-%D8%B4%D8%A7%D8%B1%D9%88%D8%AE%D8%A7%D9%86-2018/15.%20Janam%20Janam.mp3",
									"http://media.example/music/test2/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A%20%D9%87%D9%86%D8%AF%D9%8A%D8%A9/%D8%A7%D8%AC%D9%85%D9%84-%D8%A7%D8%BA%D8%A7%D9%86%D9%8A-%D8%B4%D8%A7%D8%B1%D9%88%D8%AE%D8%A7%D9%86-2018/16.%20Radha.mp3",
									"http://media.example/music/test2/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A%20%D9%87%D9%86%D8%AF%D9%8A%D8%A9/%D8%A7%D8%AC%D9%85%D9%84-%D8%A7%D8%BA%D8%A7%D9%86%D9%8A-%D8%B4%D8%A7%D8%B1%D9%88%D8%AE%D8%A7%D9%86-2018/17.%20Sajdaa.mp3",
									"http://media.example/music/test2/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A%20%D9%87%D9%86%D8%AF%D9%8A%D8%A9/%D8%A7%D8%AC%D9%85%D9%84-%D8%A7%D8%BA%D8%A7%D9%86%D9%8A-%D8%B4%D8%A7%D8%B1%D9%88%D8%AE%D8%A7%D9%86-2018/18.%20Gerua.mp3",
									"http://media.example/music/test2/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A%20%D9%87%D9%86%D8%AF%D9%8A%D8%A9/%D8%A7%D8%AC%D9%85%D9%84-%D8%A7%D8%BA%D8%A7%D9%86%D9%8A-%D8%B4%D8%A7%D8%B1%D9%88%D8%AE%D8%A7%D9%86-2018/19.%20Mitwa.mp3",
									"http://media.example/music/test2/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A%20%D9%87%D9%86%D8%AF%D9%8A%D8%A9/%D8%A7%D8%AC%D9%85%D9%84-%D8%A7%D8%BA%D8%A7%D9%86%D9%8A-%D8%B4%D8%A7%D8%B1%D9%88%D8%AE%D8%A7%D9%86-2018/20.%20Ae%20Zindagi%20Gale%20Laga%20Le.mp3",
									"http://media.example/music/test2/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A%20%D9%87%D9%86%D8%AF%D9%8A%D8%A9/%D8%A7%D8%AC%D9%85%D9%84-%D8%A7%D8%BA%D8%A7%D9%86%D9%8A-%D8%B4%D8%A7%D8%B1%D9%88%D8%AE%D8%A7%D9%86-2018/21.%20Tere%20Naina.mp3",
									"http://media.example/music/test2/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A%20%D9%87%D9%86%D8%AF%D9%8A%D8%A9/%D8%A7%D8%AC%D9%85%D9%84-%D8%A7%D8%BA%D8%A7%D9%86%D9%8A-%D8%B4%D8%A7%D8%B1%D9%88%D8%AE%D8%A7%D9%86-2018/22.%20Pretty%20Woman.mp3",
									"http://media.example/music/test2/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A%20%D9%87%D9%86%D8%AF%D9%8A%D8%A9/%D8%A7%D8%AC%D9%85%D9%84-%D8%A7%D8%BA%D8%A7%D9%86%D9%8A-%D8%B4%D8%A7%D8%B1%D9%88%D8%AE%D8%A7%D9%86-2018/23.%20Safar.mp3",
									"http://media.example/music/test2/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A%20%D9%87%D9%86%D8%AF%D9%8A%D8%A9/%D8%A7%D8%AC%D9%85%D9%84-%D8%A7%D8%BA%D8%A7%D9%86%D9%8A-%D8%B4%D8%A7%D8%B1%D9%88%D8%AE%D8%A7%D9%86-2018/24.%20Udi%20Udi%20Jaye.mp3",
									"http://media.example/music/test2/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A%20%D9%87%D9%86%D8%AF%D9%8A%D8%A9/%D8%A7%D8%AC%D9%85%D9%84-%D8%A7%D8%BA%D8%A7%D9%86%D9%8A-%D8%B4%D8%A7%D8%B1%D9%88%D8%AE%D8%A7%D9%86-2018/Break%20Free-vbr-V5.mp3",
									"http://media.example/music/test2/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A%20%D9%87%D9%86%D8%AF%D9%8A%D8%A9/%D8%A7%D8%AC%D9%85%D9%84-%D8%A7%D8%BA%D8%A7%D9%86%D9%8A-%D8%B4%D8%A7%D8%B1%D9%88%D8%AE%D8%A7%D9%86-2018/Chammak%20Challo-vbr-V5.mp3",
									"http://media.example/music/test2/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A%20%D9%87%D9%86%D8%AF%D9%8A%D8%A9/%D8%A7%D8%AC%D9%85%D9%84-%D8%A7%D8%BA%D8%A7%D9%86%D9%8A-%D8%B4%D8%A7%D8%B1%D9%88%D8%AE%D8%A7%D9%86-2018/Criminal-vbr-V5.mp3",
									"http://media.example/music/test2/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A%20%D9%87%D9%86%D8%AF%D9%8A%D8%A9/%D8%A7%D8%AC%D9%85%D9%84-%D8%A7%D8%BA%D8%A7%D9%86%D9%8A-%D8%B4%D8%A7%D8%B1%D9%88%D8%AE%D8%A7%D9%86-2018/Daayre%20-%20Dilwale.mp3",
									"http://media.example/music/test2/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A%20%D9%87%D9%86%D8%AF%D9%8A%D8%A9/%D8%A7%D8%AC%D9%85%D9%84-%D8%A7%D8%BA%D8%A7%D9%86%D9%8A-%D8%B4%D8%A7%D8%B1%D9%88%D8%AE%D8%A7%D9%86-2018/Dance%20Pe%20Chance-vbr-V5.mp3",
									"http://media.example/music/test2/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A%20%D9%87%D9%86%D8%AF%D9%8A%D8%A9/%D8%A7%D8%AC%D9%85%D9%84-%D8%A7%D8%BA%D8%A7%D9%86%D9%8A-%D8%B4%D8%A7%D8%B1%D9%88%D8%AE%D8%A7%D9%86-2018/Dil%20Ye%20Dil%20Deewana.mp3",
									"http://media.example/music/test2/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A%20%D9%87%D9%86%D8%AF%D9%8A%D8%A9/%D8%A7%D8%AC%D9%85%D9%84-%D8%A7%D8%BA%D8%A7%D9%86%D9%8A-%D8%B4%D8%A7%D8%B1%D9%88%D8%AE%D8%A7%D9%86-2018/Dilwale.mp3",
									"http://media.example/music/test2/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A%20%D9%87%D9%86%D8%AF%D9%8A%D8%A9/%D8%A7%D8%AC%D9%85%D9%84-%D8%A7%D8%BA%D8%A7%D9%86%D9%8A-%D8%B4%D8%A7%D8%B1%D9%88%D8%AE%D8%A7%D9%86-2018/Dom%20Dom%20Tchak.mp3",
									"http://media.example/music/test2/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A%20%D9%87%D9%86%D8%AF%D9%8A%D8%A9/%D8%A7%D8%AC%D9%85%D9%84-%D8%A7%D8%BA%D8%A7%D9%86%D9%8A-%D8%B4%D8%A7%D8%B1%D9%88%D8%AE%D8%A7%D9%86-2018/Gerua%20-%20Dilwale.mp3",
									"http://media.example/music/test2/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A%20%D9%87%D9%86%D8%AF%D9%8A%D8%A9/%D8%A7%D8%AC%D9%85%D9%84-%D8%A7%D8%BA%D8%A7%D9%86%D9%8A-%D8%B4%D8%A7%D8%B1%D9%88%D8%AE%D8%A7%D9%86-2018/Jabra%20FAN%20Anthem%20Song.mp3",
									"http://media.example/music/test2/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A%20%D9%87%D9%86%D8%AF%D9%8A%D8%A9/%D8%A7%D8%AC%D9%85%D9%84-%D8%A7%D8%BA%D8%A7%D9%86%D9%8A-%D8%B4%D8%A7%D8%B1%D9%88%D8%AE%D8%A7%D9%86-2018/Jahan%20Piya%20Wahan.mp3",
									"http://media.example/music/test2/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A%20%D9%87%D9%86%D8%AF%D9%8A%D8%A9/%D8%A7%D8%AC%D9%85%D9%84-%D8%A7%D8%BA%D8%A7%D9%86%D9%8A-%D8%B4%D8%A7%D8%B1%D9%88%D8%AE%D8%A7%D9%86-2018/Janam%20Janam%20%E2%80%93%20Dilwale.mp3",
									"http://media.example/music/test2/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A%20%D9%87%D9%86%D8%AF%D9%8A%D8%A9/%D8%A7%D8%AC%D9%85%D9%84-%D8%A7%D8%BA%D8%A7%D9%86%D9%8A-%D8%B4%D8%A7%D8%B1%D9%88%D8%AE%D8%A7%D9%86-2018/Kabhi%20Alvida%20Naa%20Kehna.mp3",
									"http://media.example/music/test2/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A%20%D9%87%D9%86%D8%AF%D9%8A%D8%A9/%D8%A7%D8%AC%D9%85%D9%84-%D8%A7%D8%BA%D8%A7%D9%86%D9%8A-%D8%B4%D8%A7%D8%B1%D9%88%D8%AE%D8%A7%D9%86-2018/Kal%20Ho%20Naa%20Ho.mp3",
									"http://media.example/music/test2/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A%20%D9%87%D9%86%D8%AF%D9%8A%D8%A9/%D8%A7%D8%AC%D9%85%D9%84-%D8%A7%D8%BA%D8%A7%D9%86%D9%8A-%D8%B4%D8%A7%D8%B1%D9%88%D8%AE%D8%A7%D9%86-2018/Kumar%20Sanu.mp3",
									"http://media.example/music/test2/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A%20%D9%87%D9%86%D8%AF%D9%8A%D8%A9/%D8%A7%D8%AC%D9%85%D9%84-%D8%A7%D8%BA%D8%A7%D9%86%D9%8A-%D8%B4%D8%A7%D8%B1%D9%88%D8%AE%D8%A7%D9%86-2018/Meri%20Mehbooba.mp3",
									"http://media.example/music/test2/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A%20%D9%87%D9%86%D8%AF%D9%8A%D8%A9/%D8%A7%D8%AC%D9%85%D9%84-%D8%A7%D8%BA%D8%A7%D9%86%D9%8A-%D8%B4%D8%A7%D8%B1%D9%88%D8%AE%D8%A7%D9%86-2018/One%20Two%20Three%20Four%20(Get%20On%20The%20Dance%20Floor)-vbr-V5.mp3",
									"http://media.example/music/test2/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A%20%D9%87%D9%86%D8%AF%D9%8A%D8%A9/%D8%A7%D8%AC%D9%85%D9%84-%D8%A7%D8%BA%D8%A7%D9%86%D9%8A-%D8%B4%D8%A7%D8%B1%D9%88%D8%AE%D8%A7%D9%86-2018/Tere%20Naina.mp3",
									"http://media.example/music/test2/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A%20%D9%87%D9%86%D8%AF%D9%8A%D8%A9/%D8%A7%D8%AC%D9%85%D9%84-%D8%A7%D8%BA%D8%A7%D9%86%D9%8A-%D8%B4%D8%A7%D8%B1%D9%88%D8%AE%D8%A7%D9%86-2018/Title%20Music.mp3",
									"http://media.example/music/test2/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A%20%D9%87%D9%86%D8%AF%D9%8A%D8%A9/%D8%A7%D8%AC%D9%85%D9%84-%D8%A7%D8%BA%D8%A7%D9%86%D9%8A-%D8%B4%D8%A7%D8%B1%D9%88%D8%AE%D8%A7%D9%86-2018/Tukur%20Tukur%20-%20Dilwale.mp3",
									"http://media.example/music/test2/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A%20%D9%87%D9%86%D8%AF%D9%8A%D8%A9/%D8%A7%D8%AC%D9%85%D9%84-%D8%A7%D8%BA%D8%A7%D9%86%D9%8A-%D8%B4%D8%A7%D8%B1%D9%88%D8%AE%D8%A7%D9%86-2018/Yeh%20Ladka%20Hai%20Allah.mp3",
									"http://media.example/music/test2/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A%20%D9%87%D9%86%D8%AF%D9%8A%D8%A9/%D8%A7%D8%AC%D9%85%D9%84-%D8%A7%D8%BA%D8%A7%D9%86%D9%8A-%D8%B4%D8%A7%D8%B1%D9%88%D8%AE%D8%A7%D9%86-2018/dil%20te%20pagalhi.mp3",
									"http://media.example/music/test2/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A%20%D9%87%D9%86%D8%AF%D9%8A%D8%A9/%D8%A7%D8%AC%D9%85%D9%84-%D8%A7%D8%BA%D8%A7%D9%86%D9%8A-%D8%B4%D8%A7%D8%B1%D9%88%D8%AE%D8%A7%D9%86-2018/gori%20gori%20gori.mp3",
									"http://media.example/music/test2/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A%20%D9%87%D9%86%D8%AF%D9%8A%D8%A9/%D8%A7%D8%AC%D9%85%D9%84-%D8%A7%D8%BA%D8%A7%D9%86%D9%8A-%D8%B4%D8%A7%D8%B1%D9%88%D8%AE%D8%A7%D9%86-2018/ilove%20india.mp3",
									"http://media.example/music/test2/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A%20%D9%87%D9%86%D8%AF%D9%8A%D8%A9/%D8%A7%D8%AC%D9%85%D9%84-%D8%A7%D8%BA%D8%A7%D9%86%D9%8A-%D8%B4%D8%A7%D8%B1%D9%88%D8%AE%D8%A7%D9%86-2018/jaana%20sanam.mp3",
									"http://media.example/music/test2/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A%20%D9%87%D9%86%D8%AF%D9%8A%D8%A9/%D8%A7%D8%AC%D9%85%D9%84-%D8%A7%D8%BA%D8%A7%D9%86%D9%8A-%D8%B4%D8%A7%D8%B1%D9%88%D8%AE%D8%A7%D9%86-2018/track%20(2).mp3",
									"http://media.example/music/test2/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A%20%D9%87%D9%86%D8%AF%D9%8A%D8%A9/%D8%A7%D8%AC%D9%85%D9%84-%D8%A7%D8%BA%D8%A7%D9%86%D9%8A-%D8%B4%D8%A7%D8%B1%D9%88%D8%AE%D8%A7%D9%86-2018/track%20(3).mp3",
									"http://media.example/music/test2/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A%20%D9%87%D9%86%D8%AF%D9%8A%D8%A9/%D8%A7%D8%AC%D9%85%D9%84-%D8%A7%D8%BA%D8%A7%D9%86%D9%8A-%D8%B4%D8%A7%D8%B1%D9%88%D8%AE%D8%A7%D9%86-2018/track%20(4).mp3",
									"http://media.example/music/test2/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A%20%D9%87%D9%86%D8%AF%D9%8A%D8%A9/%D8%A7%D8%AC%D9%85%D9%84-%D8%A7%D8%BA%D8%A7%D9%86%D9%8A-%D8%B4%D8%A7%D8%B1%D9%88%D8%AE%D8%A7%D9%86-2018/track%20(6).mp3",
									"http://media.example/music/test2/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A%20%D9%87%D9%86%D8%AF%D9%8A%D8%A9/%D8%A7%D8%AC%D9%85%D9%84-%D8%A7%D8%BA%D8%A7%D9%86%D9%8A-%D8%B4%D8%A7%D8%B1%D9%88%D8%AE%D8%A7%D9%86-2018/track%20(7).mp3",
									"http://media.example/music/test2/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A%20%D9%87%D9%86%D8%AF%D9%8A%D8%A9/%D8%A7%D8%AC%D9%85%D9%84-%D8%A7%D8%BA%D8%A7%D9%86%D9%8A-%D8%B4%D8%A7%D8%B1%D9%88%D8%AE%D8%A7%D9%86-2018/track%20(8).mp3",
									"http://media.example/music/test2/%D8%A7%D8%BA%D8%A7%D9%86%D9%8A%20%D9%87%D9%86%D8%AF%D9%8A%D8%A9/%D8%A7%D8%AC%D9%85%D9%84-%D8%A7%D8%BA%D8%A7%D9%86%D9%8A-%D8%B4%D8%A7%D8%B1%D9%88%D8%AE%D8%A7%D9%86-2018/track%20(9).mp3"
									};
	/**
	 * Labels for the list adapter and, through songs_title, for the name view. Each label starts
	 * with its 1-based list number, so entry 0 is shown as number 1.
	 */
	final String[] songs_name= {"1. 01. Laila Main Laila", "2. 02. Zaalima", "3. 03.Tukur Tukur - Dilwale", "4. 04. Dhingana", "5. 05. Enu Naam Che Raees", "6. 06. Saanson Ke", 
			"7. 07. Ghammar Ghammar", "8. 08. Kal Ho Naa Ho", "9. 09. Kuch Kuch Hota Hai", "10. 10. Kabhi Alvida Naa Kehna", "11. 11. Kaal Dhamaal", "12. 12. I Am the Best", 
			"13. 13. Bole Chudiyan", "14. 14. Koi Mil Gaya", "15. 15. Janam Janam", "16. 16. Radha", "17. 17. Sajdaa", "18. 18. Gerua", "19. 19. Mitwa", "20. 20. Ae Zindagi Gale Laga Le", 
			"21. 21. Tere Naina", "22. 22. Pretty Woman", "23. 23. Safar", "24. 24. Udi Udi Jaye", "25. Break Free-vbr-V5", "26. Chammak Challo-vbr-V5", "27. Criminal-vbr-V5", 
			"28. Daayre - Dilwale", "29. Dance Pe Chance-vbr-V5", "30. Dil Ye Dil Deewana", "31. Dilwale", "32. Dom Dom Tchak", "33. Gerua - Dilwale", "34. Jabra FAN Anthem Song", 
			"35. Jahan Piya Wahan", "36. Janam Janam – Dilwale", "37. Kabhi Alvida Naa Kehna", "38. Kal Ho Naa Ho", "39. Kumar Sanu", "40. Meri Mehbooba", "41. One Two Three Four",
			"42. Tere Naina", "43. Title Music", "44. Tukur Tukur - Dilwale", "45. Yeh Ladka Hai Allah", "46. dil te pagalhi", "47. gori gori gori", "48. ilove india", "49. jaana sanam", 
			"50. track (2)", "51. track (3)", "52. track (4)", "53. track (6)", "54. track (7)", "55. track (8)", "56. track (9)"
			};


	/**
	 * One player serves the whole lifetime of the activity. Tracks are switched by calling
	 * reset(), setDataSource() and prepareAsync() on this same object, and it is released only in
	 * onDestroy.
	 */
	private MediaPlayer mediaPlayer;

	/**
	 * Duration in milliseconds of the prepared track, set in onPrepared and shown as the total
	 * time.
	 */
	private int total;
	/**
	 * Its max is the track duration in ms, so progress values and seek positions use the same
	 * millisecond units as the player.
	 */
	SeekBar sb;
	/**
	 * Started once, by the first onPrepared. After that it keeps polling whichever track the
	 * player currently holds.
	 */
	Thread updateSeekBar;
	/**
	 * Written by the polling thread and read on the UI thread by the timer and by
	 * onStopTrackingTouch to show elapsed time.
	 */
	public int currentPosition;
	public long totalDuration;
	/**
	 * Restarts itself in onFinish, so it keeps ticking until it is cancelled in onBackPressed or
	 * onDestroy.
	 */
	CountDownTimer timer;
	AudioManager audioManager;
	/**
	 * Index into songs_urls of the current track. The list handler sets it directly, and next and
	 * previous wrap it, so it stays within 0 to songs_urls.length-1. It starts at 0, so the first
	 * play press loads the first track.
	 */
	private int counter = 0;
	/**
	 * Stays 1 until the polling thread has been started, then becomes 2, so onPrepared calls
	 * Thread.start() only once. A second start() on the same Thread object would throw
	 * IllegalThreadStateException.
	 */
	private int up = 1;
	/** True from prepareAsync() until the stream is prepared. */
	private boolean preparing;
	private TextView txt_song_title;

	/**
	 * Shared interstitial. Each track change or play press shows it if it has loaded and then
	 * requests the next one.
	 */
	InterstitialAd mInterstitialAd;
	/**
	 * Builds the screen in one pass: ads first, then the polling thread (created but not started),
	 * then the player with its prepared listener, the track list, the seek bar listener, the
	 * button listeners and finally the timer. The two time views are final locals so the anonymous
	 * listeners and the timer can capture them.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
     

		ImageButton btn_prev = (ImageButton) findViewById(R.id.imageButton_prev);
		ImageButton btn_next = (ImageButton) findViewById(R.id.imageButton_next);
		ImageButton btn_play = (ImageButton) findViewById(R.id.imageButton_play);
		name = (TextView) findViewById(R.id.name); 
		final TextView textViewDuration = (TextView) findViewById(R.id.textViewDuration);
		final TextView textViewCurrentTime = (TextView) findViewById(R.id.textViewCurrentTime);


		//adMob
				AdView mAdView = (AdView) findViewById(R.id.adView);
				// The banner is loaded once here with a default request and is not reloaded
				// anywhere else in this class.
				AdRequest adRequest = new AdRequest.Builder().build();
				mAdView.loadAd(adRequest);
				// Create the interstitial.
						mInterstitialAd = new InterstitialAd(this);
						// The ad unit id has to be set before the first loadAd call, which happens
						// in requestNewInterstitial just below.
						mInterstitialAd.setAdUnitId(getResources().getString(R.string.admob_intersitials));
		
						// Request for Ads
						requestNewInterstitial();
						
						// Reload an interstitial each time one is closed
						mInterstitialAd.setAdListener(new AdListener() {
							// Runs after the user dismisses an interstitial, so a fresh ad is
							// already loading for the next track change.
							@Override
							public void onAdClosed() {
								// Load the next interstitial.
								requestNewInterstitial();
		
							}
		
						});

		//SEEKBAR | TIMER------------------------
		sb = (SeekBar) findViewById(R.id.seekBar);        
		// Polls the player every 500 ms and moves the seek bar. It runs for every track until
		// onDestroy interrupts it, and also refreshes
		// currentPosition, which the one-second timer shows as text.
		updateSeekBar = new Thread(){
			public void run(){

				// The thread is built before mediaPlayer is assigned. This is fine only because it
				// is started later, once a stream is prepared.
				totalDuration = mediaPlayer.getDuration(); 
				currentPosition = 0;
				// Checking the interrupt flag on each pass ends the loop even when the interrupt
				// arrives while the thread is between sleeps.
				while (!isInterrupted()){ 
					try{
						sleep(500);
						// The position in ms goes straight to setProgress, which matches the max
						// that onPrepared set from getDuration.
						currentPosition = mediaPlayer.getCurrentPosition();
						sb.setProgress(currentPosition);
					} catch (InterruptedException e) {
						// sleep clears the interrupt flag when it throws, so the thread must
						// return here; looping back would leave isInterrupted() false.
						return;
					}
				}
			}
		};

		//--------------------------------------

		mediaPlayer = new MediaPlayer(); 
		// Plays through the music stream, so the device's media volume controls it.
		mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC); 
		// Playback starts here once a stream is prepared.
		mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
			@Override
			public void onPrepared(MediaPlayer mp) {
				// Cleared before start() so the play button's fallback knows the player has left
				// the preparing state and may be started.
				preparing = false;
				mediaPlayer.start();
				// The max and the total are set again for every track, because each prepared
				// stream has its own duration.
				sb.setMax(mediaPlayer.getDuration());
				total = mediaPlayer.getDuration();
				textViewDuration.setText(milliSecondsToTimer(total));

				// Only the first playback starts the polling thread. Later tracks reuse it.
				if (up == 1) {
					updateSeekBar.start();
					up = 2;
				}
			}
		});
		ListView lv = (ListView) findViewById(R.id.lv);        
		for (int i = 0; i < songs_urls.length; i++) {
			// Replacing the whole URL with the name makes songs_title[i] equal songs_name[i]. For
			// example, entry 0 becomes "1. 01. Laila Main Laila".
			songs_title[i] = songs_urls[i].replace(songs_urls[i], songs_name[i]);
		}   
		// Shows songs_name using the text_style row layout, with each string placed in the view
		// whose id is tx. A row's list position equals its array index, which the click handler
		// relies on when indexing songs_urls.
		ListAdapter ayoubList = new ArrayAdapter<String>(this, R.layout.text_style, R.id.tx, songs_name);
		lv.setAdapter(ayoubList);   

		sb.setMax(mediaPlayer.getDuration()); 
		sb.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {

			// Progress changes need no action here, including those that setProgress from the
			// polling thread reports with fromUser false; seeking happens only when a touch starts
			// and stops.
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {     

				// Seeks as soon as the user touches the bar, to the progress the bar has at that
				// moment.
				mediaPlayer.seekTo(seekBar.getProgress()); 
			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				// Final seek to the point where the user let go.
				mediaPlayer.seekTo(seekBar.getProgress());
				// Shows currentPosition, which is the last value the thread polled, so the text
				// may trail the new seek point until the next poll and timer tick.
				textViewCurrentTime.setText(milliSecondsToTimer(currentPosition));

			}   });  

		lv.setOnItemClickListener(new OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Set first so that next, previous and play continue from the clicked track.
				counter= position;
				try {
					// reset() puts the player back in the idle state, the only state in which
					// setDataSource is accepted. A setDataSource failure is only logged, and
					// prepareAsync is still attempted.
					mediaPlayer.reset(); 
					mediaPlayer.setDataSource(songs_urls[position]);	                					   					   					     	                  	                    	                
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				} catch (SecurityException e) {
					e.printStackTrace();
				} catch (IllegalStateException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
				try {
					// Returns at once, off the UI thread, and onPrepared starts playback once enough of
					// the remote stream has loaded.
					mediaPlayer.prepareAsync();
					preparing = true;
				} catch (IllegalStateException e) {
					e.printStackTrace();
				}
				// Shows the pause icon at once, before the stream has been prepared.
				btn_play.setBackgroundResource(android.R.drawable.ic_media_pause);       


				// After the fill loop in onCreate, songs_title[position] holds the same text as
				// songs_name[position].
				name.setText(songs_title[position]);
				
	            // The ad is shown after playback has been requested, so the stream can load while
	            // the ad is on screen.
	            if (mInterstitialAd.isLoaded()) {
					mInterstitialAd.show();
					// Load ads
		            requestNewInterstitial();
					}
				
			}
		});



//NEXT--------------------------------------------------------------------
btn_next.setOnClickListener(new OnClickListener() {

	@Override
	public void onClick(View v) {
		// Advances while counter is below the last index. For example, from index length-2 it
		// moves to the last index, and from the last index the else branch wraps it to 0.
		if (counter< songs_urls.length-1) {

			counter++;
			try {
				// Any exception from reset is ignored, so the switch always goes on to
				// setDataSource.
				mediaPlayer.reset();
			}catch (Exception e) {
			}

			try {
				mediaPlayer.setDataSource(songs_urls[counter]);
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (SecurityException e) {
				e.printStackTrace();
			} catch (IllegalStateException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			try {
				mediaPlayer.prepareAsync();
				preparing = true;
			} catch (IllegalStateException e) {
				e.printStackTrace();
			}

		}//Fin if
		else{
			// Wraps from the last track to the first, then loads it the same way as the branch
			// above.
			counter = 0;
			try {
				mediaPlayer.reset();
			}catch (Exception e) {
			}

			try {
				mediaPlayer.setDataSource(songs_urls[counter]);
			} catch (IllegalArgumentException e) {             
				e.printStackTrace();
			} catch (SecurityException e) {
				e.printStackTrace();
			} catch (IllegalStateException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			try {
				mediaPlayer.prepareAsync();
				preparing = true;
			} catch (IllegalStateException e) {
				e.printStackTrace();
			}

		}

		// Both branches leave counter at a valid index, so this lookup stays within the array.
		name.setText(songs_title[counter]);
		
		 if (mInterstitialAd.isLoaded()) {
				mInterstitialAd.show();
				// Load ads
	            requestNewInterstitial();
				}

	}
});

//BTN PREVIOS--------------------------------------------------------
btn_prev.setOnClickListener(new OnClickListener() {

	@Override
	public void onClick(View v) {

		// Steps back while counter is above 0; at 0 the else branch wraps it to the last index,
		// length-1.
		if (counter>0) {

			counter--;

			try {
				mediaPlayer.reset(); 
			} catch (Exception e) {
			}

			try {
				mediaPlayer.setDataSource(songs_urls[counter]);
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (SecurityException e) {
				e.printStackTrace();
			} catch (IllegalStateException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			try {
				mediaPlayer.prepareAsync();
				preparing = true;
			} catch (IllegalStateException e) {
				e.printStackTrace();
			}



		}else{
			// Wraps from the first track to the last, then loads it the same way as the branch
			// above.
			counter = songs_urls.length-1;

			try {
				mediaPlayer.reset();
			}catch (Exception e) {
			}

			try {
				mediaPlayer.setDataSource(songs_urls[counter]);
			} catch (IllegalArgumentException e) {             
				e.printStackTrace();
			} catch (SecurityException e) {
				e.printStackTrace();
			} catch (IllegalStateException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			try {
				mediaPlayer.prepareAsync();
				preparing = true;
			} catch (IllegalStateException e) {
				e.printStackTrace();
			}


		}		
		// Runs after either branch, so the title always matches the track being prepared.
		name.setText(songs_title[counter]);
		
		 if (mInterstitialAd.isLoaded()) {
				mInterstitialAd.show();
				// Load ads
	            requestNewInterstitial();
				}
	}
});

//Bouton Play---------------------------------------------------------
btn_play.setOnClickListener(new OnClickListener() {

	@Override
	public void onClick(View v) {

		// A playing player is paused. Any other state goes to the else branch, which both loads a
		// new track and resumes a paused one.
		if (mediaPlayer.isPlaying()) {
			btn_play.setBackgroundResource(android.R.drawable.ic_media_play);    			
			mediaPlayer.pause();
		}

		else{
			btn_play.setBackgroundResource(android.R.drawable.ic_media_pause);    		  		

			try {
				// Accepted only when the player is idle, such as before the first track has
				// played. In any other state it throws IllegalStateException, which is logged, and
				// the current source stays in place.
				mediaPlayer.setDataSource(songs_urls[counter]);
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (SecurityException e) {
				e.printStackTrace();
			} catch (IllegalStateException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			try {
				// With a source just set, this starts loading counter's track. When the player is
				// paused, completed or still preparing, it throws IllegalStateException, and the
				// catch below decides whether to call start().
				mediaPlayer.prepareAsync();
				preparing = true;
			} catch (IllegalStateException e) {
				e.printStackTrace();
				// Already prepared (paused or ended), so it plays on, unless it is still loading.
				if (!preparing) mediaPlayer.start();
			}


		}
		// Runs after both branches, so the title is refreshed on pause as well.
		name.setText(songs_title[counter]);
	    if (mInterstitialAd.isLoaded()) {
			mInterstitialAd.show();
			// Load ads
            requestNewInterstitial();
			}
	}
});

// The interval equals the total, so each cycle gives one onTick at start() and then an onFinish
// that restarts the timer. The result is one update about every second.
timer =new CountDownTimer(1000, 1000) {
	@Override
	public void onTick(long millisUntilFinished){
		// Only displays currentPosition, so the text can trail the player by up to one poll
		// interval plus one tick.
		textViewCurrentTime.setText( milliSecondsToTimer(currentPosition));

	}
	@Override
	public void onFinish() {
		// Restarting from onFinish is what keeps the one-shot timer running without end.
		timer.start();
	}
};
timer.start();    



	}//fin oncreate


	//	Conversion------------------------------------------------
	public String milliSecondsToTimer(long milliseconds){        
		// Splits a millisecond count into hours, minutes and seconds using integer division and
		// remainder. For 3725000 ms, hours is 1 and the remainder 125000 gives 2 minutes and 5
		// seconds, so the result is "1:2:05". For 65000 ms there are no hours and the result is
		// "1:05". Minutes are never zero-padded; seconds always have two digits.
		String finalTimerString = "";
		String secondsString = "";

		// Convertir l'heure
		int hours = (int) (milliseconds / (1000 * 60 * 60));
		// The remainder is below 3600000, so the int cast cannot overflow before the division by
		// 60000.
		int minutes = (int)(milliseconds % (1000*60*60)) / (1000*60);
		int seconds = (int) ((milliseconds % (1000*60*60)) % (1000*60) / 1000);
		// Ajouter des heures si la durée est supérieure à une heure...
		if(hours > 0) finalTimerString = hours + ":";

		//Convertir seconds 
		if(seconds < 10) secondsString = "0" + seconds;
		else secondsString = "" + seconds;

		// The hour part, when present, already ends with its colon, so only minutes and seconds
		// are joined here.
		finalTimerString = finalTimerString + minutes + ":" + secondsString;

		return finalTimerString;
	}

	@Override
	public void onBackPressed() {
		// Stops playback before the activity finishes; super.onBackPressed then finishes it, which
		// leads to onDestroy, where the player is released.
		mediaPlayer.stop();
		timer.cancel(); 
		super.onBackPressed();
	}

	@Override
	protected void onDestroy() {
		// Stops the polling thread, the timer and the stream, which would otherwise outlive the
		// activity, as on rotation.
		updateSeekBar.interrupt();
		try {
			// join waits until the thread has ended, so it cannot call getCurrentPosition on the
			// player after release. If the thread was never started, join returns at once.
			updateSeekBar.join();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		timer.cancel();
		// Released only after the thread and the timer have stopped, so neither of them can touch
		// the player afterwards.
		mediaPlayer.release();
		super.onDestroy();
	}

	/**
	 * Required by the OnClickListener interface the class implements. No view in this class
	 * registers the activity itself, since each button has its own listener.
	 */
	@Override
	public void onClick(View v) {
	}

	  // Request for new Interstitial Ads
		private void requestNewInterstitial() {
		// Each call builds a new request that carries a test device hash and loads it into the one
		// shared InterstitialAd. It is called from onCreate, from onAdClosed and right after each
		// ad is shown.
		AdRequest adRequest = new AdRequest.Builder()
		.addTestDevice("YOUR_DEVICE_HASH")
		.build();

		mInterstitialAd.loadAd(adRequest);
		}





}//fin class MAIN
