/*
 * Hosts one B4A-style screen: the Android callbacks create one process-wide BA and wait until the
 * root layout has a width. Then they build an activity BA and raise the globals, activity_create
 * and activity_resume events in that order, while later lifecycle, menu, key and permission
 * callbacks go through processBA as events or hooks. The static mostCurrent holds the live
 * instance, is cleared in onPause, and lets delayed runnables and the static event subs reach the
 * current views. activity_create is a resumable state machine that builds a four-page pager with a
 * toolbar and bubble tabs, copies bundled databases from assets to internal storage when missing,
 * and reads them into _list1 and _list2 as "name<1>value" strings. Two recycler grids show those
 * lists, a third page is laid out from a third database, and item clicks store a value in another
 * module's static field before starting that activity.
 */
package brirelor.talaie.ir;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The Activity keeps its per-instance state (layout, activity BA, wrapper, menu items) in instance
 * fields and its per-process state in static fields, so state that must outlive one instance is
 * kept static.
 */
public class acthome extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause; delayed runnables and the static event
	 * subs compare against it or read views through it, so work for an instance that is no longer
	 * current is dropped.
	 */
	public static acthome mostCurrent;
	/**
	 * Static so the static WaitForLayout can read it; reset to false in each onCreate and set true
	 * once the layout has a nonzero width, which stops further polling.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process has been raised; it is passed to
	 * activity_create and also decides whether the SHELL event is raised.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created only when null, so one instance serves every recreation of this activity within the
	 * process, and all events and hooks are raised through it.
	 */
	public static BA processBA;
	/**
	 * Built in afterFirstLayout with the layout as parent, so it is null from onCreate until the
	 * first layout pass; onResume relies on that null to skip its resume message.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem and turned into real menu entries only in onCreateOptionsMenu.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; a later onCreate finishes it if
     * it still exists and is not the new one, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
   /**
    * Null means not looked up yet; the first key event stores whether the matching sub exists, so
    * later events skip the lookup.
    */
   private Boolean onKeySubExist = null, onKeyUpSubExist = null;
   
