// Stand-in for the Reflection B4A library (not served by any registry).
package anywheresoftware.b4a.agraham.reflection;

import anywheresoftware.b4a.BA;

public class Reflection {
    /** The module's current activity. */
    public Object GetActivity(BA ba) {
        return ba.sharedProcessBA.activityBA.get().activity;
    }
}
