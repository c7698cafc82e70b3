package brirelor.talaie.ir;

public class matn extends android.app.Activity {

    public static Class<?> getObject() {
        return matn.class;
    }
}