@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first creation in the process builds processBA and loads this class's event
		// subs; later creations instead end the earlier instance recorded by onPause.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "brirelor.talaie.ir", "brirelor.talaie.ir.acthome");
			processBA.loadHtSubs(this.getClass());
			
            // The display density factor is stored once as the device scale for BALayout; a
            // density of 2.0 means one dip is two pixels.
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (acthome).");
				p.finish();
			}
		}
        // The activity stays marked paused until afterFirstLayout or ResumeMessage marks it
        // resumed.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// requestFeature has to run before setContentView, since Android rejects window features
		// requested after content has been added.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }

        // Cleared here and set again in afterFirstLayout, so between the two no activity BA is
        // shared from this process BA.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset on every creation, because the static flag may still be true from an earlier
		// instance and would make WaitForLayout return at once.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is posted with a 5 ms delay only when startFromActivity returns true; when it returns
        // false the runnable has been handed to that call instead.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls the root layout on the main handler until it has been measured, then hands over to
	 * afterFirstLayout on the current instance.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
            
			// A width of 0 means the first layout pass has not run yet, so the check is posted
			// again 5 ms later; a layout ready after 12 ms is seen on about the third run.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// The measured size is written into the layout params, so the root keeps those pixel
			// dimensions for the views added later.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity BA and wrapper, then raises globals, activity_create and activity_resume
	 * in that order; creation must finish before any resume event.
	 */
	private void afterFirstLayout() {
        // A newer instance may have taken mostCurrent while this one waited for layout, in which
        // case this one does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "brirelor.talaie.ir", "brirelor.talaie.ir.acthome");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids start again from 0 for each new activity BA.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Shell mode raises SHELL once per process and CREATE for every instance, then rebinds the
        // wrapper to the new activity BA.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "brirelor.talaie.ir.acthome", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Both global initializers must run before activity_create, because the create state
        // machine calls Initialize on wrappers that _globals creates and that are null before it.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (acthome) Create, isFirst = " + isFirst + " **");
        // isFirst is true only on the first creation in the process, so activity_create can tell a
        // cold start from a recreation.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If activity_create led to onPause (which nulls mostCurrent) or to another instance, no
		// resume event is raised for this one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (acthome) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // From API 11 the options menu is rebuilt through reflection, so items added during
        // activity_create with addMenuItem appear; failures are only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				java.lang.reflect.Method method = Activity.class.getMethod("invalidateOptionsMenu", (Class<?>[])null);
					method.invoke(this, (Object[])null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Items are appended in call order and a duplicate is added twice; they take effect only when
	 * the options menu is next created.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action-bar home button is enabled only when activity_actionbarhomeclick exists;
            // without an action bar the reflective call throws, and the exception is printed and
            // ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    this.getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		} 
        // A hook returning true takes over menu creation completely, and the stored items are not
        // added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no items the method returns false, which tells Android not to show a menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Items flagged addToBar ask to sit in the action bar only if there is room;
                    // on API below 11 they stay in the overflow menu.
                    if (bmi.addToBar) {
				        java.lang.reflect.Method method = MenuItem.class.getMethod("setShowAsAction", int.class);
					    method.invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				} 
            }
			// The click event name is the lower-cased item event name plus _click, so "Save"
			// raises save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The action-bar home button is turned into activity_actionbarhomeclick.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
/**
 * The hook runs before the result, and true is returned in every case, so the menu is always
 * shown.
 */
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 /**
  * onStart and onStop only pass through to their hooks after the base call.
  */
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus event is raised only when its sub exists, with hasFocus as the single argument.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Carries the lower-cased event name of one menu item and raises its _click event with the
	 * item title as sender.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			// Returning true marks the click consumed, so onOptionsItemSelected is not reached for
			// these items.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns the class object, which other modules use to refer to this activity.
     */
    public static Class<?> getObject() {
		return acthome.class;
	}
    // Returns null when the key was not handled and the default handling applies.
    private Boolean onKeyDownHandler(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		// On API 18 and above the back key is handled on a later handler pass and reported as
		// consumed at once, so the system's default back action cannot run first; the deferred run
		// may still finish the activity.
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
				android.os.Build.VERSION.SDK_INT >= 18) {
					HandleKeyDelayed hke = new HandleKeyDelayed();
					hke.kc = keyCode;
					BA.handler.post(hke);
					return true;
			}
			else {
				// Other keys are handled synchronously; when runDirectly returns false the method
				// falls through to null and the default handling.
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return null;
	}

	@Override 
	public boolean onKeyDown(final int keyCode, android.view.KeyEvent event) {
		// A null from the handler means no sub took the key, so the base implementation decides.
		Boolean res = onKeyDownHandler(keyCode, event);
		if (res == null)
			return super.onKeyDown(keyCode, event);
		else
			return res;
	}
	/**
	 * Raises activity_keypress for one key code, either right away through runDirectly or later
	 * through run with kc.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);	
		}
		public boolean runDirectly(int keyCode) {
			// The sub's Boolean decides: null or true consumes the key, false on back finishes the
			// activity, and false on any other key leaves it unhandled.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
            }
            return false;
		}
		
	}
	@Override
	public boolean onKeyUp(final int keyCode, android.view.KeyEvent event) {
		// A hook returning true consumes the key-up before activity_keyup is looked up.
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		// Same cached lookup as for key presses; null or true from activity_keyup consumes the
		// event, false passes it to the base class.
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes getIntent return the newest intent rather than the one that first
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null until afterFirstLayout has run, so a pause before the first layout
        // raises no event.
        if (_activity == null)
            return;
        // A stale instance pausing after a newer one became current must not raise pause for the
        // new one.
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (acthome) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // From here the static subs see no current activity until the next onResume.
        mostCurrent = null;
        // Only an instance that is paused but not finishing is remembered, so the next onCreate
        // can finish it if it is still alive.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared on destroy so the next onCreate has no earlier instance to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // mostCurrent is set before any posted work, so ResumeMessage can compare it with the
        // activity it holds.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised directly, so it runs after the current
        	// lifecycle call returns.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly, so a queued message does not keep a destroyed activity alive.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// The message is dropped when another instance has become current or the activity
			// paused before it ran.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (acthome) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        // The hook receives only the two codes; the result intent goes only to
        // processBA.onActivityResult.
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which runs _globals and recreates this instance's wrappers.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            // One event is raised per permission, and permissions and grantResults are assumed to be
            // the same length.
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            // Each result goes out as a permission name and a granted flag; two permissions with
            // one denied raise two events, one true and one false.
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    /**
     * Calls initializeProcessGlobals on the main class of the package by reflection.
     */
    public static void initializeProcessGlobals() {
        try {
            // Any failure, including a missing class or method, is rethrown as a RuntimeException
            // and stops activity creation.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * The generated fields below are reset by _globals for each instance, except the static ones,
 * which live for the whole process.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Page the pager jumps to during activity_create; _process_globals sets it to 0.
 */
public static int _pageint = 0;
/**
 * Static connection created in _process_globals and opened and closed again within one
 * activity_create run.
 */
public static anywheresoftware.b4a.sql.SQL _sq = null;
/**
 * Static connection shared in turn by tablo.db in activity_create and mohtava.db in _p2, with a
 * close between the two uses.
 */
public static anywheresoftware.b4a.sql.SQL _sqla = null;
public de.amberhome.viewpager.AHViewPager _pager = null;
public de.amberhome.viewpager.AHPageContainer _container = null;
public ir.torrovik.ARBubbleTab _arbubbletab = null;
public ir.torrovik.ARBubbleSetting _arbubblesettings = null;
/**
 * Array of five panels from _globals; activity_create initializes indices 0 to 3 and adds them as
 * pages.
 */
public anywheresoftware.b4a.objects.PanelWrapper[] _panel = null;
/**
 * One inner panel per page; pages 0 and 1 hold the grids, page 2 the brirelor2 layout and page 3
 * the frmHelp layout.
 */
public anywheresoftware.b4a.objects.PanelWrapper _p0_0 = null;
public anywheresoftware.b4a.objects.PanelWrapper _p1_0 = null;
public anywheresoftware.b4a.objects.PanelWrapper _p2_0 = null;
public anywheresoftware.b4a.objects.PanelWrapper _p3_0 = null;
public de.amberhome.objects.appcompat.AppCompatBase _ac = null;
/**
 * Grid that shows _list1 through the LV callbacks; _lv1 shows _list2 through the LV1 callbacks.
 */
public wir.hitex.recycler.Hitex_LayoutView _lv = null;
public wir.hitex.recycler.Hitex_LayoutView _lv1 = null;
/**
 * Entries are "azmoonname<1>testid" strings read from azmoonha; _list2 holds "goroh<1>link"
 * strings from tablo.
 */
public anywheresoftware.b4a.objects.collections.List _list1 = null;
public anywheresoftware.b4a.objects.collections.List _list2 = null;
/**
 * Scratch arrays overwritten by each bind call with the split parts of one list entry.
 */
public static String[] _str = null;
public static String[] _str22 = null;
/**
 * Cursor over tablo.db in activity_create, then reused by _p2 for mohtava.db after being closed.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _c1 = null;
/**
 * Counts the azmoonha rows in activity_create; because bind reads it after loading, every item tag
 * gets the same final count.
 */
public static int _shomare = 0;
/**
 * Cursor over azmoonha, closed once _list1 is filled.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _shadow1 = null;
public com.glide.Hitex_Glide _down2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _la = null;
/**
 * Position, cell width, gap and cells per row used by _p2 to lay out the cell grid in
 * _scrollview1.
 */
public static int _left = 0;
public static int _top = 0;
public static int _itemwidth = 0;
public static int _space = 0;
public static int _itemcountrow = 0;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lnameicon = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltag = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview11 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pzir = null;
/**
 * Filled with the START, CENTER and END fields of GravityEnum through _j in activity_create.
 */
public Object _gravity_start = null;
public Object _gravity_center = null;
public Object _gravity_end = null;
public anywheresoftware.b4j.object.JavaObject _j = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _baneradmob = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper _admob_tamamsafhe = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelmanabe = null;
/**
 * These stay null; code reaches static fields such as _shaowad and _tokentamam through them, which
 * Java resolves by type without dereferencing, so the null does not throw.
 */
public brirelor.talaie.ir.main _main = null;
public brirelor.talaie.ir.actintro _actintro = null;
public brirelor.talaie.ir.actmanen _actmanen = null;
public brirelor.talaie.ir.tabloha _tabloha = null;
public brirelor.talaie.ir.acttalayi _acttalayi = null;
public brirelor.talaie.ir.actkarname _actkarname = null;
public brirelor.talaie.ir.azmooon _azmooon = null;
public brirelor.talaie.ir.starter _starter = null;
public brirelor.talaie.ir.fehrest _fehrest = null;
public brirelor.talaie.ir.matn _matn = null;
public brirelor.talaie.ir.variables _variables = null;
public brirelor.talaie.ir.httputils2service _httputils2service = null;
/**
 * Starts the resumable sub with no parent; the call returns at the first Sleep, and the rest runs
 * when the sleep resumes it.
 */
public static void  _activity_create(boolean _firsttime) throws Exception{
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
/**
 * Holds the create code's local variables as fields, so their values survive across the suspension
 * at the Sleep.
 */
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(brirelor.talaie.ir.acthome parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
/**
 * Always null here, because _activity_create passes null; the states reach the activity through
 * mostCurrent instead.
 */
brirelor.talaie.ir.acthome parent;
boolean _firsttime;
/**
 * Loop counter shared by the panel loop and the azmoonha loop, which run one after the other.
 */
int _i = 0;
anywheresoftware.b4a.objects.WebViewWrapper _webmakh = null;
anywheresoftware.b4a.objects.collections.List _list = null;
de.amberhome.objects.appcompat.ACToolbarLightWrapper _toolbar = null;
int _p = 0;
/**
 * Step and limit pairs for the three loops, each test done in states 34, 36 and 38.
 */
int step12;
int limit12;
int step21;
int limit21;
int step29;
int limit29;

// State machine; Sleep(400) suspends at state 40 and exceptions jump to catchState.
@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each pass runs one state and picks the next, until state -1 returns or the Sleep returns to
    // wait.
    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 33;
// From here any exception jumps to state 32, which ends the sub after setLastException, so a
// failed step skips all later ones.
this.catchState = 32;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 32;
// The container must be initialized before pages are added to it in state 7.
mostCurrent._container.Initialize(mostCurrent.activityBA);
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// Status bar is set to dark grey through _setstatusbarcolor, which does nothing below API 21.
_setstatusbarcolor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (26),(int) (26),(int) (26)));
// Loads GravityEnum as a static class so its three constants can be read as fields.
mostCurrent._j.InitializeStatic("com.afollestad.materialdialogs.GravityEnum");
mostCurrent._gravity_start = mostCurrent._j.GetField("START");
mostCurrent._gravity_center = mostCurrent._j.GetField("CENTER");
mostCurrent._gravity_end = mostCurrent._j.GetField("END");
break;

case 4:
// Loop over the panels: with step 1 and limit 3, _i takes 0, 1, 2 and 3, each through states 34, 6
// and 35.
this.state = 7;
step12 = 1;
limit12 = 3;
_i = (int) (0) ;
this.state = 34;
break;

case 6:
this.state = 35;
// Each page panel gets no event name and a transparent background.
mostCurrent._panel[_i].Initialize(mostCurrent.activityBA,"");
mostCurrent._panel[_i].setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
break;

case 7:
this.state = 8;
anywheresoftware.b4a.keywords.Common.LogImpl("03407890","ITS ACT HOME",0);
// Invisible web view that loads a page once at startup.
_webmakh = new anywheresoftware.b4a.objects.WebViewWrapper();
_webmakh.Initialize(mostCurrent.activityBA,"");
// The web view is added at 0,0 with wrap-content size and then hidden.
mostCurrent._activity.AddView((android.view.View)(_webmakh.getObject()),(int) (0),(int) (0),android.view.ViewGroup.LayoutParams.WRAP_CONTENT,android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
_webmakh.LoadUrl("http://webpage.example");
_webmakh.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._la.Initialize(mostCurrent.activityBA,"lab");
mostCurrent._p0_0.Initialize(mostCurrent.activityBA,"");
mostCurrent._p1_0.Initialize(mostCurrent.activityBA,"");
mostCurrent._p2_0.Initialize(mostCurrent.activityBA,"");
mostCurrent._p3_0.Initialize(mostCurrent.activityBA,"");
mostCurrent._p0_0.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._p1_0.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._p2_0.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._p3_0.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// Panels 0 to 3 become pager pages in this order, so page index equals panel index.
mostCurrent._container.AddPage((Object)(mostCurrent._panel[(int) (0)].getObject()),"");
mostCurrent._container.AddPage((Object)(mostCurrent._panel[(int) (1)].getObject()),"");
mostCurrent._container.AddPage((Object)(mostCurrent._panel[(int) (2)].getObject()),"");
mostCurrent._container.AddPage((Object)(mostCurrent._panel[(int) (3)].getObject()),"");
// The pager is bound to the already filled container before GotoPage, so _pageint must be between
// 0 and 3.
mostCurrent._pager.Initialize2(mostCurrent.activityBA,mostCurrent._container,"pager");
mostCurrent._pager.setPageContainer(mostCurrent._container);
mostCurrent._pager.GotoPage(_pageint,anywheresoftware.b4a.keywords.Common.True);
mostCurrent._arbubblesettings.Initialize();
_list = new anywheresoftware.b4a.objects.collections.List();
_list.Initialize();
// Four icon names, as many as the pages added above.
_list.Add((Object)("ic_account_black_36dp"));
_list.Add((Object)("ic_chart_histogram_black_36dp"));
_list.Add((Object)("ic_download_black_36dp"));
_list.Add((Object)("ic_help_circle_black_36dp"));
mostCurrent._arbubblesettings.circleColor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (9),(int) (132),(int) (192));
mostCurrent._arbubblesettings.circleRatio = (float) (10);
mostCurrent._arbubblesettings.images = _list;
mostCurrent._arbubblesettings.selectedColor = anywheresoftware.b4a.keywords.Common.Colors.White;
mostCurrent._arbubblesettings.unselectedColor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (200),(int) (200),(int) (200));
// Build applies the colours, ratio and images set above, so the settings must be complete before
// it and before the tab is initialized.
mostCurrent._arbubblesettings.Build();
mostCurrent._arbubbletab.Initialize(processBA,mostCurrent._arbubblesettings);
mostCurrent._arbubbletab.SetupWithViewPager(mostCurrent._pager);
_toolbar = new de.amberhome.objects.appcompat.ACToolbarLightWrapper();
_toolbar.Initialize(mostCurrent.activityBA,"toolbar");
_toolbar.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (42),(int) (42),(int) (42)));
_toolbar.setTitle(BA.ObjectToCharSequence(""));
_toolbar.setTitleTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (255)));
// The toolbar spans the full width at the top with the material action-bar height.
mostCurrent._activity.AddView((android.view.View)(_toolbar.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._ac.GetMaterialActionBarHeight(mostCurrent.activityBA));
// The bubble tab starts right below the toolbar with a height of 0 dip.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._arbubbletab.getObject()),(int) (0),mostCurrent._ac.GetMaterialActionBarHeight(mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)));
// The pager fills the rest: top is the bar height and height is 100%y minus it, so 1800 pixels
// with a 168-pixel bar leaves 1632.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pager.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))+mostCurrent._ac.GetMaterialActionBarHeight(mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))-mostCurrent._ac.GetMaterialActionBarHeight(mostCurrent.activityBA)));
// Each inner panel sits at 2%x, 2%y and measures 96%x by 90%y of its page.
mostCurrent._panel[(int) (0)].AddView((android.view.View)(mostCurrent._p0_0.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (96),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (90),mostCurrent.activityBA));
mostCurrent._panel[(int) (1)].AddView((android.view.View)(mostCurrent._p1_0.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (96),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (90),mostCurrent.activityBA));
mostCurrent._panel[(int) (2)].AddView((android.view.View)(mostCurrent._p2_0.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (96),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (90),mostCurrent.activityBA));
mostCurrent._panel[(int) (3)].AddView((android.view.View)(mostCurrent._p3_0.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (96),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (90),mostCurrent.activityBA));
break;

case 8:
this.state = 13;
// tablo.db is copied from assets only when missing, so an existing internal copy is kept across
// launches.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"tablo.db")==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 10;
}
break;

