// Stand-in for B4A's keywords (not served by any registry): gravity constants.
package anywheresoftware.b4a.keywords.constants;

public class Gravity {
    public static final int CENTER = android.view.Gravity.CENTER;
    public static final int RIGHT = android.view.Gravity.RIGHT;
    public static final int FILL = android.view.Gravity.FILL;
}
