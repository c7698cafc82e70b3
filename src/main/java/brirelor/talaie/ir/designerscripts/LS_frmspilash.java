/*
 * Applies only the layout builder's automatic scaling at rate 0.3 to every view, setting no
 * explicit position or size.
 */
package brirelor.talaie.ir.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_frmspilash
{

public static void LS_general(java.util.LinkedHashMap<String,LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale)
{
		LayoutBuilder.setScaleRate(0.300);
		LayoutBuilder.scaleAll(views);
}
}