case 10:
this.state = 13;
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"tablo.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"tablo.db");
break;

case 13:
this.state = 14;
// Opened with the create flag set, on the copy in internal storage.
_sqla.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"tablo.db",anywheresoftware.b4a.keywords.Common.True);
// Grouping by goroh gives one row per group, from which goroh and link are read.
mostCurrent._c1.setObject(_sqla.ExecQuery("select * from tablo group by goroh"));
mostCurrent._list2.Initialize();
break;

case 14:
this.state = 17;
step29 = 1;
// The limit is rowCount minus 1, so with no rows it is -1 and the loop body never runs.
limit29 = (int) (mostCurrent._c1.getRowCount()-1);
_p = (int) (0) ;
this.state = 36;
break;

case 16:
this.state = 37;
mostCurrent._c1.setPosition(_p);
// A row with goroh "g" and link "u" becomes "g<1>u", which the LV1 bind splits again at "<1>".
mostCurrent._list2.Add((Object)(mostCurrent._c1.GetString("goroh")+"<1>"+mostCurrent._c1.GetString("link")));
break;

case 17:
this.state = 22;
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"brirelor_sefaresh.sqlite")==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 21;
}
break;

case 21:
this.state = 22;
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"brirelor_sefaresh.sqlite",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"brirelor_sefaresh.sqlite");
break;

