package app.ui;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The grid adapter of each audio page's first grid: GridItemAdapter under the name that those pages use.
 */
public class ThumbnailAdapter extends GridItemAdapter {

	public ThumbnailAdapter(Context context, ArrayList<HashMap> dataMap) {
		super(context, dataMap);
	}
}
