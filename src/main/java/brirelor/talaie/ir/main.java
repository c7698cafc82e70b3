/*
 * Launcher activity on the B4A runtime. onCreate builds the process-wide BA once, then posts
 * WaitForLayout to poll every 5 ms until the root layout has a width. afterFirstLayout then builds
 * the activity BA, runs the process and activity globals, and raises activity_create and
 * activity_resume. The static mostCurrent marks the instance in front, and posted work and
 * lifecycle callbacks check it so a stale instance raises no events. activity_create drives a
 * resumable sub whose state moves from 0 to 1 across a two-second sleep.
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
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The launcher: shows the splash layout frmSpilash, then opens the main menu (actmanen). It also
 * runs every module's process globals, once per process.
 */
public class main extends Activity implements B4AActivity {
    /**
     * Set in onCreate and onResume and cleared in onPause; later work such as ResumeMessage and
     * the splash sub compares against it to learn whether this instance is still in front.
     */
    public static main mostCurrent;
    static boolean afterFirstLayout;
    static boolean isFirst = true;
    /**
     * Static, so the module globals run once per process however many activities call
     * initializeProcessGlobals.
     */
    private static boolean processGlobalsRun = false;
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
        // Only the first creation in a process builds processBA. Later creations instead finish an
        // instance remembered in previousOne, so two main instances don't stay alive together.
        if (processBA == null) {
            processBA = new BA(getApplicationContext(), null, null, "brirelor.talaie.ir", "brirelor.talaie.ir.main");
            processBA.loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (main).");
                previous.finish();
            }
        }
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        if (!includeTitle) {
            // requestFeature has to run before setContentView below; Android rejects it once
            // content has been added.
            getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        // Left null until afterFirstLayout stores a reference to the new activity BA.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // The poll is posted here only when startFromActivity returns true; otherwise this method
        // does not post it and the runnable has only been passed to that call.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false)) {
            BA.handler.postDelayed(waitForLayout, 5L);
        }
    }

    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (afterFirstLayout || mostCurrent == null)
                return;
            // A width of 0 means the first layout pass hasn't happened yet, so it retries in 5 ms.
            // The loop stops once a width appears, the flag is set, or mostCurrent is cleared by a
            // pause.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            // Pins the layout params to the measured size, e.g. 1080 by 1920 pixels, before any
            // view is added.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

    private void afterFirstLayout() {
        // The poll may reach an instance that is no longer current; only the current one builds
        // its BA and raises events.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "brirelor.talaie.ir", "brirelor.talaie.ir.main");
        processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Process globals run before this activity's globals, and both run before activity_create,
        // so the event sees its fields initialized.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        // isFirst is static, so activity_create gets true only for the first instance in the
        // process.
        isFirst = false;
        // If mostCurrent changed while activity_create ran, this instance raises no resume event.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
            menuItems = new ArrayList<>();
        menuItems.add(item);
    }

    public static Class<?> getObject() {
        return main.class;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Skips an instance that never reached afterFirstLayout, or one that is no longer current.
        if (_activity == null || this != mostCurrent)
            return;
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        // Cleared so posted work sees no current activity while paused; the splash sub relies on
        // this to stop.
        mostCurrent = null;
        // Only an activity paused without finishing is remembered, so the next onCreate can finish
        // it.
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
        // activityBA is null until afterFirstLayout runs, and that first run raises
        // activity_resume itself, so only later resumes post ResumeMessage.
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
            // Drops the message when another instance became current, or when this one was
            // collected, before the runnable ran.
            if (mostCurrent == null || mostCurrent != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
        }
    }

    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    /** Runs each module's _process_globals, once per process. */
    public static void initializeProcessGlobals() {
        if (!processGlobalsRun) {
            // The flag is set before the calls, so if one module's globals throw, a later call
            // does not retry them.
            processGlobalsRun = true;
            try {
                main._process_globals();
                actmanen._process_globals();
                acthome._process_globals();
                azmooon._process_globals();
                variables._process_globals();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    public anywheresoftware.b4a.keywords.Common __c = null;
    public static boolean _shaowad = false;
    public brirelor.talaie.ir.actmanen _actmanen = null;
    public brirelor.talaie.ir.variables _variables = null;

    public static void _activity_create(boolean _firsttime) throws Exception {
        // Starts the sub at state 0. It returns at the Sleep, and Common.Sleep later calls resume
        // again, which then runs state 1.
        new ResumableSub_Activity_Create(null, _firsttime).resume(processBA, null);
    }

    /** Shows the splash for two seconds, then opens the main menu in its place. */
    public static class ResumableSub_Activity_Create extends BA.ResumableSub {
        brirelor.talaie.ir.main parent;
        boolean _firsttime;

        public ResumableSub_Activity_Create(brirelor.talaie.ir.main parent, boolean _firsttime) {
            this.parent = parent;
            this._firsttime = _firsttime;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            // Each pass runs the case for the current state: 0 loads the layout and sleeps, 1
            // opens actmanen and finishes, and -1 ends; break loops back to read the new state.
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        mostCurrent._activity.LoadLayout("frmSpilash", mostCurrent.activityBA);
                        Common.Sleep(mostCurrent.activityBA, this, 2000);
                        return;
                    case 1:
                        this.state = -1;
                        // If the activity paused during the sleep, mostCurrent is null and the sub
                        // ends without opening actmanen or finishing.
                        if (mostCurrent == null)
                            return;
                        Common.StartActivity(processBA, actmanen.getObject());
                        mostCurrent._activity.Finish();
                        break;
                }
            }
        }
    }

    public static String _activity_pause(boolean _userclosed) throws Exception {
        return "";
    }

    public static String _activity_resume() throws Exception {
        return "";
    }

    public static String _globals() throws Exception {
        return "";
    }

    public static String _process_globals() throws Exception {
        _shaowad = false;
        return "";
    }
}