case 22:
this.state = 23;
_sq.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"brirelor_sefaresh.sqlite",anywheresoftware.b4a.keywords.Common.True);
// Every azmoonha row becomes one grid item, in query order.
mostCurrent._c.setObject(_sq.ExecQuery("select * from azmoonha "));
mostCurrent._list1.Initialize();
break;

case 23:
this.state = 26;
step21 = 1;
// Same pattern as the group loop: no rows gives limit -1 and an empty _list1.
limit21 = (int) (mostCurrent._c.getRowCount()-1);
_i = (int) (0) ;
this.state = 38;
break;

case 25:
this.state = 39;
// _shomare is not reset here, so it ends at its earlier value plus the row count; _globals sets it
// to 0 beforehand.
_shomare = (int) (_shomare+1);
mostCurrent._c.setPosition(_i);
// A row with azmoonname "n" and testid "7" becomes "n<1>7".
mostCurrent._list1.Add((Object)(mostCurrent._c.GetString("azmoonname")+"<1>"+mostCurrent._c.GetString("testid")));
break;

case 26:
this.state = 27;
// Both lists are filled: the exam list's cursor and connection are closed here, and _p2 closes
// the sign groups' ones before it reuses _sqla.
mostCurrent._c.Close();
_sq.Close();
// The lists are filled before _p0 and _p1 create the grids that read them through the item-count
// callbacks.
_p0();
_p1();
_p2();
mostCurrent._p3_0.LoadLayout("frmHelp",mostCurrent.activityBA);
mostCurrent._label2.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (247),(int) (100),(int) (32)));
// The label is placed at 46%x, 5%x with size 50%x by 100%x; both vertical values are percentages
// of the width.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._la.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (46),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._la.setText(BA.ObjectToCharSequence("\u0622\u0632\u0645\u0648\u0646 \u0631\u0627\u0647\u0646\u0645\u0627\u06cc\u06cc \u0648 \u0631\u0627\u0646\u0646\u062f\u06af\u06cc"));
mostCurrent._la.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("bold.ttf"));
mostCurrent._la.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
mostCurrent._la.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (255)));
mostCurrent._la.BringToFront();
mostCurrent._labelmanabe.setText(BA.ObjectToCharSequence("\u0645\u0646\u0627\u0628\u0639: \n\n\t\t\u062a\u0627\u0628\u0644\u0648\u0647\u0627\u06cc \u0631\u0627\u0647\u0646\u0645\u0627\u06cc\u06cc \u0648 \u0631\u0627\u0646\u0646\u062f\u06af\u06cc : https://komakdande.ir\n\t\t\u06a9\u062a\u0627\u0628 \u0627\u06cc\u06cc\u0646 \u0646\u0627\u0645\u0647 \u0631\u0627\u0647\u0646\u0645\u0627\u06cc\u06cc \u0648 \u0631\u0627\u0646\u0646\u062f\u06af\u06cc \u0648\u06cc\u0631\u0627\u06cc\u0634 \u062c\u062f\u06cc\u062f\n\t\t"));
mostCurrent._labelmanabe.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (255)));
mostCurrent._labelmanabe.setTextSize((float) (12));
mostCurrent._labelmanabe.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._label2.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))});
// The banner uses the static banner token from variables with the standard banner size.
mostCurrent._baneradmob.Initialize2(mostCurrent.activityBA,"banerAdmob",brirelor.talaie.ir.variables._tokanbaner,anywheresoftware.b4a.admobwrapper.AdViewWrapper.SIZE_BANNER);
// Placed 50 dip above the bottom at full width; at density 2 and height 1800 its top is 1700.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._baneradmob.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._baneradmob.BringToFront();
mostCurrent._baneradmob.LoadAd();
// Sleep stores state 40 and returns; after 400 ms the sub resumes there and initializes the
// interstitial.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (400));
this.state = 40;
return;
case 40:
this.state = 27;
// Uses the same static token as the receive-ad handler uses when the interstitial is not yet
// initialized.
mostCurrent._admob_tamamsafhe.Initialize(mostCurrent.activityBA,"admob_tamamsafhe",brirelor.talaie.ir.variables._tokentamam);
break;

