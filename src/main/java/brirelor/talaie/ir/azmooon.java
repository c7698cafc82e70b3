/*
 * Runs one timed multiple-choice exam. The Android lifecycle methods forward each callback to
 * processBA as a named event. After the first layout pass they raise activity_create, which loads
 * the layouts, starts the question bank and copies brirelor_sefaresh.sqlite over ghalat.sqlite.
 * _bankk then builds one card per question row into _scrollview1. The checked-change handlers
 * parse the option texts, count right and wrong answers, mark wrong picks in ghalat.sqlite and
 * start the one-second countdown timer. _title_payanazmon_click moves the exam through its start,
 * end and back stages, and the end dialog leads to _dialog_click, which saves a result row to
 * karname.db. Every sub shares its state through the static fields and through mostCurrent.
 */
package brirelor.talaie.ir;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4a.student.PersianDate;

import com.glide.Hitex_Glide;
import com.mjt.actionbarrtlsized.ActionBarRTL;

import de.amberhome.appcompat.toolbarmenuexample.parsrtltoolbar;
import de.amberhome.objects.appcompat.ACRadioButtonWrapper;
import de.amberhome.objects.appcompat.ACToolbarDarkWrapper;
import de.amberhome.objects.appcompat.ACToolbarLightWrapper;
import de.amberhome.objects.internal.InternalToolbar;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

import smm.smmcolordialogwrapper.colordialogwrapper;
import smm.smmpromptdialogwrapper.promptdialogwrapper;

/**
 * The static fields outlive any single instance, so a recreated activity (for example after a
 * rotation) sees the same counters, timer and database handles. The per-instance fields are
 * rebuilt for each new instance by the globals event.
 */
public class azmooon extends Activity implements B4AActivity{
	/**
	 * Set to this in onCreate and onResume and cleared in onPause. The static event subs reach
	 * every view through it without a null check, so they expect to run while an instance is
	 * active.
	 */
	public static azmooon mostCurrent;
	/**
	 * Reset to false by onCreate and set to true by WaitForLayout once the layout has a width. It
	 * keeps afterFirstLayout from running twice for the same creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first afterFirstLayout finishes. It is passed to activity_create as
	 * firstTime, so one-time setup can tell the first creation in this process from later ones.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * The process-wide BA. It is created only when null, so it survives activity recreation, and
	 * every event is looked up by lowercase sub name through it.
	 */
	public static BA processBA;
    /**
     * Per-instance BA, bound to this instance's layout in afterFirstLayout. It stays null until
     * the first layout pass, which is why onResume checks it.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled lazily by addMenuItem. A null list makes onCreateOptionsMenu return false, so no menu
     * is shown.
     */
    ArrayList<B4AMenuItem> menuItems;
    public static final boolean fullScreen = false;
    public static final boolean includeTitle = true;

        /**
         * Creates processBA once, with the screen density. On a later creation it finishes the
         * previous instance remembered by onPause. It then installs an empty BALayout and waits
         * for Android to measure it before any view work starts in afterFirstLayout.
         */
        @Override
		public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            mostCurrent = this;
            if (processBA == null) {
                processBA = new BA(this.getApplicationContext(), null, null, "brirelor.talaie.ir", "brirelor.talaie.ir.azmooon");
                processBA.loadHtSubs(this.getClass());
                // Density scales dip values to pixels for every layout call, e.g. 2.0 turns 56 dip
                // into 112 px.
                float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
                BALayout.setDeviceScale(deviceScale);
            }
            else if (previousOne != null) {
				Activity p = previousOne.get();
				// The weak reference can still point to this object, and finishing it would close
				// the new screen itself.
				if (p != null && p != this) {
                    BA.LogInfo("Killing previous instance (azmooon).");
					p.finish();
				}
			}
            // The activity counts as paused until ResumeMessage or afterFirstLayout clears the
            // flag, so events raised during creation are handled as paused.
            processBA.setActivityPaused(true);
            processBA.runHook("oncreate", this, null);
            // Dropped so that shared code cannot reach the old instance's BA before
            // afterFirstLayout stores the new one.
            processBA.sharedProcessBA.activityBA = null;
            layout = new BALayout(this);
            setContentView(layout);
            afterFirstLayout = false;
            WaitForLayout wl = new WaitForLayout();
            // WaitForLayout is handed to the starter helper. This method posts the first 5 ms poll
            // itself only when the helper returns true.
            if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
                BA.handler.postDelayed(wl, 5);
        }

		/**
		 * Called while activity_create runs. The items are only collected here and are turned into
		 * real menu entries later in onCreateOptionsMenu.
		 */
		@Override
		public void addMenuItem(B4AMenuItem item) {
			if (menuItems == null)
				menuItems = new ArrayList<B4AMenuItem>();
			menuItems.add(item);
		}
	/**
	 * The event is raised only when a matching sub exists, and it passes the new focus state.
	 */
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Turns a native menu click into the event "<eventName>_click" with the item title as sender.
	 * The constructor receives the name already lowercased.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
     /**
      * The ActionBar calls go through reflection, so a missing API only prints a stack trace. A
      * hook returning true replaces the whole menu. Otherwise each collected item becomes a
      * MenuItem with its own click listener.
      */
     @Override
	 public boolean onCreateOptionsMenu(Menu menu) {
    	 super.onCreateOptionsMenu(menu);
    	 try {
             if (processBA.subExists("activity_actionbarhomeclick")) {
                 // The home button is enabled only when the activity defines
                 // activity_actionbarhomeclick, which onOptionsItemSelected raises.
                 Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                         getClass().getMethod("getActionBar").invoke(this), true);
             }
         } catch (Exception e) {
			e.printStackTrace();
		}
         // Returning true here means the hook has built the menu, so the collected items are not
         // added.
         if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
             return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			// setShowAsAction exists from API 11, and calling it by name keeps older runtimes from
			// failing to link it.
			if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The sub names in this class are lowercase, so for example an event name "Mnu" must
			// become "mnu_click" to be found.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	 }
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // The action-bar home button raises activity_actionbarhomeclick and consumes the click; other
    // items go to the default handling.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item);
}
/**
 * Always returns true so that the menu stays displayable, after the hook has had a chance to
 * change it.
 */
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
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
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            // One event is raised per permission, and grantResults must be at least as long as
            // permissions.
            Object[] o = new Object[] {permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED};
            // Each event carries the permission name and a granted flag, e.g. a denied camera
            // request gives {"android.permission.CAMERA", false}.
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
    }

/**
 * processBA passes the result to the wrapper that started the intent. The hook then gets only the
 * two codes, not the Intent.
 */
@Override
	 protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
	    processBA.onActivityResult(requestCode, resultCode, data);
            processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	    }
    /**
     * Raising "globals" runs _globals, which gives every per-instance view field a fresh wrapper
     * before activity_create loads layouts into them.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }

    /**
     * setIntent makes later getIntent calls return the newest intent instead of the one that
     * created the activity.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
        }
    /**
     * Raises activity_pause once, and only for the live instance. It then clears mostCurrent, and
     * when the activity isn't finishing it keeps a weak reference so the next onCreate can finish
     * this one.
     */
    @Override
	 public void onPause() {
		super.onPause();
        // _activity is null when the first layout pass never completed, and then no
        // activity_create was raised, so no pause is raised either.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (azmooon) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // A finishing activity is not kept, because there is nothing left for the next instance to
        // close.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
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
     * Makes this instance current again and queues the resume event, so the event runs after the
     * framework has finished resuming.
     */
    @Override
	 public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // On the first resume activityBA is still null, so activity_resume is raised by
        // afterFirstLayout instead.
        if (activityBA != null) {
			ResumeMessage rm = new ResumeMessage(mostCurrent);
			BA.handler.post(rm);
		}
        processBA.runHook("onresume", this, null);
	}
     /**
      * Holds the activity weakly, so a queued message does not keep a finished instance alive.
      */
     private static class ResumeMessage implements Runnable {
    	 private final WeakReference<Activity> activity;
    	 public ResumeMessage(Activity activity) {
    		 this.activity = new WeakReference<Activity>(activity);
    	 }
		public void run() {
			// A message queued before a pause, or before a newer instance took over, is dropped.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (azmooon) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Polls every 5 ms until the layout has a measured width, then fixes its LayoutParams to that
	 * pixel size and runs the one-time setup.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// A width of 0 means no layout pass has happened yet, so the check is posted again.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// The measured size is written back so that later layout loads use the actual pixel
			// size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
    /**
     * Runs in this order: build activityBA, load process globals from main by reflection, raise
     * globals, then raise activity_create with isFirst. The resume part is raised only if this
     * instance is still current afterwards.
     */
    private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
			activityBA = new BA(this, layout, processBA, "brirelor.talaie.ir", "brirelor.talaie.ir.azmooon");
			processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
            // View ids restart at 0 for each new layout.
            ViewWrapper.lastId = 0;
			_activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            // Shell mode is a runtime debugging mode. SHELL is raised only on the first creation,
            // and CREATE hands the runtime objects over to it.
            if (BA.isShellModeRuntimeCheck(processBA)) {
				if (isFirst)
					processBA.raiseEvent2(null, true, "SHELL", false);
				processBA.raiseEvent2(null, true, "CREATE", true, "brirelor.talaie.ir.azmooon", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
				_activity.reinitializeForShell(activityBA, "activity");
			}
            // Must run before activity_create, since the subs read process-level fields such as
            // the timer and the SQL objects.
            initializeProcessGlobals();
            initializeGlobals();

            BA.LogInfo("** Activity (azmooon) Create, isFirst = " + isFirst + " **");
            processBA.raiseEvent2(null, true, "activity_create", false, isFirst);

        isFirst = false;
		// activity_create may have finished or replaced the activity, and then no resume should be
		// raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (azmooon) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Rebuilds the options menu so that items added during activity_create appear on API 11
        // and later.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
    }

	/**
	 * Weak reference to the last instance that paused without finishing. onCreate finishes it and
	 * onDestroy clears it.
	 */
	public static WeakReference<Activity> previousOne;
    /**
     * Calls the static initializeProcessGlobals of this package's main class. Any failure, such as
     * a missing class, is rethrown unchecked and aborts creation.
     */
    public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }
public static Class<?> getObject() {
		return azmooon.class;
	}
    /**
     * Three states: null until the first key press, then the cached answer to whether
     * activity_keypress exists. The same holds for the key-up field below.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    /**
     * A hook gets the key first. If activity_keypress exists, BACK on API 18 and later is posted
     * and consumed at once, and other keys are raised directly. Since _activity_keypress returns
     * false for every key, BACK ends in finish() and other keys reach super.
     */
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// Posting BACK lets this key callback return before the activity is finished.
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
				BA.handler.post(hke);
				return true;
			}
			else {
				// A fresh HandleKeyDelayed is used only for its method, and its kc field stays
				// unused.
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * Counts a null result (no handler ran) or true as consumed. A false result for BACK
		 * finishes the activity, and a false result for any other key returns false.
		 */
		public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
	}
    /**
     * Same pattern for key-up: when activity_keyup exists and returns null or true, the key is
     * consumed. Otherwise the default handling runs.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			 Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
             if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
    }
/**
 * Countdown timer with event prefix "Tmr" and a 1000 ms interval, set up in activity_create. The
 * first answer or the start click enables it, and ending, going back or pressing BACK disables it.
 */
