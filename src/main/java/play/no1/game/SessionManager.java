/*
 * Reads the signed-in user's id and point balance from the private preferences file PREF_NAME;
 * nothing here writes them.
 */
package play.no1.game;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

/**
 * The signed-in user, as the sign-in left it in the app's SharedPreferences.
 */
public class SessionManager {
    public static final String PREF_NAME = "NUMBERONE";
    public static final String KEY_ID = "NUMBERONE_LOGGED_ID";
    public static final String KEY_USER_POINT = "NUMBERONE_LOGGED_USER_POINT";

    SharedPreferences pref;

    public SessionManager(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Each call builds a fresh map in which both keys are always present; a key never stored maps
     * to null, so callers must check each value.
     */
    public HashMap<String, String> getUser() {
        HashMap<String, String> user = new HashMap<>();
        user.put(KEY_ID, pref.getString(KEY_ID, null));
        user.put(KEY_USER_POINT, pref.getString(KEY_USER_POINT, null));
        return user;
    }
}
