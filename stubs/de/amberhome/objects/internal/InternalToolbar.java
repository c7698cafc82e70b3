// Stand-in for the AppCompat B4A library's toolbar view (not served by any registry), over the
// framework Toolbar.
package de.amberhome.objects.internal;

import android.content.Context;
import android.widget.Toolbar;

public class InternalToolbar extends Toolbar {
    public InternalToolbar(Context context) {
        super(context);
    }
}