public static Timer _t = null;
/**
 * Exam number shown in the toolbar title, converted to Persian digits.
 */
public static int _azmongoroh = 0;
/**
 * _j1 holds "true_answer<!>j1d" for the row being built. _j2 to _j4 add a third "<!>id" part after
 * their false answer and flag.
 */
public static String _j1 = "";
public static String _j2 = "";
public static String _j3 = "";
public static String _j4 = "";
/**
 * testid value used to filter the question queries.
 */
public static String _gorohname = "";
/**
 * File name, in the internal directory, of the bank that activity_create opens. The review path
 * sets it to ghalat.sqlite.
 */
public static String _bankstr = "";
/**
 * 1 after BACK, 2 while the review cards are built, 0 after the back click. _bankk colours correct
 * and wrong options only when it is 2.
 */
public static int _idnamyesh = 0;
/**
 * Bank connection opened in activity_create. _dialog_click uses its own local SQL object with the
 * same name, not this field.
 */
public static SQL _sqla = null;
/**
 * Opened on ghalat.sqlite by _bankk, and written by the wrong-answer branches of the second to
 * fourth option handlers.
 */
public static SQL _sq_ghalat = null;
/**
 * Counters for correct, wrong and unanswered questions. The first two are raised by the
 * checked-change handlers, and the third is computed when the exam ends.
 */
public static int _pasokhdorost = 0;
public static int _pasokhghlat = 0;
public static int _pasokhbedonjavab = 0;
/**
 * Number of checked-change events handled so far. 0 means nothing has been answered, so the first
 * event starts the timer.
 */
public static int _shoma_javab = 0;
/**
 * Card number shown in each card title. It goes up once per row built and is reset to 0 before a
 * review rebuild.
 */
public static int _shomare_s = 0;
/**
 * Pixel y offset where the next card is placed in the scroll panel. Each card pushes it down by
 * 80% or 95% of the screen height.
 */
public static int _topa = 0;
/**
 * Minutes and seconds split from _counter on each tick.
 */
public static int _smin = 0;
public static int _ssec = 0;
/**
 * Seconds left. It is set to 1200 in activity_create and reduced by one per tick while it is above
 * 0.
 */
public static int _counter = 0;
/**
 * "0" or "" so that minutes and seconds always show two digits.
 */
public static String _secprefix = "";
public static String _minprefix = "";
public Common __c = null;
/**
 * The view fields below are bound when activity_create and _bankk load their layouts. _globals
 * first replaces each with an empty wrapper.
 */
public ACToolbarDarkWrapper _toolbar = null;
public ACRadioButtonWrapper _switchfont2 = null;
public ScrollViewWrapper _scrollview1 = null;
public ACRadioButtonWrapper _bcradiobutton1 = null;
public ACRadioButtonWrapper _bcradiobutton2 = null;
public ACRadioButtonWrapper _bcradiobutton3 = null;
public ImageViewWrapper _imaasly = null;
public PanelWrapper _cadview = null;
public LabelWrapper _txtcounter = null;
public PanelWrapper _panel1567 = null;
public LabelWrapper _soalasli = null;
public Reflection _rf = null;
/**
 * Row cursor. It is first set to the bank query, then replaced by _bankk's query on ghalat.sqlite.
 * The end-of-exam logic reads its row count and final position.
 */
public SQL.CursorWrapper _c = null;
public ImageViewWrapper _imgj1 = null;
public ImageViewWrapper _imgj2 = null;
public ImageViewWrapper _imgj3 = null;
public ImageViewWrapper _imgj4 = null;
public LabelWrapper _title_soal = null;
public PanelWrapper _topcard = null;
public PanelWrapper _mscardview1 = null;
public LabelWrapper _title_payanazmon = null;
public PanelWrapper _panelover = null;
/**
 * Initialised in _dialog_click with event prefix "prompt", so its button raises
 * _prompt_promptclick.
 */
public promptdialogwrapper _prompt = null;
/**
 * Interstitial that reports to the admob_tamamsafhe_* subs. Ad loading is gated by main._shaowad.
 */
public AdViewWrapper.InterstitialAdWrapper _admob_tamamsafhe = null;
public brirelor.talaie.ir.main _main = null;
public brirelor.talaie.ir.actintro _actintro = null;
public brirelor.talaie.ir.actmanen _actmanen = null;
public brirelor.talaie.ir.acthome _acthome = null;
public brirelor.talaie.ir.tabloha _tabloha = null;
public brirelor.talaie.ir.acttalayi _acttalayi = null;
public brirelor.talaie.ir.actkarname _actkarname = null;
public brirelor.talaie.ir.starter _starter = null;
public brirelor.talaie.ir.fehrest _fehrest = null;
public brirelor.talaie.ir.matn _matn = null;
public brirelor.talaie.ir.variables _variables = null;
public brirelor.talaie.ir.httputils2service _httputils2service = null;

/**
 * On BACK it stops the countdown, marks _idnamyesh as 1 and finishes. It returns false for every
 * key, so HandleKeyDelayed treats no key as consumed.
 */
public static boolean _activity_keypress(int _keycode) throws Exception{
if (_keycode == KeyEvent.KEYCODE_BACK) {
_idnamyesh = 1;
_t.setEnabled(false);
mostCurrent._activity.Finish();
}
return false;
}
/**
 * Only the ASCII digits 0-9 change, e.g. "20:05" keeps its colon while each digit is mapped. A
 * null argument throws a NullPointerException.
 */
public static String _convertenglish(String _s) throws Exception{
// Replaces Latin digits with Persian digits
return _s.replace("0", "\u06f0").replace("1", "\u06f1").replace("2", "\u06f2").replace("3", "\u06f3")
        .replace("4", "\u06f4").replace("5", "\u06f5").replace("6", "\u06f6").replace("7", "\u06f7")
        .replace("8", "\u06f8").replace("9", "\u06f9");
}
/**
 * Raised once per instance through the globals event, before activity_create. It zeroes the
 * per-exam counters and gives each view field a new empty wrapper, which the layout loads later
 * bind.
 */
public static String _globals() throws Exception{
_pasokhdorost = 0;
_pasokhghlat = 0;
_pasokhbedonjavab = 0;
_shoma_javab = 0;
mostCurrent._toolbar = new ACToolbarDarkWrapper();
_shomare_s = 0;
mostCurrent._switchfont2 = new ACRadioButtonWrapper();
mostCurrent._scrollview1 = new ScrollViewWrapper();
// 1% of the usable height, about 19 px on a 1920-px-high screen, so the first card starts just
// below the top.
_topa = Common.PerYToCurrent(1.0F, mostCurrent.activityBA);
mostCurrent._bcradiobutton1 = new ACRadioButtonWrapper();
mostCurrent._bcradiobutton2 = new ACRadioButtonWrapper();
mostCurrent._bcradiobutton3 = new ACRadioButtonWrapper();
mostCurrent._imaasly = new ImageViewWrapper();
mostCurrent._cadview = new PanelWrapper();
_smin = 0;
_ssec = 0;
_counter = 0;
mostCurrent._txtcounter = new LabelWrapper();
_secprefix = "";
_minprefix = "";
mostCurrent._panel1567 = new PanelWrapper();
mostCurrent._soalasli = new LabelWrapper();
mostCurrent._rf = new Reflection();
mostCurrent._c = new SQL.CursorWrapper();
mostCurrent._imgj1 = new ImageViewWrapper();
mostCurrent._imgj2 = new ImageViewWrapper();
mostCurrent._imgj3 = new ImageViewWrapper();
mostCurrent._imgj4 = new ImageViewWrapper();
mostCurrent._title_soal = new LabelWrapper();
mostCurrent._topcard = new PanelWrapper();
mostCurrent._mscardview1 = new PanelWrapper();
mostCurrent._title_payanazmon = new LabelWrapper();
mostCurrent._panelover = new PanelWrapper();
mostCurrent._prompt = new promptdialogwrapper();
mostCurrent._admob_tamamsafhe = new AdViewWrapper.InterstitialAdWrapper();
return "";
}
/**
 * Raised by the end-of-exam colour dialog, with the pressed button's text. Only the button text
 * that all four end dialogs share triggers anything: it shows the score prompt and appends one row
 * to karname.db. Errors are stored as the last exception and the sub still returns "".
 */
