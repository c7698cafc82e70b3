package brirelor.talaie.ir;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;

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
        idle();
        return controller.get();
    }

    /** The next activity that the app started, or null. */
    static Intent nextStarted(Activity from) {
        return shadowOf(from.getApplication()).getNextStartedActivity();
    }
}
