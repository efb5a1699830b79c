/*
 * Robolectric tests of the three audio pages and their banner. They switch the launcher's tabs,
 * read the titles each grid's adapter renders, tap grid cells and check the PlayerActivity Intent
 * that each tap starts, written as banner|title|index|track titles. One test waits for a real
 * thumbnail to load through Volley from a local content server.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.data.UserPrefs;
import app.model.VideoItem;
import kaixin.juqing1.FirstImplementionsActivity;
import kaixin.juqing1.FirstImplementionsActivityTest;
import kaixin.juqing1.R;

@RunWith(RobolectricTestRunner.class)
public class AudioPagesTest {
	public static final String SERVER = "http://localhost:8642/";

	/**
	 * JUnit builds a fresh launcher for each test, already on tab 0, so tests that never call
	 * switchTab act on the kids page.
	 */
	public FirstImplementionsActivity activity = Robolectric.buildActivity(FirstImplementionsActivity.class).setup().get();

	/**
	 * Asks the adapter for each cell's view and reads its name label, so the text matches what the
	 * grid renders. The result is comma-joined and is empty for an empty adapter.
	 */
	public static String titles(GridView grid) {
		List<String> titles = new ArrayList<String>();
		ListAdapter adapter = grid.getAdapter();
		for (int i = 0; i < adapter.getCount(); i++)
			titles.add(((TextView) adapter.getView(i, null, grid).findViewById(R.id.mitemNameGrid)).getText().toString());
		return String.join(",", titles);
	}

	// The titles of the tracks that the last started screen was given.
	public static String startedTracks(FirstImplementionsActivity activity) {
		// getNextStartedActivity consumes the recorded Intent, so each call checks the next start.
		// Missing extras show as null in the banner and title parts and as -1 for the index.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(PlayerActivity.class.getName(), intent.getComponent().getClassName());
		List<String> titles = new ArrayList<String>();
		for (VideoItem item : (ArrayList<VideoItem>) intent.getSerializableExtra(PlayerActivity.EXTRA_ITEMS))
			titles.add(item.getTitle());
		return intent.getStringExtra(PlayerActivity.EXTRA_BANNER) + "|" + intent.getStringExtra(PlayerActivity.EXTRA_TITLE)
				+ "|" + intent.getIntExtra(PlayerActivity.EXTRA_INDEX, -1) + "|" + String.join(",", titles);
	}

	public static void click(GridView grid, int position) {
		// Fires the item click listener with no view, using the position as the row id as well.
		grid.performItemClick(null, position, position);
	}

	public GridView grid(int id) {
		return (GridView) FirstImplementionsActivityTest.page(activity).getView().findViewById(id);
	}

	@Test
	public void eachPageShowsTheAlbumsOfItsFiles() {
		// Each entry lists the titles of the first, second and third grids of tabs 0, 1 and 2,
		// separated by |. The fourth grid shows the same three titles on every page.
		String[] pages = { "小星星,两只老虎|拔萝卜,小兔子乖乖|数鸭子,找朋友",
				"小红帽,三只小猪|龟兔赛跑,狼来了|丑小鸭,小马过河",
				"小蝌蚪找妈妈,小猫钓鱼|雪孩子,神笔马良|大闹天宫,哪吒闹海" };
		for (int tab = 0; tab < 3; tab++) {
			activity.switchTab(tab);
			assertTrue(grid(R.id.ov_grroup).getAdapter() instanceof ThumbnailAdapter);
			assertEquals(pages[tab] + "|世上只有妈妈好,春天在哪里,小燕子", titles(grid(R.id.ov_grroup)) + "|"
					+ titles(grid(R.id.lv_grroup)) + "|" + titles(grid(R.id.lv_grroupss)) + "|" + titles(grid(R.id.flowlayout)));
		}
	}

	@Test
	public void firstGridOpensThePlayerWithTheAlbumTracks() {
		click(grid(R.id.ov_grroup), 0);
		assertEquals(SERVER + "red.png|一闪一闪亮晶晶|0|一闪一闪亮晶晶,满天都是小星星", startedTracks(activity));
	}

	@Test
	public void secondAndThirdGridsOpenTheListAtZero() {
		click(grid(R.id.lv_grroup), 1);
		// The second and third grids pass no banner or title. The third grid's second album has no
		// tracks, so the list part is empty.
		assertEquals("null|null|0|小兔子乖乖,把门开开", startedTracks(activity));
		click(grid(R.id.lv_grroupss), 1);
		assertEquals("null|null|0|", startedTracks(activity));
	}

	@Test
	public void fourthGridOpensTheDetailForIndexIdOneElseTheList() {
		click(grid(R.id.flowlayout), 0);
		assertEquals(SERVER + "red.png|世上只有妈妈好|0|世上只有妈妈好", startedTracks(activity));
		click(grid(R.id.flowlayout), 1);
		assertEquals("null|null|0|春天在哪里", startedTracks(activity));
	}

	@Test
	public void bannerOpensTabThreeForCategoryOneElseTabTwo() {
		// Idling first lets the pending tab transaction commit, so the banner view exists before
		// it is clicked.
		FirstImplementionsActivityTest.page(activity);
		activity.findViewById(R.id.imagebanner).performClick();
		assertTrue(FirstImplementionsActivityTest.page(activity) instanceof CategoryTabFragment);
		RuntimeEnvironment.getApplication().getSharedPreferences(UserPrefs.PREFS, Context.MODE_PRIVATE).edit()
				.putString(UserPrefs.CATEGORY_ID, "2").commit();
		activity.switchTab(0);
		FirstImplementionsActivityTest.page(activity);
		activity.findViewById(R.id.imagebanner).performClick();
		assertTrue(FirstImplementionsActivityTest.page(activity) instanceof AnimationAudioFragment);
	}

	// Needs the stub content server (stubs/serve.sh).
	@Test
	public void thumbnailsArriveThroughTheImageLoader() throws InterruptedException {
		GridView grid = grid(R.id.ov_grroup);
		NetworkImageView image = null;
		// Up to 100 rounds of idling the main looper and sleeping let Volley's background threads
		// finish and post the image back. The loop stops as soon as the first cell's image has a
		// drawable.
		for (int i = 0; i < 100 && (image == null || image.getDrawable() == null); i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			Thread.sleep(20);
			if (grid.getChildCount() > 0)
				image = (NetworkImageView) grid.getChildAt(0).findViewById(R.id.mgridview);
		}
		assertNotNull(image.getDrawable());
	}
}
