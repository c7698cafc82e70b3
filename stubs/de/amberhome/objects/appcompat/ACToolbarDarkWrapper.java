// Stand-in for the AppCompat B4A library (not served by any registry): a toolbar for a dark
// theme, with a light title.
package de.amberhome.objects.appcompat;

import android.graphics.Color;

public class ACToolbarDarkWrapper extends ACToolbarLightWrapper {
    @Override
    protected int titleColor() {
        return Color.WHITE;
    }
}
