// Stand-in for the AppCompat B4A library (not served by any registry): theme sizes and tints.
package de.amberhome.objects.appcompat;

import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class AppCompatBase {
    /** The theme's action bar height in pixels; 56 dip when the theme has none. */
    public int GetMaterialActionBarHeight(BA ba) {
        TypedValue value = new TypedValue();
        if (ba.context.getTheme().resolveAttribute(android.R.attr.actionBarSize, value, true)) {
            return TypedValue.complexToDimensionPixelSize(value.data, ba.context.getResources().getDisplayMetrics());
        }
        return Common.DipToCurrent(56);
    }

    public void SetDrawableTint(Drawable drawable, int color) {
        drawable.setTint(color);
    }
}
