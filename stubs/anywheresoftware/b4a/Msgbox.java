// Stand-in for B4A's runtime (not served by any registry): keeps the message boxes that are open,
// so that an activity's pause closes them.
package anywheresoftware.b4a;

import android.app.Dialog;

import java.util.ArrayList;

public class Msgbox {
    public static boolean isDismissing;
    static final ArrayList<Dialog> open = new ArrayList<>();

    public static void register(Dialog dialog) {
        open.add(dialog);
        dialog.setOnDismissListener(d -> open.remove(d));
    }

    public static void dismiss(boolean force) {
        isDismissing = true;
        for (Dialog d : new ArrayList<>(open)) {
            d.dismiss();
        }
        open.clear();
    }
}
