// Stand-in for B4A's core views library (not served by any registry): the wrapper of every view,
// with its absolute bounds and its events.
package anywheresoftware.b4a.objects;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    public static int lastId;
    protected BA ba;
    protected String eventName;

    /** Creates the view (see createView) and wires its events to the subs named eventName_event. */
    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
        setObject(createView(ba));
        innerInitialize();
    }

    protected T createView(BA ba) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " wraps an existing view");
    }

    protected void innerInitialize() {
        final T view = getObject();
        if (ba.subExists(eventName + "_click")) {
            view.setOnClickListener(v -> ba.raiseEvent(v, eventName + "_click"));
        }
    }

    /** The view's layout params; bounds of a view that has none yet start at 0. */
    private ViewGroup.LayoutParams params() {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        if (lp == null) {
            lp = new BALayout.LayoutParams(0, 0, 0, 0);
            getObject().setLayoutParams(lp);
        }
        return lp;
    }

    private BALayout.LayoutParams bounds() {
        ViewGroup.LayoutParams lp = params();
        return lp instanceof BALayout.LayoutParams ? (BALayout.LayoutParams) lp : new BALayout.LayoutParams(0, 0, 0, 0);
    }

    private void update() {
        getObject().setLayoutParams(params());
    }

    public int getLeft() {
        return bounds().left;
    }

    public void setLeft(int left) {
        bounds().left = left;
        update();
    }

    public int getTop() {
        return bounds().top;
    }

    public void setTop(int top) {
        bounds().top = top;
        update();
    }

    public int getWidth() {
        int width = params().width;
        return width < 0 ? getObject().getWidth() : width;
    }

    public void setWidth(int width) {
        params().width = width;
        update();
    }

    public int getHeight() {
        int height = params().height;
        return height < 0 ? getObject().getHeight() : height;
    }

    public void setHeight(int height) {
        params().height = height;
        update();
    }

    public boolean getVisible() {
        return getObject().getVisibility() == View.VISIBLE;
    }

    public void setVisible(boolean visible) {
        getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void BringToFront() {
        getObject().bringToFront();
        if (getObject().getParent() instanceof View) {
            ((View) getObject().getParent()).invalidate();
        }
    }

    public void SendToBack() {
        View view = getObject();
        if (view.getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) view.getParent();
            parent.removeView(view);
            parent.addView(view, 0);
        }
    }

    public void setColor(int color) {
        getObject().setBackgroundColor(color);
    }

    public void setBackground(Drawable drawable) {
        getObject().setBackground(drawable);
    }

    public Object getTag() {
        return getObject().getTag();
    }

    public void setTag(Object tag) {
        getObject().setTag(tag);
    }

    public void Invalidate3(int left, int top, int right, int bottom) {
        getObject().invalidate(left, top, right, bottom);
    }
}
