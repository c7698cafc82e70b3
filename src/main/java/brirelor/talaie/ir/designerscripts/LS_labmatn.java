/*
 * After automatic scaling, gives label1 a 2% margin on the left, right and top. Its height, height
 * minus 0.02*height, makes it reach the bottom edge exactly.
 */
package brirelor.talaie.ir.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_labmatn
{

public static void LS_general(java.util.LinkedHashMap<String,LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale)
{
		LayoutBuilder.setScaleRate(0.300);
		LayoutBuilder.scaleAll(views);
		views.get("label1").vw.setLeft((int)(0.02*width));
		views.get("label1").vw.setWidth((int)((0.98*width) - (0.02*width)));
		views.get("label1").vw.setTop((int)(0.02*height));
		views.get("label1").vw.setHeight((int)((1*height) - (0.02*height)));
}
}
