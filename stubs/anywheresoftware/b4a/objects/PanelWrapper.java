// Stand-in for B4A's core views library (not served by any registry): a panel that holds views at
// absolute bounds and loads layout files.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class PanelWrapper extends ViewWrapper<ViewGroup> {
    @Override
    protected ViewGroup createView(BA ba) {
        return new BALayout(ba.context);
    }

    public void AddView(View view, int left, int top, int width, int height) {
        getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
    }

    public void LoadLayout(String layoutFile, BA ba) throws Exception {
        LayoutBuilder.loadLayout(layoutFile, ba, getObject(), getWidth(), getHeight());
    }

    public void RemoveAllViews() {
        getObject().removeAllViews();
    }

    public ViewWrapper<View> GetView(int index) {
        ViewWrapper<View> view = new ViewWrapper<>();
        view.setObject(getObject().getChildAt(index));
        return view;
    }
}
