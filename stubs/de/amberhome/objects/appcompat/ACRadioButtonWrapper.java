// Stand-in for the AppCompat B4A library (not served by any registry): a radio button.
package de.amberhome.objects.appcompat;

import anywheresoftware.b4a.objects.CompoundButtonWrapper;

public class ACRadioButtonWrapper extends CompoundButtonWrapper.RadioButtonWrapper {
}
