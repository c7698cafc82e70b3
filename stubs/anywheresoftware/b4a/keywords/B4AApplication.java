// Stand-in for B4A's keywords (not served by any registry): facts of the application.
package anywheresoftware.b4a.keywords;

import anywheresoftware.b4a.BA;

public class B4AApplication {
    public static String getPackageName() {
        return BA.packageName;
    }
}
