/*
 * Adapts a list of string maps to a grid, one cell per map. Each cell draws its image by URL
 * through a Volley ImageLoader and shows its title as text.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;

import java.util.ArrayList;
import java.util.HashMap;

import kaixin.juqing1.ApplicationController;
import kaixin.juqing1.R;

public class GridItemAdapter extends BaseAdapter {

	public Context context;
	public ArrayList<HashMap> dataMap;
	public ImageLoader imageLoader;

	public GridItemAdapter(Context context, ArrayList<HashMap> dataMap) {
		this.context = context;
		this.dataMap = dataMap;
		if (imageLoader == null) {
			// The loader comes from ApplicationController's singleton, so every adapter instance
			// draws through the same one.
			imageLoader = ApplicationController.getInstance().getImageLoader();
		}
	}

	@Override
	public int getCount() {
		return dataMap.size();
	}

	@Override
	public Object getItem(int position) {
		return dataMap.get(position);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled cell is reused as it is, and only a missing one is inflated, with no parent.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.griditeminfo, null);
		}
		NetworkImageView image = (NetworkImageView) convertView
				.findViewById(R.id.mgridview);
		TextView textLable = (TextView) convertView
				.findViewById(R.id.mitemNameGrid);
		// Reads the images and titles keys that the fragments' loadMaps writes; getItemId below
		// simply echoes the position.
		HashMap tmp = dataMap.get(position);
		image.setImageUrl((String) tmp.get("images"), imageLoader);
		textLable.setText((CharSequence) tmp.get("titles"));
		return convertView;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
}
