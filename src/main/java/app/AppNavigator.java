/*
 * Builds the Intent that starts PlayerActivity, carrying a banner URL, a title, a start index and
 * the track list as extras. The three public entry points differ only in which of these values
 * they fill in.
 */
package app;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

import app.model.VideoItem;
import app.ui.PlayerActivity;

/**
 * Opens the track screen, PlayerActivity, as a player, a list or a detail page.
 */
public class AppNavigator {

	public static void openPlayer(Context context, String bannerUrl, String title, ArrayList<VideoItem> arrayList) {
		open(context, bannerUrl, title, 0, arrayList);
	}

	public static void openList(Context context, int index, ArrayList<VideoItem> arrayList) {
		// Passes a null banner and a null title, so PlayerActivity skips loading a banner image.
		// The index picks the row that starts checked.
		open(context, null, null, index, arrayList);
	}

	public static void openDetail(Context context, String bannerUrl, String title, ArrayList<VideoItem> arrayList) {
		open(context, bannerUrl, title, 0, arrayList);
	}

	private static void open(Context context, String bannerUrl, String title, int index,
			ArrayList<VideoItem> arrayList) {
		Intent intent = new Intent(context, PlayerActivity.class);
		intent.putExtra(PlayerActivity.EXTRA_BANNER, bannerUrl);
		intent.putExtra(PlayerActivity.EXTRA_TITLE, title);
		intent.putExtra(PlayerActivity.EXTRA_INDEX, index);
		intent.putExtra(PlayerActivity.EXTRA_ITEMS, arrayList);
		context.startActivity(intent);
	}
}
