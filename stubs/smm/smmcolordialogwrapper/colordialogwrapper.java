// Stand-in for the smmColorDialog B4A library (not served by any registry): a coloured message
// dialog over AlertDialog; a button raises eventName_Click(buttonText).
package smm.smmcolordialogwrapper;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;

public class colordialogwrapper {
    private BA ba;
    private String eventName;
    private int color;
    private boolean animation;
    private String title = "";
    private String content = "";

    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setAnimationEnable(boolean enabled) {
        animation = enabled;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContentText(String content) {
        this.content = content;
    }

    /** Shows the dialog with one or two buttons; an empty text leaves that button out. */
    public void Show(String positive, String negative) {
        AlertDialog.Builder builder = new AlertDialog.Builder(ba.context).setTitle(title).setMessage(content);
        if (!positive.isEmpty()) {
            builder.setPositiveButton(positive, (d, which) -> ba.raiseEvent(this, eventName + "_click", positive));
        }
        if (!negative.isEmpty()) {
            builder.setNegativeButton(negative, (d, which) -> ba.raiseEvent(this, eventName + "_click", negative));
        }
        AlertDialog dialog = builder.create();
        if (!animation) {
            dialog.getWindow().setWindowAnimations(0);
        }
        Msgbox.register(dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(color));
        dialog.show();
    }
}
