/*
 * Sets up a tab of four grids and a banner whose contents come from the ting_gushi JSON files and
 * home_erge2.json through MediaRepository. loadMaps converts one file level into the image/title
 * maps a grid shows. loadItems turns a tap into a VideoItem list by keeping the level-0 items
 * whose wcategory equals the tapped position. That list goes to AppNavigator's player, list or
 * detail screen. Both helpers overwrite the shared items field, and the fourth grid's handler
 * reads it by position.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.AppNavigator;
import app.data.MediaRepository;
import app.data.UserPrefs;
import app.model.VideoItem;
import kaixin.juqing1.ApplicationController;
import kaixin.juqing1.FirstImplementionsActivity;
import kaixin.juqing1.R;

public class StoryAudioFragment extends Fragment {
	public GridView firstGrid, secondGrid, thirdGrid, fourthGrid;
	private ArrayList<HashMap> titleMap = new ArrayList<HashMap>();
	public MediaRepository repo;
	public List<MediaItem> items = new ArrayList<MediaItem>();
	public ThumbnailAdapter firstGridAdapter;
	public GridItemAdapter secondGridAdapter;
	public ImageView banner;

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater,
			@Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.erge_tab_fragment, container,
				false);
		// This setup is called ahead of building any GridItemAdapter, whose constructor asks this
		// controller for its image loader.
		ApplicationController.getInstance().prepare();
		ApplicationController.getInstance().setUp();
		firstGrid = (GridView) rootView.findViewById(R.id.ov_grroup);
		secondGrid = (GridView) rootView.findViewById(R.id.lv_grroup);
		thirdGrid = (GridView) rootView.findViewById(R.id.lv_grroupss);
		fourthGrid = (GridView) rootView.findViewById(R.id.flowlayout);
		banner = (ImageView) rootView.findViewById(R.id.imagebanner);
		// Grids 1 to 3 list level 1 of their files, while taps on them draw tracks from level 0 of
		// the same files.
		firstGridAdapter = new ThumbnailAdapter(getActivity(), loadMaps("ting_gushi.json",
				1));
		secondGridAdapter = new GridItemAdapter(getActivity(),
				loadMaps("ting_gushi1.json", 1));
		firstGrid.setAdapter(firstGridAdapter);
		secondGrid.setAdapter(secondGridAdapter);
		// The field is reused only after grid 2 received the previous adapter, so grid 2 and grid
		// 3 each keep a separate one.
		secondGridAdapter = new GridItemAdapter(getActivity(),
				loadMaps("ting_gushi2.json", 1));
		thirdGrid.setAdapter(secondGridAdapter);
		// Grid 4 lists the tracks (level 0) of home_erge2.json, the list its tap handler reads.
		fourthGrid.setAdapter(new GridItemAdapter(getActivity(),
				loadMaps("home_erge2.json", 0)));
		banner.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				FirstImplementionsActivity huodong = (FirstImplementionsActivity) getActivity();
				// The category id has to parse as an int, or Integer.parseInt throws. A value of 1
				// switches to tab 3, and every other value to tab 2.
				int s = Integer.parseInt(UserPrefs.getCategoryId());
				if (s == 1)
					huodong.switchTab(3);
				else
					huodong.switchTab(2);
			}
		});

		firstGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The tile position is matched against wcategory. A tap at position 1 keeps the
				// level-0 tracks of ting_gushi.json whose wcategory is 1, and the first kept track
				// provides the player's image and title.
				ArrayList<VideoItem> arrayList = loadItems("ting_gushi.json",position);
				openPlayer(getActivity(), arrayList.get(0).getImage(), arrayList.get(0).getTitle(), arrayList);
			}
		});
		secondGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				ArrayList<VideoItem> arrayList = loadItems("ting_gushi1.json",position);
				openList(getActivity(), 0, arrayList);
			}
		});
		thirdGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				ArrayList<VideoItem> arrayList = loadItems("ting_gushi2.json",position);
				openList(getActivity(), 0, arrayList);
			}
		});
		fourthGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// loadItems leaves items holding level 0 of home_erge2.json, so
				// items.get(position) names the tapped entry. When the first track's indexid is 1
				// the detail screen opens with that entry's image and name; otherwise the list
				// opens at index 0.
				ArrayList<VideoItem> arrayList = loadItems("home_erge2.json",position);
				if (arrayList.get(0).getIndexid() == 1)
					openDetail(getActivity(), items.get(position).getImages(),
							items.get(position).getName(), arrayList);
				else
					openList(getActivity(), 0, arrayList);
			}
		});

		return rootView;
	}

	//根据json文件名称获得图片和标题的HashMap集合
	public ArrayList loadMaps(String fileName, int level) {
		// Each call swaps in a new repo and items list, then emits one map per item with its
		// images and name under the keys images and titles, as GridItemAdapter expects.
		ArrayList<HashMap> titleMap = new ArrayList<HashMap>();
		repo = new MediaRepository();
		items = repo.readItems(fileName, level);
		for (int i = 0; i < items.size(); i++) {
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("images", items.get(i).getImages());
			map.put("titles", items.get(i).getName());
			titleMap.add(map);
		}
		return titleMap;
	}

	//根据json文件名称和二级索引获得VideoItem集合
	public ArrayList loadItems(String str, int ind) {
		ArrayList<VideoItem> arrayList = new ArrayList<VideoItem>();
		repo = new MediaRepository();
		// Always reads level 0, whatever ind is, and items ends up holding the unfiltered list. If
		// no item's wcategory equals ind, an empty list is returned.
		items = repo.readItems(str, 0);
		for (int j = 0; j < items.size(); j++) {
			if (items.get(j).getWcategory() == ind)
				arrayList.add(VideoItem.fromMediaItem(items.get(j)));
		}
		return arrayList;
	}

	public void openDetail(Context context, String bannerUrl, String str,
			ArrayList<VideoItem> arrayList) {
		AppNavigator.openDetail(context, bannerUrl, str, arrayList);
	}
	public void openList(Context context, int index, ArrayList<VideoItem> arrayList) {
		AppNavigator.openList(context, index, arrayList);
	}
	public void openPlayer(Context context, String bannerUrl, String str,
			ArrayList<VideoItem> arrayList) {
		AppNavigator.openPlayer(context, bannerUrl, str, arrayList);
	}
}
