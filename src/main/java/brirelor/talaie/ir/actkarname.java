/*
 * Builds a scrolling list of report cards from the karname table in the app's internal copy of
 * karname.db. The Android lifecycle methods wrap a process-wide BA. onCreate sets up the window
 * and schedules WaitForLayout, which waits until the root layout has a width. afterFirstLayout
 * then creates the activity BA, raises globals (which creates _c and _scrollview1) and raises
 * activity_create and activity_resume, in that order. _activity_create opens, reads and closes
 * both the cursor and the database within that one call, and the static subs reach the live
 * instance only through mostCurrent.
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
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

import java.lang.ref.WeakReference;
import java.util.ArrayList;


/**
 * The report cards: layout frmlistazmoon, then one card per row of karname.db (the rows that
 * azmooon writes at the end of an exam): the exam, the counts, the status and the date.
 */
public class actkarname extends Activity implements B4AActivity {
    /**
     * The instance in the foreground, or null after onPause. The static subs reach views and the
     * activity BA through it, and WaitForLayout and ResumeMessage compare against it to drop work
     * meant for a stale instance.
     */
    public static actkarname mostCurrent;
    /**
     * Set once WaitForLayout has handed the measured layout to afterFirstLayout, and reset in each
     * onCreate so a new instance waits for its own layout.
     */
    static boolean afterFirstLayout;
    /**
     * Passed as the firsttime argument of activity_create. It is true only for the first create in
     * this process and is cleared right after that event.
     */
    static boolean isFirst = true;
    BALayout layout;
    /**
     * Shared by all instances and built by the first onCreate in the process; a non-null value
     * marks later creates as re-creations.
     */
    public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
    public static final boolean fullScreen = false;
    public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that paused without finishing. A later onCreate finishes it so only
     * one instance stays alive, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // The first create builds processBA and registers this class's subs; later creates instead
        // finish a paused earlier instance that is still reachable.
        if (processBA == null) {
            processBA = new BA(getApplicationContext(), null, null, "brirelor.talaie.ir", "brirelor.talaie.ir.actkarname");
            processBA.loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (actkarname).");
                previous.finish();
            }
        }
        // The activity stays marked as paused until afterFirstLayout clears the flag after
        // activity_create.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        if (!includeTitle) {
            // requestFeature has to run before the setContentView below, or Android throws.
            getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // The first layout poll is posted here only when startFromActivity returns true;
        // waitForLayout is also passed to that call.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false)) {
            BA.handler.postDelayed(waitForLayout, 5L);
        }
    }

    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (afterFirstLayout || mostCurrent == null)
                return;
            // Width stays 0 until Android has laid out the root view, so this check repeats every
            // 5 ms until then; the measured size is then copied into the layout params.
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
     * Runs once per instance after measuring. It publishes the activity BA weakly to the shared
     * process BA, then runs process globals, the globals event and activity_create, in that order,
     * because activity_create uses fields that globals creates.
     */
    private void afterFirstLayout() {
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "brirelor.talaie.ir", "brirelor.talaie.ir.actkarname");
        processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (actkarname) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // activity_create may have led to another instance becoming current; in that case the
        // resume step is skipped.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (actkarname) Resume **");
        processBA.raiseEvent(null, "activity_resume");
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
            menuItems = new ArrayList<>();
        menuItems.add(item);
    }

    public static Class<?> getObject() {
        return actkarname.class;
    }

    @Override
    public void onPause() {
        super.onPause();
        // A pause that comes before afterFirstLayout (so _activity is still null), or from a stale
        // instance, raises no event.
        if (_activity == null || this != mostCurrent)
            return;
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (actkarname) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes pending WaitForLayout and ResumeMessage runs return early. An
        // instance that is paused but not finishing is kept in previousOne so that a re-create can
        // finish it.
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
        // activityBA is null until the first layout, and afterFirstLayout raises that first resume
        // itself, so only later resumes post a message here.
        if (activityBA != null) {
            BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
    }

    /**
     * Posted rather than run at once, so the resume event follows onResume. It holds the instance
     * weakly and does nothing if another instance became current or this one paused in the
     * meantime.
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
            BA.LogInfo("** Activity (actkarname) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
        }
    }

    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    public static void initializeProcessGlobals() {
        try {
            // Calls initializeProcessGlobals on the package's main class by reflection; any
            // failure, including a missing class, becomes an unchecked RuntimeException.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                    .invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Common __c = null;
    public SQL.CursorWrapper _c = null;
    public ScrollViewWrapper _scrollview1 = null;

    /**
     * The scroll view is placed at 3% from the left and 8% from the top, 94% wide and 84% tall.
     * Each row adds one 100 dip label to its inner panel.
     */
    public static String _activity_create(boolean _firsttime) throws Exception {
        SQL _sqlk = null;
        String _vaz = "";
        int _top = 0;
        mostCurrent._activity.LoadLayout("frmlistazmoon", mostCurrent.activityBA);
        mostCurrent._activity.setColor(Colors.RGB(245, 245, 245));
        // karname.db is copied from assets only when the internal copy is missing, as azmooon does
        // before it writes a row.
        if (!File.Exists(File.getDirInternal(), "karname.db")) {
            File.Copy(File.getDirAssets(), "karname.db", File.getDirInternal(), "karname.db");
        }
        _sqlk = new SQL();
        _sqlk.Initialize(File.getDirInternal(), "karname.db", true);
        mostCurrent._c.setObject(_sqlk.ExecQuery("select * from karname"));
        mostCurrent._scrollview1.Initialize(mostCurrent.activityBA, "");
        mostCurrent._activity.AddView(mostCurrent._scrollview1.getObject(), Common.PerXToCurrent(3.0F, mostCurrent.activityBA),
                Common.PerYToCurrent(8.0F, mostCurrent.activityBA), Common.PerXToCurrent(94.0F, mostCurrent.activityBA),
                Common.PerYToCurrent(84.0F, mostCurrent.activityBA));
        {
            final int step = 1;
            // The bound is inclusive, so an empty table gives a limit of -1. The body then never
            // runs and the panel height stays 0.
            final int limit = mostCurrent._c.getRowCount() - 1;
            for (int _i = 0; _i <= limit; _i = _i + step) {
                mostCurrent._c.setPosition(_i);
                // azmooon leaves vaz empty when the exam is passed.
                _vaz = mostCurrent._c.GetString("vaz");
                if (_vaz.equals("")) {
                    // An empty vaz is shown as a fixed label instead.
                    _vaz = "\u0642\u0628\u0648\u0644";
                }
                LabelWrapper _card = new LabelWrapper();
                _card.Initialize(mostCurrent.activityBA, "");
                // Each card starts at _top, is as wide as the scroll view (94% of the width) and
                // is 100 dip tall.
                mostCurrent._scrollview1.getPanel().AddView(_card.getObject(), 0, _top,
                        Common.PerXToCurrent(94.0F, mostCurrent.activityBA), Common.DipToCurrent(100));
                _card.setColor(Colors.White);
                // The text has four lines: modatpasokh; then sahih, ghalat and bipasokh, each
                // after a fixed label; then the status after a label; then tarikh.
                _card.setText(BA.ObjectToCharSequence(mostCurrent._c.GetString("modatpasokh") + "\n\u067e\u0627\u0633\u062e \u062f\u0631\u0633\u062a: " + mostCurrent._c.GetString("sahih")
                        + "   \u063a\u0644\u0637: " + mostCurrent._c.GetString("ghalat") + "   \u0628\u062f\u0648\u0646 \u067e\u0627\u0633\u062e: " + mostCurrent._c.GetString("bipasokh")
                        + "\n\u0648\u0636\u0639\u06cc\u062a: " + _vaz + "\n" + mostCurrent._c.GetString("tarikh")));
                _card.setTypeface(TypefaceWrapper.LoadFromAssets("medium.ttf"));
                _card.setTextSize(13.0F);
                _card.setTextColor(Colors.RGB(78, 93, 103));
                _card.setGravity(Gravity.RIGHT);
                _card.setPadding(new int[]{Common.DipToCurrent(10), Common.DipToCurrent(8), Common.DipToCurrent(10), Common.DipToCurrent(8)});
                // The step is 108 dip, made of the 100 dip card plus an 8 dip gap. With 3 rows the
                // cards start at 0, 108 and 216 dip, and _top ends at 324 dip.
                _top = _top + Common.DipToCurrent(108);
            }
        }
        // The inner panel does not size itself, so its height is set to _top to make the scroll
        // range cover every card, including the last gap.
        mostCurrent._scrollview1.getPanel().setHeight(_top);
        // The labels already hold their text, so the cursor and the database can be closed here.
        mostCurrent._c.Close();
        _sqlk.Close();
        return "";
    }

    public static String _activity_pause(boolean _userclosed) throws Exception {
        return "";
    }

    public static String _activity_resume() throws Exception {
        return "";
    }

    /**
     * Run by the globals event before activity_create. It gives _c and _scrollview1 fresh
     * wrappers, which activity_create then fills.
     */
    public static String _globals() throws Exception {
        mostCurrent._c = new SQL.CursorWrapper();
        mostCurrent._scrollview1 = new ScrollViewWrapper();
        return "";
    }
}