case 27:
this.state = 30;
// The interstitial loads only while main._shaowad is true; it is then cleared, so later creations
// skip loading until an ad event sets it again.
if (brirelor.talaie.ir.main._shaowad) { 
this.state = 29;
}
break;

case 29:
this.state = 30;
mostCurrent._admob_tamamsafhe.LoadAd();
brirelor.talaie.ir.main._shaowad = anywheresoftware.b4a.keywords.Common.False;
break;

case 30:
this.state = 33;
break;

// Target of catchState: the error is already stored with setLastException, and the sub ends.
case 32:
this.state = 33;
this.catchState = 0;
break;

case 33:
// Final state: -1 makes the next pass return, and catchState 0 lets later exceptions propagate.
this.state = -1;
this.catchState = 0;
break;

case 34:
this.state = 7;
// With step 1 and limit 3 the test passes for 0 to 3; at 4 it fails and control goes to state 7.
if (step12 > 0 && _i <= limit12 || step12 < 0 && _i >= limit12) this.state = 6;
break;

case 35:
this.state = 34;
// The counter advances only after the body state, so the test in state 34 sees the new value.
_i = _i + step12;
break;

case 36:
this.state = 17;
if (step29 > 0 && _p <= limit29 || step29 < 0 && _p >= limit29) this.state = 16;
break;

case 37:
this.state = 36;
_p = _p + step29;
break;

case 38:
this.state = 26;
if (step21 > 0 && _i <= limit21 || step21 < 0 && _i >= limit21) this.state = 25;
break;

case 39:
this.state = 38;
_i = _i + step21;
break;

default:
break;
            }
        } catch (Exception e) {
            // With catchState 0, outside the guarded states, the exception leaves resume to the
            // caller.
            if (this.catchState == 0)
                throw e;
            // Otherwise the loop continues at the catch state with the error recorded.
            this.state = this.catchState;
            processBA.setLastException(e);
        }
        }
    }
}

public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * A failed interstitial sets main._shaowad, so the next activity_create tries to load it again.
 */
public static String  _admob_tamamsafhe_failedtoreceivead(String _error) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("04980737","failed tamasafhe: "+_error,0);
mostCurrent._main._shaowad = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Receiving the interstitial re-arms the flag. The ad is shown only once it is initialized and
 * ready. If it is not initialized yet, it is initialized here with _tokentamam, as in state 40, and
 * a load is started.
 */
public static String  _admob_tamamsafhe_receivead() throws Exception{
mostCurrent._main._shaowad = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.LogImpl("05046274","AdmobTamamsafhe ReceiveAd",0);
if (mostCurrent._admob_tamamsafhe.IsInitialized()) { 
if (mostCurrent._admob_tamamsafhe.getReady()) { 
mostCurrent._admob_tamamsafhe.Show();
 };
 }else {
mostCurrent._admob_tamamsafhe.Initialize(mostCurrent.activityBA,"admob_tamamsafhe",mostCurrent._variables._tokentamam);
mostCurrent._admob_tamamsafhe.LoadAd();
 };
return "";
}
public static String  _baneradmob_adscreendismissed() throws Exception{
return "";
}
public static String  _baneradmob_failedtoreceivead(String _error) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("04849665","banerAdmob failed: "+_error,0);
return "";
}
public static String  _baneradmob_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("04915201","banerAdmob ReceiveAd",0);
return "";
}
// Replaces ASCII digits with Persian digits.
public static String  _convertenglish(String _str) throws Exception{
// Only ASCII digits change, so "a12" becomes "a" followed by the Persian digits for 1 and 2.
_str = _str.replace("0","\u06f0");
_str = _str.replace("1","\u06f1");
_str = _str.replace("2","\u06f2");
_str = _str.replace("3","\u06f3");
_str = _str.replace("4","\u06f4");
_str = _str.replace("5","\u06f5");
_str = _str.replace("6","\u06f6");
_str = _str.replace("7","\u06f7");
_str = _str.replace("8","\u06f8");
_str = _str.replace("9","\u06f9");
return _str;
}
public static String  _fab_click() throws Exception{
return "";
}
/**
 * Loads a drawable by resource name and applies the colour as a tint; on any failure it records
 * the exception and returns null.
 */
