/*
 * Hosts a ViewPager whose pages come from the fragments list, under four text tabs that turn green
 * for the selected page and gray otherwise. onCreateView reads the category id before calling
 * initViews, which parses it to choose the pages and visible tabs, and only then builds the pager
 * adapter over that list. Tab clicks and page changes both run resetTabColors before coloring one
 * tab.
 */
package app.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import app.data.UserPrefs;
import kaixin.juqing1.R;

public class CategoryTabFragment extends Fragment implements View.OnClickListener{
	public  List<Fragment> fragments = new ArrayList<Fragment>();
	public FragmentPagerAdapter pagerAdapter;
	public ViewPager viewPager;
	public TextView youngTab;
	public TextView midTab;
	public TextView forwardTab;
	public TextView guardTab;
	public View rootView;
	public String categoryId;

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater,
			@Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.activity_baobaokan_main,
				container, false);
		// This must be set before initViews runs, because initViews passes it to Integer.parseInt,
		// which throws on a null or non-numeric id.
		categoryId = UserPrefs.getCategoryId();
		initViews();
		// The adapter reads the fragments list live, so the page count is whatever initViews left
		// there: one page for category 1, none otherwise.
		pagerAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
			@Override
			public int getCount() {
				return fragments.size();
			}

			@Override
			public Fragment getItem(int position) {
				return fragments.get(position);
			}
		};
		viewPager.setAdapter(pagerAdapter);
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrollStateChanged(int position) {
			}

			@Override
			public void onPageScrolled(int position, float positionOffset,
					int positionOffsetPixels) {
			}

			@Override
			public void onPageSelected(int index) {
				// Page indexes 0 to 3 color the matching tab, and any other index falls back to
				// youngTab.
				resetTabColors();
				switch (index) {
				case 0:
					youngTab.setTextColor(Color.rgb(87, 153, 8));
					break;
				case 1:
					midTab.setTextColor(Color.rgb(87, 153, 8));
					break;
				case 2:
					forwardTab.setTextColor(Color.rgb(87, 153, 8));
					break;
				case 3:
					guardTab.setTextColor(Color.rgb(87, 153, 8));
					break;

				default:
					youngTab.setTextColor(Color.rgb(87, 153, 8));
					break;
				}
			}
		});
		return rootView;
	}
	public void initViews() {
		youngTab = (TextView) rootView.findViewById(R.id.tv_youngfootable);
		midTab = (TextView) rootView.findViewById(R.id.tv_midfield);
		forwardTab = (TextView) rootView.findViewById(R.id.tv_forward);
		guardTab = (TextView) rootView.findViewById(R.id.tv_guard);
		viewPager = (ViewPager) rootView.findViewById(R.id.mview_pager);

		youngTab.setOnClickListener(this);
		midTab.setOnClickListener(this);
		forwardTab.setOnClickListener(this);
		guardTab.setOnClickListener(this);

		YoungFragment youngfragment = new YoungFragment();
		// fragments is a field that outlives the view, so it is cleared before refilling; a
		// recreated view then cannot add a second YoungFragment.
		fragments.clear();
		// The young, mid and forward tabs are always hidden. The guard tab stays visible only for
		// category 1, the one case that adds a page.
		youngTab.setVisibility(View.GONE);
		midTab.setVisibility(View.GONE);
		forwardTab.setVisibility(View.GONE);
		int id = Integer.parseInt(categoryId);
		if (id == 1) {
			fragments.add(youngfragment);
		} else {
			guardTab.setVisibility(View.GONE);
		}
	}

	public void resetTabColors() {
		youngTab.setTextColor(Color.rgb(56, 56, 56));
		midTab.setTextColor(Color.rgb(56, 56, 56));
		forwardTab.setTextColor(Color.rgb(56, 56, 56));
		guardTab.setTextColor(Color.rgb(56, 56, 56));
	}

	@Override
	public void onClick(View v) {
		// Each case sets the colors itself and then moves the pager. If the page actually changes,
		// onPageSelected colors the same tab again.
		switch (v.getId()) {
		case R.id.tv_youngfootable:
			resetTabColors();
			youngTab.setTextColor(Color.rgb(87, 153, 8));
			viewPager.setCurrentItem(0);
			break;
		case R.id.tv_midfield:
			resetTabColors();
			midTab.setTextColor(Color.rgb(87, 153, 8));
			viewPager.setCurrentItem(1);
			break;
		case R.id.tv_forward:
			resetTabColors();
			forwardTab.setTextColor(Color.rgb(87, 153, 8));
			viewPager.setCurrentItem(2);
			break;
		case R.id.tv_guard:
			resetTabColors();
			guardTab.setTextColor(Color.rgb(87, 153, 8));
			viewPager.setCurrentItem(3);
			break;

		default:
			break;
		}
	}
}