public static String  _dialog_click(String _text) throws Exception{
String _sss = "";
String _srss = "";
Common.LogImpl("08192001",_text,0);
try {
// Compared against the same literal that _title_payanazmon_click passes as the first button of
// Show.
if ((_text).equals("\u0646\u0645\u0627\u06cc\u0634 \u06a9\u0627\u0631\u0646\u0627\u0645\u0647")) {
mostCurrent._prompt.Initialize(mostCurrent.activityBA,"prompt");
mostCurrent._prompt.setDialogType(mostCurrent._prompt.getDIALOG_TYPE_SUCCESS());
mostCurrent._prompt.setTitle("\u0648\u0636\u0639\u06cc\u062a \u0634\u0645\u0627");
mostCurrent._prompt.setAnimationEnable(true);
mostCurrent._prompt.setContentText(_convertenglish("\n\u062a\u0639\u062f\u0627\u062f \u067e\u0627\u0633\u062e \u062f\u0631\u0633\u062a:"+BA.NumberToString(_pasokhdorost)+"\n\u062a\u0639\u062f\u0627\u062f \u063a\u0644\u0637:"+BA.NumberToString(_pasokhghlat)+"\n\u0628\u062f\u0648\u0646 \u067e\u0627\u0633\u062e:"+BA.NumberToString(_pasokhbedonjavab)+"\n "));
mostCurrent._prompt.Show("\u062a\u0627\u0626\u06cc\u062f \u0645\u06cc \u06a9\u0646\u0645");
// A local connection that hides the static _sqla. It is opened and closed within this click.
SQL _sqla = new SQL();
// The database is copied from the assets only when missing, so rows saved by earlier exams are
// kept.
if (!File.Exists(File.getDirInternal(),"karname.db")) {
File.Copy(File.getDirAssets(),"karname.db",File.getDirInternal(),"karname.db");
}
_sqla.Initialize(File.getDirInternal(),"karname.db",true);
// Fail rule: the final cursor position minus the correct count must exceed 4. With 20 rows the
// position is 19, so 14 correct gives 5 and sets _sss, while 15 correct leaves it as "".
if (mostCurrent._c.getPosition()-_pasokhdorost>4) {
_sss = "\u0645\u0631\u062f\u0648\u062f";
}
PersianDate _pdt = new PersianDate();
// The Gregorian year, month and day are converted by PersianDate into one string with "," as the
// separator.
_srss = _pdt.getDate(DateTime.GetYear(DateTime.getNow()),DateTime.GetMonth(DateTime.getNow()),DateTime.GetDayOfMonth(DateTime.getNow()),",");
// All values are inserted as quoted text. The last column gets the toolbar title set in
// activity_create. Hour and minute are not padded, so 9:05 is stored as "9:5".
_sqla.ExecNonQuery("INSERT INTO karname (sahih,ghalat,bipasokh,vaz,tarikh,modatpasokh) VALUES ('"+BA.NumberToString(_pasokhdorost)+"','"+BA.NumberToString(_pasokhghlat)+"','"+BA.NumberToString(_pasokhbedonjavab)+"','"+_sss+"','\u062a\u0627\u0631\u06cc\u062e \u0622\u0632\u0645\u0648\u0646: "+_srss+" \u0633\u0627\u0639\u062a: "+BA.NumberToString(DateTime.GetHour(DateTime.getNow()))+":"+BA.NumberToString(DateTime.GetMinute(DateTime.getNow()))+"','"+mostCurrent._toolbar.getTitle()+"')");
_sqla.Close();
}
}
catch (Exception e) {
processBA.setLastException(e);
}
return "";
}
public static int  _setseconds(int _newsec) throws Exception{
return _newsec;
}
/**
 * Fires every 1000 ms while _t is enabled. It takes one second off _counter, splits it (1199 gives
 * 19 min 59 s, 65 gives 1 min 5 s) and refreshes the counter label. Once _counter is 0 nothing
 * more happens on later ticks.
 */
public static String  _tmr_tick() throws Exception{
try {
if (_counter>0) {
_counter = _counter-1;
_smin = (int) (Common.Floor(_counter/(double)60));
_ssec = _counter%60;
mostCurrent._toolbar.setColor(0xff7b5039);
// Both values compare against 0.0, so this is true exactly when _counter has just reached 0. The
// exam then ends through the same path as the end click.
if (_smin==Double.parseDouble("00") && _ssec==Double.parseDouble("00")) {
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0648\u0642\u062a \u0634\u0645\u0627 \u062a\u0645\u0627\u0645 \u0634\u062f"),true);
_title_payanazmon_click();
}
// The label text is refreshed before its colours and font are reapplied.
_shomarehj();
mostCurrent._txtcounter.setColor(0xff7b5039);
mostCurrent._txtcounter.setTextColor(Colors.White);
mostCurrent._txtcounter.setTextSize(13.0F);
mostCurrent._txtcounter.setTypeface(TypefaceWrapper.LoadFromAssets("bold.ttf"));
}
}
catch (Exception e15) {
processBA.setLastException(e15);
}
return "";
}
/**
 * Wraps the setup in a resumable sub so that its Sleep can hand control back to the message loop.
 * The parent is passed as null and is never read.
 */
public static void  _activity_create(boolean _firsttime) throws Exception{
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
/**
 * State machine: each case does one step and sets state to the next. resume loops until a Sleep
 * returns from it or state becomes -1. While catchState is 9, an exception jumps to state 9 and
 * then to 10. With catchState 0 it propagates.
 */
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(brirelor.talaie.ir.azmooon parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
brirelor.talaie.ir.azmooon parent;
boolean _firsttime;
PanelWrapper _panel2 = null;
PanelWrapper _p = null;
ActionBarRTL _asd = null;
parsrtltoolbar _p11 = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each pass handles one state. Returning from resume is the only way to pause, and the runtime
    // calls resume again with the saved state.
    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

// The second assignment wins, so state 3 runs next. catchState 9 covers every step up to the
// sleep.
case 1:
this.state = 10;
this.catchState = 9;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 9;
break;

case 4:
this.state = 7;
// ghalat.sqlite is replaced with a copy of brirelor_sefaresh.sqlite, so marks written by the answer
// handlers start fresh for each exam.
if (File.Exists(File.getDirInternal(),"ghalat.sqlite")) {
this.state = 6;
}
break;

// Happens only when an older ghalat.sqlite exists.
case 6:
this.state = 7;
File.Delete(File.getDirInternal(),"ghalat.sqlite");
File.Copy(File.getDirInternal(),"brirelor_sefaresh.sqlite",File.getDirInternal(),"ghalat.sqlite");
break;

// Loads the screen layouts, sets up the toolbar title, the timer and the 1200-second counter,
// opens the bank, refreshes ghalat.sqlite and starts _bankk. It then sleeps 400 ms. The layouts
// must be loaded before _bankk, which adds cards to _scrollview1's panel.
case 7:
this.state = 10;
azmooon.mostCurrent._activity.LoadLayout("brirelor",azmooon.mostCurrent.activityBA);
_panel2 = new PanelWrapper();
_panel2.Initialize(azmooon.mostCurrent.activityBA,"panel2");
// panel2 starts 56 dip down, spans the full width and takes 82% of the height, e.g. top 168 px and
// height about 1574 px on a 1920-px screen at density 3.
azmooon.mostCurrent._activity.AddView(_panel2.getObject(),0,Common.DipToCurrent(56),Common.PerXToCurrent(100.0F,azmooon.mostCurrent.activityBA),Common.PerYToCurrent(82.0F,azmooon.mostCurrent.activityBA));
azmooon.mostCurrent._toolbar.setColor(0xff7b5039);
azmooon.mostCurrent._toolbar.setTitle(BA.ObjectToCharSequence("\u0622\u0632\u0645\u0648\u0646 \u0634\u0645\u0627\u0631\u0647 "+_convertenglish(BA.NumberToString(azmooon._azmongoroh))));
azmooon.mostCurrent._toolbar.setTitleTextColor(Colors.RGB(0,0,0));
azmooon._t.Initialize(azmooon.processBA,"Tmr",1000L);
// 1200 seconds are shown as 20:00 on the first tick's label.
azmooon._counter = _setseconds(1200);
_p = new PanelWrapper();
_p.Initialize(azmooon.mostCurrent.activityBA,"p");
Common.LogImpl("08126492","ITS ACT azmon",0);
_panel2.LoadLayout("scrrl",azmooon.mostCurrent.activityBA);
_asd = new ActionBarRTL();
// Switches the toolbar of the current activity to right-to-left. The next call sets its title
// size, font and colour.
_asd.SetRTLActionBar(azmooon.mostCurrent._rf.GetActivity(azmooon.processBA),azmooon.mostCurrent._toolbar.getObject());
_p11 = new parsrtltoolbar();
_p11._titleactoolbarlight((ACToolbarLightWrapper) AbsObjectWrapper.ConvertToWrapper(new ACToolbarLightWrapper(), (InternalToolbar) azmooon.mostCurrent._toolbar.getObject()),14.0F,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("bold.ttf")),0xff7b5039);
azmooon.mostCurrent._toolbar.BringToFront();
Common.ToastMessageShow(BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u0644\u0648\u062f \u0622\u0632\u0645\u0648\u0646..."),true);
// Opened with createIfNecessary true, so a missing bank file gives an empty database and the query
// below returns no rows.
azmooon._sqla.Initialize(File.getDirInternal(),azmooon._bankstr,true);
azmooon.mostCurrent._c.setObject(azmooon._sqla.ExecQuery2("select * from questions where testid = ?",new String[] {azmooon._gorohname}));
File.Copy(File.getDirInternal(),"brirelor_sefaresh.sqlite",File.getDirInternal(),"ghalat.sqlite");
// _bankk runs synchronously until its first Sleep, at row index 5, then returns here. The
// remaining cards are built on later message-loop turns.
_bankk();
azmooon.mostCurrent._toolbar.setTitleTextColor(Colors.RGB(255,255,255));
// Resumes after 400 ms at state 11.
Common.Sleep(azmooon.mostCurrent.activityBA,this,400);
this.state = 11;
return;

case 9:
this.state = 10;
this.catchState = 0;
break;

// Every path ends here, including the error path through state 9, so the interstitial is always
// initialised and asked to load before the sub ends.
case 10:
this.state = -1;
this.catchState = 0;
azmooon.mostCurrent._admob_tamamsafhe.Initialize(azmooon.mostCurrent.activityBA,"admob_tamamsafhe",azmooon.mostCurrent._variables._tokentamam);
azmooon.mostCurrent._admob_tamamsafhe.LoadAd();
break;

// After the sleep the interstitial is initialised with the token from variables. State 10 then
// initialises it again and calls LoadAd.
case 11:
this.state = 10;
azmooon.mostCurrent._admob_tamamsafhe.Initialize(azmooon.mostCurrent.activityBA,"admob_tamamsafhe",azmooon.mostCurrent._variables._tokentamam);
break;

default:
break;
}
        }
        catch (Exception e) {
            // With catchState 0 no handler is active, so the exception leaves resume. Otherwise it
            // is recorded and execution moves to the handler state.
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            azmooon.processBA.setLastException(e);
        }
}
}
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Runs the card builder as a resumable sub. It returns to the caller at the first Sleep.
 */
