package com.github.florent37.bubbletab;

import anywheresoftware.b4a.BA;

public class R {
    static public final class styleable {
        public static int BubbleTab = BA.applicationContext.getResources().getIdentifier("BubbleTab", "styleable", BA.packageName);
        public static int BubbleTab_bubbleTab_selectedColor = BA.applicationContext.getResources().getIdentifier("BubbleTab_bubbleTab_selectedColor", "styleable", BA.packageName);
        public static int BubbleTab_bubbleTab_unselectedColor = BA.applicationContext.getResources().getIdentifier("BubbleTab_bubbleTab_unselectedColor", "styleable", BA.packageName);
        public static int BubbleTab_bubbleTab_circleColor = BA.applicationContext.getResources().getIdentifier("BubbleTab_bubbleTab_circleColor", "styleable", BA.packageName);
        public static int BubbleTab_bubbleTab_circleRatio = BA.applicationContext.getResources().getIdentifier("BubbleTab_bubbleTab_circleRatio", "styleable", BA.packageName);

        public static int BubbleTab_bubbleTab_image0Colored = BA.applicationContext.getResources().getIdentifier("BubbleTab_bubbleTab_image0Colored", "styleable", BA.packageName);

        public static int BubbleTab_bubbleTab_image0 = BA.applicationContext.getResources().getIdentifier("BubbleTab_bubbleTab_image0", "styleable", BA.packageName);
        public static int BubbleTab_bubbleTab_image1 = BA.applicationContext.getResources().getIdentifier("BubbleTab_bubbleTab_image1", "styleable", BA.packageName);
        public static int BubbleTab_bubbleTab_image2 = BA.applicationContext.getResources().getIdentifier("BubbleTab_bubbleTab_image2", "styleable", BA.packageName);
        public static int BubbleTab_bubbleTab_image3 = BA.applicationContext.getResources().getIdentifier("BubbleTab_bubbleTab_image3", "styleable", BA.packageName);
        public static int BubbleTab_bubbleTab_image4 = BA.applicationContext.getResources().getIdentifier("BubbleTab_bubbleTab_image4", "styleable", BA.packageName);
        public static int BubbleTab_bubbleTab_image5 = BA.applicationContext.getResources().getIdentifier("BubbleTab_bubbleTab_image5", "styleable", BA.packageName);
        public static int BubbleTab_bubbleTab_image6 = BA.applicationContext.getResources().getIdentifier("BubbleTab_bubbleTab_image6", "styleable", BA.packageName);
        public static int BubbleTab_bubbleTab_image7 = BA.applicationContext.getResources().getIdentifier("BubbleTab_bubbleTab_image7", "styleable", BA.packageName);
        public static int BubbleTab_bubbleTab_image8 = BA.applicationContext.getResources().getIdentifier("BubbleTab_bubbleTab_image8", "styleable", BA.packageName);
        public static int BubbleTab_bubbleTab_image9 = BA.applicationContext.getResources().getIdentifier("BubbleTab_bubbleTab_image9", "styleable", BA.packageName);
        public static int BubbleTab_bubbleTab_image10 = BA.applicationContext.getResources().getIdentifier("BubbleTab_bubbleTab_image10", "styleable", BA.packageName);
    }

    static public final class id {
        public static int iconsLayout = BA.applicationContext.getResources().getIdentifier("iconsLayout", "id", BA.packageName);
        public static int circle = BA.applicationContext.getResources().getIdentifier("circle", "id", BA.packageName);
    }
    static public final class layout {
        public static int bubbletab_layout = BA.applicationContext.getResources().getIdentifier("bubbletab_layout", "layout", BA.packageName);
        public static int bubbletab_icon = BA.applicationContext.getResources().getIdentifier("bubbletab_icon", "layout", BA.packageName);
    }
}
