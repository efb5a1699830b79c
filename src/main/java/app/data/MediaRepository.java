/*
 * Loads a whole JSON array from an asset file, keeps only the entries of one level and maps each
 * to a MediaItem. Any read or parse failure is turned into an unchecked exception that names the
 * file.
 */
package app.data;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import app.ui.MediaItem;
import kaixin.juqing1.ApplicationController;

/**
 * Reads the JSON listings bundled in the assets.
 */
public class MediaRepository {

	// The items of the file whose level equals level, in file order.
	public List<MediaItem> readItems(String file, int level) {
		List<MediaItem> items = new ArrayList<MediaItem>();
		try (InputStream in = ApplicationController.getInstance().getAssets().open(file)) {
			// The \A delimiter matches only the start of the input, so next() returns the entire
			// stream as one string.
			JSONArray array = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
			for (int i = 0; i < array.length(); i++) {
				JSONObject object = array.getJSONObject(i);
				// optInt gives 0 when level is missing or not a number, so such entries count as
				// level 0, the tracks.
				if (object.optInt("level") != level)
					continue;
				MediaItem item = new MediaItem();
				item.images = object.optString("images");
				item.name = object.optString("name");
				item.downurl = object.optString("downurl");
				item.cateid = object.optInt("cateid");
				item.indexid = object.optInt("indexid");
				item.wcategory = object.optInt("wcategory");
				items.add(item);
			}
		} catch (IOException | JSONException e) {
			throw new IllegalStateException("Cannot read " + file, e);
		}
		return items;
	}
}
