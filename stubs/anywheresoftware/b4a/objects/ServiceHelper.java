// Stand-in for B4A's runtime (not served by any registry). This project has no starter service to
// wait for, so an activity goes on at once.
package anywheresoftware.b4a.objects;

import android.app.Activity;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
    public static class StarterHelper {
        /** True: the caller goes on with its layout wait itself. */
        public static boolean startFromActivity(Activity activity, BA processBA, Runnable waitForLayout,
                boolean notUsed) {
            return true;
        }
    }
}
