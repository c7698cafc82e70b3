// Stand-in for the smmPromptDialog B4A library (not served by any registry): a prompt over
// AlertDialog whose icon tells its type; its button raises eventName_PromptClick.
package smm.smmpromptdialogwrapper;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;

public class promptdialogwrapper {
    private static final int DIALOG_TYPE_SUCCESS = 3;
    private BA ba;
    private String eventName;
    private int type;
    private boolean animation;
    private String title = "";
    private String content = "";

    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
    }

    public int getDIALOG_TYPE_SUCCESS() {
        return DIALOG_TYPE_SUCCESS;
    }

    public void setDialogType(int type) {
        this.type = type;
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

    public void Show(String buttonText) {
        ShapeDrawable icon = new ShapeDrawable(new OvalShape());
        icon.getPaint().setColor(type == DIALOG_TYPE_SUCCESS ? Color.rgb(76, 175, 80) : Color.rgb(33, 150, 243));
        icon.setIntrinsicWidth(Common.DipToCurrent(32));
        icon.setIntrinsicHeight(Common.DipToCurrent(32));
        AlertDialog dialog = new AlertDialog.Builder(ba.context).setIcon(icon).setTitle(title).setMessage(content)
                .setPositiveButton(buttonText, (d, which) -> ba.raiseEvent(this, eventName + "_promptclick")).create();
        if (!animation) {
            dialog.getWindow().setWindowAnimations(0);
        }
        Msgbox.register(dialog);
        dialog.show();
    }
}
