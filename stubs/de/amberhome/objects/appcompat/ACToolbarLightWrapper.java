// Stand-in for the AppCompat B4A library (not served by any registry): a toolbar for a light
// theme, with a dark title.
package de.amberhome.objects.appcompat;

import android.graphics.Color;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

import de.amberhome.objects.internal.InternalToolbar;

public class ACToolbarLightWrapper extends ViewWrapper<InternalToolbar> {
    protected int titleColor() {
        return Color.BLACK;
    }

    @Override
    protected InternalToolbar createView(BA ba) {
        InternalToolbar toolbar = new InternalToolbar(ba.context);
        toolbar.setTitleTextColor(titleColor());
        return toolbar;
    }

    public CharSequence getTitle() {
        return getObject().getTitle();
    }

    public void setTitle(CharSequence title) {
        getObject().setTitle(title);
    }

    public void setTitleTextColor(int color) {
        getObject().setTitleTextColor(color);
    }
}
