// Stand-in for B4A's core views library (not served by any registry): a vertical scroll view over
// an inner panel.
package anywheresoftware.b4a.objects;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
    @Override
    protected ScrollView createView(BA ba) {
        ScrollView scroll = new ScrollView(ba.context);
        scroll.addView(new BALayout(ba.context), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        return scroll;
    }

    /** The inner panel: it fills the scroll view's width, so its width is the scroll view's. */
    public PanelWrapper getPanel() {
        PanelWrapper panel = new PanelWrapper() {
            @Override
            public int getWidth() {
                return ScrollViewWrapper.this.getWidth();
            }
        };
        panel.setObject((ViewGroup) getObject().getChildAt(0));
        return panel;
    }
}
