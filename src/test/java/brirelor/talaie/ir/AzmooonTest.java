/*
 * Opens the exam screen azmooon the way acthome's exam list does: the question bank is copied from
 * assets to internal storage, three static fields are set, then the activity starts. Answers are
 * given through touch events on the cards. Helpers collect a card's RadioButtons, tell right from
 * wrong through a "<!>null" marker in their text, and read expected rows straight from SQLite
 * files in internal storage. persian converts Latin digits into the U+06F0 range that the screen
 * shows. The tests cover the cards, answer locking, the wrong choice written to ghalat.sqlite, the
 * countdown, the pass rule at its edge, the report row in karname.db, and a review that depends on
 * the file azmoonpay2.
 */
package brirelor.talaie.ir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The exam screen, opened as acthome's exam list opens it, answered through touches on its cards. */
public class AzmooonTest extends AppTest {
    static final String START = "\u0634\u0631\u0648\u0639 \u0622\u0632\u0645\u0648\u0646"; // start exam
    static final String END = "\u067e\u0627\u06cc\u0627\u0646 \u0622\u0632\u0645\u0648\u0646"; // end exam
    static final String RETURN = "\u0628\u0627\u0632\u06af\u0634\u062a";
    static final String FAILED = "\u0648\u0636\u0639\u06cc\u062a \u0645\u0631\u062f\u0648\u062f";
    static final String PASSED = "\u0648\u0636\u0639\u06cc\u062a \u0642\u0628\u0648\u0644";
    /**
     * The background colour the review gives a right option; compared as a ColorDrawable colour
     * with full alpha.
     */
    static final int GREEN = Color.rgb(52, 181, 165);

    /** As acthome: the bank copied from assets, then _lv_itemclick's three fields and StartActivity. */
    static azmooon open(String testid) throws Exception {
        // Set before the File calls below, since the test does not create main's BA.
        BA.applicationContext = RuntimeEnvironment.getApplication(); // set by main's BA in the app
        main.initializeProcessGlobals(); // run once by main at the app's start
        // The bank is copied to internal storage because row() and the screen both open it from
        // there by the name in _bankstr.
        File.Copy(File.getDirAssets(), "brirelor_sefaresh.sqlite", File.getDirInternal(), "brirelor_sefaresh.sqlite");
        // Example: testid "1" gives group 1 and group name "1".
        azmooon._azmongoroh = Integer.parseInt(testid);
        azmooon._gorohname = testid;
        azmooon._bankstr = "brirelor_sefaresh.sqlite";
        azmooon exam = start(azmooon.class, new Intent(RuntimeEnvironment.getApplication(), azmooon.class));
        // This idle runs any work still posted after start's 10 ms of looper time.
        idle();
        return exam;
    }

    static ViewGroup card(azmooon exam, int index) {
        // The cards are children of the scroll view's inner panel, in question order.
        return (ViewGroup) ((ViewGroup) exam._scrollview1.getPanel().getObject()).getChildAt(index);
    }

    static <T extends View> List<T> find(View view, Class<T> type, List<T> found) {
        // Collects matches depth first and does not descend into a match. RadioButton is a
        // TextView, so a search for TextView also returns the options.
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
        return found;
    }

    static List<RadioButton> options(View card) {
        return find(card, RadioButton.class, new ArrayList<>());
    }

    /** An option of the card: its text carries the flag "null" for a wrong one. */
    static RadioButton option(View card, boolean right) {
        for (RadioButton option : options(card)) {
            // An option whose text has the marker is wrong. The first option on the requested side
            // is returned, and if none exists the AssertionError names the side.
            if (option.getText().toString().contains("<!>null") != right) {
                return option;
            }
        }
        throw new AssertionError("no " + (right ? "right" : "wrong") + " option on the card");
    }

    static String visible(RadioButton option) {
        // The text before the first newline is what the user sees; the lines after it carry the
        // option's data.
        return option.getText().toString().split("\n")[0];
    }

    static View overlay(View card) {
        // The overlay is the view held in the first option's tag; the tests check its visibility
        // after an answer.
        return (View) options(card).get(0).getTag();
    }

