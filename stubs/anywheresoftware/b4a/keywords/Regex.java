// Stand-in for B4A's keywords (not served by any registry): regular expressions.
package anywheresoftware.b4a.keywords;

public class Regex {
    /** Splits text around the matches of the regular expression pattern. */
    public static String[] Split(String pattern, String text) {
        return text.split(pattern);
    }
}
