/*
 * Drives the home screen acthome under Robolectric and opens it the way the menu does, by setting
 * the static _pageint before the activity is built. Each test opens one of the four pager pages
 * and checks its layout and content. Where a card or label is clicked, the test inspects the next
 * started intent and the static fields the click set on the target activity. Pictures arrive
 * through Glide from another thread, so awaitPicture polls while running the main looper. leave
 * pauses the controller after every test, so pictures delivered late reach a paused screen.
 */
package brirelor.talaie.ir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.keywords.Common;

import de.amberhome.objects.internal.InternalToolbar;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

public class ActhomeTest extends AppTest {
    static ActivityController<acthome> controller;

    /** The process has started (main ran its process globals); the menu sets the page and opens acthome. */
    static acthome open(int page) {
        // AppTest.cleanProcess resets processGlobalsRun before each test, so the process globals
        // run again here, as on a fresh app start.
        main.initializeProcessGlobals();
        // Set before the activity is built; the tests then expect the pager to stand at this page.
        acthome._pageint = page;
        controller = Robolectric.buildActivity(acthome.class, new Intent()).setup();
        // Advances 500 ms of main-looper time, which is more than the 400 ms sleep, so the code
        // after that sleep has run before any check.
        idleFor(500); // past the Sleep(400) of activity_create
        return controller.get();
    }

    /** The user leaves: pictures that Glide still delivers later reach a paused screen. */
    @After
    public void leave() {
        controller.pause();
    }

    /** Polls until the view shows a picture: Glide delivers it from another thread. */
    static void awaitPicture(ImageView image) throws InterruptedException {
        // The deadline uses wall-clock time, not looper time, because the picture comes from a
        // real background thread.
        long end = System.currentTimeMillis() + 5000;
        while (image.getDrawable() == null) {
            assertTrue("no picture within 5 s", System.currentTimeMillis() < end);
            Thread.sleep(20);
            // Each round runs the main looper, so a result that Glide posted there can reach the
            // view.
            idle();
        }
    }

    static String text(View view) {
        // Throws ClassCastException when the view is not a TextView.
        return ((TextView) view).getText().toString();
    }

    @Test
    public void opensAtTheMenusPageWithToolbarTabPagerAndBanner() {
        acthome home = open(2);
        assertNull(acthome.processBA.getLastException());
        ViewPager pager = home._pager.getObject();
        assertEquals(2, pager.getCurrentItem());
        // Page 2 was asked for. The pager must stand there with four pages, and the bubble tab
        // must have followed it to the same position.
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(2, home._arbubbletab.getObject().getSelectedPosition());
        // Walks the pages from 3 down to 0 with no smooth scroll. After each idle, the pager's
        // scrollX must equal the left edge of the panel for that page, which ties page i to
        // _panel(i).
        for (int i = 3; i >= 0; i--) { // page i shows _panel(i)
            pager.setCurrentItem(i, false);
            idle();
            assertEquals(pager.getScrollX(), home._panel[i].getObject().getLeft());
        }
        // The toolbar must be the second child of the activity layout.
        assertTrue(home.layout.getChildAt(1) instanceof InternalToolbar);
        View banner = home._baneradmob.getObject();
        // The banner sits at the bottom: its bottom is the layout height and its height is 50 dip
        // converted to pixels.
        assertEquals(home.layout.getHeight(), banner.getBottom());
        assertEquals(Common.DipToCurrent(50), banner.getHeight());
    }

    @Test
    public void examCardsShowTheirNamesInPersianDigitsRightToLeftAndOpenTheirExam() {
        acthome home = open(0);
        GridView grid = home._lv.getObject();
        // Page 0 holds the exam grid: three columns but only two cards.
        assertEquals(3, grid.getNumColumns());
        assertEquals(2, grid.getChildCount());
        View first = grid.getChildAt(0);
        View second = grid.getChildAt(1);
        // The label is the card's second child. The two expected names differ only in their last
        // character, a digit in the range that persian in AzmooonTest produces.
        assertEquals("\u0622\u0632\u0645\u0648\u0646 \u0634\u0645\u0627\u0631\u0647 \u06f1", text(((ViewGroup) first).getChildAt(1)));
        assertEquals("\u0622\u0632\u0645\u0648\u0646 \u0634\u0645\u0627\u0631\u0647 \u06f2", text(((ViewGroup) second).getChildAt(1)));
        // Right to left: the first card lies to the right of the second.
        assertTrue(first.getLeft() > second.getLeft());
        assertEquals(grid.getColumnWidth(), first.getWidth());

        // Clicking position 1 must start azmooon with group 2, group name "2" and the bank file,
        // all passed through static fields rather than the intent.
        grid.performItemClick(second, 1, 1);
        assertEquals(azmooon.class.getName(), nextStarted(home).getComponent().getClassName());
        assertEquals(2, azmooon._azmongoroh);
        assertEquals("2", azmooon._gorohname);
        assertEquals("brirelor_sefaresh.sqlite", azmooon._bankstr);
    }

