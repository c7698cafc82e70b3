// Stand-in for a B4A toolbar helper class (not served by any registry): styles a toolbar's title.
package de.amberhome.appcompat.toolbarmenuexample;

import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;

import de.amberhome.objects.appcompat.ACToolbarLightWrapper;
import de.amberhome.objects.internal.InternalToolbar;

public class parsrtltoolbar {
    /** Gives the title's text view the size (sp), font and colour. */
    public String _titleactoolbarlight(ACToolbarLightWrapper toolbar, float size, TypefaceWrapper typeface, int color) {
        InternalToolbar bar = toolbar.getObject();
        for (int i = 0; i < bar.getChildCount(); i++) {
            View child = bar.getChildAt(i);
            if (child instanceof TextView && String.valueOf(((TextView) child).getText()).equals(String.valueOf(bar.getTitle()))) {
                TextView title = (TextView) child;
                title.setTextSize(size);
                title.setTypeface(typeface.getObject());
                title.setTextColor(color);
            }
        }
        return "";
    }
}
