/*
 * Renders every row of the questions table as a white card in a full-screen scroll view. Each card
 * holds the question text, an optional picture decoded from the image blob, and the answer either
 * as text or as a picture loaded by _down. Heights are summed as views are added, because neither
 * the card panels nor the scroll panel size themselves. The lifecycle wrapper waits for a measured
 * root in WaitForLayout, then afterFirstLayout raises globals (creating _c, _scrollview1 and
 * _down) before activity_create.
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
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

import com.glide.Hitex_Glide;

import java.lang.ref.WeakReference;
import java.util.ArrayList;


/**
 * The golden questions: one card per question of brirelor_sefaresh.sqlite, with its picture when it
 * has one, and its right answer (true_answer). A picture answer (an address starting with http)
 * shows its picture, taken from j1 as the exam does.
 */
public class acttalayi extends Activity implements B4AActivity {
    /**
     * The live instance, or null while paused. The static subs reach views through it, and posted
     * runnables check it to skip a stale instance.
     */
    public static acttalayi mostCurrent;
    /**
     * Reset by each onCreate and set when the measured layout has been handed on, so
     * afterFirstLayout runs once per instance.
     */
    static boolean afterFirstLayout;
    /**
     * Given to activity_create as firsttime: true only for the first create in the process.
     */
    static boolean isFirst = true;
    BALayout layout;
    public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
    public static final boolean fullScreen = false;
    public static final boolean includeTitle = false;
    /**
     * An instance that paused without finishing. The next onCreate finishes it, and onDestroy
     * drops the link.
     */
    public static WeakReference<Activity> previousOne;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // Only the first create in the process builds processBA; later ones finish the earlier
        // paused instance instead.
        if (processBA == null) {
            processBA = new BA(getApplicationContext(), null, null, "brirelor.talaie.ir", "brirelor.talaie.ir.acttalayi");
            processBA.loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (acttalayi).");
                previous.finish();
            }
        }
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Must precede setContentView, as Android rejects window features requested afterwards.
        if (!includeTitle) {
            getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // The layout poll is posted here only when startFromActivity returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false)) {
            BA.handler.postDelayed(waitForLayout, 5L);
        }
    }

    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (afterFirstLayout || mostCurrent == null)
                return;
            // A zero width means the root has not been laid out yet, so the runnable re-posts
            // itself every 5 ms.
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
     * Builds the activity BA and publishes it weakly, then raises globals before activity_create
     * so that _c, _scrollview1 and _down exist when the cards are built.
     */
    private void afterFirstLayout() {
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "brirelor.talaie.ir", "brirelor.talaie.ir.acttalayi");
        processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (acttalayi) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // If another instance took over during activity_create, the resume event is left to that
        // instance.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (acttalayi) Resume **");
        processBA.raiseEvent(null, "activity_resume");
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
            menuItems = new ArrayList<>();
        menuItems.add(item);
    }

    public static Class<?> getObject() {
        return acttalayi.class;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Nothing is raised for a pause that comes before the first layout or from an instance
        // that is no longer current.
        if (_activity == null || this != mostCurrent)
            return;
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (acttalayi) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        // With mostCurrent null, a ResumeMessage or WaitForLayout still queued for this instance
        // returns without effect.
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
        // The first resume is raised by afterFirstLayout, so a message is posted only once
        // activityBA exists.
        if (activityBA != null) {
            BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
    }

    /**
     * Carries the instance weakly and raises activity_resume only if that instance is still
     * current when the message runs.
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
            BA.LogInfo("** Activity (acttalayi) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
        }
    }

    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    public static void initializeProcessGlobals() {
        // Any reflection failure while calling main's initializeProcessGlobals is rethrown as a
        // RuntimeException.
        try {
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
     * Loader used for answer pictures; created in globals.
     */
    public Hitex_Glide _down = null;

    /**
     * The scroll view fills the whole activity. Each card is 94% of the width, starts at 3%, and
     * stacks below the previous one with an 8 dip gap, starting 8 dip from the top.
     */
    public static String _activity_create(boolean _firsttime) throws Exception {
        SQL _sqls = null;
        byte[] _buffer = null;
        File.InputStreamWrapper _inputstream1 = null;
        CanvasWrapper.BitmapWrapper _bitmap1 = null;
        int _top = 0;
        int _h = 0;
        mostCurrent._activity.setColor(Colors.RGB(245, 245, 245));
        // The bank is copied from assets only when the internal copy is missing, as acthome does.
        if (!File.Exists(File.getDirInternal(), "brirelor_sefaresh.sqlite")) {
            File.Copy(File.getDirAssets(), "brirelor_sefaresh.sqlite", File.getDirInternal(), "brirelor_sefaresh.sqlite");
        }
        _sqls = new SQL();
        _sqls.Initialize(File.getDirInternal(), "brirelor_sefaresh.sqlite", true);
        mostCurrent._c.setObject(_sqls.ExecQuery("select * from questions"));
        mostCurrent._scrollview1.Initialize(mostCurrent.activityBA, "");
        mostCurrent._activity.AddView(mostCurrent._scrollview1.getObject(), 0, 0,
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA), Common.PerYToCurrent(100.0F, mostCurrent.activityBA));
        _top = Common.DipToCurrent(8);
        {
            final int step = 1;
            // The inclusive bound makes an empty table run no iterations, which leaves the panel 8
            // dip tall.
            final int limit = mostCurrent._c.getRowCount() - 1;
            for (int _i = 0; _i <= limit; _i = _i + step) {
                mostCurrent._c.setPosition(_i);
                PanelWrapper _p = new PanelWrapper();
                _p.Initialize(mostCurrent.activityBA, "");
                _p.setColor(Colors.White);
                // The card is added with height 0 and only gets its real height after all its
                // children are placed, at setHeight below.
                mostCurrent._scrollview1.getPanel().AddView(_p.getObject(), Common.PerXToCurrent(3.0F, mostCurrent.activityBA), _top,
                        Common.PerXToCurrent(94.0F, mostCurrent.activityBA), 0);
                // _h is the next free y inside the card. It starts below an 8 dip top margin and
                // is 64 dip after the 56 dip question label.
                _h = Common.DipToCurrent(8);
                LabelWrapper _soal = new LabelWrapper();
                _soal.Initialize(mostCurrent.activityBA, "");
                _p.AddView(_soal.getObject(), Common.PerXToCurrent(3.0F, mostCurrent.activityBA), _h,
                        Common.PerXToCurrent(88.0F, mostCurrent.activityBA), Common.DipToCurrent(56));
                _soal.setText(BA.ObjectToCharSequence(mostCurrent._c.GetString("question_text")));
                _soal.setTypeface(TypefaceWrapper.LoadFromAssets("bold.ttf"));
                _soal.setTextColor(Colors.Black);
                _soal.setGravity(Gravity.RIGHT);
                _h = _h + Common.DipToCurrent(56);
                _buffer = mostCurrent._c.GetBlob("image");
                // A row with a null image blob gets neither a picture nor the space for one.
                if (_buffer != null) {
                    _inputstream1 = new File.InputStreamWrapper();
                    _inputstream1.InitializeFromBytesArray(_buffer, 0, _buffer.length);
                    _bitmap1 = new CanvasWrapper.BitmapWrapper();
                    _bitmap1.Initialize2(_inputstream1.getObject());
                    // Initialize2 has already decoded the bitmap from the stream, so the byte
                    // stream can be closed before the bitmap is shown.
                    _inputstream1.Close();
                    ImageViewWrapper _imgsoal = new ImageViewWrapper();
                    _imgsoal.Initialize(mostCurrent.activityBA, "");
                    // The picture is a square 34% of the screen width on each side, placed 30%
                    // from the card's left edge.
                    _p.AddView(_imgsoal.getObject(), Common.PerXToCurrent(30.0F, mostCurrent.activityBA), _h,
                            Common.PerXToCurrent(34.0F, mostCurrent.activityBA), Common.PerXToCurrent(34.0F, mostCurrent.activityBA));
                    _imgsoal.setBitmap(_bitmap1.getObject());
                    // Space for the picture plus an 8 dip gap before the answer.
                    _h = _h + Common.PerXToCurrent(34.0F, mostCurrent.activityBA) + Common.DipToCurrent(8);
                }
                // An answer starting with http selects the picture branch. The test is
                // case-sensitive, so any other answer text is shown as a label.
                if (mostCurrent._c.GetString("true_answer").startsWith("http")) {
                    ImageViewWrapper _imgjavab = new ImageViewWrapper();
                    _imgjavab.Initialize(mostCurrent.activityBA, "");
                    _p.AddView(_imgjavab.getObject(), Common.PerXToCurrent(30.0F, mostCurrent.activityBA), _h,
                            Common.PerXToCurrent(34.0F, mostCurrent.activityBA), Common.PerXToCurrent(34.0F, mostCurrent.activityBA));
                    // The card's height does not depend on the loaded picture, because the 34%
                    // square reserved here fixes it.
                    mostCurrent._down.Load2(mostCurrent.activityBA, mostCurrent._c.GetString("j1")).Into(_imgjavab);
                    _h = _h + Common.PerXToCurrent(34.0F, mostCurrent.activityBA);
                } else {
                    LabelWrapper _javab = new LabelWrapper();
                    _javab.Initialize(mostCurrent.activityBA, "");
                    _p.AddView(_javab.getObject(), Common.PerXToCurrent(3.0F, mostCurrent.activityBA), _h,
                            Common.PerXToCurrent(88.0F, mostCurrent.activityBA), Common.DipToCurrent(40));
                    // The answer is shown after a fixed label, in green, in a 40 dip row.
                    _javab.setText(BA.ObjectToCharSequence("\u067e\u0627\u0633\u062e \u0635\u062d\u06cc\u062d: " + mostCurrent._c.GetString("true_answer")));
                    _javab.setTypeface(TypefaceWrapper.LoadFromAssets("medium.ttf"));
                    _javab.setTextColor(Colors.RGB(46, 125, 50));
                    _javab.setGravity(Gravity.RIGHT);
                    _h = _h + Common.DipToCurrent(40);
                }
                // Adds an 8 dip bottom margin. With no image and a text answer the card is
                // 8+56+40+8 = 112 dip, and _top advances by 120 dip.
                _h = _h + Common.DipToCurrent(8);
                _p.setHeight(_h);
                // The extra 8 dip is the gap between cards, so the panel height set after the loop
                // includes one trailing gap.
                _top = _top + _h + Common.DipToCurrent(8);
            }
        }
        mostCurrent._scrollview1.getPanel().setHeight(_top);
        // The views hold decoded bitmaps and copied text, so the cursor and the database are
        // closed before returning.
        mostCurrent._c.Close();
        _sqls.Close();
        return "";
    }

    public static String _activity_pause(boolean _userclosed) throws Exception {
        return "";
    }

    public static String _activity_resume() throws Exception {
        return "";
    }

    /**
     * Creates the wrappers that activity_create fills; it must run first, which afterFirstLayout
     * ensures.
     */
    public static String _globals() throws Exception {
        mostCurrent._c = new SQL.CursorWrapper();
        mostCurrent._scrollview1 = new ScrollViewWrapper();
        mostCurrent._down = new Hitex_Glide();
        return "";
    }
}
