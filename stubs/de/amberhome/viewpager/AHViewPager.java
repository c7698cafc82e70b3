// Stand-in for the AHViewPager B4A library (not served by any registry), handing on to the served
// support ViewPager. A change of page raises eventName_PageChanged(position).
package de.amberhome.viewpager;

import android.support.v4.view.ViewPager;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class AHViewPager extends AbsObjectWrapper<ViewPager> {
    public void Initialize2(BA ba, AHPageContainer container, String eventName) {
        ViewPager pager = new ViewPager(ba.context);
        String event = eventName.toLowerCase(BA.cul) + "_pagechanged";
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                ba.raiseEvent(pager, event, position);
            }
        });
        setObject(pager);
        setPageContainer(container);
    }

    public void setPageContainer(AHPageContainer container) {
        getObject().setAdapter(container.getObject());
    }

    public void GotoPage(int page, boolean smoothScroll) {
        getObject().setCurrentItem(page, smoothScroll);
    }
}
