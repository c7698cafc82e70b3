// Stand-in for the MSMaterialDrawer B4A library's icon font drawable (not served by any registry):
// no icon font ships here, so each icon is a plain disc in its colour.
package com.maximussoft.msmaterialdrawer;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class IconicDrawable {
    private final ShapeDrawable drawable = new ShapeDrawable(new OvalShape());
    public void Initialize(BA ba, String icon) {
        int size = Common.DipToCurrent(24);
        drawable.setIntrinsicWidth(size);
        drawable.setIntrinsicHeight(size);
    }

    public void setColor(int color) {
        drawable.getPaint().setColor(color);
    }

    public Drawable getDrawable() {
        return drawable;
    }
}
