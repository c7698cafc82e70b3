package brirelor.talaie.ir;

public class fehrest extends android.app.Activity {
    public static String _strfehrest = "";
    public static Class<?> getObject() {
        return fehrest.class;
    }
}
