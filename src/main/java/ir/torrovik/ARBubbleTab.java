package ir.torrovik;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

import com.github.florent37.bubbletab.BubbleTab;

import de.amberhome.viewpager.AHViewPager;

/**
 * This class is a implementation of @BubbleTab.
 * First, initialize it with the ARBubbleSetting object you created, add it
 * to a panel, and then pair it with its ViewPager.
 */
@BA.Author("Example Author")
@BA.ShortName("ARBubbleTab")
@BA.Version(0.6f)
public class ARBubbleTab extends ViewWrapper<BubbleTab> {

    BubbleTab bt;
    BA ba;

    /**
     * Initialize ARBubbleTab
     * @param ba
     * @param bs ARBubbleSetting
     */
    public void Initialize(BA ba, ARBubbleSetting bs){
        // Build() must be called on bs before this, because the tab is created from the Setting
        // that Build() stores.
        bt = new BubbleTab(ba.context, bs.getObject());
        setObject(bt);
    }

    /**
     * Pairing ARBubbleTab with ViewPager
     * @param vp AHViewPager as ViewPager
     */
    public void SetupWithViewPager(AHViewPager vp){
        // Links this tab to the pager's underlying ViewPager, so vp must be initialized.
        this.getObject().setupWithViewPager(vp.getObject());
    }
}