public static void  _bankk() throws Exception{
ResumableSub_bankk rsub = new ResumableSub_bankk(null);
rsub.resume(processBA, null);
}
/**
 * Builds one card per row of ghalat.sqlite for the current testid. States 106 and 107 form the for
 * loop over row indexes 0 to rowCount-1. catchState 104 ends the whole build on an unexpected
 * error, and cards added so far stay on screen.
 */
public static class ResumableSub_bankk extends BA.ResumableSub {
public ResumableSub_bankk(brirelor.talaie.ir.azmooon parent) {
this.parent = parent;
}
brirelor.talaie.ir.azmooon parent;
int limit4;
int step4;
int _i = 0;
PanelWrapper _p1 = null;
byte[] _buffer1 = null;
File.InputStreamWrapper _inputstream1 = null;
CanvasWrapper.BitmapWrapper _bitmap1 = null;
int _ina = 0;
byte[] _buffer = null;
String[] _stj1 = null;
String[] _stj2 = null;
String[] _stj3 = null;
String[] _stj4 = null;
Hitex_Glide _cas1 = null;
Hitex_Glide _cas2 = null;
Hitex_Glide _cas3 = null;
Hitex_Glide _cas4 = null;
ColorDrawable _cd = null;
int _int3 = 0;
ColorDrawable _cd1 = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

// The cursor now reads ghalat.sqlite, not the bank opened in activity_create. Marks written by the
// answer handlers therefore appear when the cards are rebuilt for review.
case 0:
this.state = 1;
azmooon._sq_ghalat.Initialize(File.getDirInternal(),"ghalat.sqlite",false);
azmooon.mostCurrent._c.setObject(azmooon._sq_ghalat.ExecQuery2("select * from questions where testid = ?",new String[] {azmooon._gorohname}));
break;

// The limit is rowCount-1, so an empty cursor gives -1. The loop test then fails at once and state
// 102 only recolours the toolbar.
case 1:
this.state = 105;
this.catchState = 104;
this.step4 = 1;
this.limit4 = azmooon.mostCurrent._c.getRowCount()-1;
_i = 0;
this.state = 106;
break;

// The test covers both step signs, although the step is always 1 here.
case 106:
this.state = 102;
if ((step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4)) this.state = 6;
break;

case 107:
this.state = 106;
_i = 0 + _i + step4;
break;

// Moves to row _i, creates the card panel with event prefix "p1" and advances the visible card
// number.
case 6:
this.state = 7;
azmooon.mostCurrent._c.setPosition(_i);
_p1 = new PanelWrapper();
_p1.Initialize(azmooon.mostCurrent.activityBA,"p1");
azmooon._shomare_s = azmooon._shomare_s+1;
break;

// Decodes the row's image blob. A null blob throws on its length, and catchState 11 absorbs that
// so state 12 can pick the no-image layout.
case 7:
this.state = 12;
this.catchState = 11;
_buffer1 = new byte[0];
_buffer1 = azmooon.mostCurrent._c.GetBlob("image");
_inputstream1 = new File.InputStreamWrapper();
_inputstream1.InitializeFromBytesArray(_buffer1,0,_buffer1.length);
_bitmap1 = new CanvasWrapper.BitmapWrapper();
_bitmap1.Initialize2(_inputstream1.getObject());
_inputstream1.Close();
break;

// Restores the loop-wide handler after the image decode try.
case 11:
this.state = 12;
this.catchState = 104;
break;

// A null image column picks the shorter text-only card. Any blob picks the taller card that shows
// the picture.
case 12:
this.state = 48;
this.catchState = 104;
if (azmooon.mostCurrent._c.GetBlob("image")== null) {
this.state = 14;
}else {
this.state = 29;
}
break;

// A text-only card is 75% of the height tall, and _topa moves 80% down, leaving a 5% gap, e.g.
// 1536 px per card on a 1920-px screen.
case 14:
this.state = 15;
azmooon.mostCurrent._scrollview1.getPanel().AddView(_p1.getObject(),Common.PerXToCurrent(2.0F,azmooon.mostCurrent.activityBA),azmooon._topa,Common.PerXToCurrent(97.0F,azmooon.mostCurrent.activityBA),Common.PerYToCurrent(75.0F,azmooon.mostCurrent.activityBA));
azmooon._topa = azmooon._topa+Common.PerYToCurrent(80.0F,azmooon.mostCurrent.activityBA);
// Rnd's upper bound is exclusive, so _ina is 1 to 4 and exactly one of the four bedonax layouts is
// loaded.
_ina = Common.Rnd(1,5);
break;

case 15:
this.state = 18;
if (_ina==1) {
this.state = 17;
}
break;

case 17:
this.state = 18;
_p1.LoadLayout("bedonax",azmooon.mostCurrent.activityBA);
azmooon.mostCurrent._toolbar.setColor(0xff7b5039);
break;

case 18:
this.state = 21;
if (_ina==2) {
this.state = 20;
}
break;

case 20:
this.state = 21;
_p1.LoadLayout("bedonax1",azmooon.mostCurrent.activityBA);
azmooon.mostCurrent._toolbar.setColor(0xff7b5039);
break;

case 21:
this.state = 24;
if (_ina==3) {
this.state = 23;
}
break;

case 23:
this.state = 24;
_p1.LoadLayout("bedonax2",azmooon.mostCurrent.activityBA);
azmooon.mostCurrent._toolbar.setColor(0xff7b5039);
break;

case 24:
this.state = 27;
if (_ina==4) {
this.state = 26;
}
break;

case 26:
this.state = 27;
_p1.LoadLayout("bedonax3",azmooon.mostCurrent.activityBA);
azmooon.mostCurrent._toolbar.setColor(0xff7b5039);
break;

case 27:
this.state = 48;
break;

// An image card is 90% of the height tall with a 95% step, and one of four card templates is
// picked the same way.
case 29:
this.state = 30;
azmooon.mostCurrent._scrollview1.getPanel().AddView(_p1.getObject(),Common.PerXToCurrent(2.0F,azmooon.mostCurrent.activityBA),azmooon._topa,Common.PerXToCurrent(97.0F,azmooon.mostCurrent.activityBA),Common.PerYToCurrent(90.0F,azmooon.mostCurrent.activityBA));
// With 1920 px height each image card moves the next one down by 1824 px.
azmooon._topa = azmooon._topa+Common.PerYToCurrent(95.0F,azmooon.mostCurrent.activityBA);
_ina = Common.Rnd(1,5);
break;

case 30:
this.state = 33;
if (_ina==1) {
this.state = 32;
}
break;

case 32:
this.state = 33;
_p1.LoadLayout("cad_template",azmooon.mostCurrent.activityBA);
break;

case 33:
this.state = 36;
if (_ina==2) {
this.state = 35;
}
break;

case 35:
this.state = 36;
_p1.LoadLayout("c_template3",azmooon.mostCurrent.activityBA);
break;

case 36:
this.state = 39;
if (_ina==3) {
this.state = 38;
}
break;

case 38:
this.state = 39;
_p1.LoadLayout("cad_template2",azmooon.mostCurrent.activityBA);
break;

case 39:
this.state = 42;
if (_ina==4) {
this.state = 41;
}
break;

case 41:
this.state = 42;
_p1.LoadLayout("cad_template1",azmooon.mostCurrent.activityBA);
break;

// The blob is decoded again and shown on _imaasly, which the just-loaded template has bound. A
// decode failure goes to state 46, which logs it and carries on.
case 42:
this.state = 47;
this.catchState = 46;
_buffer = new byte[0];
_buffer = azmooon.mostCurrent._c.GetBlob("image");
_inputstream1 = new File.InputStreamWrapper();
_inputstream1.InitializeFromBytesArray(_buffer,0,_buffer.length);
_bitmap1 = new CanvasWrapper.BitmapWrapper();
_bitmap1.Initialize2(_inputstream1.getObject());
_inputstream1.Close();
azmooon.mostCurrent._imaasly.SetBackgroundImageNew(_bitmap1.getObject());
break;

// Only logs the error, so a bad picture leaves the card without an image but still builds it.
case 46:
this.state = 47;
this.catchState = 104;
Common.LogImpl("08323148",BA.ObjectToString(Common.LastException(azmooon.mostCurrent.activityBA)),0);
break;

case 47:
this.state = 48;
this.catchState = 104;
break;

// Hides this card's overlay and titles the card. It then packs each option with its flag column
// (and for options 2 to 4 the row id) into "<!>"-separated strings, which the handlers later split
// again.
case 48:
this.state = 49;
azmooon.mostCurrent._panelover.setVisible(false);
azmooon.mostCurrent._title_soal.setText(BA.ObjectToCharSequence("\u0633\u0648\u0627\u0644 \u0634\u0645\u0627\u0631\u0647 "+_convertenglish(BA.NumberToString(azmooon._shomare_s))));
azmooon.mostCurrent._switchfont2.Invalidate3(Common.PerXToCurrent(1.0F,azmooon.mostCurrent.activityBA),Common.PerYToCurrent(4.0F,azmooon.mostCurrent.activityBA),Common.PerXToCurrent(5.0F,azmooon.mostCurrent.activityBA),Common.PerYToCurrent(6.0F,azmooon.mostCurrent.activityBA));
azmooon._j1 = azmooon.mostCurrent._c.GetString("true_answer")+"<!>"+azmooon.mostCurrent._c.GetString("j1d");
_convertenglish(azmooon._j1);
// A NULL flag column is concatenated as the text "null". For false1 "Paris", a NULL j2d and id 17
// this gives "Paris<!>null<!>17", and the handler treats "null" as a wrong pick.
azmooon._j2 = azmooon.mostCurrent._c.GetString("false1")+"<!>"+azmooon.mostCurrent._c.GetString("j2d")+"<!>"+azmooon.mostCurrent._c.GetString("id");
_convertenglish(azmooon._j2);
azmooon._j3 = azmooon.mostCurrent._c.GetString("false2")+"<!>"+azmooon.mostCurrent._c.GetString("j3d")+"<!>"+azmooon.mostCurrent._c.GetString("id");
_convertenglish(azmooon._j3);
azmooon._j4 = azmooon.mostCurrent._c.GetString("false3")+"<!>"+azmooon.mostCurrent._c.GetString("j4d")+"<!>"+azmooon.mostCurrent._c.GetString("id");
_convertenglish(azmooon._j4);
// Regex.Split replaces each empty array with the split parts: index 0 is the option, 1 the flag, 2
// the id.
_stj1 = new String[0];
Arrays.fill(_stj1,"");
_stj1 = Regex.Split("<!>",azmooon._j1);
_stj2 = new String[0];
Arrays.fill(_stj2,"");
_stj2 = Regex.Split("<!>",azmooon._j2);
_stj3 = new String[0];
Arrays.fill(_stj3,"");
_stj3 = Regex.Split("<!>",azmooon._j3);
_stj4 = new String[0];
Arrays.fill(_stj4,"");
_stj4 = Regex.Split("<!>",azmooon._j4);
break;

// Option texts starting with "http" are loaded as an image from column j1 into _imgj1, and the
// radio text keeps only the flag part. Any other text hides the image and is shown as text.
case 49:
this.state = 54;
if (_stj1[0].startsWith("http")) {
this.state = 51;
}else {
this.state = 53;
}
break;

case 51:
this.state = 54;
_cas1 = new Hitex_Glide();
_cas1.Load2(azmooon.mostCurrent.activityBA,azmooon.mostCurrent._c.GetString("j1")).Into(azmooon.mostCurrent._imgj1);
azmooon.mostCurrent._imgj1.setGravity(Gravity.FILL);
// This branch's text has only the flag part after "<!>" and no row id, which the first option's
// handler never needs.
azmooon.mostCurrent._switchfont2.setText(BA.ObjectToCharSequence("\n\n\n\n<!>"+_stj1[1]));
break;

case 53:
this.state = 54;
azmooon.mostCurrent._imgj1.setVisible(false);
// The digits of the text and the flag are converted, so a flag of 1 becomes a Persian digit while
// the appended id keeps Latin digits. The handlers only compare the flag with "null", so the
// conversion does not change their result.
azmooon.mostCurrent._switchfont2.setText(BA.ObjectToCharSequence(_convertenglish(_stj1[0]+"\n\n\n\n<!>"+_stj1[1])+"<!>"+azmooon.mostCurrent._c.GetString("id")));
break;

case 54:
this.state = 59;
if (_stj2[0].startsWith("http")) {
this.state = 56;
}else {
this.state = 58;
}
break;

case 56:
this.state = 59;
_cas2 = new Hitex_Glide();
_cas2.Load2(azmooon.mostCurrent.activityBA,azmooon.mostCurrent._c.GetString("j2")).Into(azmooon.mostCurrent._imgj2);
azmooon.mostCurrent._imgj2.setGravity(Gravity.FILL);
azmooon.mostCurrent._bcradiobutton1.setText(BA.ObjectToCharSequence("\n\n\n\n<!>"+_stj2[1]+"<!>"+azmooon.mostCurrent._c.GetString("id")));
break;

case 58:
this.state = 59;
azmooon.mostCurrent._imgj2.setVisible(false);
azmooon.mostCurrent._bcradiobutton1.setText(BA.ObjectToCharSequence(_convertenglish(_stj2[0]+"\n\n\n\n<!>"+_stj2[1])+"<!>"+azmooon.mostCurrent._c.GetString("id")));
break;

case 59:
this.state = 64;
if (_stj3[0].startsWith("http")) {
this.state = 61;
}else {
this.state = 63;
}
break;

case 61:
this.state = 64;
_cas3 = new Hitex_Glide();
_cas3.Load2(azmooon.mostCurrent.activityBA,azmooon.mostCurrent._c.GetString("j3")).Into(azmooon.mostCurrent._imgj3);
azmooon.mostCurrent._imgj3.setGravity(Gravity.FILL);
azmooon.mostCurrent._bcradiobutton2.setText(BA.ObjectToCharSequence("\n\n\n\n<!>"+_stj3[1]+"<!>"+azmooon.mostCurrent._c.GetString("id")));
break;

case 63:
this.state = 64;
azmooon.mostCurrent._imgj3.setVisible(false);
azmooon.mostCurrent._bcradiobutton2.setText(BA.ObjectToCharSequence(_convertenglish(_stj3[0]+"\n\n\n\n<!>"+_stj3[1])+"<!>"+azmooon.mostCurrent._c.GetString("id")));
break;

case 64:
this.state = 69;
if (_stj4[0].startsWith("http")) {
this.state = 66;
}else {
this.state = 68;
}
break;

case 66:
this.state = 69;
_cas4 = new Hitex_Glide();
_cas4.Load2(azmooon.mostCurrent.activityBA,azmooon.mostCurrent._c.GetString("j4")).Into(azmooon.mostCurrent._imgj4);
azmooon.mostCurrent._imgj4.setGravity(Gravity.FILL);
azmooon.mostCurrent._bcradiobutton3.setText(BA.ObjectToCharSequence("\n\n\n\n<!>"+_stj4[1]+"<!>"+azmooon.mostCurrent._c.GetString("id")));
break;

case 68:
this.state = 69;
azmooon.mostCurrent._imgj4.setVisible(false);
azmooon.mostCurrent._bcradiobutton3.setText(BA.ObjectToCharSequence(_convertenglish(_stj4[0]+"\n\n\n\n<!>"+_stj4[1])+"<!>"+azmooon.mostCurrent._c.GetString("id")));
break;

// Every option and the question label get this card's overlay panel as their tag. A handler can
// then show the overlay of whichever card raised the event.
case 69:
this.state = 70;
azmooon.mostCurrent._soalasli.setText(BA.ObjectToCharSequence(azmooon.mostCurrent._c.GetString("question_text")));
// _soalasli_click reads this tag to show the card's overlay.
azmooon.mostCurrent._soalasli.setTag(azmooon.mostCurrent._panelover.getObject());
azmooon.mostCurrent._switchfont2.setTypeface(TypefaceWrapper.LoadFromAssets("iransansmobile_light.ttf"));
azmooon.mostCurrent._bcradiobutton1.setTypeface(TypefaceWrapper.LoadFromAssets("iransansmobile_light.ttf"));
azmooon.mostCurrent._bcradiobutton2.setTypeface(TypefaceWrapper.LoadFromAssets("iransansmobile_light.ttf"));
azmooon.mostCurrent._bcradiobutton3.setTypeface(TypefaceWrapper.LoadFromAssets("iransansmobile_light.ttf"));
azmooon.mostCurrent._switchfont2.setGravity(Gravity.RIGHT);
azmooon.mostCurrent._bcradiobutton1.setGravity(Gravity.RIGHT);
azmooon.mostCurrent._bcradiobutton2.setGravity(Gravity.RIGHT);
azmooon.mostCurrent._bcradiobutton3.setGravity(Gravity.RIGHT);
azmooon.mostCurrent._switchfont2.setTextColor(Colors.Black);
azmooon.mostCurrent._bcradiobutton1.setTextColor(Colors.Black);
azmooon.mostCurrent._bcradiobutton2.setTextColor(Colors.Black);
azmooon.mostCurrent._bcradiobutton3.setTextColor(Colors.Black);
azmooon.mostCurrent._switchfont2.setTag(azmooon.mostCurrent._panelover.getObject());
azmooon.mostCurrent._bcradiobutton1.setTag(azmooon.mostCurrent._panelover.getObject());
azmooon.mostCurrent._bcradiobutton2.setTag(azmooon.mostCurrent._panelover.getObject());
azmooon.mostCurrent._bcradiobutton3.setTag(azmooon.mostCurrent._panelover.getObject());
// The scroll content ends 5% below the last card, so the last card can be scrolled fully into
// view.
azmooon.mostCurrent._scrollview1.getPanel().setHeight(azmooon._topa+Common.PerYToCurrent(5.0F,azmooon.mostCurrent.activityBA));
break;

// Only a review rebuild (_idnamyesh 2) colours the options. States 72 to 79 lead to state 80
// whichever way they branch.
case 70:
this.state = 97;
if (azmooon._idnamyesh==2) {
this.state = 72;
}
break;

case 72:
this.state = 73;
break;

case 73:
this.state = 80;
if (azmooon._idnamyesh==2) {
this.state = 75;
}else {
this.state = 77;
}
break;

case 75:
this.state = 80;
break;

case 77:
this.state = 80;
break;

case 79:
this.state = 80;
break;

// The first flag column equal to the string "1" marks the correct option, and only that one is
// painted green.
case 80:
this.state = 89;
if (azmooon.mostCurrent._c.GetString("j1d").equals(BA.NumberToString(1))) {
this.state = 82;
}else if (azmooon.mostCurrent._c.GetString("j2d").equals(BA.NumberToString(1))) {
this.state = 84;
}else if (azmooon.mostCurrent._c.GetString("j3d").equals(BA.NumberToString(1))) {
this.state = 86;
}else if (azmooon.mostCurrent._c.GetString("j4d").equals(BA.NumberToString(1))) {
this.state = 88;
}
break;

case 82:
this.state = 89;
azmooon.mostCurrent._switchfont2.setColor(Colors.RGB(52,181,165));
break;

case 84:
this.state = 89;
azmooon.mostCurrent._bcradiobutton1.setColor(Colors.RGB(52,181,165));
break;

case 86:
this.state = 89;
azmooon.mostCurrent._bcradiobutton2.setColor(Colors.RGB(52,181,165));
break;

case 88:
this.state = 89;
azmooon.mostCurrent._bcradiobutton3.setColor(Colors.RGB(52,181,165));
break;

// A flag of 2 is written by the answer handlers for a wrong pick, so that option is painted red.
// Only the first such column is coloured.
case 89:
this.state = 96;
if (azmooon.mostCurrent._c.GetInt("j2d")==2) {
this.state = 91;
}else if (azmooon.mostCurrent._c.GetInt("j3d")==2) {
this.state = 93;
}else if (azmooon.mostCurrent._c.GetInt("j4d")==2) {
this.state = 95;
}
break;

case 91:
this.state = 96;
azmooon.mostCurrent._bcradiobutton1.setColor(Colors.Red);
break;

case 93:
this.state = 96;
azmooon.mostCurrent._bcradiobutton2.setColor(Colors.Red);
break;

case 95:
this.state = 96;
azmooon.mostCurrent._bcradiobutton3.setColor(Colors.Red);
break;

case 96:
this.state = 97;
Common.LogImpl("08323295",BA.NumberToString(azmooon.mostCurrent._c.GetInt("j2d"))+"\n"+BA.NumberToString(azmooon.mostCurrent._c.GetInt("j3d"))+"\n"+BA.NumberToString(azmooon.mostCurrent._c.GetInt("j4d")),0);
break;

// Sets the card's action label to the start text that _title_payanazmon_click checks, and draws
// the card borders: white fill, no corner radius, 2 dip stroke.
case 97:
this.state = 98;
azmooon.mostCurrent._panel1567.setColor(Colors.ARGB(150,0,0,0));
azmooon.mostCurrent._title_payanazmon.setColor(0xff7b5039);
azmooon.mostCurrent._title_payanazmon.setTextColor(Colors.White);
azmooon.mostCurrent._title_payanazmon.setText(BA.ObjectToCharSequence("\u0634\u0631\u0648\u0639 \u0622\u0632\u0645\u0648\u0646"));
_cd = new ColorDrawable();
// Rnd(0,250) gives 0 to 249, so both borders share one random stroke colour, e.g. 120 gives
// RGB(4,190,120).
_int3 = Common.Rnd(0,250);
_cd.Initialize2(Colors.White,Common.DipToCurrent(0),Common.DipToCurrent(2),Colors.RGB(4,190,_int3));
azmooon.mostCurrent._topcard.setBackground(_cd.getObject());
_cd1 = new ColorDrawable();
_cd1.Initialize2(Colors.White,Common.DipToCurrent(0),Common.DipToCurrent(2),Colors.RGB(4,190,_int3));
azmooon.mostCurrent._topcard.setBackground(_cd.getObject());
azmooon.mostCurrent._cadview.setBackground(_cd1.getObject());
break;

// After row indexes 5, 15 and 20 the builder sleeps for 0 ms, so the message loop can draw the
// cards added so far before it continues.
case 98:
this.state = 101;
if (_i==5 || _i==15 || _i==20) {
this.state = 100;
}
break;

case 100:
this.state = 101;
// Resumes at state 108, which rejoins the loop increment.
Common.Sleep(azmooon.mostCurrent.activityBA,this,0);
this.state = 108;
return;

case 108:
this.state = 101;
break;

case 101:
this.state = 107;
break;

// Normal loop exit, reached once _i passes rowCount-1.
case 102:
this.state = 105;
azmooon.mostCurrent._toolbar.setColor(0xff7b5039);
break;

// The loop-wide error handler: the build stops and the sub ends.
case 104:
this.state = 105;
this.catchState = 0;
break;

case 105:
this.state = -1;
this.catchState = 0;
break;

default:
break;
}
        }
        catch (Exception e) {
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            azmooon.processBA.setLastException(e);
        }
}
}
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _adbtamam_presentscreen() throws Exception{
return "";
}
/**
 * On a failed load the flag is set again, so the next end click can request a new ad.
 */
