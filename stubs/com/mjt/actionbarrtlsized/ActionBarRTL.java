// Stand-in for the ActionBarRTL B4A library (not served by any registry): lays a toolbar, and the
// activity's own action bar where it has one, out right to left.
package com.mjt.actionbarrtlsized;

import android.app.Activity;
import android.view.View;

public class ActionBarRTL {
    public void SetRTLActionBar(Object activity, Object toolbar) {
        ((View) toolbar).setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        Activity act = (Activity) activity;
        int id = act.getResources().getIdentifier("action_bar", "id", "android");
        View bar = id == 0 ? null : act.getWindow().getDecorView().findViewById(id);
        if (bar != null) {
            bar.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
    }
}
