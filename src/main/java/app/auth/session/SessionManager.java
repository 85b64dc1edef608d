package app.auth.session;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in session, kept in the "Session" preferences. Signing in is not part of this app:
 * with no stored token, getToken() gives null.
 */
public class SessionManager {

    public static SessionManager instance;
    public final SharedPreferences preferences;

    public SessionManager(Context context) {
        // MODE_PRIVATE keeps the "Session" file to this app, and every instance reads the same
        // file.
        preferences = context.getSharedPreferences("Session", Context.MODE_PRIVATE);
    }

    public String getToken() {
        return preferences.getString("Token", null);
    }
}
