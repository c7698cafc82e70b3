/*
 * Activity that builds, in code, a grid of signs from tablo.db, on the launcher's lifecycle
 * pattern. The process BA is made once, and the root layout is polled until it has a width.
 * Process globals are delegated to main, then _globals creates the cursor, scroll view and image
 * loader before activity_create runs. activity_create queries the rows whose goroh equals _gorohn.
 * It adds one card per row, with a picture and a name label, to the scroll view's inner panel. It
 * advances a running top after each completed row and finally sizes the panel to that total so the
 * grid scrolls.
 */
package brirelor.talaie.ir;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

import com.glide.Hitex_Glide;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The signs of one group of tablo.db: acthome sets _gorohn before it starts this activity. Each sign
 * shows its picture (link, loaded through Hitex_Glide) above its name, two to a row.
 */
public class tabloha extends Activity implements B4AActivity {
    public static tabloha mostCurrent;
    static boolean afterFirstLayout;
    static boolean isFirst = true;
    BALayout layout;
    public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
    public static final boolean fullScreen = false;
    public static final boolean includeTitle = false;
    public static WeakReference<Activity> previousOne;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // Only the first creation in the process builds processBA; later ones finish a
        // still-living paused instance kept in previousOne.
        if (processBA == null) {
            processBA = new BA(getApplicationContext(), null, null, "brirelor.talaie.ir", "brirelor.talaie.ir.tabloha");
            processBA.loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (tabloha).");
                previous.finish();
            }
        }
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        if (!includeTitle) {
            getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        // Stays null until afterFirstLayout stores the new activity BA.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false)) {
            BA.handler.postDelayed(waitForLayout, 5L);
        }
    }

    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (afterFirstLayout || mostCurrent == null)
                return;
            // Width 0 means no layout pass yet, so it retries every 5 ms; this matters here
            // because PerXToCurrent in activity_create needs real screen sizes.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

    private void afterFirstLayout() {
        // A stale instance reached by the poll does nothing.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "brirelor.talaie.ir", "brirelor.talaie.ir.tabloha");
        processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Process globals run before _globals, which must create the cursor, scroll view and
        // loader before activity_create uses them.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (tabloha) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // If this instance stopped being current during activity_create, no resume event is raised
        // for it.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (tabloha) Resume **");
        processBA.raiseEvent(null, "activity_resume");
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
            menuItems = new ArrayList<>();
        menuItems.add(item);
    }

    public static Class<?> getObject() {
        return tabloha.class;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ignores instances that never finished afterFirstLayout or are no longer in front.
        if (_activity == null || this != mostCurrent)
            return;
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (tabloha) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        // Cleared so a pending ResumeMessage for this instance is dropped.
        mostCurrent = null;
        // Only an instance paused without finishing is kept, so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // activityBA is null before the first afterFirstLayout, which raises the first resume
        // itself.
        if (activityBA != null) {
            BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
    }

    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            // Drops the message if another instance became current or this one was collected
            // first.
            if (mostCurrent == null || mostCurrent != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (tabloha) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
        }
    }

    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    public static void initializeProcessGlobals() {
        try {
            // Calls main's initializeProcessGlobals by reflection, so all modules share main's
            // once-per-process flag; failures are rethrown unchecked.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                    .invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Common __c = null;
    /**
     * Static, so it survives until read by the next instance; bound as the query parameter, it
     * selects every row of that group.
     */
    public static String _gorohn = "";
    public SQL.CursorWrapper _c = null;
    public ScrollViewWrapper _scrollview1 = null;
    public Hitex_Glide _down = null;

    public static String _activity_create(boolean _firsttime) throws Exception {
        SQL _sqlt = null;
        int _left = 0;
        int _top = 0;
        mostCurrent._activity.setColor(Colors.White);
        // tablo.db is copied from assets only when the internal copy is missing, as acthome does.
        if (!File.Exists(File.getDirInternal(), "tablo.db")) {
            File.Copy(File.getDirAssets(), "tablo.db", File.getDirInternal(), "tablo.db");
        }
        _sqlt = new SQL();
        // The true flag lets Initialize create the file if absent; the copy above normally makes
        // it exist already.
        _sqlt.Initialize(File.getDirInternal(), "tablo.db", true);
        mostCurrent._c.setObject(_sqlt.ExecQuery2("select * from tablo where goroh = ?", new String[]{_gorohn}));
        // The empty event name means the scroll view raises no events.
        mostCurrent._scrollview1.Initialize(mostCurrent.activityBA, "");
        // Covers the whole activity: 100% of its width and 100% of its height.
        mostCurrent._activity.AddView(mostCurrent._scrollview1.getObject(), 0, 0,
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA), Common.PerYToCurrent(100.0F, mostCurrent.activityBA));
        // The first row of cards starts 10 dip below the top of the inner panel.
        _top = Common.DipToCurrent(10);
        {
            final int step = 1;
            // With zero rows, limit is -1 and the loop never runs, leaving _top at 10 dip and an
            // almost empty panel.
            final int limit = mostCurrent._c.getRowCount() - 1;
            for (int _i = 0; _i <= limit; _i = _i + step) {
                mostCurrent._c.setPosition(_i);
                // Two signs to a row, the first on the right.
                _left = Common.PerXToCurrent(53.0F, mostCurrent.activityBA) - (_i % 2) * Common.PerXToCurrent(50.0F, mostCurrent.activityBA);
                PanelWrapper _p = new PanelWrapper();
                _p.Initialize(mostCurrent.activityBA, "");
                _p.setColor(Colors.RGB(245, 245, 245));
                // Both card sides use PerX, 44% by 52% of the width, so the card keeps its shape
                // on any screen height.
                mostCurrent._scrollview1.getPanel().AddView(_p.getObject(), _left, _top,
                        Common.PerXToCurrent(44.0F, mostCurrent.activityBA), Common.PerXToCurrent(52.0F, mostCurrent.activityBA));
                ImageViewWrapper _img = new ImageViewWrapper();
                _img.Initialize(mostCurrent.activityBA, "");
                // A square picture 34% of the width on each side; it is inset 5% from the card's
                // left, so 5% remains on the right, and 3% from the top.
                _p.AddView(_img.getObject(), Common.PerXToCurrent(5.0F, mostCurrent.activityBA), Common.PerXToCurrent(3.0F, mostCurrent.activityBA),
                        Common.PerXToCurrent(34.0F, mostCurrent.activityBA), Common.PerXToCurrent(34.0F, mostCurrent.activityBA));
                // The row's link column is read now, so the loader receives the string before the
                // cursor moves on or closes.
                mostCurrent._down.Load2(mostCurrent.activityBA, mostCurrent._c.GetString("link")).Into(_img);
                LabelWrapper _label = new LabelWrapper();
                _label.Initialize(mostCurrent.activityBA, "");
                // The name band sits from 39% to 50% of the width inside the 52%-tall card, just
                // under the picture, which ends at 37%.
                _p.AddView(_label.getObject(), 0, Common.PerXToCurrent(39.0F, mostCurrent.activityBA),
                        Common.PerXToCurrent(44.0F, mostCurrent.activityBA), Common.PerXToCurrent(11.0F, mostCurrent.activityBA));
                _label.setText(BA.ObjectToCharSequence(mostCurrent._c.GetString("name")));
                // bold.ttf must exist in the app's assets; it is loaded again for each label.
                _label.setTypeface(TypefaceWrapper.LoadFromAssets("bold.ttf"));
                _label.setGravity(Gravity.CENTER);
                _label.setTextSize(13.0F);
                _label.setTextColor(Colors.RGB(78, 93, 103));
                // Moves down after each second card (i = 1, 3, ...) and after the last one, so an
                // odd count still closes its final row; with 3 rows the top grows after i = 1 and
                // again after i = 2.
                if ((_i + 1) % 2 == 0 || _i == limit) {
                    // 56% of the width is the 52% card height plus a 4% gap between rows.
                    _top = _top + Common.PerXToCurrent(56.0F, mostCurrent.activityBA);
                }
            }
        }
        // Sizes the inner panel to the final top so every row can be scrolled to; 5 signs make 3
        // rows, giving 10 dip plus 168% of the screen width.
        mostCurrent._scrollview1.getPanel().setHeight(_top);
        // Every column value was read inside the loop, so the cursor and database close once it
        // ends.
        mostCurrent._c.Close();
        _sqlt.Close();
        return "";
    }

    public static String _activity_pause(boolean _userclosed) throws Exception {
        return "";
    }

    public static String _activity_resume() throws Exception {
        return "";
    }

    public static String _globals() throws Exception {
        // Fresh wrappers for this instance; setObject and Initialize in activity_create attach the
        // real cursor and view.
        mostCurrent._c = new SQL.CursorWrapper();
        mostCurrent._scrollview1 = new ScrollViewWrapper();
        mostCurrent._down = new Hitex_Glide();
        return "";
    }
}
