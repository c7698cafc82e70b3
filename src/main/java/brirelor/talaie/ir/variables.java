package brirelor.talaie.ir;

/** Code module: the ad tokens that the main menu downloads (tokenazmoon.json). */
public class variables {
    public static String _tokanbaner = "";
    public static String _tokentamam = "";
    public static String _id = "";
    public static String _show1 = "";

    public static String _process_globals() throws Exception {
        _tokanbaner = "";
        _tokentamam = "";
        _id = "";
        _show1 = "";
        return "";
    }
}
