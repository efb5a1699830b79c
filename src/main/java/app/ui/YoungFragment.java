/*
 * Inflates a grid and fills it through the inherited loadMaps with the entries of ting_baobao.json
 * read at level 1. On a tap it passes the tapped position to loadItems and opens the list screen
 * at index 0 with what that returns.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.annotation.Nullable;

import kaixin.juqing1.ApplicationController;
import kaixin.juqing1.R;

/**
 * The page of CategoryTabFragment's pager: one grid of the albums of ting_baobao.json. It takes
 * loadMaps, loadItems and openList from the kids page.
 */
public class YoungFragment extends KidsAudioFragment {

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater,
			@Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		GridView grid = (GridView) inflater.inflate(R.layout.young_fragment, container, false);
		// prepare and then setUp make the shared queue and image loader ready before the adapter
		// is set.
		ApplicationController.getInstance().prepare();
		ApplicationController.getInstance().setUp();
		grid.setAdapter(new GridItemAdapter(getActivity(), loadMaps("ting_baobao.json", 1)));
		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				openList(getActivity(), 0, loadItems("ting_baobao.json", position));
			}
		});
		return grid;
	}
}
