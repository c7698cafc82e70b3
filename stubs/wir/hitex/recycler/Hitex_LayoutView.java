// Stand-in for the Hitex_LayoutView B4A library (not served by any registry): a grid of item
// panels over a framework GridView. It asks eventName_GetItemCount, raises
// eventName_onCreateViewHolder(panel, type), eventName_onBindViewHolder(panel, position) and
// eventName_ItemClick(panel, position).
package wir.hitex.recycler;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;

public class Hitex_LayoutView extends AbsObjectWrapper<GridView> {
    private BA ba;
    private String eventName;
    private int columns = 1;
    private boolean rtl;
    private final RippleSetting ripple = new RippleSetting();
    private final FastScrollerSetting fastScroller = new FastScrollerSetting();
    private final CardSetting card = new CardSetting();

    public Hitex_LayoutView Initializer(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
        return this;
    }

    public Hitex_LayoutView GridView(int columns) {
        this.columns = columns;
        return this;
    }

    public Hitex_LayoutView RTL() {
        rtl = true;
        return this;
    }

    public void Build() {
        // Items sit in a framework GridView in this stub, unlike the library, which is built on
        // RecyclerView, so the reuse of item views, column layout and spacing here follow
        // GridView's rules.
        GridView grid = new GridView(ba.context);
        grid.setNumColumns(columns);
        grid.setLayoutDirection(rtl ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
        grid.setOnItemClickListener((parent, view, position, id) ->
                ba.raiseEvent(view, eventName + "_itemclick", panel(view), position));
        setObject(grid);
    }

    public RippleSetting Ripple() {
        return ripple;
    }

    public FastScrollerSetting FastScroller() {
        return fastScroller;
    }

    public CardSetting CardView() {
        return card;
    }

    /** Applies the settings and fills the grid. */
    public void Show() {
        GridView grid = getObject();
        // A pressed item gets a flat colour that fades in and out over the given durations, with
        // no ripple spreading from the touch point as the library's Ripple setting gives.
        StateListDrawable selector = new StateListDrawable();
        selector.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(ripple.pressedColor()));
        selector.setEnterFadeDuration(ripple.duration);
        selector.setExitFadeDuration(ripple.fadeDuration);
        grid.setSelector(selector);
        // Only the colour of the ordinary scroll bar thumb is set in this stub, and no draggable
        // fast-scroll handle appears as it does in the library.
        grid.setVerticalScrollbarThumbDrawable(new ColorDrawable(fastScroller.handleColor));
        grid.setHorizontalSpacing(card.margins[0] + card.margins[2]);
        grid.setVerticalSpacing(card.margins[1] + card.margins[3]);
        grid.setPadding(card.margins[0], card.margins[1], card.margins[2], card.margins[3]);
        grid.setAdapter(new Adapter());
    }

    private static PanelWrapper panel(View view) {
        PanelWrapper panel = new PanelWrapper();
        panel.setObject((ViewGroup) view);
        return panel;
    }

    private class Adapter extends BaseAdapter {
        @Override
        public int getCount() {
            Object count = ba.raiseEvent(getObject(), eventName + "_getitemcount");
            return count == null ? 0 : (Integer) count;
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;
            if (view == null) {
                PanelWrapper item = new PanelWrapper();
                item.Initialize(ba, "");
                // an item fills its column; its height is what onBindViewHolder gives it
                item.getObject().setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                GradientDrawable background = new GradientDrawable();
                background.setColor(card.backgroundColor);
                background.setCornerRadius(card.radius);
                item.setBackground(background);
                item.getObject().setElevation(Math.min(card.elevation, card.maxElevation));
                ba.raiseEvent(item.getObject(), eventName + "_oncreateviewholder", item, 0);
                view = item.getObject();
            }
            ba.raiseEvent(view, eventName + "_onbindviewholder", panel(view), position);
            return view;
        }
    }

    /** The colour that a pressed item shows, and how fast it comes and goes. */
    public static class RippleSetting {
        int color = Color.GRAY;
        float alpha = 1f;
        int duration;
        int fadeDuration;

        int pressedColor() {
            return Color.argb(Math.round(alpha * 255), Color.red(color), Color.green(color), Color.blue(color));
        }

        public RippleSetting Color(int color) {
            this.color = color;
            return this;
        }

        public RippleSetting Alpha(float alpha) {
            this.alpha = alpha;
            return this;
        }

        public RippleSetting Duration(int duration) {
            this.duration = duration;
            return this;
        }

        public RippleSetting FadeDuration(int fadeDuration) {
            this.fadeDuration = fadeDuration;
            return this;
        }
    }

    /** The colour of the scroll bar's handle. */
    public static class FastScrollerSetting {
        int handleColor = Color.GRAY;

        public FastScrollerSetting HandleColor(int color) {
            handleColor = color;
            return this;
        }
    }

    /** How each item panel looks: a rounded card with a shadow, margins around it. */
    public static class CardSetting {
        float elevation;
        float maxElevation = Float.MAX_VALUE;
        float radius;
        final int[] margins = new int[4];
        int backgroundColor = Color.WHITE;

        public CardSetting CardElevation(float elevation) {
            this.elevation = elevation;
            return this;
        }

        public CardSetting MaxElevation(float maxElevation) {
            this.maxElevation = maxElevation;
            return this;
        }

        public CardSetting Radius(float radius) {
            this.radius = radius;
            return this;
        }

        public CardSetting Margins(int left, int top, int right, int bottom) {
            margins[0] = left;
            margins[1] = top;
            margins[2] = right;
            margins[3] = bottom;
            return this;
        }

        public CardSetting BackgroundColor(int color) {
            backgroundColor = color;
            return this;
        }
    }
}