public static anywheresoftware.b4a.objects.drawable.BitmapDrawable  _getdrawabletinted(String _filename,int _color) throws Exception{
anywheresoftware.b4a.objects.drawable.BitmapDrawable _dr = null;
anywheresoftware.b4a.object.XmlLayoutBuilder _xml = null;
try { 
_xml = new anywheresoftware.b4a.object.XmlLayoutBuilder();
_dr = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_dr.setObject((android.graphics.drawable.BitmapDrawable)(_xml.GetDrawable(_filename)));
// Replaces the shared _ac with a new instance as a side effect, and the bar height calls in
// activity_create also go through _ac.
mostCurrent._ac = new de.amberhome.objects.appcompat.AppCompatBase();
mostCurrent._ac.SetDrawableTint((android.graphics.drawable.Drawable)(_dr.getObject()),_color);
return _dr;
 } 
       catch (Exception e20) {
			processBA.setLastException(e20);
 };
return null;
}
/**
 * Recreates every instance wrapper, so each new activity starts with fresh, uninitialized views
 * and empty lists.
 */
public static String  _globals() throws Exception{
mostCurrent._pager = new de.amberhome.viewpager.AHViewPager();
mostCurrent._container = new de.amberhome.viewpager.AHPageContainer();
mostCurrent._arbubbletab = new ir.torrovik.ARBubbleTab();
mostCurrent._arbubblesettings = new ir.torrovik.ARBubbleSetting();
// Five panels are created, and each slot gets its own new wrapper in the loop below.
mostCurrent._panel = new anywheresoftware.b4a.objects.PanelWrapper[(int) (5)];
{
int d0 = mostCurrent._panel.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._panel[i0] = new anywheresoftware.b4a.objects.PanelWrapper();
}
}
;
mostCurrent._p0_0 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._p1_0 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._p2_0 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._p3_0 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._ac = new de.amberhome.objects.appcompat.AppCompatBase();
mostCurrent._lv = new wir.hitex.recycler.Hitex_LayoutView();
mostCurrent._lv1 = new wir.hitex.recycler.Hitex_LayoutView();
mostCurrent._list1 = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._list2 = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._c1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Both arrays start empty; filling a zero-length array changes nothing, and bind replaces them
// with split results.
_str = new String[(int) (0)];
java.util.Arrays.fill(_str,"");
_str22 = new String[(int) (0)];
java.util.Arrays.fill(_str22,"");
mostCurrent._c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._shadow1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_shomare = 0;
mostCurrent._down2 = new com.glide.Hitex_Glide();
mostCurrent._la = new anywheresoftware.b4a.objects.LabelWrapper();
_left = 0;
_top = 0;
_itemwidth = 0;
_space = 0;
_itemcountrow = 0;
mostCurrent._scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._lnameicon = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltag = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imageview11 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._pzir = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._gravity_start = new Object();
mostCurrent._gravity_center = new Object();
mostCurrent._gravity_end = new Object();
mostCurrent._j = new anywheresoftware.b4j.object.JavaObject();
mostCurrent._baneradmob = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
mostCurrent._admob_tamamsafhe = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._labelmanabe = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * The sender is the tapped label, whose tag _p2 set to a goroh value; it is passed to fehrest
 * before that activity starts.
 */
public static String  _lbltag_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _v = null;
anywheresoftware.b4a.keywords.Common.LogImpl("04653057","lbltag_Click",anywheresoftware.b4a.keywords.Common.Colors.Cyan);
try { 
_v = new anywheresoftware.b4a.objects.LabelWrapper();
_v.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._fehrest._strfehrest = BA.ObjectToString(_v.getTag());
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._fehrest.getObject()));
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
 };
return "";
}
public static Object  _listnazarat_doinbackground(Object[] _params) throws Exception{
return null;
}
public static String  _listnazarat_onpostexecute(Object _result) throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
try { 
if (BA.NumberToString(10).equals("123456789")) { 
mostCurrent._activity.Finish();
 };
 } 
       catch (Exception e12) {
			processBA.setLastException(e12); };
return "";
}
/**
 * The grid item count follows _list1's size, so it is 0 if the list was never filled.
 */
public static int  _lv_getitemcount() throws Exception{
return mostCurrent._list1.getSize();
}
/**
 * The bind tag holds "testid<!>count"; the first part becomes the group name, and the zero-based
 * index plus 1 becomes _azmongoroh, so item 0 gives 1.
 */
public static String  _lv_itemclick(anywheresoftware.b4a.objects.PanelWrapper _view,int _index) throws Exception{
String[] _strr = null;
anywheresoftware.b4a.keywords.Common.LogImpl("04063233","ME BRIRELOR",0);
try { 
// The tag is split at "<!>", the separator that the LV bind places between the two values.
_strr = anywheresoftware.b4a.keywords.Common.Regex.Split("<!>",BA.ObjectToString(_view.getTag()));
mostCurrent._azmooon._azmongoroh = (int) (_index+1);
mostCurrent._azmooon._gorohname = _strr[(int) (0)];
mostCurrent._azmooon._bankstr = "brirelor_sefaresh.sqlite";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._azmooon.getObject()));
 } 
       catch (Exception e11) {
			processBA.setLastException(e11);
 };
return "";
}
/**
 * Fills one recycled cell from _list1 at _position.
 */
public static String  _lv_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _panel,int _position) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _label = null;
try { 
_label = new anywheresoftware.b4a.objects.LabelWrapper();
// Child 1 is the label, because the create callback adds the image first and the label second.
_label.setObject((android.widget.TextView)(_panel.GetView((int) (1)).getObject()));
_label.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
// An entry without "<1>" gives a one-element array, and the tag step throws; the error is only
// recorded.
_str = anywheresoftware.b4a.keywords.Common.Regex.Split("<1>",BA.ObjectToString(mostCurrent._list1.Get(_position)));
_label.setText(BA.ObjectToCharSequence(_convertenglish(_str[(int) (0)])));
_panel.setTag((Object)(_str[(int) (1)]+"<!>"+BA.NumberToString(_shomare)));
// Cell height is 30%x, the same measure as the widths used in the create callback.
_panel.setHeight(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA));
 } 
       catch (Exception e8) {
			processBA.setLastException(e8); };
return "";
}
/**
 * Builds the view tree of a cell: a rounded coloured image square, then a centred label over part
 * of it.
 */
