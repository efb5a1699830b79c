/*
 * Hosts four tab pages in one container. A label click maps the view id to its index in
 * TAB_LABELS, and switchTab replaces the container's fragment with a new page of that kind,
 * starting on tab 0.
 */
package kaixin.juqing1;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.ui.AnimationAudioFragment;
import app.ui.CategoryTabFragment;
import app.ui.KidsAudioFragment;
import app.ui.StoryAudioFragment;

/**
 * The launcher: a row of four tab labels over the page of the chosen tab, tab 0 at the start.
 */
public class FirstImplementionsActivity extends FragmentActivity implements View.OnClickListener {
	// Label n shows page n.
	private static final int[] TAB_LABELS = { R.id.tab_kids, R.id.tab_story, R.id.tab_animation, R.id.tab_category };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_first_implementions);
		for (int id : TAB_LABELS)
			findViewById(id).setOnClickListener(this);
		switchTab(0);
	}

	@Override
	public void onClick(View v) {
		// An id that is not in TAB_LABELS matches no entry and leaves the page unchanged.
		for (int i = 0; i < TAB_LABELS.length; i++)
			if (TAB_LABELS[i] == v.getId())
				switchTab(i);
	}

	public void switchTab(int index) {
		Fragment page;
		switch (index) {
		case 1:
			page = new StoryAudioFragment();
			break;
		case 2:
			page = new AnimationAudioFragment();
			break;
		case 3:
			page = new CategoryTabFragment();
			break;
		// Index 0, and any index outside 1 to 3, shows the kids page.
		default:
			page = new KidsAudioFragment();
			break;
		}
		// A new fragment is built on every switch. The commit is applied later, on the main
		// looper.
		getSupportFragmentManager().beginTransaction().replace(R.id.tab_content, page).commit();
	}
}
