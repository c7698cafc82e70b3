// Stand-in for B4A's core views library (not served by any registry): a label (TextView).
package anywheresoftware.b4a.objects;

import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class LabelWrapper extends TextViewWrapper<TextView> {
    @Override
    protected TextView createView(BA ba) {
        TextView label = new TextView(ba.context);
        label.setGravity(android.view.Gravity.LEFT | android.view.Gravity.CENTER_VERTICAL);
        return label;
    }
}
