/*
 * Tests the main menu actmanen: its tiles, its drawer items, the certificate panel and the back
 * key. Each view is found by the event name its click listener raises, through AppTest.view, and
 * the outcome is read from the next intent the application started. The ad-token download runs
 * against a local HttpServer. The http.proxyHost and http.proxyPort system properties route the
 * app's fixed URL to that server, and stopServer clears them after each test. Message boxes are
 * answered by posting a button click to BA.handler before idling, so the click runs while the box
 * is showing.
 */
package brirelor.talaie.ir;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Process;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;

public class ActmanenTest extends AppTest {
    /**
     * Only the download test creates a server; in the other tests it stays null and stopServer
     * skips stopping it.
     */
    private HttpServer server;

    @After
    public void stopServer() {
        // Clearing the properties keeps later tests in the same JVM from sending HTTP to a proxy
        // port that is closed.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        if (server != null) {
            // A delay of 0 stops the server without waiting for open exchanges.
            server.stop(0);
        }
    }

    private static actmanen open() {
        // The null intent reaches Robolectric.buildActivity unchanged.
        return start(actmanen.class, null);
    }

    private static Intent click(actmanen menu, String name) throws Exception {
        // view throws AssertionError when no view raises name_click, so a renamed tile fails here.
        view(menu, name).performClick();
        idle();
        // Robolectric's getNextStartedActivity takes the intent off its queue, so each call sees a
        // later start, or null when there is none.
        return nextStarted(menu);
    }

    private static void assertView(Intent intent, String uri) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(uri, intent.getDataString());
    }

    @Test
    public void tilesOpenTheHomeScreenAtTheirPage() throws Exception {
        actmanen menu = open();
        String[] tiles = {"pazmoon", "pamozesh", "ptablo", "label2", "pnokate"};
        // Parallel to tiles: tile i must set page pages[i]. Both ptablo and label2 lead to page 2.
        int[] pages = {0, 1, 2, 2, 3};
        for (int i = 0; i < tiles.length; i++) {
            // Reset to -1 before each click, so a match proves that this click wrote the page.
            acthome._pageint = -1;
            Intent intent = click(menu, tiles[i]);
            // The tile name is the assertion message, which names the tile that failed.
            assertEquals(tiles[i], acthome.class.getName(), intent.getComponent().getClassName());
            assertEquals(tiles[i], pages[i], acthome._pageint);
        }
    }

    @Test
    public void tilesOpenReportCardsAndGoldenQuestions() throws Exception {
        actmanen menu = open();
        assertEquals(actkarname.class.getName(), click(menu, "pkarname").getComponent().getClassName());
        assertEquals(acttalayi.class.getName(), click(menu, "psolattalayi").getComponent().getClassName());
    }

    @Test
    public void tilesHandOffToOtherApps() throws Exception {
        actmanen menu = open();
        // The brochure tile opens a URL with ACTION_VIEW. The email tile builds ACTION_SEND with
        // one address, a subject and a body, and only the start of the body is checked.
        assertView(click(menu, "pdarbarema"), "http://app.example/app/appazmoon.pdf");
        Intent email = click(menu, "pemail");
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertArrayEquals(new String[]{"support@app.example"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("\u0628\u0627 \u0633\u0644\u0627\u0645", email.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(email.getStringExtra(Intent.EXTRA_TEXT).startsWith("\u0627\u0632 \u0622\u0632\u0645\u0648\u0646"));
        // Share wraps a SEND intent in a chooser; the inner intent's text is checked at its start
        // and its end.
        Intent chooser = click(menu, "pshare");
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(shared.startsWith("\u062f\u0627\u0646\u0644\u0648\u062f \u0622\u0632\u0645\u0648\u0646"));
        assertTrue(shared.endsWith("https://cafebazaar.ir/app/com.example.app/?l=fa"));
        assertView(click(menu, "phelpme"), "market://details?id=brirelor.talaie.ir");
    }

    @Test
    public void exitTileClosesTheApp() throws Exception {
        actmanen menu = open();
        // ShadowProcess records the kill, so the test survives the exit tile's process kill and
        // can still check it.
        click(menu, "pexit");
        assertTrue(menu.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void certificatePanelShowsHidesAndSendsTheNationalCode() throws Exception {
        actmanen menu = open();
        click(menu, "pgovahiname");
        // The panel must turn visible and become its parent's last child, so it draws above its
        // siblings.
        assertTrue(menu._pphone1.getVisible());
        ViewGroup parent = (ViewGroup) menu._pphone1.getObject().getParent();
        assertSame(menu._pphone1.getObject(), parent.getChildAt(parent.getChildCount() - 1));
        click(menu, "lblcancel");
        assertFalse(menu._pphone1.getVisible());
        // The code typed into the field must go out unchanged as sms_body to the fixed number.
        menu._txtkodemeli.getObject().setText("0012345678");
        Intent sms = click(menu, "lbloksms");
        assertView(sms, "sms:1101202010");
        assertEquals("0012345678", sms.getStringExtra("sms_body"));
    }

    /**
     * The first drawer row's text, used to locate the drawer's container.
     */
    private static final String FIRST_ITEM = "\u0644\u06cc\u0633\u062a \u0622\u0632\u0645\u0648\u0646 \u0647\u0627";

    /** The drawer's row of that text (the menu's tiles have words of their own). */
    private static TextView drawerItem(actmanen menu, String text) {
        // Finds the first TextView with FIRST_ITEM anywhere in the window, then searches only its
        // parent, which limits the lookup to the drawer's rows.
        return find((View) find(menu.getWindow().getDecorView(), FIRST_ITEM).getParent(), text);
    }

    private static TextView find(View view, String text) {
        // Matches the whole text exactly and returns null when no view matches.
        return (TextView) AppTest.find(view, v -> v instanceof TextView && text.equals(((TextView) v).getText().toString()));
    }

    private static boolean shown(View view) {
        // Climbs the parents until a parent is not a View. A view counts as shown only if it and
        // every ancestor are VISIBLE.
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.getVisibility() != View.VISIBLE) {
                return false;
            }
        }
        return true;
    }

    @Test
    public void drawerItemsDoWhatTheirPositionSays() throws Exception {
        actmanen menu = open();
        String[] items = {FIRST_ITEM, "\u062a\u0627\u0628\u0644\u0648\u0647\u0627",
                "\u0645\u0637\u0627\u0644\u0628 \u0641\u0646\u06cc", "\u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u062a\u0644\u06af\u0631\u0627\u0645",
                "\u062b\u0628\u062a \u0627\u0645\u062a\u06cc\u0627\u0632", "\u062e\u0631\u0648\u062c \u0627\u0632 \u0628\u0631\u0646\u0627\u0645\u0647"};
        // The drawer starts closed, so even its first row is not shown.
        assertFalse(shown(drawerItem(menu, items[0])));
        // Drawer rows 0 to 2 are each checked the same way. imageview13 opens the drawer, the row
        // opens acthome at its own page, and the drawer is hidden again afterwards.
        for (int page = 0; page < 3; page++) {
            click(menu, "imageview13");
            assertTrue(shown(drawerItem(menu, items[page])));
            acthome._pageint = -1;
            drawerItem(menu, items[page]).performClick();
            idle();
            assertEquals(acthome.class.getName(), nextStarted(menu).getComponent().getClassName());
            assertEquals(page, acthome._pageint);
            assertFalse(shown(drawerItem(menu, items[page])));
        }
        // The drawer is hidden again here, but performClick still fires the listener, so rows 3 to
        // 5 are clicked without reopening it.
        drawerItem(menu, items[3]).performClick();
        idle();
        assertView(nextStarted(menu), "https://t.me/example_support");
        drawerItem(menu, items[4]).performClick();
        idle();
        assertView(nextStarted(menu), "market://details?id=brirelor.talaie.ir");
        drawerItem(menu, items[5]).performClick();
        idle();
        assertTrue(menu.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    /** Presses back; while the message box waits, presses its button (null: no box expected). */
    private static void pressBack(actmanen menu, Integer button) {
        // Calls onKeyDown directly instead of dispatching the event through the window.
        menu.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        if (button != null) {
            // Posted rather than run now: the click runs during the idle below, once the message
            // box has become the latest dialog.
            BA.handler.post(() -> ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick());
        }
        idle();
    }

    @Test
    public void backKeyFirstHidesTheCertificatePanel() throws Exception {
        actmanen menu = open();
        click(menu, "pgovahiname");
        // With the panel open, back only hides it: no box appears and the screen stays open.
        pressBack(menu, null);
        assertFalse(menu._pphone1.getVisible());
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(menu.isFinishing());
    }

    @Test
    public void backKeyMessageBoxRatesOrExits() throws Exception {
        actmanen menu = open();
        // The positive button opens the rating page and keeps the process alive; the negative
        // button exits and kills it.
        pressBack(menu, DialogInterface.BUTTON_POSITIVE);
        assertView(nextStarted(menu), "market://details?id=brirelor.talaie.ir");
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        pressBack(menu, DialogInterface.BUTTON_NEGATIVE);
        // The label is read from the latest dialog after the press, which is the same box whose
        // negative button exited.
        assertEquals("\u062e\u0631\u0648\u062c",
                ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).getText());
        assertTrue(menu.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    /** Waits for the token download to end: jobdone adds the banner to the screen. */
    private static void awaitBanner(actmanen menu) throws InterruptedException {
        // Up to 250 rounds of 20 ms, about 5 s of real time. Each round runs the looper so that
        // jobdone can run on the main thread.
        for (int i = 0; i < 250 && !menu._baneradmob.IsInitialized(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue(menu._baneradmob.IsInitialized());
        assertSame(menu.layout, menu._baneradmob.getObject().getParent());
    }

    /** The ad stand-in's banners are plain views. */
    private static int banners(actmanen menu) {
        int count = 0;
        for (int i = 0; i < menu.layout.getChildCount(); i++) {
            // Counts only children whose class is exactly View; subclasses such as layouts and
            // labels are not counted.
            count += menu.layout.getChildAt(i).getClass() == View.class ? 1 : 0;
        }
        return count;
    }

    private void proxyTo(int port) {
        // The app's plain-http requests go through localhost:port as a proxy. The proxy therefore
        // receives the absolute URL as its request URI.
        System.setProperty("http.proxyHost", "localhost");
        System.setProperty("http.proxyPort", String.valueOf(port));
    }

    @Test
    public void adTokensAreDownloadedIntoVariables() throws Exception {
        // Port 0 lets the system pick a free port.
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            // A single JSON record. The handler sends it with 200 only for the exact absolute URL
            // a proxied request carries, and with 404 for any other URI.
            byte[] body = ("{\"RECORDS\":[{\"id\":\"7\",\"tokenBanner\":\"banner-token\",\"TokenTamam\":\"full-token\","
                    + "\"show\":\"1\"}]}").getBytes(StandardCharsets.UTF_8);
            String asked = exchange.getRequestURI().toString();
            exchange.sendResponseHeaders(asked.equals("http://app.example/app/tokenazmoon.json") ? 200 : 404, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        proxyTo(server.getAddress().getPort());
        actmanen menu = open();
        awaitBanner(menu);
        // Each record field lands in its own static of variables: id "7" goes to _id and show "1"
        // goes to _show1.
        assertEquals("banner-token", variables._tokanbaner);
        assertEquals("full-token", variables._tokentamam);
        assertEquals("7", variables._id);
        assertEquals("1", variables._show1);
        assertTrue(menu._admob_tamamsafhe.IsInitialized());
        // Exactly one plain-View child, the banner, even though the full-page ad is also set up.
        assertEquals(1, banners(menu));
    }

    @Test
    public void failedDownloadSetsUpNoAds() throws Exception {
        int closedPort;
        // The socket picks a free port and then closes, so nothing listens there and connections
        // to the proxy are refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        proxyTo(closedPort);
        actmanen menu = open();
        // Waits on wall-clock time only, until the downloader records an error message.
        for (int i = 0; i < 250 && menu._downloadtoken._errormessage.isEmpty(); i++) {
            Thread.sleep(20);
        }
        // The extra 100 ms and the idle let the main thread handle the failed job before the
        // checks.
        Thread.sleep(100);
        idle();
        assertFalse(menu._downloadtoken._errormessage.isEmpty());
        assertFalse(menu._baneradmob.IsInitialized());
        assertFalse(menu._admob_tamamsafhe.IsInitialized());
        // After the failure, no ad is set up and the layout gains no plain-View child.
        assertEquals(0, banners(menu));
    }
}
