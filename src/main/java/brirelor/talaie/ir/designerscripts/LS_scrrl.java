/*
 * After scaling, reserves the top 8% of height as a header in which panel1567 and txtcounter
 * overlap exactly. Scrollview1 fills the rest of the screen below it.
 */
package brirelor.talaie.ir.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_scrrl
{

public static void LS_general(java.util.LinkedHashMap<String,LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale)
{
		LayoutBuilder.setScaleRate(0.300);
		LayoutBuilder.scaleAll(views);
		views.get("scrollview1").vw.setLeft((int)(0*width));
		views.get("scrollview1").vw.setWidth((int)((1*width) - (0*width)));
		// The scroll view starts where the header ends: with height 1000, at 80 and 920 high.
		views.get("scrollview1").vw.setTop((int)(0.08*height));
		views.get("scrollview1").vw.setHeight((int)((1*height) - (0.08*height)));
		views.get("panel1567").vw.setLeft((int)(0*width));
		views.get("panel1567").vw.setWidth((int)((1*width) - (0*width)));
		views.get("panel1567").vw.setTop((int)(0*height));
		views.get("panel1567").vw.setHeight((int)((0.08*height) - (0*height)));
		views.get("txtcounter").vw.setLeft((int)(0*width));
		views.get("txtcounter").vw.setWidth((int)((1*width) - (0*width)));
		views.get("txtcounter").vw.setTop((int)(0*height));
		views.get("txtcounter").vw.setHeight((int)((0.08*height) - (0*height)));
		// A small box at 95–98% of width and 3–5% of height, inside the 8% header band.
		views.get("panel1").vw.setLeft((int)(0.95*width));
		views.get("panel1").vw.setWidth((int)((0.98*width) - (0.95*width)));
		views.get("panel1").vw.setTop((int)(0.03*height));
		views.get("panel1").vw.setHeight((int)((0.05*height) - (0.03*height)));
}
}
