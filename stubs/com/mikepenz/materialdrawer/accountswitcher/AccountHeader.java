// Stand-in for MaterialDrawer's account header (the served materialdrawer 2.9.8 needs AppCompat's
// resources and DrawerLayout, which this build does not link): the header's built view.
package com.mikepenz.materialdrawer.accountswitcher;

import android.view.View;

public class AccountHeader {
    /** A built header: the view that tops the drawer. */
    public static class Result {
        private final View view;

        public Result(View view) {
            this.view = view;
        }

        public View getView() {
            return view;
        }
    }
}