    /** A finger on the view's middle, landing on whatever of its card lies on top there. */
    static void tap(View view) {
        // The coordinates are the view's middle in its parent's space. Dispatching to the parent
        // lets whichever child lies on top at that point take the touch, so a visible overlay
        // takes it.
        ViewGroup parent = (ViewGroup) view.getParent();
        float x = view.getLeft() + view.getWidth() / 2f;
        float y = view.getTop() + view.getHeight() / 2f;
        // DOWN at time 0 and UP at 50 ms at the same point form a tap.
        parent.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        parent.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static void press(AlertDialog dialog) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    static String persian(String latin) {
        StringBuilder out = new StringBuilder();
        for (char c : latin.toCharArray()) {
            // Shifts only 0 to 9 into U+06F0 to U+06F9: for example "12" becomes U+06F1 U+06F2,
            // and every other character is kept.
            out.append(c >= '0' && c <= '9' ? (char) (c - '0' + '\u06f0') : c);
        }
        return out.toString();
    }

    static String[] row(String file, String sql) {
        // Opens the file read-only and returns the first row's columns as strings, or null when
        // there is no row. The cursor and the database are closed either way.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(File.getDirInternal() + "/" + file, null,
                SQLiteDatabase.OPEN_READONLY);
        try (Cursor c = db.rawQuery(sql, null)) {
            if (!c.moveToFirst()) {
                return null;
            }
            String[] values = new String[c.getColumnCount()];
            for (int i = 0; i < values.length; i++) {
                values[i] = c.getString(i);
            }
            return values;
        } finally {
            db.close();
        }
    }

    @Test
    public void openShowsOneNumberedCardPerQuestionWithItsFourOptions() throws Exception {
        azmooon exam = open("1");
        assertEquals("\u0622\u0632\u0645\u0648\u0646 \u0634\u0645\u0627\u0631\u0647 \u06f1", exam._toolbar.getTitle().toString());
        assertEquals(START, exam._title_payanazmon.getText());
        // Test 1's bank yields seven cards.
        assertEquals(7, ((ViewGroup) exam._scrollview1.getPanel().getObject()).getChildCount());
        for (int i = 0; i < 7; i++) {
            // Reads the i-th question of test 1 by offset, so the check assumes the query and the
            // screen use the same order.
            String[] q = row("brirelor_sefaresh.sqlite", "select question_text, true_answer, false1, false2, false3, j1"
                    + " from questions where testid = '1' limit 1 offset " + i);
            ViewGroup card = card(exam, i);
            List<TextView> labels = find(card, TextView.class, new ArrayList<>());
            // Once the options are removed, the first TextView left is the card's number label and
            // the second is the question text.
            labels.removeAll(options(card));
            assertEquals("\u0633\u0648\u0627\u0644 \u0634\u0645\u0627\u0631\u0647 " + (char) ('\u06f1' + i), labels.get(0).getText());
            assertEquals(q[0], labels.get(1).getText());
            assertEquals(4, options(card).size());
            Set<String> shown = new HashSet<>();
            for (RadioButton option : options(card)) {
                shown.add(visible(option));
            }
            // When j1 is null, the four shown texts must equal the four answers converted by
            // persian, and the right option must show the true answer.
            if (q[5] == null) {
                assertEquals(Set.of(persian(q[1]), persian(q[2]), persian(q[3]), persian(q[4])), shown);
                assertEquals(persian(q[1]), visible(option(card, true)));
            } else { // the options are pictures
                List<ImageView> images = find(card, ImageView.class, new ArrayList<>());
                // Only visible ImageViews count, so hidden image slots on a card are ignored.
                images.removeIf(image -> image.getVisibility() != View.VISIBLE);
                assertEquals(4, images.size());
            }
        }
    }

    @Test
    public void answeringLocksTheCardCountsOnceAndWritesTheWrongChoice() throws Exception {
        azmooon exam = open("1");
        ViewGroup last = card(exam, 6);
        // The last card, index 6, matches question id 7 in the query below.
        RadioButton wrong = option(last, false);
        tap(wrong);
        // Answering shows the overlay, counts one wrong answer, starts the timer and turns the
        // label into END.
        assertEquals(View.VISIBLE, overlay(last).getVisibility());
        assertEquals(1, azmooon._pasokhghlat);
        assertTrue(azmooon._t.getEnabled());
        assertEquals(END, exam._title_payanazmon.getText());
        // false1 to false3 pair with j2d to j4d. Only the column beside the chosen wrong text
        // holds "2"; the others stay null.
        String[] q = row("ghalat.sqlite", "select false1, false2, false3, j2d, j3d, j4d from questions where id = 7");
        for (int k = 0; k < 3; k++) {
            assertEquals(visible(wrong).equals(persian(q[k])) ? "2" : null, q[3 + k]);
        }

        // A right answer on card 0 moves only the right count, and the last card keeps its checked
        // choice.
        tap(option(card(exam, 0), true));
        assertEquals(1, azmooon._pasokhdorost);
        assertEquals(1, azmooon._pasokhghlat); // the first card's answer leaves the last card's alone
        assertTrue(wrong.isChecked());

        // The finger lands on the last card's overlay: a toast appears and the right count stays
        // 1, while _shoma_javab reads 2.
        tap(option(last, true)); // lands on the overlay
        assertEquals("\u0634\u0645\u0627 \u0628\u0647 \u0627\u06cc\u0646 \u0633\u0648\u0627\u0644 \u067e\u0627\u0633\u062e \u062f\u0627\u062f\u0647 \u0627\u06cc\u062f",
                ShadowToast.getTextOfLatestToast());
        assertEquals(1, azmooon._pasokhdorost);
        assertEquals(2, azmooon._shoma_javab);
    }

