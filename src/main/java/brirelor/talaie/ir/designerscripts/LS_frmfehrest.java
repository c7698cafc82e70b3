/*
 * Lays out a full-width toolbar 56 units times scale high, and fills the remaining height below it
 * with scr after a 6-unit gap.
 */
package brirelor.talaie.ir.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_frmfehrest { 
	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.300);
		LayoutBuilder.scaleAll(views);
		views.get("toolbar").vw.setLeft((int)((0)*width));
		views.get("toolbar").vw.setWidth((int)((1)*width - (0)*width));
		views.get("toolbar").vw.setTop((int)((0)*height));
		views.get("toolbar").vw.setHeight((int)((56*scale)- (0)*height));
		views.get("scr").vw.setLeft((int)((0)*width));
		views.get("scr").vw.setWidth((int)((1)*width - (0)*width));
		// This line reads the toolbar height just set, so the toolbar must be sized first. With
		// scale 2 the toolbar is 112 pixels and scr starts at 124.
		views.get("scr").vw.setTop((int)(views.get("toolbar").vw.getHeight() + (6*scale)));
		views.get("scr").vw.setHeight((int)((1)*height - (views.get("toolbar").vw.getHeight() + (6*scale))));

	}
}
