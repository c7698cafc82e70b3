// Stand-in for the MSMaterialDrawer B4A library (not served by any registry): gathers the header
// and the items, in adding order, of a side drawer.
package com.maximussoft.msmaterialdrawer;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.BA;

import com.mikepenz.materialdrawer.accountswitcher.AccountHeader;

import java.util.ArrayList;

public class MSMaterialDrawerBuilder {
    BA ba;
    String eventName;
    int gravity = android.view.Gravity.LEFT;
    AccountHeader.Result header;
    final ArrayList<Item> items = new ArrayList<>();

    /** One row of the drawer; a section only heads the rows after it. */
    static class Item {
        String name;
        Drawable icon;
        String badge;
        boolean enabled;
        int identifier;
        String description;
        Typeface typeface;
        boolean section;
        boolean divider;
        boolean secondary;
    }

    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
        items.clear();
    }

    /** Gravity.LEFT or Gravity.RIGHT: the side the drawer comes from. */
    public void withDrawerGravity(int gravity) {
        this.gravity = gravity;
    }

    public void withAccountHeader(AccountHeader.Result header) {
        this.header = header;
    }

    public void AddPrimaryDrawerItem(String name, Drawable icon, String badge, boolean enabled, int identifier,
            String description, Typeface typeface) {
        Item item = new Item();
        item.name = name;
        item.icon = icon;
        item.badge = badge;
        item.enabled = enabled;
        item.identifier = identifier;
        item.description = description;
        item.typeface = typeface;
        items.add(item);
    }

    public void AddSecondaryDrawerItem(String name, Drawable icon, String badge, boolean enabled, int identifier,
            Typeface typeface) {
        AddPrimaryDrawerItem(name, icon, badge, enabled, identifier, "", typeface);
        items.get(items.size() - 1).secondary = true;
    }

    public void AddSectionDrawerItem(String name, boolean divider, Typeface typeface) {
        Item item = new Item();
        item.name = name;
        item.section = true;
        item.divider = divider;
        item.typeface = typeface;
        items.add(item);
    }

    public MSMaterialDrawer Build() {
        MSMaterialDrawer drawer = new MSMaterialDrawer();
        drawer.build(this);
        return drawer;
    }
}
