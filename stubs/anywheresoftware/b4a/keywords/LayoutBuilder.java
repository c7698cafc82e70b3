// Stand-in for B4A's layout loader (not served by any registry). It reads this project's own plain
// layout files, assets/<name>.bal: {"views":[{"name","type","parent","left","top","width","height",
// "text","color","textColor","textSize","gravity","visible"}]}, bounds in dip of a 320 x 480
// designer (width or height -1 fills the parent), gravity as android.view.Gravity's number.
package anywheresoftware.b4a.keywords;

import android.graphics.Color;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.TextViewWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.streams.File;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;

public class LayoutBuilder {
    private static final String[] WRAPPER_PACKAGES = {"anywheresoftware.b4a.objects.", "de.amberhome.objects.appcompat."};
    private static double scaleRate;
    private static int layoutWidth;
    private static int layoutHeight;
    private static float layoutScale;

    /**
     * Holds only the view's wrapper. B4A's class of this name also carries the view's designer
     * anchor settings, which this stub neither reads nor applies.
     */
    public static class ViewWrapperAndAnchor {
        public final ViewWrapper<?> vw;

        ViewWrapperAndAnchor(ViewWrapper<?> vw) {
            this.vw = vw;
        }
    }

    /** Loads the layout into parent (width x height px), binds module fields and runs its LS_ script. */
    public static LinkedHashMap<String, ViewWrapperAndAnchor> loadLayout(String file, BA ba, ViewGroup parent, int width,
            int height) throws Exception {
        String name = file.toLowerCase(BA.cul);
        JSONArray list = new JSONObject(readAsset(name + ".bal")).getJSONArray("views");
        float scale = BALayout.getDeviceScale();
        LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<>();
        Class<?> module = Class.forName(ba.className);
        for (int i = 0; i < list.length(); i++) {
            JSONObject v = list.getJSONObject(i);
            String viewName = v.getString("name").toLowerCase(BA.cul);
            ViewWrapper<?> wrapper = newWrapper(v.getString("type"));
            wrapper.Initialize(ba, viewName);
            ViewGroup target = parent;
            if (v.has("parent")) {
                ViewWrapper<?> p = views.get(v.getString("parent").toLowerCase(BA.cul)).vw;
                target = (ViewGroup) (p instanceof ScrollViewWrapper ? ((ScrollViewWrapper) p).getPanel().getObject()
                        : p.getObject());
            }
            int viewWidth = v.optInt("width"), viewHeight = v.optInt("height"); // -1 fills the parent
            target.addView(wrapper.getObject(), new BALayout.LayoutParams(Math.round(v.optInt("left") * scale),
                    Math.round(v.optInt("top") * scale), viewWidth < 0 ? viewWidth : Math.round(viewWidth * scale),
                    viewHeight < 0 ? viewHeight : Math.round(viewHeight * scale)));
            if (v.has("text") && wrapper instanceof TextViewWrapper) {
                ((TextViewWrapper<?>) wrapper).setText(v.getString("text"));
            }
            if (v.has("textColor")) {
                ((TextViewWrapper<?>) wrapper).setTextColor(Color.parseColor(v.getString("textColor")));
            }
            if (v.has("textSize")) {
                ((TextViewWrapper<?>) wrapper).setTextSize((float) v.getDouble("textSize"));
            }
            if (v.has("gravity")) {
                ((TextViewWrapper<?>) wrapper).setGravity(v.getInt("gravity"));
            }
            if (v.has("color")) {
                wrapper.setColor(Color.parseColor(v.getString("color")));
            }
            wrapper.setVisible(v.optBoolean("visible", true));
            bind(module, ba, "_" + viewName, wrapper);
            views.put(viewName, new ViewWrapperAndAnchor(wrapper));
        }
        Class<?> script;
        try {
            script = Class.forName(BA.packageName + ".designerscripts.LS_" + name);
        } catch (ClassNotFoundException e) {
            return views;
        }
        layoutWidth = width;
        layoutHeight = height;
        layoutScale = scale;
        Method general = script.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class);
        general.invoke(null, views, width, height, scale);
        return views;
    }

    private static ViewWrapper<?> newWrapper(String type) throws Exception {
        for (String pkg : WRAPPER_PACKAGES) {
            try {
                return (ViewWrapper<?>) Class.forName(pkg + type + "Wrapper").getDeclaredConstructor().newInstance();
            } catch (ClassNotFoundException e) {
                // try the next library
            }
        }
        throw new IllegalArgumentException("Unknown view type: " + type);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void bind(Class<?> module, BA ba, String fieldName, ViewWrapper<?> wrapper) throws Exception {
        Field field;
        try {
            field = module.getField(fieldName);
        } catch (NoSuchFieldException e) {
            return;
        }
        Object target = Modifier.isStatic(field.getModifiers()) ? null : ba.activity;
        if (field.getType().isInstance(wrapper)) {
            field.set(target, wrapper);
        } else {
            ViewWrapper same = (ViewWrapper) field.getType().getDeclaredConstructor().newInstance();
            same.setObject(wrapper.getObject());
            field.set(target, same);
        }
    }

    private static String readAsset(String file) throws Exception {
        try (InputStream in = File.OpenInput(File.getDirAssets(), file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    /** Scales each view's bounds by 1 + rate * ((width + height) / (320 + 480) / scale - 1). */
    public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
        double factor = 1 + scaleRate * ((layoutWidth + layoutHeight) / (320.0 + 480.0) / layoutScale - 1);
        for (ViewWrapperAndAnchor v : views.values()) {
            ViewWrapper<?> w = v.vw;
            w.setLeft((int) (w.getLeft() * factor));
            w.setTop((int) (w.getTop() * factor));
            w.setWidth((int) (w.getWidth() * factor));
            w.setHeight((int) (w.getHeight() * factor));
        }
    }
}
