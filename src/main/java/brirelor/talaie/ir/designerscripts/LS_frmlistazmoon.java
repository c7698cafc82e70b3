/*
 * Places a top panel, two images and a title label, mixing fractions of the screen with fixed unit
 * sizes multiplied by scale. Several lines read a bound that an earlier line has set, so statement
 * order matters.
 */
package brirelor.talaie.ir.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_frmlistazmoon { 
	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.300);
		LayoutBuilder.scaleAll(views);
		views.get("pbasebala").vw.setLeft((int)((0)*width));
		views.get("pbasebala").vw.setWidth((int)((1)*width - (0)*width));
		// The height is a third of pbase's current height. This method never resizes pbase, so the
		// value depends on pbase's size after scaling.
		views.get("pbasebala").vw.setHeight((int)(views.get("pbase").vw.getHeight()/3.0));
		views.get("pbasebala").vw.setTop((0));
		views.get("pbasebala").vw.setLeft((0));
		views.get("imageview8").vw.setWidth((int)(26*scale));
		// With scale 2, imageview8 is 52 wide and 42 tall.
		views.get("imageview8").vw.setHeight((int)(views.get("imageview8").vw.getWidth()-(5*scale)));
		views.get("imageview8").vw.setLeft((int)((0.03)*width));
		views.get("imageview8").vw.setTop((int)((0.01)*height));
		views.get("label1").vw.setLeft((int)((0.2)*width));
		views.get("label1").vw.setWidth((int)((0.8)*width - (0.2)*width));
		views.get("label1").vw.setTop((int)((0)*height));
		views.get("label1").vw.setHeight((int)((0.06)*height - (0)*height));
		views.get("imageview1").vw.setWidth((int)(50*scale));
		// The height comes from imageview8's width, not imageview1's own width. With scale 2 that
		// gives 52 minus 14, or 38.
		views.get("imageview1").vw.setHeight((int)(views.get("imageview8").vw.getWidth()-(7*scale)));
		// Subtracting half the size centres the image on a point at 97 percent of the height and
		// half the width. With height 1000 and image height 38, the top is 970 minus 19, which is
		// 951.
		views.get("imageview1").vw.setTop((int)((0.97)*height - views.get("imageview1").vw.getHeight()/2));
		views.get("imageview1").vw.setLeft((int)((0.5)*width - views.get("imageview1").vw.getWidth()/2));

	}
}
