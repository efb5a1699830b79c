/*
 * Starts PlayerActivity through AppNavigator.openPlayer from a launcher host, then builds it from
 * the Intent the host recorded. It checks the title, the track list and the row checked at the
 * start, and that tapping row 1 leaves the shadow MediaPlayer started on that track's path.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;

import app.AppNavigator;
import app.model.VideoItem;
import kaixin.juqing1.FirstImplementionsActivity;
import kaixin.juqing1.R;

@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {

	/**
	 * Builds a VideoItem with only the title and the path, the two fields that PlayerActivity
	 * reads.
	 */
	public static VideoItem track(String title, String path) {
		VideoItem item = new VideoItem();
		item.setTitle(title);
		item.setPath(path);
		return item;
	}

	@Test
	public void showsTheTracksAndPlaysTheTappedOne() {
		// The host's part: Robolectric's MediaPlayer plays only sources that it has been told of.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		FirstImplementionsActivity host = Robolectric.buildActivity(FirstImplementionsActivity.class).setup().get();
		ArrayList<VideoItem> tracks = new ArrayList<VideoItem>();
		tracks.add(track("一闪一闪亮晶晶", AudioPagesTest.SERVER + "tone440.wav"));
		tracks.add(track("两只老虎", AudioPagesTest.SERVER + "tone660.wav"));
		AppNavigator.openPlayer(host, AudioPagesTest.SERVER + "red.png", "小星星", tracks);
		PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class,
				shadowOf(host).getNextStartedActivity()).setup().get();

		assertEquals("小星星", ((TextView) player.findViewById(R.id.player_title)).getText().toString());
		assertEquals("两只老虎", player.trackList.getAdapter().getItem(1));
		// openPlayer always passes index 0, so the first row starts checked.
		assertEquals(0, player.trackList.getCheckedItemPosition());
		player.trackList.performItemClick(null, 1, 1);
		// Idling lets the asynchronous prepare finish and the prepared listener call start.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		assertEquals(1, player.trackList.getCheckedItemPosition());
		// The shadow records the source set by the tap, wrapped as a DataSource, so the expected
		// path is wrapped the same way.
		assertEquals(DataSource.toDataSource(AudioPagesTest.SERVER + "tone660.wav"), shadowOf(player.player).getDataSource());
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player.player).getState());
	}
}
