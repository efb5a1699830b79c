/*
 * Checks that the launcher starts on the kids page, and that both switchTab and a label click
 * replace the page in the tab container.
 */
package kaixin.juqing1;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.CategoryTabFragment;
import app.ui.KidsAudioFragment;
import app.ui.StoryAudioFragment;

@RunWith(RobolectricTestRunner.class)
public class FirstImplementionsActivityTest {

	/**
	 * Idles the main looper so that a committed but pending fragment transaction is applied before
	 * the container's fragment is looked up. The other page tests use this helper too.
	 */
	public static Fragment page(FirstImplementionsActivity activity) {
		shadowOf(Looper.getMainLooper()).idle();
		return activity.getSupportFragmentManager().findFragmentById(R.id.tab_content);
	}

	@Test
	public void opensOnTabZeroAndShowsThePageOfEachTab() {
		FirstImplementionsActivity activity = Robolectric.buildActivity(FirstImplementionsActivity.class).setup().get();
		assertTrue(page(activity) instanceof KidsAudioFragment);
		activity.switchTab(3);
		assertTrue(page(activity) instanceof CategoryTabFragment);
		activity.findViewById(R.id.tab_story).performClick();
		assertTrue(page(activity) instanceof StoryAudioFragment);
	}
}