public static String  _admob_tamamsafhe_failedtoreceivead(String _error) throws Exception{
Common.LogImpl("09306113","failed tamasafhe: "+_error,0);
mostCurrent._main._shaowad /*boolean*/ = true;
return "";
}
/**
 * Sets the flag and shows the ad at once if it is ready. A wrapper that is not initialised is
 * initialised with the token and a load is started, which comes back to this sub.
 */
public static String  _admob_tamamsafhe_receivead() throws Exception{
mostCurrent._main._shaowad /*boolean*/ = true;
Common.LogImpl("09437186","AdmobTamamsafhe ReceiveAd",0);
if (mostCurrent._admob_tamamsafhe.getReady()) {
mostCurrent._admob_tamamsafhe.Show();
}
if (mostCurrent._admob_tamamsafhe.IsInitialized()) {
if (mostCurrent._admob_tamamsafhe.getReady()) {
mostCurrent._admob_tamamsafhe.Show();
}
}else {
mostCurrent._admob_tamamsafhe.Initialize(mostCurrent.activityBA,"admob_tamamsafhe",mostCurrent._variables._tokentamam);
mostCurrent._admob_tamamsafhe.LoadAd();
}
return "";
}
/**
 * Shared by the second option of every card, since all cards use the same event name. It runs on
 * every checked-state change, true or false. It reveals the sender card's overlay, counts the pick
 * as wrong when its flag reads "null", otherwise as correct, and records a wrong pick in
 * ghalat.sqlite by row id.
 */
