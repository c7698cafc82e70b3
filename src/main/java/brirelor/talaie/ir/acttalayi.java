package brirelor.talaie.ir;

public class acttalayi extends android.app.Activity {

    public static Class<?> getObject() {
        return acttalayi.class;
    }
}
