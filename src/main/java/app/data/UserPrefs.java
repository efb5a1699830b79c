package app.data;

import android.content.Context;

import kaixin.juqing1.ApplicationController;

/**
 * The user's settings, kept in the app's SharedPreferences.
 */
public class UserPrefs {
	public static final String PREFS = "user_prefs";
	public static final String CATEGORY_ID = "category_id";

	// The stored category id, numeric text; "1" when none is stored.
	public static String getCategoryId() {
		return ApplicationController.getInstance().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
				.getString(CATEGORY_ID, "1");
	}
}