public static String  _bcradiobutton1_checkedchange(boolean _checked) throws Exception{
CompoundButtonWrapper.RadioButtonWrapper _rb = null;
PanelWrapper _p = null;
CompoundButtonWrapper.RadioButtonWrapper _r = null;
String[] _stj1 = null;
try {
_rb = new CompoundButtonWrapper.RadioButtonWrapper();
_rb.setObject((RadioButton)(Common.Sender(mostCurrent.activityBA)));
_p = new PanelWrapper();
// The tag was set in _bankk to the overlay of the sender's own card. Showing it covers that card,
// so _panelover_click answers further taps.
_p.setObject((ViewGroup)(_rb.getTag()));
_p.setVisible(true);
_r = new CompoundButtonWrapper.RadioButtonWrapper();
_r.setObject((RadioButton)(Common.Sender(mostCurrent.activityBA)));
_stj1 = new String[0];
Arrays.fill(_stj1,"");
_stj1 = Regex.Split("<!>",_r.getText());
Common.LogImpl("08781838",_stj1[1],0);
// The text is split as [option, flag, id], so a missing part throws into the catch below before
// any counter changes.
if ((_stj1[1]).equals("null")) {
// For the text "Paris<!>null<!>17" this runs: update questions set j2d = '2' where id =17. A
// review rebuild then paints that option red.
_sq_ghalat.ExecNonQuery("update questions set j2d = '"+BA.NumberToString(2)+"' where id ="+_stj1[2]);
_pasokhghlat = _pasokhghlat+1;
}else {
_pasokhdorost = _pasokhdorost+1;
}
// The first handled answer starts the countdown and switches the card's label to the end text.
if (_shoma_javab==0) {
_t.setEnabled(true);
mostCurrent._title_payanazmon.setText(BA.ObjectToCharSequence("\u067e\u0627\u06cc\u0627\u0646 \u0622\u0632\u0645\u0648\u0646"));
}
_shoma_javab = _shoma_javab+1;
_shomarehj();
// Clears the other three options so only one choice appears checked on the card. The fields mean
// the last card loaded, so only that card's own answer does so; from any other card it would uncheck
// the last card's answer and raise its handler again.
if (_checked && _p.getObject() == mostCurrent._panelover.getObject()) {
mostCurrent._switchfont2.setChecked(false);
mostCurrent._bcradiobutton2.setChecked(false);
mostCurrent._bcradiobutton3.setChecked(false);
}
}
catch (Exception e51) {
processBA.setLastException(e51);
}
return "";
}
/**
 * Same flow as the second-option handler, but for the third option, marking column j3d.
 */