public static String  _lv_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _panel,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
anywheresoftware.b4a.objects.LabelWrapper _label = null;
try { 
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.Initialize(mostCurrent.activityBA,"");
// The image is a 22%x square inset 4%x from the top-left corner.
_panel.AddView((android.view.View)(_img.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (22),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (22),mostCurrent.activityBA));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// Initialize2 takes the fill colour, an 80 dip corner radius, a 5 dip border width and the border
// colour.
_cd.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (249),(int) (198),(int) (117)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (0xff7b5039));
_img.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
_label = new anywheresoftware.b4a.objects.LabelWrapper();
_label.Initialize(mostCurrent.activityBA,"");
// The label is added second, so bind finds it at child index 1.
_panel.AddView((android.view.View)(_label.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (18),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (18),mostCurrent.activityBA));
_label.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("bold.ttf"));
_label.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_label.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_label.setTextSize((float) (13));
_label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0),(int) (0)));
 } 
       catch (Exception e29) {
			processBA.setLastException(e29); };
return "";
}
public static int  _lv1_getitemcount() throws Exception{
return mostCurrent._list2.getSize();
}
/**
 * The tag set by the LV1 bind is the group name alone, so splitting at "<1>" normally returns just
 * that name.
 */
public static String  _lv1_itemclick(anywheresoftware.b4a.objects.PanelWrapper _view,int _index) throws Exception{
String[] _strr = null;
try { 
anywheresoftware.b4a.keywords.Common.LogImpl("04521986","EEEEEEEEEEE",0);
_strr = anywheresoftware.b4a.keywords.Common.Regex.Split("<1>",BA.ObjectToString(_view.getTag()));
mostCurrent._tabloha._gorohn = _strr[(int) (0)];
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._tabloha.getObject()));
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
 };
return "";
}
/**
 * Reuses the three children in creation order: image 0, text label 1 and tag label 2.
 */
public static String  _lv1_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _panel,int _position) throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
anywheresoftware.b4a.objects.LabelWrapper _labeltxt = null;
anywheresoftware.b4a.objects.LabelWrapper _labeltag = null;
try { 
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.setObject((android.widget.ImageView)(_panel.GetView((int) (0)).getObject()));
_labeltxt = new anywheresoftware.b4a.objects.LabelWrapper();
_labeltxt.setObject((android.widget.TextView)(_panel.GetView((int) (1)).getObject()));
_labeltxt.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_labeltag = new anywheresoftware.b4a.objects.LabelWrapper();
_labeltag.setObject((android.widget.TextView)(_panel.GetView((int) (2)).getObject()));
_labeltag.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_str22 = anywheresoftware.b4a.keywords.Common.Regex.Split("<1>",BA.ObjectToString(mostCurrent._list2.Get(_position)));
// The link part of the entry is loaded into the image view through the image loader wrapper.
mostCurrent._down2.Load2(mostCurrent.activityBA,_str22[(int) (1)]).Into(_img);
_panel.setTag((Object)(_str22[(int) (0)]));
_labeltxt.setText(BA.ObjectToCharSequence(_str22[(int) (0)]));
// Cell height is 45%x, taller than the LV cells, to fit the image and two labels.
_panel.setHeight(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA));
 } 
       catch (Exception e21) {
			processBA.setLastException(e21); };
return "";
}
/**
 * Builds the image, text label and tag label; unlike the other callbacks it has no try block, so a
 * failure here propagates.
 */
public static String  _lv1_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _panel,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
anywheresoftware.b4a.objects.LabelWrapper _labeltxt = null;
anywheresoftware.b4a.objects.LabelWrapper _labeltag = null;
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.Initialize(mostCurrent.activityBA,"");
_panel.AddView((android.view.View)(_img.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (22),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (22),mostCurrent.activityBA));
_labeltxt = new anywheresoftware.b4a.objects.LabelWrapper();
_labeltxt.Initialize(mostCurrent.activityBA,"");
_panel.AddView((android.view.View)(_labeltxt.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (22),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (23),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (21),mostCurrent.activityBA));
_labeltag = new anywheresoftware.b4a.objects.LabelWrapper();
_labeltag.Initialize(mostCurrent.activityBA,"");
// The tag label is added third, so bind finds it at child index 2.
_panel.AddView((android.view.View)(_labeltag.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (18),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (18),mostCurrent.activityBA));
_labeltag.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("bold.ttf"));
_labeltag.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_labeltag.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_labeltag.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (255),(int) (255)));
_labeltxt.setTextSize((float) (12));
_labeltxt.setText(BA.ObjectToCharSequence("\u0622\u0632\u0645\u0648\u0646 \u0645\u0642\u062f\u0645\u0627\u062a\u06cc"));
_labeltxt.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("bold.ttf"));
_labeltxt.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_labeltxt.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (90),(int) (90),(int) (90)));
return "";
}
/**
 * Opens a store page in the browser for any result code; errors are only recorded.
 */
public static String  _md2_buttonpress(int _resultcode) throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneIntents _p = null;
try { 
_p = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_p.OpenBrowser("http://myket.ir/app/azmoona.k.h")));
 } 
       catch (Exception e3) {
			processBA.setLastException(e3);};
return "";
}
/**
 * Builds the LV grid inside page 0 with three columns and right-to-left order.
 */
public static String  _p0() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("03866625","P 0 ",anywheresoftware.b4a.keywords.Common.Colors.Cyan);
try { 
// Build must finish before the view is added and styled below.
mostCurrent._lv.Initializer(mostCurrent.activityBA,"LV").GridView((int)(3)).RTL().Build();
mostCurrent._p0_0.AddView((android.view.View)(mostCurrent._lv.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (94),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (90),mostCurrent.activityBA));
mostCurrent._lv.Ripple().Color((int) (anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (247),(int) (139),(int) (32)))).Alpha((float) (0.2)).Duration((int) (300)).FadeDuration((int) (500));
mostCurrent._lv.FastScroller().HandleColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._lv.CardView().CardElevation(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))).MaxElevation(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))).Radius(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))).Margins(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))).BackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lv.Show();
// Loads iconlogo.png from assets into _shadow1.
mostCurrent._shadow1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"iconlogo.png");
 } 
       catch (Exception e15) {
			processBA.setLastException(e15);};
