/*
 * Lists the mohtava rows whose goroh equals _strfehrest, one item per row, and opens matn for the
 * tapped row. activity_create reads the static _strfehrest both as the toolbar title and as the
 * query parameter, so it must be set before this activity starts. Each item loads frmtempfehrest
 * into its own panel, and the id placed in _lbltag's tag is what links a tap back to its row. The
 * lifecycle wrapper follows the shared order: a measured layout, then globals, then
 * activity_create.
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
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

import de.amberhome.objects.appcompat.ACToolbarDarkWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;


/**
 * The entries of one group of mohtava.db: acthome sets _strfehrest before it starts this activity.
 * Layout frmfehrest holds the toolbar (the group as its title) and the scroll view scr, whose panel
 * takes one frmtempfehrest item per entry. Tapping an item opens matn with that entry's id.
 */
public class fehrest extends Activity implements B4AActivity {
    /**
     * The foreground instance, or null after onPause. The static subs and posted runnables depend
     * on it.
     */
    public static fehrest mostCurrent;
    /**
     * Guards against running afterFirstLayout twice for the same create, and is reset by each
     * onCreate.
     */
    static boolean afterFirstLayout;
    static boolean isFirst = true;
    BALayout layout;
    public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
    public static final boolean fullScreen = false;
    public static final boolean includeTitle = false;
    /**
     * A paused, not finishing instance that the next onCreate finishes; cleared in onDestroy.
     */
    public static WeakReference<Activity> previousOne;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // A null processBA means this is the first create in the process, which builds the shared
        // BA; otherwise a lingering earlier instance is finished.
        if (processBA == null) {
            processBA = new BA(getApplicationContext(), null, null, "brirelor.talaie.ir", "brirelor.talaie.ir.fehrest");
            processBA.loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (fehrest).");
                previous.finish();
            }
        }
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        if (!includeTitle) {
            // requestFeature only works before setContentView.
            getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // waitForLayout is posted from here only when startFromActivity returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false)) {
            BA.handler.postDelayed(waitForLayout, 5L);
        }
    }

    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (afterFirstLayout || mostCurrent == null)
                return;
            // Polls every 5 ms until the root has a width, because the percentage sizes used later
            // depend on a measured screen.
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

    /**
     * The activity BA is created, published weakly, and globals is raised before activity_create,
     * because the toolbar, scroll view and label wrappers must exist before LoadLayout fills them.
     */
    private void afterFirstLayout() {
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "brirelor.talaie.ir", "brirelor.talaie.ir.fehrest");
        processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (fehrest) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // Skips the resume when another instance became current while activity_create ran.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (fehrest) Resume **");
        processBA.raiseEvent(null, "activity_resume");
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
            menuItems = new ArrayList<>();
        menuItems.add(item);
    }

    public static Class<?> getObject() {
        return fehrest.class;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses that come before the first layout or from a stale instance are ignored.
        if (_activity == null || this != mostCurrent)
            return;
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (fehrest) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        // A null mostCurrent makes queued runnables for this instance do nothing.
        mostCurrent = null;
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
        // activityBA is still null on the first resume, which afterFirstLayout raises itself.
        if (activityBA != null) {
            BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
    }

    /**
     * Raises activity_resume later on the handler, and only if the weakly held instance is still
     * current.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            if (mostCurrent == null || mostCurrent != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (fehrest) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
        }
    }

    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    /**
     * Reflection errors from main's initializeProcessGlobals surface as a RuntimeException.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                    .invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Common __c = null;
    /**
     * The group name: it sets the toolbar title and is the value matched against goroh.
     */
    public static String _strfehrest = "";
    /**
     * Cursor over the group's rows, opened and closed inside activity_create.
     */
    public SQL.CursorWrapper _c = null;
    public ACToolbarDarkWrapper _toolbar = null;
    public ScrollViewWrapper _scr = null;
    public LabelWrapper _lbltitle = null;
    public LabelWrapper _lbltag = null;
    public brirelor.talaie.ir.matn _matn = null;

    /**
     * frmfehrest is loaded first so that _toolbar and _scr are bound before they are used.
     */
    public static String _activity_create(boolean _firsttime) throws Exception {
        SQL _sqlm = null;
        int _top = 0;
        mostCurrent._activity.LoadLayout("frmfehrest", mostCurrent.activityBA);
        mostCurrent._toolbar.setTitle(BA.ObjectToCharSequence(_strfehrest));
        // mohtava.db is copied from assets only when the internal copy is missing.
        if (!File.Exists(File.getDirInternal(), "mohtava.db")) {
            File.Copy(File.getDirAssets(), "mohtava.db", File.getDirInternal(), "mohtava.db");
        }
        _sqlm = new SQL();
        _sqlm.Initialize(File.getDirInternal(), "mohtava.db", true);
        // The group is bound as a query parameter rather than joined into the SQL. An empty
        // _strfehrest therefore matches only rows whose goroh is an empty string.
        mostCurrent._c.setObject(_sqlm.ExecQuery2("select * from mohtava where goroh = ?", new String[]{_strfehrest}));
        {
            final int step = 1;
            // With no matching rows the limit is -1, no items are added and the panel height stays
            // 0.
            final int limit = mostCurrent._c.getRowCount() - 1;
            for (int _i = 0; _i <= limit; _i = _i + step) {
                mostCurrent._c.setPosition(_i);
                PanelWrapper _p = new PanelWrapper();
                _p.Initialize(mostCurrent.activityBA, "");
                // Items are as wide as scr, which the layout has already sized, and 12% of the
                // screen height tall.
                mostCurrent._scr.getPanel().AddView(_p.getObject(), 0, _top, mostCurrent._scr.getWidth(),
                        Common.PerYToCurrent(12.0F, mostCurrent.activityBA));
                // LoadLayout binds _lbltitle and _lbltag to this item's views.
                _p.LoadLayout("frmtempfehrest", mostCurrent.activityBA);
                // These calls act on the views just bound by LoadLayout; the earlier items keep
                // their own views.
                mostCurrent._lbltitle.setText(BA.ObjectToCharSequence(mostCurrent._c.GetString("title")));
                mostCurrent._lbltitle.setTypeface(TypefaceWrapper.LoadFromAssets("medium.ttf"));
                // The id is stored as the tag, and lbltag_click reads it back.
                mostCurrent._lbltag.setTag(mostCurrent._c.GetString("id"));
                // On a screen 800 px tall each step is 96 px, so three items start at 0, 96 and
                // 192 px and _top ends at 288 px.
                _top = _top + Common.PerYToCurrent(12.0F, mostCurrent.activityBA);
            }
        }
        // The panel height is set to the summed item heights so the scroll range covers them all.
        mostCurrent._scr.getPanel().setHeight(_top);
        mostCurrent._c.Close();
        _sqlm.Close();
        return "";
    }

    public static String _activity_pause(boolean _userclosed) throws Exception {
        return "";
    }

    public static String _activity_resume() throws Exception {
        return "";
    }

    /**
     * Gives the wrappers their objects before activity_create binds the layouts. _lbltitle and
     * _lbltag are rebound for every item.
     */
    public static String _globals() throws Exception {
        mostCurrent._c = new SQL.CursorWrapper();
        mostCurrent._toolbar = new ACToolbarDarkWrapper();
        mostCurrent._scr = new ScrollViewWrapper();
        mostCurrent._lbltitle = new LabelWrapper();
        mostCurrent._lbltag = new LabelWrapper();
        return "";
    }

    /**
     * Shared by every item's tag label, so Sender is what tells the items apart.
     */
    public static String _lbltag_click() throws Exception {
        LabelWrapper _v = null;
        _v = new LabelWrapper();
        _v.setObject((android.widget.TextView) Common.Sender(mostCurrent.activityBA));
        // The Sender's tag is the id of the entry, set in activity_create's loop.
        mostCurrent._matn._strmatn = BA.ObjectToString(_v.getTag());
        // _strmatn is set before StartActivity, so it is already in place when matn is started.
        Common.StartActivity(processBA, mostCurrent._matn.getObject());
        return "";
    }
}
