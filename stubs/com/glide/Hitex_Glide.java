// Stand-in for the Hitex_Glide B4A library (not served by any registry), handing on to Glide 3.7:
// loads an image address (http(s), file:///android_asset/) into an ImageView off the main thread.
package com.glide;

import android.content.Context;

import com.bumptech.glide.RequestManager;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ImageViewWrapper;

import java.util.Collections;

public class Hitex_Glide {
    private static RequestManager manager;
    private static Context managerContext;
    private BA ba;
    private String url;

    /** One request manager for the application, started at once and never stopped. */
    private static RequestManager manager(Context context) {
        Context application = context.getApplicationContext();
        if (manager == null || managerContext != application) {
            managerContext = application;
            manager = new RequestManager(application, listener -> listener.onStart(), Collections::emptySet);
        }
        return manager;
    }

    public Hitex_Glide Load2(BA ba, String url) {
        this.ba = ba;
        this.url = url;
        return this;
    }

    public void Into(ImageViewWrapper imageView) {
        manager(ba.context).load(url).into(imageView.getObject());
    }
}
