/*
 * Shows a track screen built from the Intent extras: an optional banner image and a title above a
 * single-choice list of the tracks' titles, with the row at the passed index checked. Tapping a
 * row resets the one MediaPlayer, points it at that track's path and prepares it asynchronously.
 * The prepared listener set in onCreate then starts playback. The player is released when the
 * activity is destroyed.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;

import java.io.IOException;
import java.util.ArrayList;

import app.model.VideoItem;
import kaixin.juqing1.ApplicationController;
import kaixin.juqing1.R;

/**
 * The track screen that AppNavigator opens: the banner and title it was given over the tracks' titles, the
 * track at index selected. A tapped track is played from its path.
 */
public class PlayerActivity extends Activity implements AdapterView.OnItemClickListener {
	public static final String EXTRA_BANNER = "banner";
	public static final String EXTRA_TITLE = "title";
	public static final String EXTRA_INDEX = "index";
	public static final String EXTRA_ITEMS = "items";

	public ArrayList<VideoItem> tracks;
	public ListView trackList;
	/**
	 * Created with the activity and reused for every tap, until onDestroy releases it.
	 */
	public MediaPlayer player = new MediaPlayer();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_player);
		Intent intent = getIntent();
		tracks = (ArrayList<VideoItem>) intent.getSerializableExtra(EXTRA_ITEMS);
		String bannerUrl = intent.getStringExtra(EXTRA_BANNER);
		if (bannerUrl != null) {
			// The image loader must exist before setImageUrl runs. prepare creates the request
			// queue that setUp hands to the loader, so these two calls must run in this order.
			ApplicationController.getInstance().prepare();
			ApplicationController.getInstance().setUp();
			((NetworkImageView) findViewById(R.id.player_banner)).setImageUrl(bannerUrl,
					ApplicationController.getInstance().getImageLoader());
		}
		((TextView) findViewById(R.id.player_title)).setText(intent.getStringExtra(EXTRA_TITLE));
		ArrayList<String> titles = new ArrayList<String>();
		for (VideoItem item : tracks)
			titles.add(item.getTitle());
		trackList = (ListView) findViewById(R.id.player_tracks);
		trackList.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_single_choice, titles));
		// If the index extra is missing, row 0 is checked.
		trackList.setItemChecked(intent.getIntExtra(EXTRA_INDEX, 0), true);
		trackList.setOnItemClickListener(this);
		player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
			@Override
			public void onPrepared(MediaPlayer mp) {
				mp.start();
			}
		});
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The list, in single choice mode, has already marked the tapped row.
		try {
			// reset returns the player to idle, so a new data source can be set even while an
			// earlier track is playing or still preparing.
			player.reset();
			player.setDataSource(tracks.get(position).getPath());
			player.prepareAsync();
		} catch (IOException e) {
			Log.w("PlayerActivity", "Cannot play " + tracks.get(position).getPath(), e);
		}
	}

	@Override
	protected void onDestroy() {
		player.release();
		super.onDestroy();
	}
}