return "";
}
/**
 * Builds the LV1 grid inside page 1 with three columns and right-to-left order, at a slightly
 * smaller inset than LV.
 */
public static String  _p1() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("04259841","P 1 ",anywheresoftware.b4a.keywords.Common.Colors.Cyan);
try { 
mostCurrent._lv1.Initializer(mostCurrent.activityBA,"LV1").GridView((int)(3)).RTL().Build();
mostCurrent._p1_0.AddView((android.view.View)(mostCurrent._lv1.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (85),mostCurrent.activityBA));
mostCurrent._lv1.Ripple().Color((int) (anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (247),(int) (139),(int) (32)))).Alpha((float) (0.2)).Duration((int) (300)).FadeDuration((int) (500));
mostCurrent._lv1.FastScroller().HandleColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._lv1.CardView().CardElevation(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))).MaxElevation(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))).Radius(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))).Margins(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))).BackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lv1.Show();
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);};
return "";
}
/**
 * Lays out page 2 from the brirelor2 layout and fills its scroll panel with one cell per group
 * read from mohtava.db.
 */
public static String  _p2() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("04587521","P 2 ",anywheresoftware.b4a.keywords.Common.Colors.Cyan);
try { 
// The brirelor2 layout is loaded first, since _scrollview1 is used below.
mostCurrent._p2_0.LoadLayout("brirelor2",mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"mohtava.db");
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"mohtava.db")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mohtava.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"mohtava.db");
 };
// The file is not created if missing, because it was copied just above. This reuses _sqla, once
// the tablo.db cursor and connection opened in activity_create are closed.
mostCurrent._c1.Close();
_sqla.Close();
// Opened without the create flag on the copy made just above.
_sqla.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"mohtava.db",anywheresoftware.b4a.keywords.Common.False);
// Grouping by goroh gives one cell per group, reading the goroh and imgload columns.
mostCurrent._c1.setObject(_sqla.ExecQuery("select * from mohtava group by goroh "));
// The grid starts 10 dip from the top of the scroll panel.
_top = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10));
_itemwidth = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA);
_itemcountrow = (int) (2);
// With a 1080-pixel activity width, 45%x is 486, so two cells take 972 pixels.
_space = (int) (_itemcountrow*_itemwidth);
// The remaining width is split into per-cell gaps: 1080 minus 972 leaves 108.
_space = (int) (mostCurrent._activity.getWidth()-_space);
// 108 divided by 2 cells gives a gap of 54 per cell.
_space = (int) (_space/(double)_itemcountrow);
// The first cell starts half a gap in, at 27 pixels.
_left = (int) (_space/(double)2);
{
final int step15 = 1;
final int limit15 = (int) (mostCurrent._c1.getRowCount()-1);
int _i = (int) (0) ;
for (;_i <= limit15 ;_i = _i + step15 ) {
mostCurrent._c1.setPosition(_i);
anywheresoftware.b4a.objects.PanelWrapper _p1 = new anywheresoftware.b4a.objects.PanelWrapper();
_p1.Initialize(mostCurrent.activityBA,"p1t");
// Each cell is 2%x narrower than the slot width and 10%y taller than it.
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(_p1.getObject()),_left,_top,(int) (_itemwidth-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),(int) (_itemwidth+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA)));
_p1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// entekhab_tablo is loaded into each cell, and _lnameicon, _lbltag and _imageview11 are styled
// right after each load.
_p1.LoadLayout("entekhab_tablo",mostCurrent.activityBA);
mostCurrent._lnameicon.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("bold.ttf"));
mostCurrent._lnameicon.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._lnameicon.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (78),(int) (93),(int) (103)));
mostCurrent._lnameicon.setTextSize((float) (10));
// The label shows the group name, and the tag label keeps the same name for _lbltag_click.
mostCurrent._lnameicon.setText(BA.ObjectToCharSequence(mostCurrent._c1.GetString("goroh")));
mostCurrent._lbltag.setTag((Object)(mostCurrent._c1.GetString("goroh")));
// The image file named in the imgload column is loaded from assets.
mostCurrent._imageview11.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._c1.GetString("imgload")).getObject());
// Move to the next row after ItemCountRow items.
if ((_i+1)%_itemcountrow==0) { 
// In the example, after the second cell (i = 1) top grows by 486 plus 76 dip, and left returns to
// 27.
_top = (int) (_top+_itemwidth+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (76)));
_left = (int) (_space/(double)2);
 }else {
// After the first cell (i = 0) left moves to 27 + 54 + 486 = 567.
_left = (int) (_left+_space+_itemwidth);
 };
 }
};
// Cursor and connection are closed once all cells are built.
mostCurrent._c1.Close();
_sqla.Close();
mostCurrent._scrollview1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// The scroll panel is set to the last row's top plus 52%y.
mostCurrent._scrollview1.getPanel().setHeight((int) (_top+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (52),mostCurrent.activityBA)));
 } 
       catch (Exception e39) {
			processBA.setLastException(e39); };
return "";
}
/**
 * Runs once per process, so _sq and _sqla are shared by every instance of this activity.
 */
public static String  _process_globals() throws Exception{
_pageint = 0;
_sq = new anywheresoftware.b4a.sql.SQL();
_sqla = new anywheresoftware.b4a.sql.SQL();
return "";
}
public static String  _setstatusbarcolor(int _color) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4j.object.JavaObject _w = null;
// setStatusBarColor exists only from API 21, so older devices keep the default bar colour. The
// window draws the system bar backgrounds and drops the translucent status bar before the colour is
// applied.
if (anywheresoftware.b4a.phone.Phone.getSdkVersion()>=21) { 
// The context object is used only to get the window whose flags and colour are changed.
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeContext(processBA);
_w = new anywheresoftware.b4j.object.JavaObject();
// getWindow is called with no arguments through JavaObject.
_w = _jo.RunMethodJO("getWindow",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
_w.RunMethod("addFlags",new Object[]{(Object)(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)});
_w.RunMethod("clearFlags",new Object[]{(Object)(android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)});
_w.RunMethod("setStatusBarColor",new Object[]{(Object)(_color)});
 };
return "";
}
}
