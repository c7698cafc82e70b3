// Stand-in for B4A's runtime (not served by any registry): what every generated activity offers.
package anywheresoftware.b4a;

public interface B4AActivity {
    void addMenuItem(B4AMenuItem item);
}
