// Stand-in for the MSMaterialDrawer B4A library (not served by any registry): builds the drawer's
// header, a picture over the drawer's width.
package com.maximussoft.msmaterialdrawer;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import anywheresoftware.b4a.BA;

import com.mikepenz.materialdrawer.accountswitcher.AccountHeader;

public class MSAccountHeaderBuilder {
    private BA ba;
    private Drawable background;

    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
    }

    public void withHeaderBackground(Drawable background) {
        this.background = background;
    }

    public AccountHeader.Result build() {
        ImageView header = new ImageView(ba.context);
        header.setScaleType(ImageView.ScaleType.CENTER_CROP);
        header.setImageDrawable(background);
        return new AccountHeader.Result(header);
    }
}
