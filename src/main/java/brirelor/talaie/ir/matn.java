/*
 * Activity that shows one text entry read from a bundled SQLite file, on the same lifecycle
 * pattern as the launcher. The process BA is made once, and the root layout is polled every 5 ms
 * until it has a width. Then _globals creates the view wrappers and activity_create runs. Process
 * globals are delegated to main by reflection, so main's once-per-process flag covers this module
 * too. activity_create opens the database, reads one row by id into the toolbar and label1, and
 * closes the cursor and database before returning.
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
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

import de.amberhome.objects.appcompat.ACToolbarDarkWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;


/**
 * One entry of mohtava.db: fehrest sets _strmatn (the entry's id) before it starts this activity.
 * Layout matn holds the toolbar (the entry's title) and the scroll view matntxt, whose panel loads
 * labmatn: label1 shows the entry's text.
 */
public class matn extends Activity implements B4AActivity {
    public static matn mostCurrent;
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
            processBA = new BA(getApplicationContext(), null, null, "brirelor.talaie.ir", "brirelor.talaie.ir.matn");
            processBA.loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (matn).");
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
            // Width 0 means no layout pass yet; it re-posts itself every 5 ms until a width
            // appears or the activity pauses.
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
        // A stale instance reached by the poll does nothing; only the current one builds its BA.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "brirelor.talaie.ir", "brirelor.talaie.ir.matn");
        processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        initializeProcessGlobals();
        // Runs after main's process globals and before activity_create, so the wrappers that
        // LoadLayout fills already exist when the layout loads.
        initializeGlobals();
        BA.LogInfo("** Activity (matn) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // If this instance stopped being current during activity_create, no resume event is raised
        // for it.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (matn) Resume **");
        processBA.raiseEvent(null, "activity_resume");
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
            menuItems = new ArrayList<>();
        menuItems.add(item);
    }

    public static Class<?> getObject() {
        return matn.class;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ignores instances that never finished afterFirstLayout or are no longer in front.
        if (_activity == null || this != mostCurrent)
            return;
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (matn) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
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
            BA.LogInfo("** Activity (matn) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
        }
    }

    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    public static void initializeProcessGlobals() {
        try {
            // Finds main by name under the app's package and calls its initializeProcessGlobals.
            // Any failure, including a missing class or method, is rethrown unchecked.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                    .invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Common __c = null;
    /**
     * Static, so it survives until read by the next instance; it is bound as the id in the query
     * below.
     */
    public static String _strmatn = "";
    public SQL.CursorWrapper _c = null;
    public ACToolbarDarkWrapper _toolbar = null;
    public ScrollViewWrapper _matntxt = null;
    public LabelWrapper _label1 = null;

    public static String _activity_create(boolean _firsttime) throws Exception {
        SQL _sqlm = null;
        mostCurrent._activity.LoadLayout("matn", mostCurrent.activityBA);
        // The bundled database is copied to internal storage only when no copy exists, so later
        // runs keep reading the earlier copy even if the asset changes.
        if (!File.Exists(File.getDirInternal(), "mohtava.db")) {
            File.Copy(File.getDirAssets(), "mohtava.db", File.getDirInternal(), "mohtava.db");
        }
        _sqlm = new SQL();
        // The true flag lets Initialize create the file if absent; the copy above normally makes
        // it exist already.
        _sqlm.Initialize(File.getDirInternal(), "mohtava.db", true);
        // The id is a bound parameter, so the text of _strmatn is never spliced into the SQL
        // string.
        mostCurrent._c.setObject(_sqlm.ExecQuery2("select * from mohtava where id = ?", new String[]{_strmatn}));
        // Requires the query to return at least one row; when several rows share the id, only the
        // first is shown.
        mostCurrent._c.setPosition(0);
        mostCurrent._toolbar.setTitle(BA.ObjectToCharSequence(mostCurrent._c.GetString("title")));
        // Gives the inner panel the scroll view's visible height before labmatn loads into it.
        mostCurrent._matntxt.getPanel().setHeight(mostCurrent._matntxt.getHeight());
        mostCurrent._matntxt.getPanel().LoadLayout("labmatn", mostCurrent.activityBA);
        // label1 is attached only by the labmatn load just above, so this call must come after it.
        mostCurrent._label1.setText(BA.ObjectToCharSequence(mostCurrent._c.GetString("matn")));
        // Both columns have already been read into the views, so the cursor and database can close
        // before returning.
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

    public static String _globals() throws Exception {
        // Creates fresh wrappers for this instance; setObject and LoadLayout in activity_create
        // attach the real cursor and views to them.
        mostCurrent._c = new SQL.CursorWrapper();
        mostCurrent._toolbar = new ACToolbarDarkWrapper();
        mostCurrent._matntxt = new ScrollViewWrapper();
        mostCurrent._label1 = new LabelWrapper();
        return "";
    }
}