    @Test
    public void aWrongPictureCountsWrongAndIsWritten() throws Exception {
        azmooon exam = open("1");
        ViewGroup pictures = card(exam, 3); // question id 4: its answers are pictures
        int wrongs = 0;
        // The picture card's wrong options end with "<!>null<!>4", where 4 is the question id;
        // three of its four options do.
        for (RadioButton option : options(pictures)) {
            wrongs += option.getText().toString().endsWith("<!>null<!>4") ? 1 : 0;
        }
        assertEquals(3, wrongs);
        List<ImageView> images = find(pictures, ImageView.class, new ArrayList<>());
        images.removeIf(image -> image.getVisibility() != View.VISIBLE);
        // Up to 100 rounds of 50 ms real time, running the looper until every visible picture has
        // a drawable.
        for (int i = 0; i < 100 && images.stream().anyMatch(image -> image.getDrawable() == null); i++) {
            Thread.sleep(50); // Glide loads them off the main thread
            idle();
        }
        images.forEach(image -> assertNotNull(image.getDrawable()));
        tap(option(pictures, false));
        assertEquals(0, azmooon._pasokhdorost);
        assertEquals(1, azmooon._pasokhghlat);
        // The sum counts the set columns among j2d to j4d, and coalesce returns the first set one.
        // Exactly one column is set, and it holds "2".
        String[] marks = row("ghalat.sqlite",
                "select (j2d is not null) + (j3d is not null) + (j4d is not null), coalesce(j2d, j3d, j4d) from questions where id = 4");
        assertEquals("1", marks[0]);
        assertEquals("2", marks[1]);
    }

    @Test
    public void startLabelOnlyStartsTheCountdown() throws Exception {
        azmooon exam = open("1");
        // The first tap on the start label only starts the timer and relabels it: no dialog
        // appears and the screen stays open.
        tap(exam._title_payanazmon.getObject());
        assertTrue(azmooon._t.getEnabled());
        assertEquals(END, exam._title_payanazmon.getText());
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(exam.isFinishing());
    }

    @Test
    public void countdownShowsTimeLeftAndEndsTheExamAtZero() throws Exception {
        azmooon exam = open("1");
        tap(option(card(exam, 0), true));
        // One second of looper time after the timer starts.
        idleFor(1000);
        assertEquals("\u0634\u0645\u0627 \u06f1\u06f9:\u06f5\u06f9\u0648\u0642\u062a \u062f\u0627\u0631\u06cc\u062f \u0648 \u062a\u0627 \u0628\u0647 \u062d\u0627\u0644 \u0628\u0647 \u06f1 \u067e\u0627\u0633\u062e \u062f\u0627\u062f\u0647 \u0627\u06cc\u062f",
                exam._txtcounter.getText());
        assertNull(ShadowDialog.getLatestDialog());
        // 1000 plus 1199 × 1000 ms makes 1200 s in all, which ends the countdown: toast, timer
        // off, label RETURN and a dialog.
        idleFor(1199 * 1000);
        assertEquals("\u0648\u0642\u062a \u0634\u0645\u0627 \u062a\u0645\u0627\u0645 \u0634\u062f", ShadowToast.getTextOfLatestToast());
        assertFalse(azmooon._t.getEnabled());
        assertEquals(RETURN, exam._title_payanazmon.getText());
        assertTrue(dialog().isShowing());
    }

