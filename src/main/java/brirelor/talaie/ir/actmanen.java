/*
 * Runs one screen of the app on the B4A runtime. onCreate sets up a process-wide BA and a
 * BALayout, then WaitForLayout polls until the layout has a width; afterFirstLayout then builds
 * the activity BA, runs the globals subs, and raises activity_create and activity_resume.
 * Lifecycle, key, menu and permission callbacks are forwarded as named events through processBA,
 * and the static underscore methods are the subs those events reach. activity_create loads a
 * layout, builds a right-side drawer and starts a download; _jobdone parses that JSON into
 * variables fields and then sets up the banner and interstitial ads. The static mostCurrent is the
 * shared state that nearly every sub reads, so those subs assume an instance is current.
 */
package brirelor.talaie.ir;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.ariagplib.ARIAlib;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.preferenceactivity;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import com.maximussoft.msmaterialdrawer.IconicDrawable;
import com.maximussoft.msmaterialdrawer.MSAccountHeaderBuilder;
import com.maximussoft.msmaterialdrawer.MSMaterialDrawer;
import com.maximussoft.msmaterialdrawer.MSMaterialDrawerBuilder;
import com.mikepenz.materialdrawer.accountswitcher.AccountHeader;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class actmanen extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. afterFirstLayout, ResumeMessage and
	 * WaitForLayout compare against it so that work queued for a replaced or paused instance is
	 * dropped.
	 */
	public static actmanen mostCurrent;
	/**
	 * Reset to false by every onCreate and set to true by WaitForLayout once the layout is
	 * measured, which stops further polling.
	 */
	static boolean afterFirstLayout;
	/**
	 * Static, so it stays true only until the first activity_create in this process; after that,
	 * new instances pass false.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created once, by the first onCreate in the process, and reused by later instances. Static
	 * subs raise events and start activities through it.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Stored in onPause when the instance is not finishing. The next onCreate finishes that
     * instance if it is a different one, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Created in _process_globals; _zarin_pal_request writes a boolean preference through it on
     * the success branch.
     */
    public static preferenceactivity.PreferenceManager _preferkharid = null;
    /**
     * Filled on the first key press and cached after that; null means the sub lookup has not run
     * yet. onKeyUpSubExist works the same way for activity_keyup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
    /**
     * Replaced in ResumableSub_Drawer by the drawer that the builder returns; _imageview13_click
     * opens it.
     */
    public MSMaterialDrawer _md = null;
    public MSMaterialDrawerBuilder _mdb = null;
    public smdraweritem _mdb2 = null;
    public IntentWrapper _xc = null;
    public ARIAlib _aria1 = null;
    public PanelWrapper _pphone1 = null;
    public EditTextWrapper _txtkodemeli = null;
    public AdViewWrapper.InterstitialAdWrapper _admob_tamamsafhe = null;
    public AdViewWrapper _baneradmob = null;
    /**
     * Its job name is given in _activity_create and checked in _jobdone, so the two strings must
     * match.
     */
    public httpjob _downloadtoken = null;
    public PanelWrapper _panelorange = null;
    public main _main = null;
    public actintro _actintro = null;
    public acthome _acthome = null;
    public tabloha _tabloha = null;
    public acttalayi _acttalayi = null;
    public actkarname _actkarname = null;
    public azmooon _azmooon = null;
    public starter _starter = null;
    public fehrest _fehrest = null;
    public matn _matn = null;
    public variables _variables = null;
    public httputils2service _httputils2service = null;

    /**
     * The first instance builds processBA. A later instance instead finishes the remembered
     * earlier one so only one copy stays alive. Real setup is deferred until the layout is
     * measured.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        if (processBA == null) {
            processBA = new BA(getApplicationContext(), null, null, "brirelor.talaie.ir", "brirelor.talaie.ir.actmanen");
            processBA.loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (actmanen).");
                previous.finish();
            }
        }
        // Marked paused until afterFirstLayout has raised activity_create and unpauses it.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Drops the old instance's activity BA so that events raised before the new one exists do
        // not reach stale views.
        processBA.sharedProcessBA.activityBA = null;
        this.layout = new BALayout(this);
        setContentView(this.layout);
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // The waitForLayout runnable is handed to the starter helper. Polling is only posted from
        // here when the helper returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false)) {
            BA.handler.postDelayed(waitForLayout, 5L);
        }
    }

    /**
     * Runs once per instance, after the layout has a size. The order matters: process globals,
     * then the instance globals, then activity_create, because _activity_create uses the fields
     * that _globals fills.
     */
    private void afterFirstLayout() {
        // A newer instance may have become current while polling; the stale one then skips all
        // setup.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "brirelor.talaie.ir", "brirelor.talaie.ir.actmanen");
        // Held weakly so the process-level BA does not keep this activity alive.
        processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            processBA.raiseEvent2(null, true, "CREATE", true, "brirelor.talaie.ir.actmanen", processBA, activityBA,
                    _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (actmanen) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // activity_create may have opened another screen or paused this one; in that case resume
        // is not raised here.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (actmanen) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Rebuilds the options menu so items added through addMenuItem during activity_create
        // appear. It is called by reflection, so older API levels skip it.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Items are kept in order and only turned into real menu entries in onCreateOptionsMenu.
     */
    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when an activity_actionbarhomeclick sub exists,
            // which is the event onOptionsItemSelected raises.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the menu entirely, and the stored items are not
        // added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu})) {
            return true;
        }
        // No items were added, so returning false tells Android not to show a menu.
        if (menuItems == null) {
            return false;
        }
        for (B4AMenuItem item : menuItems) {
            MenuItem menuItem = menu.add(item.title);
            if (item.drawable != null) {
                menuItem.setIcon(item.drawable);
            }
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    if (item.addToBar) {
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Event names are lower-cased with the runtime culture, so for example an item with
            // event "Save" raises "save_click".
            menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[]{menu});
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (processBA.subExists("activity_windowfocuschanged")) {
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    }

    public static Class<?> getObject() {
        return actmanen.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A registered hook that handles the key stops all further processing.
        if (processBA.runHook("onkeydown", this, new Object[]{keyCode, event})) {
            return true;
        }
        if (onKeySubExist == null) {
            onKeySubExist = processBA.subExists("activity_keypress");
        }
        // Without an activity_keypress sub, every key goes straight to the default handling.
        if (onKeySubExist) {
            // the back key is handled after the current event on newer devices
            if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
                // Back is consumed at once and the sub runs on a later message. If the sub then
                // returns false, HandleKeyDelayed finishes the activity itself.
                HandleKeyDelayed delayed = new HandleKeyDelayed();
                delayed.kc = keyCode;
                BA.handler.post(delayed);
                return true;
            }
            // For other keys, a false result from the sub falls through to the default handling
            // below.
            if (new HandleKeyDelayed().runDirectly(keyCode)) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[]{keyCode, event})) {
            return true;
        }
        if (onKeyUpSubExist == null) {
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        }
        if (onKeyUpSubExist) {
            // A null result counts as handled, so only an explicit false reaches the default
            // onKeyUp.
            Boolean handled = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (handled == null || handled) {
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    /**
     * Returns early if setup never completed or a newer instance is current, so a stale instance
     * raises no pause event.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (_activity == null || this != mostCurrent)
            return;
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (actmanen) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null) {
            // The sub receives whether the activity is finishing, which is the UserClosed value
            // that is also logged.
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        }
        processBA.setActivityPaused(true);
        // Clearing this makes queued ResumeMessage and WaitForLayout runs for this instance do
        // nothing.
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so that a following onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing()) {
            previousOne = new WeakReference<>(this);
        }
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    /**
     * On the first resume activityBA is still null and afterFirstLayout raises activity_resume
     * itself. Later resumes post a ResumeMessage instead.
     */
    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) {
            BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The hook gets only the request and result codes; the intent goes to processBA alone.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    /**
     * Raises the globals sub, which is _globals, so each instance gets fresh view and helper
     * wrappers.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    /**
     * Raises one activity_permissionresult event per permission, with true when it was granted.
     * This relies on the two arrays having the same length.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            Object[] args = {permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, args);
        }
    }

    /**
     * Looks up the main class of the app package by reflection and calls its
     * initializeProcessGlobals. Any failure is rethrown unchecked and aborts setup.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                    .invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Order: the layout is loaded first so that views such as _panelorange are bound, then the
     * drawer is started, and the download helper is initialized before its download call. The
     * download result arrives later in _jobdone.
     */
    public static String _activity_create(boolean firstTime) throws Exception {
        mostCurrent._activity.LoadLayout("Frmmainen", mostCurrent.activityBA);
        _drawer();
        mostCurrent._downloadtoken._initialize(processBA, "downloadtoken", getObject());
        Common.LogImpl("01310725", "ITS ACT manem", 0);
        // Sends the orange panel behind the other views of the loaded layout.
        mostCurrent._panelorange.SendToBack();
        _fetchfirebaseremoteconfig();
        mostCurrent._downloadtoken._download("http://app.example/app/tokenazmoon.json");
        // only the bottom-left corner is rounded
        _setpanelradii(mostCurrent._panelorange, -8695751, -8695751,
                new float[]{Common.DipToCurrent(0), Common.DipToCurrent(0), Common.DipToCurrent(0),
                Common.DipToCurrent(0), Common.DipToCurrent(0), Common.DipToCurrent(0), Common.DipToCurrent(100),
                Common.DipToCurrent(0)});
        return "";
    }

    /**
     * When back is pressed while _pphone1 is visible, the key only hides that panel and is
     * consumed. Every other key, back included, opens the three-button dialog.
     */
    public static boolean _activity_keypress(int keyCode) throws Exception {
        if (keyCode == KeyEvent.KEYCODE_BACK && mostCurrent._pphone1.getVisible()) {
            mostCurrent._pphone1.setVisible(false);
            return true;
        }
        // The result is the DialogInterface constant of the button the user pressed. The middle
        // button has an empty label.
        Integer result = Common.Msgbox2(BA.ObjectToCharSequence("\u0645\u0645\u0646\u0648\u0646 \u0645\u06cc\u0634\u0645 \u0646\u0638\u0631 \u062e\u0648\u062f \u0631\u0627 \u0628\u0641\u0631\u0645\u0627\u06cc\u06cc\u062f"),
                BA.ObjectToCharSequence("\u0628\u0627 \u0633\u0644\u0627\u0645"),
                "\u062b\u0628\u062a \u0646\u0638\u0631", "", "\u062e\u0631\u0648\u062c", (Bitmap) Common.Null,
                mostCurrent.activityBA);
        // positive rates the app, negative exits
        switch (BA.switchObjectToInt(result, DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE)) {
            // switchObjectToInt returns the index of the matching value: positive maps to 0 and
            // negative maps to 1. Any other result, such as cancel, maps to -1 and goes to
            // default.
            case 0:
                {
                    IntentWrapper intent = new IntentWrapper();
                    intent.Initialize("android.intent.action.VIEW",
                            "market://details?id=" + B4AApplication.getPackageName());
                    Common.StartActivity(processBA, intent.getObject());
                    break;
                }
            case 1:
                mostCurrent._activity.Finish();
                Common.ExitApplication();
                break;
            default:
                break;
        }
        // Returning false for back makes HandleKeyDelayed finish the activity, even after the rate
        // branch. For other keys, onKeyDown falls through to the default handling.
        return false;
    }

    public static String _activity_pause(boolean userClosed) throws Exception {
        return "";
    }

    public static String _activity_resume() throws Exception {
        return "";
    }

    /**
     * Event subs for the banner that _jobdone creates with the banerAdmob event prefix.
     */
    public static String _baneradmob_adscreendismissed() throws Exception {
        return "";
    }

    public static String _baneradmob_failedtoreceivead(String errorCode) throws Exception {
        Common.LogImpl("02883585", "banerAdmob failed: " + errorCode, 0);
        return "";
    }

    public static String _baneradmob_receivead() throws Exception {
        Common.LogImpl("02949121", "banerAdmob ReceiveAd", 0);
        return "";
    }

    /**
     * Starts the drawer state machine. Its parent is null, so it reaches everything through
     * mostCurrent, and it finishes after a later resume.
     */
    public static void _drawer() throws Exception {
        new ResumableSub_Drawer(null).resume(processBA, null);
    }

    public static String _fetchfirebaseremoteconfig() throws Exception {
        // Failures are stored as the last exception and logged, not rethrown.
        try {
            Map defaults = new Map();
            defaults.Initialize();
            defaults.Put("AdmobBaner", "");
            defaults.Put("AdmobInterstial", "");
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("03080205", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        return "";
    }

    /**
     * The banner is set up only on success, using the token that _jobdone stored in variables. Any
     * error while loading is logged, not rethrown.
     */
    public static String _firebase_onfetchcompleted(boolean success) throws Exception {
        Common.LogImpl("03145729", "FetchComplete [success: " + BA.ObjectToString(success) + "]", Colors.Red);
        if (success) {
            try {
                mostCurrent._baneradmob.Initialize2(mostCurrent.activityBA, "adview1", variables._tokanbaner,
                        AdViewWrapper.SIZE_BANNER);
                mostCurrent._baneradmob.LoadAd();
            } catch (Exception e) {
                processBA.setLastException(e);
                Common.LogImpl("03145738", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
            }
        }
        return "";
    }

    /**
     * Called through initializeGlobals before activity_create, once per instance. The wrappers are
     * only bound to views later, by LoadLayout or by the calls that initialize them.
     */
    public static String _globals() throws Exception {
        mostCurrent._md = new MSMaterialDrawer();
        mostCurrent._mdb = new MSMaterialDrawerBuilder();
        mostCurrent._mdb2 = new smdraweritem();
        mostCurrent._xc = new IntentWrapper();
        mostCurrent._aria1 = new ARIAlib();
        mostCurrent._pphone1 = new PanelWrapper();
        mostCurrent._txtkodemeli = new EditTextWrapper();
        mostCurrent._admob_tamamsafhe = new AdViewWrapper.InterstitialAdWrapper();
        mostCurrent._baneradmob = new AdViewWrapper();
        mostCurrent._downloadtoken = new httpjob();
        mostCurrent._panelorange = new PanelWrapper();
        return "";
    }

    public static String _imageview13_click() throws Exception {
        mostCurrent._md.OpenDrawer();
        return "";
    }

    public static String _jobdone(httpjob job) throws Exception {
        // A failed job or another job name is ignored. The name checked here is the one given in
        // _activity_create.
        if (job._success && job._jobname.equals("downloadtoken")) {
            JSONParser parser = new JSONParser();
            parser.Initialize(job._getstring());
            // Expects a JSON object whose RECORDS key holds a list of objects. Any other shape
            // fails in these casts.
            Map root = parser.NextObject();
            List records = new List();
            records.setObject((java.util.List) root.Get("RECORDS"));
            Map record = new Map();
            int size = records.getSize();
            // Every record overwrites the same variables fields, so the last record wins. With
            // zero records the fields keep their earlier values.
            for (int i = 0; i < size; i++) {
                record.setObject((Map.MyMap) records.Get(i));
                String tokenBanner = BA.ObjectToString(record.Get("tokenBanner"));
                Common.LogImpl("01376266", tokenBanner, 0);
                String tokenTamam = BA.ObjectToString(record.Get("TokenTamam"));
                Common.LogImpl("01376269", tokenTamam, 0);
                variables._id = BA.ObjectToString(record.Get("id"));
                variables._tokanbaner = tokenBanner;
                variables._tokentamam = tokenTamam;
                variables._show1 = BA.ObjectToString(record.Get("show"));
            }
            mostCurrent._baneradmob.Initialize2(mostCurrent.activityBA, "banerAdmob", variables._tokanbaner,
                    AdViewWrapper.SIZE_BANNER);
            // Docks the banner at the bottom: x 0, full width, 50 dip tall. For example, at
            // density 2 on a layout 800 px tall, y is 800 − 100 = 700 px.
            mostCurrent._activity.AddView(mostCurrent._baneradmob.getObject(), Common.DipToCurrent(0),
                    Common.PerYToCurrent(100.0F, mostCurrent.activityBA) - Common.DipToCurrent(50),
                    Common.PerXToCurrent(100.0F, mostCurrent.activityBA), Common.DipToCurrent(50));
            // Brought to the front so the layout's own views cannot cover it.
            mostCurrent._baneradmob.BringToFront();
            mostCurrent._baneradmob.LoadAd();
            mostCurrent._admob_tamamsafhe.Initialize(mostCurrent.activityBA, "admob_tamamsafhe", variables._tokentamam);
            // The interstitial is loaded only when main._shaowad is set. The flag is then cleared,
            // so later jobs load nothing until it is set again.
            if (main._shaowad) {
                mostCurrent._admob_tamamsafhe.LoadAd();
                main._shaowad = false;
            }
        }
        return "";
    }

    public static String _label2_click() throws Exception {
        // acthome reads _pageint to choose its page, so it must be set before the activity is
        // started.
        acthome._pageint = 2;
        Common.StartActivity(processBA, acthome.getObject());
        return "";
    }

    public static String _lblcancel_click() throws Exception {
        mostCurrent._pphone1.setVisible(false);
        return "";
    }

    public static String _lbloksms_click() throws Exception {
        // Opens an SMS composer whose body is the current text of _txtkodemeli.
        IntentWrapper intent = new IntentWrapper();
        intent.Initialize("android.intent.action.VIEW", "sms:1101202010");
        intent.PutExtra("sms_body", mostCurrent._txtkodemeli.getText());
        Common.StartActivity(processBA, intent.getObject());
        return "";
    }

    /**
     * Positions 0–2 open acthome on the page with the same number. Position 3 is the slot of the
     * fourth item added in ResumableSub_Drawer, the section entry, and has no branch. 4 opens a
     * link, 5 opens the store page, 6 exits, and any other value does nothing.
     */
    public static String _md_itemclick(int position, int identifier) throws Exception {
        Common.LogImpl("02686977", "Clicked:" + BA.NumberToString(position) + " Iden:" + BA.NumberToString(identifier), 0);
        if (position == 0) {
            acthome._pageint = 0;
            Common.StartActivity(processBA, acthome.getObject());
        } else if (position == 1) {
            acthome._pageint = 1;
            Common.StartActivity(processBA, acthome.getObject());
        } else if (position == 2) {
            acthome._pageint = 2;
            Common.StartActivity(processBA, acthome.getObject());
        } else if (position == 4) {
            mostCurrent._xc.Initialize("android.intent.action.VIEW", "https://t.me/example_support");
            Common.StartActivity(processBA, mostCurrent._xc.getObject());
        } else if (position == 5) {
            IntentWrapper intent = new IntentWrapper();
            intent.Initialize("android.intent.action.VIEW", "market://details?id=" + B4AApplication.getPackageName());
            Common.StartActivity(processBA, intent.getObject());
        } else if (position == 6) {
            // The activity is finished before the exit call, the same order _pexit_click and
            // _activity_keypress use.
            mostCurrent._activity.Finish();
            Common.ExitApplication();
        }
        return "";
    }

    /**
     * Same page choice as drawer position 1; _pazmoon_click, _ptablo_click, _label2_click and
     * _pnokate_click set pages 0, 2, 2 and 3 the same way.
     */
    public static String _pamozesh_click() throws Exception {
        acthome._pageint = 1;
        Common.StartActivity(processBA, acthome.getObject());
        return "";
    }

    public static String _pazmoon_click() throws Exception {
        acthome._pageint = 0;
        Common.StartActivity(processBA, acthome.getObject());
        return "";
    }

    public static String _pdarbarema_click() throws Exception {
        IntentWrapper intent = new IntentWrapper();
        intent.Initialize("android.intent.action.VIEW", "http://app.example/app/appazmoon.pdf");
        Common.StartActivity(processBA, intent.getObject());
        return "";
    }

    public static String _pemail_click() throws Exception {
        // Builds an email intent with one recipient and a fixed subject and body, then hands it to
        // the system to pick an app.
        Phone.Email email = new Phone.Email();
        email.To.Add("support@app.example");
        email.Subject = "\u0628\u0627 \u0633\u0644\u0627\u0645";
        email.Body = "\u0627\u0632 \u0622\u0632\u0645\u0648\u0646 \u0631\u0627\u0647\u0646\u0645\u0627\u06cc\u06cc \u0648 \u0631\u0627\u0646\u0646\u062f\u06af\u06cc";
        Common.StartActivity(processBA, email.GetIntent());
        return "";
    }

    public static String _pexit_click() throws Exception {
        mostCurrent._activity.Finish();
        Common.ExitApplication();
        return "";
    }

    public static String _pgovahiname_click() throws Exception {
        // The panel is raised above its siblings when shown. _lblcancel_click and the back key in
        // _activity_keypress hide it again.
        mostCurrent._pphone1.setVisible(true);
        mostCurrent._pphone1.BringToFront();
        return "";
    }

    public static String _phelpme_click() throws Exception {
        IntentWrapper intent = new IntentWrapper();
        intent.Initialize("android.intent.action.VIEW", "market://details?id=" + B4AApplication.getPackageName());
        Common.StartActivity(processBA, intent.getObject());
        return "";
    }

    public static String _pkarname_click() throws Exception {
        Common.StartActivity(processBA, actkarname.getObject());
        return "";
    }

    public static String _pnokate_click() throws Exception {
        acthome._pageint = 3;
        Common.StartActivity(processBA, acthome.getObject());
        return "";
    }

    /**
     * Process-level sub; the preference manager it creates is static and is shared by every
     * instance.
     */
    public static String _process_globals() throws Exception {
        _preferkharid = new preferenceactivity.PreferenceManager();
        return "";
    }

    public static String _pshare_click() throws Exception {
        // ShareText returns an intent, which is started directly.
        Common.StartActivity(processBA,
                mostCurrent._aria1.ShareText("\u062f\u0627\u0646\u0644\u0648\u062f \u0622\u0632\u0645\u0648\u0646 \u0631\u0627\u0647\u0646\u0645\u0627\u06cc\u06cc \u0648 \u0631\u0627\u0646\u0646\u062f\u06af\u06cc",
                "https://cafebazaar.ir/app/com.example.app/?l=fa"));
        return "";
    }

    public static String _psolattalayi_click() throws Exception {
        Common.StartActivity(processBA, acttalayi.getObject());
        Common.LogImpl("01966083", "SOAL TALLAEI", 0);
        return "";
    }

    public static String _ptablo_click() throws Exception {
        acthome._pageint = 2;
        Common.StartActivity(processBA, acthome.getObject());
        return "";
    }

    /**
     * Calls the instance method setPanelRadii by reflection on the context object, passing the
     * panel's underlying view. Colors and radii are passed through unchanged.
     */
    public static String _setpanelradii(PanelWrapper panel, int startColor, int endColor, float[] radii) throws Exception {
        // calls setPanelRadii below through reflection
        JavaObject context = new JavaObject();
        context.InitializeContext(processBA);
        context.RunMethod("setPanelRadii", new Object[]{panel.getObject(), startColor, endColor, radii});
        return "";
    }

    /**
     * Status is compared as a string, so only exactly "100" or "101" take the success branch; a
     * value such as "0100" counts as a failure. Both branches end with the same log line.
     */
    public static String _zarin_pal_request(String status, String refId) throws Exception {
        if (!status.equals("100") && !status.equals("101")) {
            Common.Msgbox(BA.ObjectToCharSequence("\u062a\u0631\u0627\u06a9\u0646\u0634 \u0646\u0627\u0645\u0648\u0641\u0642!"),
                    BA.ObjectToCharSequence("\u0648\u0636\u0639\u06cc\u062a \u062a\u0631\u0627\u06a9\u0646\u0634"),
                    mostCurrent.activityBA);
        } else {
            Common.Msgbox(BA.ObjectToCharSequence("\u0648\u0636\u0639\u06cc\u062a \u062a\u0631\u0627\u06a9\u0646\u0634: \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0645\u06cc\u0632\n\u06a9\u062f \u067e\u06cc\u06af\u06cc\u0631\u06cc: "
                    + refId), BA.ObjectToCharSequence("!\u062a\u0631\u0627\u06a9\u0646\u0634 \u0645\u0648\u0641\u0642"),
                    mostCurrent.activityBA);
            // Success is recorded in a preference, so it stays set after this screen closes.
            _preferkharid.SetBoolean("Anjamshode", true);
        }
        Common.LogImpl("03014668", status + "\n" + refId, 0);
        return "";
    }

    /**
     * Builds a two-color gradient running right to left from startColor to endColor, with the
     * given corner radii. API 16 and later use setBackground; older versions use the older
     * setBackgroundDrawable.
     */
    public void setPanelRadii(View view, int startColor, int endColor, float[] radii) {
        GradientDrawable background = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT,
                new int[]{startColor, endColor});
        background.setCornerRadii(radii);
        if (Build.VERSION.SDK_INT >= 16) {
            view.setBackground(background);
        } else {
            view.setBackgroundDrawable(background);
        }
    }

    /**
     * State machine for the drawer sub. The fields keep its locals alive across the pause created
     * by Sleep. State 0 builds the drawer, state 1 runs after the sleep, and -1 ends it.
     */
    public static class ResumableSub_Drawer extends BA.ResumableSub {
        BitmapDrawable _headerbackground = null;
        MSAccountHeaderBuilder _msa = null;
        Object _materialheaderresult = null;
        IconicDrawable _p1 = null;
        IconicDrawable _p2 = null;
        IconicDrawable _p3 = null;
        IconicDrawable _s1 = null;
        IconicDrawable _s2 = null;
        IconicDrawable _s3 = null;
        actmanen parent;

        public ResumableSub_Drawer(actmanen parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            // After each step, the loop either returns (after a break) or re-enters the switch
            // (after a continue). With state -1, the break leads to the final return.
            while (true) {
                switch (state) {
                    case -1:
                        break;
                    // All six icons get the same color. The header uses an asset bitmap as its
                    // background.
                    case 0:
                        {
                            state = -1;
                            _headerbackground = new BitmapDrawable();
                            _headerbackground.Initialize(Common.LoadBitmap(File.getDirAssets(), "iconlogo1.png").getObject());
                            _msa = new MSAccountHeaderBuilder();
                            _msa.Initialize(mostCurrent.activityBA, "MSA");
                            _msa.withHeaderBackground(_headerbackground.getObject());
                            _materialheaderresult = _msa.build();
                            _p1 = new IconicDrawable();
                            _p1.Initialize(processBA, "gmd_list");
                            _p1.setColor(-7793260);
                            _p2 = new IconicDrawable();
                            _p2.Initialize(processBA, "gmd_stop");
                            _p2.setColor(-7793260);
                            _p3 = new IconicDrawable();
                            _p3.Initialize(processBA, "gmd_view_array");
                            _p3.setColor(-7793260);
                            _s1 = new IconicDrawable();
                            _s1.Initialize(processBA, "gmd_settings");
                            _s1.setColor(-7793260);
                            _s2 = new IconicDrawable();
                            _s2.Initialize(processBA, "gmd_help");
                            _s2.setColor(-7793260);
                            _s3 = new IconicDrawable();
                            _s3.Initialize(processBA, "gmd_exit_to_app");
                            _s3.setColor(-7793260);
                            // The drawer opens from the right, and its header is the account
                            // header built above.
                            mostCurrent._mdb.Initialize(mostCurrent.activityBA, "MD");
                            mostCurrent._mdb.withDrawerGravity(Gravity.RIGHT);
                            mostCurrent._mdb.withAccountHeader((AccountHeader.Result) _materialheaderresult);
                            mostCurrent._mdb2._initialize(mostCurrent.activityBA, mostCurrent._mdb);
                            // Items are added in drawer order: three primary items, one section,
                            // then three secondary items. The numbers 1, 1, 2, 3, 4, 5 are
                            // identifiers, not positions; _md_itemclick branches on position.
                            mostCurrent._mdb2._addprimarydraweritem("\u0644\u06cc\u0633\u062a \u0622\u0632\u0645\u0648\u0646 \u0647\u0627",
                                    _p1.getDrawable(), Common.Null, "", true, 1, "",
                                    (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),
                                    TypefaceWrapper.LoadFromAssets("medium.ttf")));
                            mostCurrent._mdb2._addprimarydraweritem("\u062a\u0627\u0628\u0644\u0648\u0647\u0627", _p2.getDrawable(),
                                    Common.Null, "", true, 1, "",
                                    (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),
                                    TypefaceWrapper.LoadFromAssets("medium.ttf")));
                            mostCurrent._mdb2._addprimarydraweritem("\u0645\u0637\u0627\u0644\u0628 \u0641\u0646\u06cc",
                                    _p3.getDrawable(), Common.Null, "", true, 2, "",
                                    (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),
                                    TypefaceWrapper.LoadFromAssets("medium.ttf")));
                            mostCurrent._mdb2._addsectiondraweritem("\u0645\u0627 \u0631\u0627 \u062f\u0646\u0628\u0627\u0644 \u06a9\u0646\u06cc\u062f",
                                    true,
                                    (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),
                                    TypefaceWrapper.LoadFromAssets("bold.ttf")));
                            mostCurrent._mdb2._addsecondarydraweritem("\u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u062a\u0644\u06af\u0631\u0627\u0645",
                                    _s1.getDrawable(), Common.Null, "", true, 3,
                                    (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),
                                    TypefaceWrapper.LoadFromAssets("medium.ttf")));
                            mostCurrent._mdb2._addsecondarydraweritem("\u062b\u0628\u062a \u0627\u0645\u062a\u06cc\u0627\u0632",
                                    _s2.getDrawable(), Common.Null, "", true, 4,
                                    (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),
                                    TypefaceWrapper.LoadFromAssets("medium.ttf")));
                            mostCurrent._mdb2._addsecondarydraweritem("\u062e\u0631\u0648\u062c \u0627\u0632 \u0628\u0631\u0646\u0627\u0645\u0647",
                                    _s3.getDrawable(), Common.Null, "", true, 5,
                                    (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),
                                    TypefaceWrapper.LoadFromAssets("medium.ttf")));
                            // Replaces the drawer created in _globals with the built one.
                            mostCurrent._md = mostCurrent._mdb.Build();
                            // Sleep schedules a later call to resume. State is set to 1 before
                            // returning, so that call runs the badge update.
                            Common.Sleep(mostCurrent.activityBA, this, 500);
                            state = 1;
                            break;
                        }
                    case 1:
                        {
                            state = -1;
                            // Runs 500 ms after the build, clears the badge at index 0, then ends
                            // the sub through state -1.
                            mostCurrent._md.updateBadge(0, "");
                            continue;
                        }
                    default:
                        continue;
                }
                return;
            }
        }
    }

    /**
     * Raises activity_resume on a posted message. It does nothing if, by then, no instance is
     * current or a different one is.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            actmanen current = mostCurrent;
            if (current == null || current != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (actmanen) Resume **");
            if (current == mostCurrent) {
                processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
            }
        }
    }

    /**
     * The key code is set before the runnable is posted. runDirectly is also used synchronously by
     * onKeyDown.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        /**
         * A null result from the sub counts as handled. An explicit false on back finishes the
         * activity and reports the key as handled. An explicit false on any other key returns
         * false so the caller uses the default handling.
         */
        public boolean runDirectly(int keyCode) {
            Boolean handled = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (handled != null && !handled) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    finish();
                    return true;
                }
                return false;
            }
            return true;
        }
    }

    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Polls every 5 ms until the layout has a width. It then fixes the layout params to the
     * measured size and runs afterFirstLayout once. It stops early if that already happened or no
     * instance is current.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (afterFirstLayout || mostCurrent == null)
                return;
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
}
