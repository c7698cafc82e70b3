// Stand-in for B4A's core views library (not served by any registry): check boxes and radio
// buttons; a change of state raises eventName_CheckedChange(checked).
package anywheresoftware.b4a.objects;

import android.widget.CompoundButton;
import android.widget.RadioButton;

import anywheresoftware.b4a.BA;

public class CompoundButtonWrapper<T extends CompoundButton> extends TextViewWrapper<T> {
    @Override
    protected void innerInitialize() {
        super.innerInitialize();
        if (ba.subExists(eventName + "_checkedchange")) {
            getObject().setOnCheckedChangeListener(
                    (button, checked) -> ba.raiseEvent(button, eventName + "_checkedchange", checked));
        }
    }

    public void setChecked(boolean checked) {
        getObject().setChecked(checked);
    }

    public static class RadioButtonWrapper extends CompoundButtonWrapper<RadioButton> {
        @Override
        protected RadioButton createView(BA ba) {
            return new RadioButton(ba.context);
        }
    }
}
