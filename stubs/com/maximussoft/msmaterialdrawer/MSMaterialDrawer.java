// Stand-in for the MSMaterialDrawer B4A library (not served by any registry): a side drawer over
// the activity. Tapping an enabled item closes it and raises eventName_ItemClick(position,
// identifier); the position counts every row, sections too.
package com.maximussoft.msmaterialdrawer;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;

public class MSMaterialDrawer {
    private FrameLayout scrim;
    private LinearLayout list;

    /** Adds the drawer, closed, over the builder's activity. */
    void build(MSMaterialDrawerBuilder builder) {
        BA ba = builder.ba;
        scrim = new FrameLayout(ba.context);
        scrim.setBackgroundColor(Color.argb(120, 0, 0, 0));
        scrim.setOnClickListener(v -> CloseDrawer());
        scrim.setVisibility(View.GONE);
        list = new LinearLayout(ba.context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        list.setClickable(true);
        int width = ba.vg.getWidth() * 8 / 10;
        scrim.addView(list, new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT, builder.gravity));
        if (builder.header != null) {
            list.addView(builder.header.getView(), new LinearLayout.LayoutParams(width, Common.DipToCurrent(160)));
        }
        for (int i = 0; i < builder.items.size(); i++) {
            list.addView(row(ba, builder, i));
        }
        ba.vg.addView(scrim, new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private TextView row(BA ba, MSMaterialDrawerBuilder builder, int position) {
        MSMaterialDrawerBuilder.Item item = builder.items.get(position);
        TextView row = new TextView(ba.context);
        int pad = Common.DipToCurrent(16);
        row.setPadding(pad, pad / 2, pad, pad / 2);
        row.setTypeface(item.typeface);
        row.setGravity(builder.gravity | android.view.Gravity.CENTER_VERTICAL);
        row.setTag(item);
        setText(row, item);
        if (item.section) {
            row.setTextColor(Color.GRAY);
            if (item.divider) {
                row.setBackgroundColor(Color.rgb(238, 238, 238));
            }
            return row;
        }
        row.setTextColor(item.secondary ? Color.DKGRAY : Color.BLACK);
        row.setCompoundDrawablePadding(pad);
        row.setCompoundDrawablesRelativeWithIntrinsicBounds(item.icon, null, null, null);
        row.setEnabled(item.enabled);
        row.setOnClickListener(v -> {
            CloseDrawer();
            ba.raiseEvent(this, builder.eventName + "_itemclick", position, item.identifier);
        });
        return row;
    }

    private static void setText(TextView row, MSMaterialDrawerBuilder.Item item) {
        String badge = item.badge == null || item.badge.isEmpty() ? "" : "  (" + item.badge + ")";
        boolean described = item.description != null && !item.description.isEmpty();
        row.setText(item.name + badge + (described ? "\n" + item.description : ""));
    }

    /**
     * Shows the drawer at once, with no slide-in, unlike the library's DrawerLayout-based drawer,
     * which animates open.
     */
    public void OpenDrawer() {
        scrim.setVisibility(View.VISIBLE);
        scrim.bringToFront();
    }

    public void CloseDrawer() {
        scrim.setVisibility(View.GONE);
    }

    /** Shows badge beside the item with that identifier; an empty badge shows none. */
    public void updateBadge(int identifier, String badge) {
        for (int i = 0; i < list.getChildCount(); i++) {
            Object tag = list.getChildAt(i).getTag();
            if (tag instanceof MSMaterialDrawerBuilder.Item && ((MSMaterialDrawerBuilder.Item) tag).identifier == identifier) {
                ((MSMaterialDrawerBuilder.Item) tag).badge = badge;
                setText((TextView) list.getChildAt(i), (MSMaterialDrawerBuilder.Item) tag);
            }
        }
    }
}
