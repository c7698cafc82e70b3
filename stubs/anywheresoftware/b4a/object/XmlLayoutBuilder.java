// Stand-in for B4A's XmlLayoutBuilder library (not served by any registry): resources by name.
package anywheresoftware.b4a.object;

import anywheresoftware.b4a.BA;

public class XmlLayoutBuilder {
    public Object GetDrawable(String name) {
        int id = BA.applicationContext.getResources().getIdentifier(name, "drawable", BA.packageName);
        return BA.applicationContext.getDrawable(id);
    }
}
