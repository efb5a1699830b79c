/*
 * Tests the category tab page. With category id 1, its pager holds only the young page and only
 * the guard label shows. Any other stored id leaves the pager empty and hides all four labels.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.data.UserPrefs;
import kaixin.juqing1.FirstImplementionsActivity;
import kaixin.juqing1.FirstImplementionsActivityTest;

@RunWith(RobolectricTestRunner.class)
public class CategoryTabFragmentTest {
	public FirstImplementionsActivity activity = Robolectric.buildActivity(FirstImplementionsActivity.class).setup().get();

	public CategoryTabFragment open() {
		activity.switchTab(3);
		return (CategoryTabFragment) FirstImplementionsActivityTest.page(activity);
	}

	/**
	 * Writes each label as G when it is visible in the selected green, g when it is visible in
	 * another colour, and - when it is hidden, in argument order.
	 */
	public static String visibleColours(TextView... labels) {
		StringBuilder text = new StringBuilder();
		for (TextView label : labels)
			text.append(label.getVisibility() == View.VISIBLE ? label.getCurrentTextColor() == Color.rgb(87, 153, 8) ? "G" : "g" : "-");
		return text.toString();
	}

	@Test
	public void categoryOneShowsTheGuardLabelOverTheYoungPage() {
		CategoryTabFragment page = open();
		assertEquals(1, page.pagerAdapter.getCount());
		assertTrue(page.pagerAdapter.getItem(0) instanceof YoungFragment);
		// Clicking the guard label makes it green and gives the young label the grey of an
		// unselected label. Clicking young reverses this.
		page.guardTab.performClick();
		assertEquals("---G", visibleColours(page.youngTab, page.midTab, page.forwardTab, page.guardTab));
		assertEquals(Color.rgb(56, 56, 56), page.youngTab.getCurrentTextColor());
		page.youngTab.performClick();
		assertEquals(Color.rgb(87, 153, 8), page.youngTab.getCurrentTextColor());
		assertEquals("---g", visibleColours(page.youngTab, page.midTab, page.forwardTab, page.guardTab));
	}

	@Test
	public void otherCategoryHidesAllLabelsAndHasNoPages() {
		// Stored before open() so that the page built by switchTab sees category 2.
		RuntimeEnvironment.getApplication().getSharedPreferences(UserPrefs.PREFS, Context.MODE_PRIVATE).edit()
				.putString(UserPrefs.CATEGORY_ID, "2").commit();
		CategoryTabFragment page = open();
		assertEquals(0, page.pagerAdapter.getCount());
		assertEquals("----", visibleColours(page.youngTab, page.midTab, page.forwardTab, page.guardTab));
	}

	@Test
	public void youngPageOpensTheListOfTheTappedAlbum() {
		CategoryTabFragment page = open();
		// The pager's first page view is the grid itself, because YoungFragment returns the
		// GridView as its view.
		GridView grid = (GridView) page.pagerAdapter.getItem(0).getView();
		assertEquals("认识颜色,认识动物", AudioPagesTest.titles(grid));
		AudioPagesTest.click(grid, 1);
		assertEquals("null|null|0|小动物", AudioPagesTest.startedTracks(activity));
	}
}