    @Test
    public void signGroupCardsShowTheirPictureAndNameAndOpenTheirSigns() throws Exception {
        acthome home = open(1);
        GridView grid = home._lv1.getObject();
        // Page 1's grid holds three sign-group cards; index 2 is checked for its label, which is
        // child 1, and its picture, which is child 0.
        assertEquals(3, grid.getChildCount());
        ViewGroup card = (ViewGroup) grid.getChildAt(2);
        assertEquals("\u062a\u0627\u0628\u0644\u0648\u0647\u0627\u06cc \u0647\u0634\u062f\u0627\u0631 \u062f\u0647\u0646\u062f\u0647", text(card.getChildAt(1)));
        awaitPicture((ImageView) card.getChildAt(0));

        // The click hands the same group name that the card shows to tabloha through its static
        // _gorohn.
        grid.performItemClick(card, 2, 2);
        assertEquals(tabloha.class.getName(), nextStarted(home).getComponent().getClassName());
        assertEquals("\u062a\u0627\u0628\u0644\u0648\u0647\u0627\u06cc \u0647\u0634\u062f\u0627\u0631 \u062f\u0647\u0646\u062f\u0647", tabloha._gorohn);
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    public void contentGroupItemsStandTwoToARowAndOpenTheirList() {
        acthome home = open(2);
        // The items panel is the scroll view's first child.
        ViewGroup items = (ViewGroup) home._scrollview1.getObject().getChildAt(0);
        assertEquals(3, items.getChildCount());
        View first = items.getChildAt(0);
        // Two to a row: items 0 and 1 share a top, item 1 lies right of item 0, and item 2 starts
        // below item 0.
        assertEquals(first.getTop(), items.getChildAt(1).getTop());
        assertTrue(items.getChildAt(1).getLeft() > first.getRight());
        assertTrue(items.getChildAt(2).getTop() > first.getBottom());
        // The panel reaches past item 2's bottom, so the last row is not clipped vertically.
        assertTrue(items.getBottom() > items.getChildAt(2).getBottom());
        assertTrue(home._scrollview1.getObject().getWidth() >= items.getChildAt(1).getRight()); // none cut off

        ViewGroup second = (ViewGroup) items.getChildAt(1); // entekhab_tablo: picon, imageview11, .., lnameicon, .., lbltag
        assertNotNull(((ImageView) second.getChildAt(1)).getDrawable());
        assertEquals("\u0646\u06a9\u0627\u062a \u0641\u0646\u06cc \u062e\u0648\u062f\u0631\u0648", text(second.getChildAt(3)));
        View label = second.getChildAt(5);
        // Clicking the card's label opens fehrest and passes the shown name in its static
        // _strfehrest.
        label.performClick();
        assertEquals(fehrest.class.getName(), nextStarted(home).getComponent().getClassName());
        assertEquals("\u0646\u06a9\u0627\u062a \u0641\u0646\u06cc \u062e\u0648\u062f\u0631\u0648", fehrest._strfehrest);
    }

    @Test
    public void helpPageShowsTheSourcesOnTheColouredPanel() {
        acthome home = open(3);
        assertEquals(3, home._pager.getObject().getCurrentItem());
        assertTrue(home._labelmanabe.getText().startsWith("\u0645\u0646\u0627\u0628\u0639"));
        assertTrue(home._labelmanabe.getObject().isShown());
        // The colour is an ARGB int with full alpha; the cast fails if the background is not a
        // plain ColorDrawable.
        assertEquals(0xFFF76420, ((ColorDrawable) home._label2.getObject().getBackground()).getColor());
        assertEquals(Common.DipToCurrent(30), home._label2.getObject().getPaddingTop());
        View label2 = home._label2.getObject();
        View sources = home._labelmanabe.getObject();
        // The sources label must lie vertically inside the coloured label2, strictly within its
        // top and bottom.
        assertTrue(sources.getTop() > label2.getTop() && sources.getBottom() < label2.getBottom());
    }
}