public static String  _bcradiobutton2_checkedchange(boolean _checked) throws Exception{
CompoundButtonWrapper.RadioButtonWrapper _rb = null;
PanelWrapper _p = null;
CompoundButtonWrapper.RadioButtonWrapper _r = null;
String[] _stj1 = null;
try {
_rb = new CompoundButtonWrapper.RadioButtonWrapper();
_rb.setObject((RadioButton)(Common.Sender(mostCurrent.activityBA)));
_p = new PanelWrapper();
_p.setObject((ViewGroup)(_rb.getTag()));
_p.setVisible(true);
_r = new CompoundButtonWrapper.RadioButtonWrapper();
_r.setObject((RadioButton)(Common.Sender(mostCurrent.activityBA)));
_stj1 = new String[0];
Arrays.fill(_stj1,"");
_stj1 = Regex.Split("<!>",_r.getText());
Common.LogImpl("08847373",_stj1[1],0);
if ((_stj1[1]).equals("null")) {
_sq_ghalat.ExecNonQuery("update questions set j3d = '"+BA.NumberToString(2)+"' where id ="+_stj1[2]);
_pasokhghlat = _pasokhghlat+1;
}else {
_pasokhdorost = _pasokhdorost+1;
}
if (_shoma_javab==0) {
_t.setEnabled(true);
mostCurrent._title_payanazmon.setText(BA.ObjectToCharSequence("\u067e\u0627\u06cc\u0627\u0646 \u0622\u0632\u0645\u0648\u0646"));
}
_shoma_javab = _shoma_javab+1;
_shomarehj();
if (_checked && _p.getObject() == mostCurrent._panelover.getObject()) {
mostCurrent._switchfont2.setChecked(false);
mostCurrent._bcradiobutton1.setChecked(false);
mostCurrent._bcradiobutton3.setChecked(false);
}
}
catch (Exception e53) {
processBA.setLastException(e53);
}
return "";
}
/**
 * Same flow again for the fourth option, marking column j4d.
 */
public static String  _bcradiobutton3_checkedchange(boolean _checked) throws Exception{
CompoundButtonWrapper.RadioButtonWrapper _rb = null;
PanelWrapper _p = null;
CompoundButtonWrapper.RadioButtonWrapper _r = null;
String[] _stj1 = null;
try {
_rb = new CompoundButtonWrapper.RadioButtonWrapper();
_rb.setObject((RadioButton)(Common.Sender(mostCurrent.activityBA)));
_p = new PanelWrapper();
_p.setObject((ViewGroup)(_rb.getTag()));
_p.setVisible(true);
_r = new CompoundButtonWrapper.RadioButtonWrapper();
_r.setObject((RadioButton)(Common.Sender(mostCurrent.activityBA)));
_stj1 = new String[0];
Arrays.fill(_stj1,"");
_stj1 = Regex.Split("<!>",_r.getText());
Common.LogImpl("08912909",_stj1[1],0);
if ((_stj1[1]).equals("null")) {
_sq_ghalat.ExecNonQuery("update questions set j4d = '"+BA.NumberToString(2)+"' where id ="+_stj1[2]);
_pasokhghlat = _pasokhghlat+1;
}else {
_pasokhdorost = _pasokhdorost+1;
}
if (_shoma_javab==0) {
_t.setEnabled(true);
mostCurrent._title_payanazmon.setText(BA.ObjectToCharSequence("\u067e\u0627\u06cc\u0627\u0646 \u0622\u0632\u0645\u0648\u0646"));
}
_shoma_javab = _shoma_javab+1;
_shomarehj();
if (_checked && _p.getObject() == mostCurrent._panelover.getObject()) {
mostCurrent._switchfont2.setChecked(false);
mostCurrent._bcradiobutton1.setChecked(false);
mostCurrent._bcradiobutton2.setChecked(false);
}
}
catch (Exception e67) {
processBA.setLastException(e67);
}
return "";
}
/**
 * Raised by the score prompt's button from _dialog_click. A file named azmoonpay2 in the internal
 * directory enables the review rebuild, and without it a message box is shown. Only the file's
 * existence is checked.
 */
public static String  _prompt_promptclick() throws Exception{
try {
// The review branch resets the layout offset and numbering, so the rebuilt cards start again from
// the top.
if (File.Exists(File.getDirInternal(),"azmoonpay2")) {
_idnamyesh = 2;
_topa = 0;
_shomare_s = 0;
mostCurrent._scrollview1.getPanel().RemoveAllViews();
// Review mode clears the cards, restarts _topa and the numbering at 0 and rebuilds them from
// ghalat.sqlite with _idnamyesh 2, so the colouring in state 70 applies.
_bankstr = "ghalat.sqlite";
_bankk();
}else {
Common.Msgbox(BA.ObjectToCharSequence("\u062c\u0647\u062a \u0645\u0634\u0627\u0647\u062f\u0647 \u067e\u0627\u0633\u062e \u0647\u0627\u06cc \u0635\u062d\u06cc\u062d \u0648 \u0647\u0645\u0686\u0646\u06cc\u0646 \u067e\u0627\u0633\u062e \u0647\u0627\u06cc\u06cc \u06a9\u0647 \u0627\u0634\u062a\u0628\u0627\u0647 \u0632\u062f\u0647 \u0627\u06cc\u062f \u0644\u0627\u0632\u0645 \u0627\u0633\u062a \u06cc\u06a9\u0628\u0627\u0631 \u0628\u0631\u0646\u0627\u0645\u0647 \u0631\u0627 \u0628\u0647 \u0646\u0633\u062e\u0647 \u0627\u0635\u0644\u06cc \u0627\u0631\u062a\u0642\u0627 \u062f\u0647\u06cc\u062f"),BA.ObjectToCharSequence(""),mostCurrent.activityBA);
}
}
catch (Exception e10) {
processBA.setLastException(e10);
}
return "";
}
/**
 * Resets the process-wide fields and creates the timer and both SQL objects. These stay unopened
 * until activity_create and _bankk initialise them.
 */
public static String  _process_globals() throws Exception{
_t = new Timer();
_azmongoroh = 0;
_j1 = "";
_j2 = "";
_j3 = "";
_j4 = "";
_gorohname = "";
_bankstr = "";
_idnamyesh = 0;
_sqla = new SQL();
_sq_ghalat = new SQL();
return "";
}
/**
 * The overlay becomes visible once the card has been answered, so any later tap on it only shows a
 * toast.
 */
public static String  _panelover_click() throws Exception{
Common.ToastMessageShow(BA.ObjectToCharSequence("\u0634\u0645\u0627 \u0628\u0647 \u0627\u06cc\u0646 \u0633\u0648\u0627\u0644 \u067e\u0627\u0633\u062e \u062f\u0627\u062f\u0647 \u0627\u06cc\u062f"),true);
return "";
}
/**
 * Builds the countdown label from _smin, _ssec and the answer count, padding each time part to two
 * digits, e.g. 5 min 7 s shows as 05:07 and 12 min 30 s as 12:30. The whole text is then converted
 * to Persian digits.
 */
public static String  _shomarehj() throws Exception{
try {
// For values below 10 the toolbar colour is also reapplied.
if (_ssec<10) {
_secprefix = "0";
mostCurrent._toolbar.setColor(0xff7b5039);
}else {
_secprefix = "";
}
if (_smin<10) {
_minprefix = "0";
mostCurrent._toolbar.setColor(0xff7b5039);
}else {
_minprefix = "";
}
// The answer count is not padded, so 3 answers show as a single digit.
mostCurrent._txtcounter.setText(BA.ObjectToCharSequence(_convertenglish("\u0634\u0645\u0627 "+_minprefix+BA.NumberToString(_smin)+":"+_secprefix+BA.NumberToString(_ssec)+"\u0648\u0642\u062a \u062f\u0627\u0631\u06cc\u062f \u0648 \u062a\u0627 \u0628\u0647 \u062d\u0627\u0644 \u0628\u0647 "+BA.NumberToString(_shoma_javab)+" \u067e\u0627\u0633\u062e \u062f\u0627\u062f\u0647 \u0627\u06cc\u062f")));
}
catch (Exception e10) {
processBA.setLastException(e10);
}
return "";
}
/**
 * A tap on a question reveals that card's overlay through the label's tag.
 */
