// Stand-in for the AHViewPager B4A library (not served by any registry): the pages of a pager, as
// an adapter of the served support ViewPager.
package de.amberhome.viewpager;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.util.ArrayList;

public class AHPageContainer extends AbsObjectWrapper<PagerAdapter> {
    private final ArrayList<View> pages = new ArrayList<>();
    private final ArrayList<String> titles = new ArrayList<>();

    public void Initialize(BA ba) {
        pages.clear();
        titles.clear();
        setObject(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
    }

    public void AddPage(Object view, String title) {
        pages.add((View) view);
        titles.add(title);
        getObject().notifyDataSetChanged();
    }
}
