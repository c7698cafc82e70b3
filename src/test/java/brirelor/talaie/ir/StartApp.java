/*
 * Runs the app from its launcher intent, through the splash screen, to the main menu. It then
 * prints the menu's view tree with the bounds of each view and saves a PNG of the window. It is a
 * JUnit method so that it runs in the test environment. NATIVE graphics mode and the fixed 360 by
 * 640 dp xhdpi qualifiers make drawing produce real pixels at a set size.
 */
package brirelor.talaie.ir;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Not a test: the README's start command. Launches main as Android does, lets it open the main
 * menu, prints the words of that screen's views in order and saves target/start.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp extends AppTest {
    @Test
    public void start() throws Exception {
        main splash = start(main.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        // 2100 ms of looper time lets the splash screen fire its next-screen intent, which
        // nextStarted then reads.
        idleFor(2100);
        actmanen menu = start(actmanen.class, nextStarted(splash));
        idleFor(1000);
        View root = menu.getWindow().getDecorView();
        System.out.println("Screen " + menu.getClass().getSimpleName() + " (" + menu.getTitle() + "):");
        print(menu.layout, "  ", true);
        // Size of the decor view after layout; if either value is zero, createBitmap throws.
        int width = root.getWidth();
        int height = root.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument is ignored. The path is relative to the
            // working directory, and the target folder must already exist.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + png.getAbsolutePath() + " (" + width + " x " + height + ")");
    }

    private static void print(View view, String indent, boolean shown) {
        // A view counts as hidden when it or any ancestor is not VISIBLE, because the flag is
        // passed down to the children.
        boolean visible = shown && view.getVisibility() == View.VISIBLE;
        // Only TextViews, including subclasses such as buttons, print their text in quotes.
        String words = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + " [" + view.getLeft() + "," + view.getTop() + " "
                + view.getWidth() + "x" + view.getHeight() + "]" + words + (visible ? "" : " (hidden)"));
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ", visible);
            }
        }
    }
}
