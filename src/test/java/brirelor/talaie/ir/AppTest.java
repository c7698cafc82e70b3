package brirelor.talaie.ir;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.objects.ViewWrapper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.Predicate;

/** Starts the app's activities as Android does, from a clean process each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    static final Class<?>[] MODULES = {main.class, actmanen.class, acthome.class, azmooon.class, tabloha.class,
            fehrest.class, matn.class, actkarname.class, acttalayi.class};

    @Before
    public void cleanProcess() throws Exception {
        for (Class<?> module : MODULES) {
            set(module, "processBA", null);
            set(module, "mostCurrent", null);
            set(module, "isFirst", true);
            set(module, "afterFirstLayout", false);
            set(module, "previousOne", null);
        }
        set(main.class, "processGlobalsRun", false);
        set(com.bumptech.glide.Glide.class, "glide", null); // its engine may wait for a message of a past test
    }

    static void set(Class<?> type, String name, Object value) throws Exception {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, value);
        } catch (NoSuchFieldException e) {
            // a module without that state
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Starts the activity, lets it lay out and run activity_create. */
    static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        idleFor(10);
        return controller.get();
    }

    /** The view whose clicks raise the sub name_click (a layout file's view called name). */
    static View view(Activity activity, String name) {
        View found = find(activity.getWindow().getDecorView(), v -> name.equals(clickEvent(v)));
        if (found == null) {
            throw new AssertionError("no view " + name);
        }
        return found;
    }

    /** The event name of the view wrapper that a view's click listener raises for, or null. */
    private static Object clickEvent(View view) {
        View.OnClickListener listener = shadowOf(view).getOnClickListener();
        try {
            for (Field captured : listener == null ? new Field[0] : listener.getClass().getDeclaredFields()) {
                captured.setAccessible(true);
                Object wrapper = captured.get(listener);
                if (wrapper instanceof ViewWrapper) {
                    Field eventName = ViewWrapper.class.getDeclaredField("eventName");
                    eventName.setAccessible(true);
                    return eventName.get(wrapper);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return null;
    }

    /** The first view under view, in drawing order, that matches. */
    static View find(View view, Predicate<View> match) {
        if (match.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View inner = find(((ViewGroup) view).getChildAt(i), match);
                if (inner != null) {
                    return inner;
                }
            }
        }
        return null;
    }

    /** The next activity that the app started, or null. */
    static Intent nextStarted(Activity from) {
        return shadowOf(from.getApplication()).getNextStartedActivity();
    }
}
