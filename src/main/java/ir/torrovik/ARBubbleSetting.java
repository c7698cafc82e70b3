package ir.torrovik;

import androidx.annotation.ColorInt;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

import com.github.florent37.bubbletab.BubbleTab;

import java.util.ArrayList;

/**
 * This class is the Setting for @BubbleTab.
 * Set the appearance of this set to create the Bubble, then return this object
 * (Settings) as a parameter to the BubbleTab.
 * Note: In any case, you must call the Build() command to apply changes.
 */

@BA.ShortName("ARBubbleSetting")
public class ARBubbleSetting extends AbsObjectWrapper<BubbleTab.Setting> {

    public String image0Colored;
    public float circleRatio;
    public List images;
    @ColorInt
    public int selectedColor;
    @ColorInt
    public int unselectedColor;
    @ColorInt
    public int circleColor;

    /**
     * Initialize
     */
    public void Initialize(){

    }

    /**
     * Builds the BubbleTab setting from the fields.
     * If image0Colored is empty, the first icon is not drawn differently.
     * The names in images are resolved as drawables, in bubble order.
     */
    public void Build(){

        BubbleTab.Setting bi = new BubbleTab.Setting();
        bi.circleColor = this.circleColor;
        bi.unselectedColor = this.unselectedColor;
        bi.selectedColor = this.selectedColor;
        bi.circleRatio = this.circleRatio;
        // A null or empty name turns off the distinct first icon and leaves image0Colored unset on
        // the Setting.
        if(this.image0Colored == null || this.image0Colored.isEmpty()){
            bi.firstIconDifferent = false;
        }
        else {
            bi.image0Colored = BA.applicationContext.getResources().getIdentifier(this.image0Colored, "drawable", BA.packageName);
            bi.firstIconDifferent = true;
        }
        java.util.List<Integer> intImages = new ArrayList<Integer>();
        // Each element is cast to String, and the resulting ids keep the list's order. A name with
        // no matching drawable gets id 0 from getIdentifier.
        for(Object l: (java.util.List)this.images.getObject()){
            intImages.add(BA.applicationContext.getResources().getIdentifier((String)l, "drawable", BA.packageName));
        }
        bi.images = intImages;
        // Each Build() wraps a new Setting, so later field changes only apply after Build() runs
        // again.
        setObject(bi);
    }
}
