/*
 * After automatic scaling, places five views, each given as a left and top edge plus a right and
 * bottom edge taken as fractions of the screen size.
 */
package brirelor.talaie.ir.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_frmtempfehrest
{

public static void LS_general(java.util.LinkedHashMap<String,LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale)
{
		LayoutBuilder.setScaleRate(0.300);
		LayoutBuilder.scaleAll(views);
		// Full width, from 10% to 90% of height. With height 1000 that is 100 to 900, so 800 high.
		views.get("p2zir").vw.setLeft((int)(0*width));
		views.get("p2zir").vw.setWidth((int)((1*width) - (0*width)));
		views.get("p2zir").vw.setTop((int)(0.1*height));
		views.get("p2zir").vw.setHeight((int)((0.9*height) - (0.1*height)));
		views.get("lbltitle").vw.setLeft((int)(0.1*width));
		views.get("lbltitle").vw.setWidth((int)((0.95*width) - (0.1*width)));
		views.get("lbltitle").vw.setTop((int)(0.2*height));
		views.get("lbltitle").vw.setHeight((int)((0.8*height) - (0.2*height)));
		// Covers 5–25% of width and 40–65% of height, which is 200 by 250 on a 1000 by 1000
		// screen.
		views.get("panel1").vw.setLeft((int)(0.05*width));
		views.get("panel1").vw.setWidth((int)((0.25*width) - (0.05*width)));
		views.get("panel1").vw.setTop((int)(0.4*height));
		views.get("panel1").vw.setHeight((int)((0.65*height) - (0.4*height)));
		views.get("lblvorod").vw.setLeft((int)(0.02*width));
		views.get("lblvorod").vw.setWidth((int)((0.19*width) - (0.02*width)));
		views.get("lblvorod").vw.setTop((int)(0.01*height));
		views.get("lblvorod").vw.setHeight((int)((0.18*height) - (0.01*height)));
		views.get("lbltag").vw.setLeft((int)(0.1*width));
		views.get("lbltag").vw.setWidth((int)((0.9*width) - (0.1*width)));
		views.get("lbltag").vw.setTop((int)(0.1*height));
		views.get("lbltag").vw.setHeight((int)((0.9*height) - (0.1*height)));
}
}
