/*
 * Tests for the bubble tab bar. One test drives the tab that acthome builds, through its view
 * pager and through icon taps. The other builds settings by hand with ARBubbleSetting.Build and
 * wraps them in ARBubbleTab with no pager. Three helpers read the icons back: icon picks a child
 * of the iconsLayout group by position, tint gives an icon's default tint colour or null, and
 * shows compares pixels with a drawable resource.
 */
package brirelor.talaie.ir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import anywheresoftware.b4a.objects.collections.List;

import com.github.florent37.bubbletab.BubbleTab;

import ir.torrovik.ARBubbleSetting;
import ir.torrovik.ARBubbleTab;

import org.junit.After;
import org.junit.Test;

public class BubbleTabTest extends AppTest {
    /**
     * Runs after every test and pauses the controller that ActhomeTest keeps.
     */
    @After
    public void leave() {
        ActhomeTest.controller.pause();
    }

    /**
     * Positions follow the child order of the iconsLayout group, so index 0 is the first icon; a
     * child there that is not an ImageView fails the cast.
     */
    static ImageView icon(BubbleTab tab, int index) {
        return (ImageView) ((ViewGroup) tab.findViewById(R.id.iconsLayout)).getChildAt(index);
    }

    /**
     * Null means no tint list is set, which the second test expects for the distinct first icon;
     * otherwise only the default colour is compared, not any per-state colours.
     */
    static Integer tint(ImageView icon) {
        return icon.getImageTintList() == null ? null : icon.getImageTintList().getDefaultColor();
    }

    /**
     * Decodes the resource again and compares pixels with sameAs, because the icon's drawable is a
     * different object even when it shows the same picture; both drawables must be BitmapDrawables
     * or the casts throw.
     */
    static boolean shows(ImageView icon, int id) {
        Bitmap picture = ((BitmapDrawable) icon.getResources().getDrawable(id, null)).getBitmap();
        return ((BitmapDrawable) icon.getDrawable()).getBitmap().sameAs(picture);
    }

    /** The selection follows the pager, a tap on an icon turns the page, the selected icon is on the circle. */
    @Test
    public void selectionFollowsThePagerAndIconTapsTurnThePage() {
        acthome home = ActhomeTest.open(1);
        BubbleTab tab = home._arbubbletab.getObject();
        ViewPager pager = home._pager.getObject();
        BubbleTab.Setting setting = home._arbubblesettings.getObject();
        // Four icons. Icon 1 starts selected in white, while the others stay light grey at rgb
        // 200, 200, 200.
        assertEquals(4, ((ViewGroup) tab.findViewById(R.id.iconsLayout)).getChildCount());
        assertEquals(R.drawable.ic_chart_histogram_black_36dp, (int) setting.images.get(1));
        assertEquals(Integer.valueOf(Color.WHITE), tint(icon(tab, 1)));
        assertEquals(Integer.valueOf(Color.rgb(200, 200, 200)), tint(icon(tab, 0)));

        // Moving the pager must move the selection: page 3 turns icon 3 white and returns icon 1
        // to grey.
        pager.setCurrentItem(3);
        idle();
        assertEquals(3, tab.getSelectedPosition());
        assertEquals(Integer.valueOf(Color.WHITE), tint(icon(tab, 3)));
        assertEquals(Integer.valueOf(Color.rgb(200, 200, 200)), tint(icon(tab, 1)));

        // The tap works the other way round, turning the pager to page 0 and selecting that icon.
        icon(tab, 0).performClick();
        idle();
        assertEquals(0, pager.getCurrentItem());
        assertEquals(0, tab.getSelectedPosition());
        // first icon is not different (no image0Colored): it is tinted like any selected icon
        assertEquals(Integer.valueOf(Color.WHITE), tint(icon(tab, 0)));

        // the tab stands 0 dip high in acthome; given room, the circle sits on the selected icon
        tab.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        tab.layout(0, 0, 400, 100);
        View circle = tab.findViewById(R.id.circle);
        // Centres are compared with integer division on both sides: the icon's left plus half its
        // width against the mean of the circle's left and right edges.
        assertEquals(icon(tab, 0).getLeft() + icon(tab, 0).getWidth() / 2, (circle.getLeft() + circle.getRight()) / 2);
        assertEquals(80, circle.getHeight()); // 100 less 2 * 100 / circleRatio 10
        // The circle's fill is read from its GradientDrawable background, so the colour must be
        // set as a solid colour, not a gradient.
        assertEquals(Color.rgb(9, 132, 192), ((GradientDrawable) circle.getBackground()).getColor().getDefaultColor());
    }

    /** Build(): names become drawable ids in order (unknown: 0); image0Colored decides the first icon. */
    @Test
    public void buildResolvesNamesAndImage0ColoredTurnsTheDistinctFirstIconOnOrOff() {
        acthome home = ActhomeTest.open(0);
        ARBubbleSetting settings = new ARBubbleSetting();
        settings.Initialize();
        settings.images = new List();
        settings.images.Initialize();
        settings.images.Add("ic_download_black_36dp");
        settings.images.Add("no_such_icon");
        settings.selectedColor = Color.RED;
        settings.unselectedColor = Color.BLUE;
        // An empty image0Colored name leaves firstIconDifferent false. Names resolve in list
        // order, and the unknown name becomes id 0.
        settings.image0Colored = "";
        settings.Build();
        assertFalse(settings.getObject().firstIconDifferent);
        assertEquals(java.util.Arrays.asList(R.drawable.ic_download_black_36dp, 0), settings.getObject().images);

        // Naming a known drawable turns firstIconDifferent on and stores that drawable's id in
        // image0Colored.
        settings.image0Colored = "ic_help_circle_black_36dp";
        settings.Build();
        assertTrue(settings.getObject().firstIconDifferent);
        assertEquals(R.drawable.ic_help_circle_black_36dp, settings.getObject().image0Colored);
        ARBubbleTab wrapper = new ARBubbleTab();
        wrapper.Initialize(acthome.processBA, settings);
        BubbleTab tab = wrapper.getObject();
        // While it is selected, the first icon shows the image0Colored picture untinted in place
        // of its own picture. Icon 1 shows nothing, because its id is 0.
        assertTrue(shows(icon(tab, 0), R.drawable.ic_help_circle_black_36dp));
        assertFalse(shows(icon(tab, 0), R.drawable.ic_download_black_36dp));
        assertNull(tint(icon(tab, 0)));
        assertNull(icon(tab, 1).getDrawable());

        icon(tab, 1).performClick(); // no pager: the tap selects
        assertEquals(1, tab.getSelectedPosition());
        // Once deselected, the first icon falls back to its own image with the unselected BLUE
        // tint, while icon 1 takes RED.
        assertTrue(shows(icon(tab, 0), R.drawable.ic_download_black_36dp));
        assertEquals(Integer.valueOf(Color.BLUE), tint(icon(tab, 0)));
        assertEquals(Integer.valueOf(Color.RED), tint(icon(tab, 1)));
    }
}
