// Stand-in for B4A's runtime class BA (not served by any registry), written from this project's
// callers: it maps a module's static _subs by name and raises events on them.
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Locale;

public class BA {
    public static Context applicationContext;
    public static String packageName;
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final Locale cul = Locale.US;

    public final Context context;
    public final Activity activity;
    public final ViewGroup vg;
    public final BA processBA;
    public final String className;
    public final SharedProcessBA sharedProcessBA;
    private HashMap<String, Method> htSubs;

    @Retention(RetentionPolicy.RUNTIME)
    public @interface ShortName { String value(); }

    @Retention(RetentionPolicy.RUNTIME)
    public @interface Author { String value(); }

    @Retention(RetentionPolicy.RUNTIME)
    public @interface Version { float value(); }

    /** State shared by a module's process BA and its activity BAs. */
    public static class SharedProcessBA {
        public WeakReference<BA> activityBA;
        boolean activityPaused = true;
        Exception lastException;
        Object sender;
    }

    /** A sub that can wait (Sleep): its state machine goes on in resume. */
    public abstract static class ResumableSub {
        public int state;
        public int catchState;

        public abstract void resume(BA ba, Object[] result) throws Exception;
    }

    public BA(Context context, ViewGroup vg, BA processBA, String notUsed, String className) {
        this.context = context;
        this.activity = context instanceof Activity ? (Activity) context : null;
        this.vg = vg;
        this.processBA = processBA;
        this.className = className;
        if (processBA == null) {
            applicationContext = context.getApplicationContext();
            packageName = applicationContext.getPackageName();
        }
        sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
    }

    private BA subsOwner() {
        return processBA == null ? this : processBA;
    }

    public void loadHtSubs(Class<?> module) {
        htSubs = new HashMap<>();
        for (Method m : module.getDeclaredMethods()) {
            if (Modifier.isStatic(m.getModifiers()) && m.getName().startsWith("_")) {
                m.setAccessible(true);
                htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
            }
        }
    }

    public boolean subExists(String sub) {
        BA owner = subsOwner();
        return owner.htSubs != null && owner.htSubs.containsKey(sub.toLowerCase(cul));
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    /** Calls the sub _event with params; null when the module has no such sub or is paused. */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissedEvent,
            Object... params) {
        Method m = subsOwner().htSubs == null ? null : subsOwner().htSubs.get(event.toLowerCase(cul));
        if (m == null || (sharedProcessBA.activityPaused && !allowDuringPause)) {
            return null;
        }
        Object previous = sharedProcessBA.sender;
        sharedProcessBA.sender = sender;
        try {
            return m.invoke(null, params == null ? new Object[0] : params);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } finally {
            sharedProcessBA.sender = previous;
        }
    }

    public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
        handler.post(() -> raiseEvent(sender, event, params));
    }

    public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event,
            final boolean throwErrorIfMissedEvent, final Object[] params) {
        handler.post(() -> raiseEvent2(sender, false, event, throwErrorIfMissedEvent, params));
    }

    /** Calls the hook sub of that name when the module has one; false otherwise. */
    public boolean runHook(String hook, Object target, Object[] args) {
        if (!subExists(hook)) {
            return false;
        }
        Object result = raiseEvent2(target, true, hook, false, args);
        return Boolean.TRUE.equals(result);
    }

    public Object getSender() {
        return sharedProcessBA.sender;
    }

    public void setActivityPaused(boolean paused) {
        sharedProcessBA.activityPaused = paused;
    }

    public void setLastException(Exception e) {
        sharedProcessBA.lastException = e;
        if (e != null) {
            Log.w("B4A", className + ": " + e, e);
        }
    }

    public Exception getLastException() {
        return sharedProcessBA.lastException;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        raiseEvent2(null, true, "activity_result", false, requestCode, resultCode, data);
    }

    public static void LogInfo(String message) {
        Log.i("B4A", message);
    }

    public static boolean isShellModeRuntimeCheck(BA ba) {
        // Always false in this stub, unlike B4A's runtime, where this check reports whether the
        // module runs in the debugger's shell mode.
        return false;
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
    }

    public static String ObjectToString(Object o) {
        return String.valueOf(o);
    }

    public static String NumberToString(double value) {
        return value == Math.rint(value) && Math.abs(value) < 1e15 ? Long.toString((long) value) : Double.toString(value);
    }

    public static String NumberToString(int value) {
        return Integer.toString(value);
    }

    public static String NumberToString(long value) {
        return Long.toString(value);
    }

    /** The index of the first option equal to value, or -1. */
    public static int switchObjectToInt(Object value, Object... options) {
        for (int i = 0; i < options.length; i++) {
            if (options[i].equals(value)) {
                return i;
            }
        }
        return -1;
    }
}
