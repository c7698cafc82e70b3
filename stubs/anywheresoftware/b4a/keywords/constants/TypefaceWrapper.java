// Stand-in for B4A's keywords (not served by any registry): fonts, loaded once each from assets.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.util.HashMap;

public class TypefaceWrapper extends AbsObjectWrapper<Typeface> {
    private static final HashMap<String, Typeface> loaded = new HashMap<>();

    public static Typeface LoadFromAssets(String fileName) {
        return loaded.computeIfAbsent(fileName.toLowerCase(BA.cul),
                name -> Typeface.createFromAsset(BA.applicationContext.getAssets(), name));
    }
}
