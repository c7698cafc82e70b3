package brirelor.talaie.ir;

public class actkarname extends android.app.Activity {

    public static Class<?> getObject() {
        return actkarname.class;
    }
}
