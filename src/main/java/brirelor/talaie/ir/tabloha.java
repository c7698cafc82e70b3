package brirelor.talaie.ir;

public class tabloha extends android.app.Activity {
    public static String _gorohn = "";
    public static Class<?> getObject() {
        return tabloha.class;
    }
}
