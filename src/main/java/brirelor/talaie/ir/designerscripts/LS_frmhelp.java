/*
 * Stretches panel1 over the whole area and stacks four labels inside a column inset 5 percent on
 * each side, after automatic scaling at rate 0.3.
 */
package brirelor.talaie.ir.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_frmhelp { 
	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.300);
		LayoutBuilder.scaleAll(views);
		views.get("panel1").vw.setLeft((int)((0)*width));
		views.get("panel1").vw.setWidth((int)((1)*width - (0)*width));
		views.get("panel1").vw.setTop((int)((0)*height));
		views.get("panel1").vw.setHeight((int)((1)*height - (0)*height));
		// Every label spans 0.05 to 0.95 of the width, so with width 800 each one gets left 40 and
		// width 720.
		views.get("label1").vw.setLeft((int)((0.05)*width));
		views.get("label1").vw.setWidth((int)((0.95)*width - (0.05)*width));
		views.get("label1").vw.setTop((int)((0.05)*height));
		views.get("label1").vw.setHeight((int)((0.13)*height - (0.05)*height));
		views.get("label2").vw.setLeft((int)((0.05)*width));
		views.get("label2").vw.setWidth((int)((0.95)*width - (0.05)*width));
		// label2 runs from 15 to 95 percent of the height, which covers the ranges given to label3
		// and labelmanabe. Which of them shows on top depends on the views' drawing order, not on
		// this method.
		views.get("label2").vw.setTop((int)((0.15)*height));
		views.get("label2").vw.setHeight((int)((0.95)*height - (0.15)*height));
		views.get("label3").vw.setLeft((int)((0.05)*width));
		views.get("label3").vw.setWidth((int)((0.95)*width - (0.05)*width));
		views.get("label3").vw.setTop((int)((0.8)*height));
		views.get("label3").vw.setHeight((int)((0.9)*height - (0.8)*height));
		// labelmanabe ends at 80 percent, where label3 begins, so those two touch without
		// overlapping.
		views.get("labelmanabe").vw.setLeft((int)((0.05)*width));
		views.get("labelmanabe").vw.setWidth((int)((0.95)*width - (0.05)*width));
		views.get("labelmanabe").vw.setTop((int)((0.6)*height));
		views.get("labelmanabe").vw.setHeight((int)((0.8)*height - (0.6)*height));

	}
}
