// Stand-in for B4A's PreferenceActivity library (not served by any registry): settings kept in the
// app's default SharedPreferences.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class preferenceactivity {
    public static class PreferenceManager {
        public void SetBoolean(String key, boolean value) {
            android.preference.PreferenceManager.getDefaultSharedPreferences(BA.applicationContext).edit()
                    .putBoolean(key, value).apply();
        }
    }
}
