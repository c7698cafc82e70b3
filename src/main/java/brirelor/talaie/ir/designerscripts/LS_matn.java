/*
 * After scaling, puts a toolbar 56*scale high at the top and a text view running from 65*scale
 * down to the bottom. Panel1 fills the band between them.
 */
package brirelor.talaie.ir.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_matn
{

public static void LS_general(java.util.LinkedHashMap<String,LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale)
{
		LayoutBuilder.setScaleRate(0.300);
		LayoutBuilder.scaleAll(views);
		views.get("toolbar").vw.setLeft((int)(0*width));
		views.get("toolbar").vw.setWidth((int)((1*width) - (0*width)));
		views.get("toolbar").vw.setTop((int)(0*height));
		views.get("toolbar").vw.setHeight((int)((56.0*scale) - (0*height)));
		views.get("matntxt").vw.setLeft((int)(0.02*width));
		views.get("matntxt").vw.setWidth((int)((0.98*width) - (0.02*width)));
		views.get("matntxt").vw.setTop((int)((65.0*scale)));
		views.get("matntxt").vw.setHeight((int)((1.0*height) - ((65.0*scale))));
		views.get("panel1").vw.setLeft((int)(0*width));
		views.get("panel1").vw.setWidth((int)((1*width) - (0*width)));
		// Reads the toolbar's height and the text view's top, so this must come after both are
		// set. With scale 2 the panel runs from 112 to 130, 18 high.
		views.get("panel1").vw.setTop((int)(views.get("toolbar").vw.getHeight()));
		views.get("panel1").vw.setHeight((int)((views.get("matntxt").vw.getTop()) - (views.get("toolbar").vw.getHeight())));
}
}
