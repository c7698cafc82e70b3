/*
 * Checks that the launcher intent shows the splash screen, which after its delay starts actmanen
 * and finishes itself. It also checks that the menu then binds and lays out its views.
 */
package brirelor.talaie.ir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import org.junit.Test;

public class StartTest extends AppTest {
    @Test
    public void launcherOpensMainMenuWithItsLayoutBound() {
        main splash = start(main.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        // The same 2100 ms wait that StartApp uses for the splash screen to fire its intent.
        idleFor(2100);
        Intent next = nextStarted(splash);
        assertEquals(actmanen.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        actmanen menu = start(actmanen.class, next);
        assertTrue(menu._panelorange.IsInitialized());
        // Sizes above zero show the views have been laid out. _pphone1 gets a size yet starts
        // hidden, while the orange panel is visible.
        assertTrue(menu._panelorange.getHeight() > 0);
        assertTrue(menu._pphone1.getWidth() > 0);
        assertFalse(menu._pphone1.getVisible());
        assertEquals(View.VISIBLE, menu._panelorange.getObject().getVisibility());
    }
}