public static String  _soalasli_click() throws Exception{
LabelWrapper _l = null;
PanelWrapper _p = null;
try {
_l = new LabelWrapper();
_l.setObject((TextView)(Common.Sender(mostCurrent.activityBA)));
_p = new PanelWrapper();
_p.setObject((ViewGroup)(_l.getTag()));
_p.setVisible(true);
}
catch (Exception e5) {
processBA.setLastException(e5);
}
return "";
}
/**
 * Same flow as the other option handlers, for the first option. A wrong pick is only counted here,
 * nothing is written to ghalat.sqlite.
 */
public static String  _switchfont2_checkedchange(boolean _checked) throws Exception{
CompoundButtonWrapper.RadioButtonWrapper _rb = null;
PanelWrapper _p = null;
CompoundButtonWrapper.RadioButtonWrapper _r = null;
String[] _stj1 = null;
try {
_rb = new CompoundButtonWrapper.RadioButtonWrapper();
_rb.setObject((RadioButton)(Common.Sender(mostCurrent.activityBA)));
_p = new PanelWrapper();
_p.setObject((ViewGroup)(_rb.getTag()));
_p.setVisible(true);
_r = new CompoundButtonWrapper.RadioButtonWrapper();
_r.setObject((RadioButton)(Common.Sender(mostCurrent.activityBA)));
_stj1 = new String[0];
Arrays.fill(_stj1,"");
_stj1 = Regex.Split("<!>",_r.getText());
Common.LogImpl("08716300",_stj1[1],0);
// This option normally carries true_answer with j1d, so "null" appears only when j1d is NULL in
// the row.
if ((_stj1[1]).equals("null")) {
_pasokhghlat = _pasokhghlat+1;
}else {
_pasokhdorost = _pasokhdorost+1;
}
if (_shoma_javab==0) {
_t.setEnabled(true);
mostCurrent._title_payanazmon.setText(BA.ObjectToCharSequence("\u067e\u0627\u06cc\u0627\u0646 \u0622\u0632\u0645\u0648\u0646"));
}
_shoma_javab = _shoma_javab+1;
_shomarehj();
if (_checked && _p.getObject() == mostCurrent._panelover.getObject()) {
mostCurrent._bcradiobutton1.setChecked(false);
mostCurrent._bcradiobutton2.setChecked(false);
mostCurrent._bcradiobutton3.setChecked(false);
}
}
catch (Exception e41) {
processBA.setLastException(e41);
}
return "";
}
/**
 * The label text selects the stage: the start text starts the timer, the back text clears the
 * cards and finishes, and any other text ends the exam. The tick calls it at time 0 with the same
 * effect as a click.
 */
public static String  _title_payanazmon_click() throws Exception{
int _answered = 0;
colordialogwrapper _dialog = null;
try {
// At the end text an ad is requested once, and _shaowad is cleared until a ReceiveAd or failure
// event sets it again.
if ((mostCurrent._title_payanazmon.getText()).equals("\u067e\u0627\u06cc\u0627\u0646 \u0622\u0632\u0645\u0648\u0646")) {
if (mostCurrent._main._shaowad /*boolean*/) {
mostCurrent._admob_tamamsafhe.LoadAd();
mostCurrent._main._shaowad /*boolean*/ = false;
}
}
// The start text was set by _bankk. Pressing it starts the clock without an answer.
if ((mostCurrent._title_payanazmon.getText()).equals("\u0634\u0631\u0648\u0639 \u0622\u0632\u0645\u0648\u0646")) {
_t.setEnabled(true);
mostCurrent._title_payanazmon.setText(BA.ObjectToCharSequence("\u067e\u0627\u06cc\u0627\u0646 \u0622\u0632\u0645\u0648\u0646"));
}
else if ((mostCurrent._title_payanazmon.getText()).equals("\u0628\u0627\u0632\u06af\u0634\u062a")) {
// Back clears the state that must not carry over into the next exam, then closes the activity.
mostCurrent._scrollview1.getPanel().RemoveAllViews();
_t.setEnabled(false);
_topa = 0;
_idnamyesh = 0;
mostCurrent._activity.Finish();
}else {
// Any other label text, normally the end text, ends the exam: it stops the timer and opens one of
// four result dialogs.
mostCurrent._title_payanazmon.setText(BA.ObjectToCharSequence("\u0628\u0627\u0632\u06af\u0634\u062a"));
// The cursor is left on the last row, so getPosition (the rule below) is rowCount-1; the unanswered
// count takes rowCount. With 20 rows, 12 correct and 4 wrong, _pasokhbedonjavab is 20-16 = 4.
_answered = _pasokhdorost+_pasokhghlat;
_pasokhbedonjavab = mostCurrent._c.getRowCount()-_answered;
// Without azmoonpay2 the dialogs differ only in their texts. All four share the event prefix
// "dialog" and the first button that _dialog_click expects.
if (!File.Exists(File.getDirInternal(),"azmoonpay2")) {
// With 10 rows the final position is 9, so fewer than 5 correct answers gives the fail dialog.
if (mostCurrent._c.getPosition()-_pasokhdorost>4) {
_t.setEnabled(false);
_dialog = new colordialogwrapper();
_dialog.Initialize(mostCurrent.activityBA,"dialog");
_dialog.setColor(Colors.RGB(0,150,136));
_dialog.setAnimationEnable(true);
_dialog.setContentText("\u0628\u0639\u062f \u0627\u0632 \u067e\u0627\u06cc\u0627\u0646 \u0622\u0632\u0645\u0648\u0646 \u067e\u0627\u0633\u062e \u0647\u0627\u06cc \u0635\u062d\u06cc\u062d \u0628\u0627 \u0631\u0646\u06af \u0633\u0628\u0632 \u0645\u0634\u062e\u0635 \u062e\u0648\u0627\u0647\u0646\u062f \u0634\u062f");
_dialog.setTitle("\u0648\u0636\u0639\u06cc\u062a \u0645\u0631\u062f\u0648\u062f");
_dialog.Show("\u0646\u0645\u0627\u06cc\u0634 \u06a9\u0627\u0631\u0646\u0627\u0645\u0647","");
}else {
_t.setEnabled(false);
_dialog = new colordialogwrapper();
_dialog.Initialize(mostCurrent.activityBA,"dialog");
_dialog.setColor(Colors.RGB(0,150,136));
_dialog.setAnimationEnable(true);
_dialog.setContentText("\u062c\u0647\u062a \u0646\u0645\u0627\u06cc\u0634 \u067e\u0627\u0633\u062e \u0647\u0627\u06cc \u0635\u062d\u06cc\u062d \u0628\u0631\u0646\u0627\u0645\u0647 \u0631\u0627 \u0627\u0631\u062a\u0642\u0627\u0621 \u062f\u0647\u06cc\u062f");
_dialog.setTitle("\u0648\u0636\u0639\u06cc\u062a \u0642\u0628\u0648\u0644");
_dialog.Show("\u0646\u0645\u0627\u06cc\u0634 \u06a9\u0627\u0631\u0646\u0627\u0645\u0647","");
}
}else if (mostCurrent._c.getPosition()-_pasokhdorost>4) {
_t.setEnabled(false);
_dialog = new colordialogwrapper();
_dialog.Initialize(mostCurrent.activityBA,"dialog");
_dialog.setColor(Colors.RGB(0,150,136));
_dialog.setAnimationEnable(true);
_dialog.setContentText("\u067e\u0627\u0633\u062e \u0647\u0627\u06cc \u0635\u062d\u06cc\u062d \u0628\u0627 \u0631\u0646\u06af \u0633\u0628\u0632 \u0645\u0634\u062e\u0635 \u0634\u062f\u0647 \u0627\u0646\u062f");
_dialog.setTitle("\u0648\u0636\u0639\u06cc\u062a \u0645\u0631\u062f\u0648\u062f");
_dialog.Show("\u0646\u0645\u0627\u06cc\u0634 \u06a9\u0627\u0631\u0646\u0627\u0645\u0647","");
}else {
_t.setEnabled(false);
_dialog = new colordialogwrapper();
_dialog.Initialize(mostCurrent.activityBA,"dialog");
_dialog.setColor(Colors.RGB(0,150,136));
_dialog.setAnimationEnable(true);
_dialog.setContentText("\u067e\u0627\u0633\u062e \u0647\u0627\u06cc \u0635\u062d\u06cc\u062d \u0628\u0627 \u0631\u0646\u06af \u0633\u0628\u0632 \u0645\u0634\u062e\u0635 \u0634\u062f\u0647 \u0627\u0646\u062f");
_dialog.setTitle("\u0648\u0636\u0639\u06cc\u062a \u0642\u0628\u0648\u0644");
_dialog.Show("\u0646\u0645\u0627\u06cc\u0634 \u06a9\u0627\u0631\u0646\u0627\u0645\u0647","");
}
}
}
catch (Exception e) {
processBA.setLastException(e);
}
return "";
}
}