    @Test
    public void endShowsTheResultAndReturnClosesTheScreen() throws Exception {
        azmooon exam = open("1");
        // Tapped twice, the label starts the exam and then ends it. With nothing answered the
        // result title is FAILED, and the label becomes RETURN.
        tap(exam._title_payanazmon.getObject());
        tap(exam._title_payanazmon.getObject());
        assertFalse(azmooon._t.getEnabled());
        assertEquals(FAILED, shadowOf(dialog()).getTitle());
        assertEquals("\u0628\u0639\u062f \u0627\u0632 \u067e\u0627\u06cc\u0627\u0646 \u0622\u0632\u0645\u0648\u0646 \u067e\u0627\u0633\u062e \u0647\u0627\u06cc \u0635\u062d\u06cc\u062d \u0628\u0627 \u0631\u0646\u06af \u0633\u0628\u0632 \u0645\u0634\u062e\u0635 \u062e\u0648\u0627\u0647\u0646\u062f \u0634\u062f",
                shadowOf(dialog()).getMessage());
        assertEquals(RETURN, exam._title_payanazmon.getText());
        assertFalse(exam.isFinishing());
        // The dialog is dismissed first so the next tap reaches the RETURN label, which finishes
        // the screen.
        dialog().dismiss();
        tap(exam._title_payanazmon.getObject());
        assertTrue(exam.isFinishing());
    }

    /** The sub's rule: failed when the cursor's position (rows - 1) less the right answers is over 4. */
    @Test
    public void passRuleAtItsEdge() throws Exception {
        azmooon exam = open("2"); // 6 questions: position 5
        tap(option(card(exam, 0), true));
        tap(exam._title_payanazmon.getObject());
        assertEquals(PASSED, shadowOf(dialog()).getTitle()); // 5 - 1 = 4
        assertEquals("\u062c\u0647\u062a \u0646\u0645\u0627\u06cc\u0634 \u067e\u0627\u0633\u062e \u0647\u0627\u06cc \u0635\u062d\u06cc\u062d \u0628\u0631\u0646\u0627\u0645\u0647 \u0631\u0627 \u0627\u0631\u062a\u0642\u0627\u0621 \u062f\u0647\u06cc\u062f",
                shadowOf(dialog()).getMessage());
        dialog().dismiss();
        tap(exam._title_payanazmon.getObject());

        // The same bank reopened with a wrong answer: 5 - 0 = 5 is over 4, so the result is
        // failed.
        exam = open("2");
        tap(option(card(exam, 0), false));
        tap(exam._title_payanazmon.getObject());
        assertEquals(FAILED, shadowOf(dialog()).getTitle()); // 5 - 0 = 5
    }

    @Test
    public void reportCardShowsTheCountsAndAddsARow() throws Exception {
        azmooon exam = open("1");
        tap(option(card(exam, 0), true));
        tap(option(card(exam, 1), false));
        tap(exam._title_payanazmon.getObject());
        // Pressing the result dialog's button opens the report dialog. It shows 1 right, 1 wrong
        // and 5 unanswered, which is the 7 questions less the 2 answered.
        press(dialog());
        assertEquals("\u0648\u0636\u0639\u06cc\u062a \u0634\u0645\u0627", shadowOf(dialog()).getTitle());
        assertEquals("\n\u062a\u0639\u062f\u0627\u062f \u067e\u0627\u0633\u062e \u062f\u0631\u0633\u062a:\u06f1\n\u062a\u0639\u062f\u0627\u062f \u063a\u0644\u0637:\u06f1\n\u0628\u062f\u0648\u0646 \u067e\u0627\u0633\u062e:\u06f5\n ",
                shadowOf(dialog()).getMessage());
        // The new karname.db row holds the counts, the status, the date text and the exam title
        // taken from the toolbar.
        String[] row = row("karname.db", "select sahih, ghalat, bipasokh, vaz, tarikh, modatpasokh from karname");
        assertEquals("1", row[0]);
        assertEquals("1", row[1]);
        assertEquals("5", row[2]);
        assertEquals("\u0645\u0631\u062f\u0648\u062f", row[3]); // 6 - 1 > 4
        // The date has a four-digit year starting with 14, then comma-separated month and day,
        // then hour:minute.
        assertTrue(row[4], row[4].matches("\u062a\u0627\u0631\u06cc\u062e \u0622\u0632\u0645\u0648\u0646: 14\\d\\d,\\d{1,2},\\d{1,2} \u0633\u0627\u0639\u062a: \\d{1,2}:\\d{1,2}"));
        assertEquals(exam._toolbar.getTitle().toString(), row[5]);
    }

