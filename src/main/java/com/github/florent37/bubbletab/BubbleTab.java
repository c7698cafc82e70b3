package com.github.florent37.bubbletab;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of icons, one a page of its ViewPager. The selected icon stands on a circle and shows
 * selectedColor, the others unselectedColor; a change of page moves the selection and a tap on an
 * icon changes the page.
 */
public class BubbleTab extends FrameLayout {

    /** The appearance of a BubbleTab. */
    public static class Setting {
        public int circleColor;
        public int unselectedColor;
        public int selectedColor;
        /** The circle leaves (icon cell's smaller side) / circleRatio free around it. */
        public float circleRatio;
        /** When true, the first icon shows the drawable image0Colored, untinted, while selected. */
        public boolean firstIconDifferent;
        public int image0Colored;
        /** Drawable ids of the icons, in page order; 0 shows no picture. */
        public List<Integer> images = new ArrayList<>();
    }

    private final Setting setting;
    private final LinearLayout iconsLayout;
    private final View circle;
    private ViewPager viewPager;
    private int selected;

    public BubbleTab(Context context, Setting setting) {
        super(context);
        this.setting = setting;
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.bubbletab_layout, this, true);
        iconsLayout = findViewById(R.id.iconsLayout);
        circle = findViewById(R.id.circle);
        GradientDrawable disc = new GradientDrawable();
        disc.setShape(GradientDrawable.OVAL);
        disc.setColor(setting.circleColor);
        circle.setBackground(disc);
        for (int i = 0; i < setting.images.size(); i++) {
            ImageView icon = (ImageView) inflater.inflate(R.layout.bubbletab_icon, iconsLayout, false);
            final int page = i;
            icon.setOnClickListener(v -> {
                if (viewPager != null) {
                    viewPager.setCurrentItem(page);
                } else {
                    setSelectedPosition(page);
                }
            });
            iconsLayout.addView(icon);
        }
        setSelectedPosition(0);
    }

    /** Follows the pager's page, and turns taps on the icons into page changes. */
    public void setupWithViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setSelectedPosition(position);
            }
        });
        setSelectedPosition(viewPager.getCurrentItem());
    }

    public int getSelectedPosition() {
        return selected;
    }

    private void setSelectedPosition(int position) {
        selected = position;
        for (int i = 0; i < iconsLayout.getChildCount(); i++) {
            ImageView icon = (ImageView) iconsLayout.getChildAt(i);
            if (i == 0 && i == position && setting.firstIconDifferent) {
                icon.setImageResource(setting.image0Colored);
                icon.setImageTintList(null);
            } else {
                icon.setImageResource(setting.images.get(i));
                icon.setImageTintList(ColorStateList.valueOf(i == position ? setting.selectedColor : setting.unselectedColor));
            }
        }
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View icon = iconsLayout.getChildAt(selected);
        if (icon == null) {
            circle.layout(0, 0, 0, 0);
            return;
        }
        int side = Math.min(icon.getWidth(), icon.getHeight());
        int diameter = setting.circleRatio > 0 ? Math.round(side - 2 * side / setting.circleRatio) : side;
        int x = iconsLayout.getLeft() + icon.getLeft() + (icon.getWidth() - diameter) / 2;
        int y = iconsLayout.getTop() + icon.getTop() + (icon.getHeight() - diameter) / 2;
        circle.layout(x, y, x + diameter, y + diameter);
    }
}
