/*
 * Opens the screens that the home screen and the main menu reach, each by repeating its caller's
 * step: a handler call or a raised event on the caller, then starting the activity from the intent
 * the caller fired. words flattens a view tree, depth first, into its texts and picture markers.
 * wordsOnceLoaded repeats that until pictures loaded in the background have arrived, so the
 * assertions can compare whole screens as lists. The report-card tests work on karname.db in the
 * internal directory; the second of them inserts rows directly.
 */
package brirelor.talaie.ir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The screens that the home screen and the main menu open, each opened the way its caller does. */
public class ScreensTest extends AppTest {
    /**
     * Name of a content group. It is used as the tag of the tapped label, as the expected toolbar
     * title and as the static selection for the entry list.
     */
    static final String RULES = "\u0642\u0648\u0627\u0646\u06cc\u0646 \u0631\u0627\u0646\u0646\u062f\u06af\u06cc";

    /**
     * Starts the activity, then advances 100 ms of looper time so that posted setup and layout
     * work runs before the test reads any views.
     */
    static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = start(type, intent);
        idleFor(100);
        return activity;
    }

    /**
     * Opens the activity with a plain explicit intent that carries no extras.
     */
    static <T extends Activity> T openByClass(Class<T> type) {
        return open(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** The words of the views under view, in order; an ImageView adds "picture" once it shows one. */
    static List<String> words(View view, List<String> out) {
        // Order of checks: a TextView with text adds that text and stops there; an ImageView
        // counts only once it has a drawable; only groups recurse. So an empty TextView or a blank
        // ImageView adds nothing. For example, a card holding a loaded ImageView and a label
        // yields ["picture", label].
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            out.add("picture");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                words(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    /** Lets Hitex_Glide's background loads land, until the words under view show count pictures. */
    static List<String> wordsOnceLoaded(View view, int count) throws Exception {
        // At most 200 rounds of 20 ms looper time plus a 20 ms real sleep, about 8 s of wall time.
        // The sleep gives background threads real time to run, and the idle lets their results
        // post to the views.
        for (int i = 0; i < 200; i++) {
            List<String> words = words(view, new ArrayList<>());
            if (words.stream().filter("picture"::equals).count() >= count) {
                return words;
            }
            idleFor(20);
            Thread.sleep(20);
        }
        // After the last round it returns whatever is showing, so a failing assertion prints the
        // actual words.
        return words(view, new ArrayList<>());
    }

    @Test
    public void tappedSignGroupShowsItsSignsWithPictures() throws Exception {
        acthome home = openByClass(acthome.class);
        // what the home screen's sign grid does for its second group: create, bind, tap
        PanelWrapper item = new PanelWrapper();
        item.Initialize(home.activityBA, "");
        // Index 1 is the second group. The item panel is created, bound and clicked as the grid's
        // adapter would do it, and nextStarted(home) then yields the intent that the click fired.
        acthome._lv1_oncreateviewholder(item, 0);
        acthome._lv1_onbindviewholder(item, 1);
        acthome._lv1_itemclick(item, 1);
        tabloha signs = open(tabloha.class, nextStarted(home));

        // Two pictures are expected, each followed by its caption.
        List<String> words = wordsOnceLoaded(signs.layout, 2);
        assertEquals(Arrays.asList("picture", "\u0639\u0628\u0648\u0631 \u0645\u0645\u0646\u0648\u0639", "picture",
                "\u062a\u0648\u0642\u0641 \u0645\u0645\u0646\u0648\u0639"), words);
    }

    @Test
    public void tappedContentGroupListsItsEntriesUnderItsName() {
        acthome home = openByClass(acthome.class);
        // raiseEvent delivers the click with this label as the sender. The toolbar title below
        // equals the tag, so the handler takes the group from the sender's tag.
        TextView tag = new TextView(home);
        tag.setTag(RULES);
        acthome.processBA.raiseEvent(tag, "lbltag_click");
        fehrest list = open(fehrest.class, nextStarted(home));

        assertEquals(RULES, list._toolbar.getTitle());
        // Four entry labels are expected in order; the second and fourth are the same text.
        assertEquals(Arrays.asList("\u062d\u0642 \u062a\u0642\u062f\u0645", "\u0648\u0631\u0648\u062f",
                "\u0633\u0631\u0639\u062a \u0645\u062c\u0627\u0632", "\u0648\u0631\u0648\u062f"),
                words(list._scr.getObject(), new ArrayList<>()));
    }

    @Test
    public void tappedEntryShowsItsTitleAndText() {
        // Set before opening, because the list is opened with no extras and this static field
        // decides which group it lists.
        fehrest._strfehrest = RULES;
        fehrest list = openByClass(fehrest.class);
        // The second entry's panel. Its last child is the part whose click opens the text screen.
        ViewGroup second = (ViewGroup) list._scr.getPanel().GetView(1).getObject();
        second.getChildAt(second.getChildCount() - 1).performClick();
        matn text = open(matn.class, nextStarted(list));

        assertEquals("\u0633\u0631\u0639\u062a \u0645\u062c\u0627\u0632", text._toolbar.getTitle());
        assertTrue(text._label1.getText().startsWith("\u062d\u062f\u0627\u06a9\u062b\u0631 \u0633\u0631\u0639\u062a"));
        // A positive width shows that the text label has been laid out, not just filled.
        assertTrue(text._label1.getObject().getWidth() > 0);
    }

    @Test
    public void reportCardsOpenOnFirstUseWithNone() throws Exception {
        openByClass(actmanen.class);
        // After the report-card item is clicked, karname.db must exist in the internal directory.
        // With no rows, the screen shows only its heading.
        actmanen._pkarname_click();
        actkarname cards = open(actkarname.class, nextStarted(actmanen.mostCurrent));

        assertTrue(File.Exists(File.getDirInternal(), "karname.db"));
        assertEquals(Arrays.asList("\u06a9\u0627\u0631\u0646\u0627\u0645\u0647"), words(cards.layout, new ArrayList<>()));
    }

    @Test
    public void examReportCardsAppearWithCountsStatusAndDate() throws Exception {
        actmanen menu = openByClass(actmanen.class);
        // two report cards written as azmooon._dialog_click writes them: one failed, one passed
        if (!File.Exists(File.getDirInternal(), "karname.db")) {
            File.Copy(File.getDirAssets(), "karname.db", File.getDirInternal(), "karname.db");
        }
        SQL sql = new SQL();
        sql.Initialize(File.getDirInternal(), "karname.db", true);
        sql.ExecNonQuery("INSERT INTO karname (sahih,ghalat,bipasokh,vaz,tarikh,modatpasokh) VALUES ('1','4','2',"
                + "'\u0645\u0631\u062f\u0648\u062f','\u062a\u0627\u0631\u06cc\u062e \u0622\u0632\u0645\u0648\u0646: 1403,1,1 "
                + "\u0633\u0627\u0639\u062a: 9:5','\u0622\u0632\u0645\u0648\u0646 \u0634\u0645\u0627\u0631\u0647 \u06f1')");
        // Unlike the first row, this row leaves the status column empty.
        sql.ExecNonQuery("INSERT INTO karname (sahih,ghalat,bipasokh,vaz,tarikh,modatpasokh) VALUES ('6','1','0','',"
                + "'\u062a\u0627\u0631\u06cc\u062e \u0622\u0632\u0645\u0648\u0646: 1403,1,2 \u0633\u0627\u0639\u062a: 10:0',"
                + "'\u0622\u0632\u0645\u0648\u0646 \u0634\u0645\u0627\u0631\u0647 \u06f2')");
        actmanen._pkarname_click();
        actkarname cards = open(actkarname.class, nextStarted(menu));

        // Each row becomes one text: the modatpasokh value first, then the right, wrong and
        // unanswered counts, then the status, then the tarikh value. The second card shows a
        // status word that differs from the first card's, although its column was empty, so the
        // screen supplies a status for an empty column.
        assertEquals(Arrays.asList("\u06a9\u0627\u0631\u0646\u0627\u0645\u0647",
                "\u0622\u0632\u0645\u0648\u0646 \u0634\u0645\u0627\u0631\u0647 \u06f1\n\u067e\u0627\u0633\u062e \u062f\u0631\u0633\u062a: 1"
                + "   \u063a\u0644\u0637: 4   \u0628\u062f\u0648\u0646 \u067e\u0627\u0633\u062e: 2\n\u0648\u0636\u0639\u06cc\u062a: "
                + "\u0645\u0631\u062f\u0648\u062f\n\u062a\u0627\u0631\u06cc\u062e \u0622\u0632\u0645\u0648\u0646: 1403,1,1 \u0633\u0627\u0639\u062a: 9:5",
                "\u0622\u0632\u0645\u0648\u0646 \u0634\u0645\u0627\u0631\u0647 \u06f2\n\u067e\u0627\u0633\u062e \u062f\u0631\u0633\u062a: 6"
                + "   \u063a\u0644\u0637: 1   \u0628\u062f\u0648\u0646 \u067e\u0627\u0633\u062e: 0\n\u0648\u0636\u0639\u06cc\u062a: "
                + "\u0642\u0628\u0648\u0644\n\u062a\u0627\u0631\u06cc\u062e \u0622\u0632\u0645\u0648\u0646: 1403,1,2 \u0633\u0627\u0639\u062a: 10:0"),
                words(cards.layout, new ArrayList<>()));
    }

    @Test
    public void goldenQuestionsShowEachRightAnswer() throws Exception {
        actmanen menu = openByClass(actmanen.class);
        actmanen._psolattalayi_click();
        acttalayi golden = open(acttalayi.class, nextStarted(menu));

        // The cards are the direct children of the scroll view's inner panel; 13 are expected.
        ViewGroup cards = (ViewGroup) golden._scrollview1.getPanel().getObject();
        assertEquals(13, cards.getChildCount());
        assertEquals(Arrays.asList("\u062d\u062f\u0627\u06a9\u062b\u0631 \u0633\u0631\u0639\u062a \u0645\u062c\u0627\u0632 "
                + "\u062f\u0631 \u0645\u0639\u0627\u0628\u0631 \u0634\u0647\u0631\u06cc \u0686\u0646\u062f \u06a9\u06cc\u0644\u0648\u0645\u062a\u0631 "
                + "\u062f\u0631 \u0633\u0627\u0639\u062a \u0627\u0633\u062a\u061f", "\u067e\u0627\u0633\u062e \u0635\u062d\u06cc\u062d: 50"),
                words(cards.getChildAt(0), new ArrayList<>()));
        // a question with its picture; a question whose right answer is a picture, shown as one
        assertEquals("picture", words(cards.getChildAt(1), new ArrayList<>()).get(1));
        // Card 3's right answer is a picture fetched in the background, so the test waits for one
        // picture; then it expects exactly the question text plus that picture.
        List<String> pictureAnswer = wordsOnceLoaded(cards.getChildAt(3), 1);
        assertEquals(2, pictureAnswer.size());
        assertEquals("picture", pictureAnswer.get(1));
        // No text on any card contains "http", so picture addresses are never shown as words.
        assertFalse(words(cards, new ArrayList<>()).toString().contains("http"));
    }
}