    @Test
    public void reviewStaysLockedWithoutThePurchaseFile() throws Exception {
        azmooon exam = open("1");
        tap(option(card(exam, 0), false));
        tap(exam._title_payanazmon.getObject());
        // The first press leaves the result for the report and the second asks for the review,
        // which is refused here because azmoonpay2 is missing.
        press(dialog());
        press(dialog());
        assertEquals("\u062c\u0647\u062a \u0645\u0634\u0627\u0647\u062f\u0647 \u067e\u0627\u0633\u062e \u0647\u0627\u06cc \u0635\u062d\u06cc\u062d \u0648 \u0647\u0645\u0686\u0646\u06cc\u0646 \u067e\u0627\u0633\u062e \u0647\u0627\u06cc\u06cc \u06a9\u0647 \u0627\u0634\u062a\u0628\u0627\u0647 \u0632\u062f\u0647 \u0627\u06cc\u062f \u0644\u0627\u0632\u0645 \u0627\u0633\u062a \u06cc\u06a9\u0628\u0627\u0631 \u0628\u0631\u0646\u0627\u0645\u0647 \u0631\u0627 \u0628\u0647 \u0646\u0633\u062e\u0647 \u0627\u0635\u0644\u06cc \u0627\u0631\u062a\u0642\u0627 \u062f\u0647\u06cc\u062f",
                shadowOf(dialog()).getMessage());
        assertEquals(View.VISIBLE, overlay(card(exam, 0)).getVisibility()); // the cards as they were
        for (RadioButton option : options(card(exam, 0))) {
            assertFalse(option.getBackground() instanceof ColorDrawable); // not coloured
        }
    }

    @Test
    public void reviewWithThePurchaseFileColoursRightAndChosenWrong() throws Exception {
        azmooon exam = open("1");
        // createNewFile returns true only if the file did not exist. The file's presence is what
        // the review needs.
        assertTrue(new java.io.File(File.getDirInternal(), "azmoonpay2").createNewFile());
        String chosen = visible(option(card(exam, 0), false));
        tap(option(card(exam, 0), false));
        // Card 3 is the picture question, so the review colours both a text card and a picture
        // card.
        tap(option(card(exam, 3), false));
        tap(exam._title_payanazmon.getObject());
        assertEquals("\u067e\u0627\u0633\u062e \u0647\u0627\u06cc \u0635\u062d\u06cc\u062d \u0628\u0627 \u0631\u0646\u06af \u0633\u0628\u0632 \u0645\u0634\u062e\u0635 \u0634\u062f\u0647 \u0627\u0646\u062f",
                shadowOf(dialog()).getMessage());
        press(dialog());
        press(dialog());
        // After the review all seven cards are still there, and the first still shows number 1.
        assertEquals(7, ((ViewGroup) exam._scrollview1.getPanel().getObject()).getChildCount());
        List<TextView> first = find(card(exam, 0), TextView.class, new ArrayList<>());
        assertEquals("\u0633\u0648\u0627\u0644 \u0634\u0645\u0627\u0631\u0647 \u06f1", first.get(0).getText());
        for (int i : new int[] {0, 3}) {
            int green = 0, red = 0;
            for (RadioButton option : options(card(exam, i))) {
                // A background that is not a ColorDrawable counts as 0, which matches neither
                // GREEN nor red.
                int color = option.getBackground() instanceof ColorDrawable ? ((ColorDrawable) option.getBackground()).getColor() : 0;
                green += color == GREEN ? 1 : 0;
                red += color == Color.RED ? 1 : 0;
                if (color == GREEN) {
                    assertFalse(option.getText().toString().contains("<!>null")); // the right one
                }
                // On card 0 the red option must be the one that was chosen.
                if (color == Color.RED && i == 0) {
                    assertEquals(chosen, visible(option));
                }
            }
            // Each reviewed card has exactly one green option and exactly one red one.
            assertEquals(1, green);
            assertEquals(1, red);
        }
    }

    @Test
    public void backKeyStopsTheCountdownAndClosesTheScreen() throws Exception {
        azmooon exam = open("1");
        tap(exam._title_payanazmon.getObject());
        // Dispatched through the activity, unlike the direct onKeyDown call in ActmanenTest.
        exam.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
        assertFalse(azmooon._t.getEnabled());
        assertTrue(exam.isFinishing());
    }
}
