// Stand-in for the ARIAlib B4A library (not served by any registry): sharing text with other apps.
package anywheresoftware.b4a.ariagplib;

import android.content.Intent;

public class ARIAlib {
    /** A chooser that sends the text followed by the link as plain text. */
    public Intent ShareText(String text, String link) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, text + "\n" + link);
        return Intent.createChooser(send, text);
    }
}
