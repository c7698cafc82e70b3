/*
 * Positions six views of a screen layout as fractions of the given width and height, after the
 * library's automatic scaling at rate 0.3 has run. Each width and height is computed as far edge
 * minus near edge, so each pair of coefficients reads as the view's two boundaries. Several of the
 * views overlap, for example lbltag covering most of the area that picon and imageview11 occupy.
 */
package brirelor.talaie.ir.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_entekhab_tablo { 
	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.300);
		LayoutBuilder.scaleAll(views);
		// With width 1000, lnameicon spans from 100 to 700, so its width is 600. The int cast
		// truncates each fraction toward zero.
		views.get("lnameicon").vw.setLeft((int)((0.1)*width));
		views.get("lnameicon").vw.setWidth((int)((0.7)*width - (0.1)*width));
		views.get("lnameicon").vw.setTop((int)((0.010)*height));
		views.get("lnameicon").vw.setHeight((int)((0.155)*height - (0.010)*height));
		views.get("pnameicon").vw.setLeft((int)((0.1)*width));
		views.get("pnameicon").vw.setWidth((int)((0.9)*width - (0.1)*width));
		views.get("pnameicon").vw.setTop((int)((0.75)*height));
		views.get("pnameicon").vw.setHeight((int)((0.91)*height - (0.75)*height));
		views.get("picon").vw.setLeft((int)((0.22)*width));
		views.get("picon").vw.setWidth((int)((0.78)*width - (0.22)*width));
		views.get("picon").vw.setTop((int)((0.2)*height));
		views.get("picon").vw.setHeight((int)((0.6)*height - (0.2)*height));
		views.get("imageview11").vw.setLeft((int)((0.15)*width));
		views.get("imageview11").vw.setWidth((int)((0.45)*width - (0.15)*width));
		views.get("imageview11").vw.setTop((int)((0.1)*height));
		views.get("imageview11").vw.setHeight((int)((0.3)*height - (0.1)*height));
		// pnoghte is a small box 4 percent of the width and 3 percent of the height. Its top is
		// set before its left, which is harmless because no line reads its bounds afterward.
		views.get("pnoghte").vw.setTop((int)((0.06)*height));
		views.get("pnoghte").vw.setHeight((int)((0.09)*height - (0.06)*height));
		views.get("pnoghte").vw.setLeft((int)((0.7)*width));
		views.get("pnoghte").vw.setWidth((int)((0.74)*width - (0.7)*width));
		views.get("lbltag").vw.setLeft((int)((0.1)*width));
		views.get("lbltag").vw.setWidth((int)((0.9)*width - (0.1)*width));
		views.get("lbltag").vw.setTop((int)((0.1)*height));
		views.get("lbltag").vw.setHeight((int)((0.9)*height - (0.1)*height));

	}
}
