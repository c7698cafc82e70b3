/*
 * Lays out one screen for the given pixel width and height. After automatic scaling, an orange
 * band fills the top fifth and an action strip is centred over its lower part. A three-by-three
 * grid of square tiles follows, each with a caption below it and an icon centred inside. A panel
 * and three labels are placed last. Many placements read sizes set a few lines earlier, so the
 * order of the statements is part of the layout.
 */
package brirelor.talaie.ir.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_frmmainen
{

public static void LS_general(java.util.LinkedHashMap<String,LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale)
{
		// Automatic scaling at rate 0.3 runs first over every view. The explicit settings below
		// then overwrite position and size, while views given only a position, such as the
		// action-strip icons, keep their scaled size.
		LayoutBuilder.setScaleRate(0.300);
		LayoutBuilder.scaleAll(views);
		// Each name is a map key: if a name is absent, get returns null and the .vw access throws
		// NullPointerException. A width is written as right edge minus left edge, and (int)
		// truncates. With width 1000 and height 2000 the orange band spans 0 to 1000 across and is
		// 400 high.
		views.get("panelorange").vw.setLeft((int)(0*width));
		views.get("panelorange").vw.setWidth((int)((1*width) - (0*width)));
		views.get("panelorange").vw.setTop((int)(0*height));
		views.get("panelorange").vw.setHeight((int)((0.20*height) - (0*height)));
		views.get("imagetext").vw.setLeft((int)(0.2*width));
		views.get("imagetext").vw.setWidth((int)((0.8*width) - (0.2*width)));
		views.get("imagetext").vw.setTop((int)(0.03*height));
		views.get("imagetext").vw.setHeight((int)((0.13*height) - (0.03*height)));
		views.get("panelmoreaction").vw.setLeft((int)(0.26*width));
		views.get("panelmoreaction").vw.setWidth((int)((0.74*width) - (0.26*width)));
		// Height is set before top because the top formula reads it back.
		views.get("panelmoreaction").vw.setHeight((int)(0.14*width));
		// Centres the strip 0.09*height above the orange band's bottom edge. With width 1000 and
		// height 2000, the band ends at 400 and the strip is 140 high, so top = 400 - 180 - 70 =
		// 150. The integer division of the height drops an odd half pixel.
		views.get("panelmoreaction").vw.setTop((int)(views.get("panelorange").vw.getTop() + views.get("panelorange").vw.getHeight() -0.09*height - views.get("panelmoreaction").vw.getHeight()/2));
		// First tile row has three squares of 0.24*width, sized from width alone so they stay
		// square. Their lefts are 0.07, 0.38 and 0.69 of width, which leaves 0.07*width between
		// tiles and at each side.
		views.get("pamozesh").vw.setWidth((int)(0.24*width));
		views.get("pamozesh").vw.setHeight((int)(0.24*width));
		views.get("pamozesh").vw.setLeft((int)(0.07*width));
		views.get("pamozesh").vw.setTop((int)(0.3*height));
		views.get("label2").vw.setLeft((int)(0.07*width));
		views.get("label2").vw.setWidth((int)((0.31*width) - (0.07*width)));
		// The caption sits 0.01*height below its tile and matches the tile's width. For width 1000
		// and height 2000, the tile runs from 600 to 840 and the caption from 860 to 960.
		views.get("label2").vw.setTop((int)(views.get("pamozesh").vw.getTop() + views.get("pamozesh").vw.getHeight() + 0.01*height));
		views.get("label2").vw.setHeight((int)(0.05*height));
		views.get("imageview2").vw.setWidth((int)(0.1*width));
		views.get("imageview2").vw.setHeight((int)(0.1*width));
		// The icon is centred from the tile's size alone, not its position, so the offsets are
		// relative to the tile's own origin. A 240 tile and a 100 icon give 70 on each axis.
		views.get("imageview2").vw.setTop((int)(views.get("pamozesh").vw.getHeight()/2.0 - views.get("imageview2").vw.getHeight()/2));
		views.get("imageview2").vw.setLeft((int)(views.get("pamozesh").vw.getWidth()/2.0 - views.get("imageview2").vw.getWidth()/2));
		views.get("ptablo").vw.setWidth((int)(0.24*width));
		views.get("ptablo").vw.setHeight((int)(0.24*width));
		views.get("ptablo").vw.setLeft((int)(0.38*width));
		views.get("ptablo").vw.setTop((int)(0.3*height));
		views.get("label1").vw.setLeft((int)(0.38*width));
		views.get("label1").vw.setWidth((int)((0.62*width) - (0.38*width)));
		// Reads the first tile's top and height, which every first-row tile shares, so all three
		// captions line up.
		views.get("label1").vw.setTop((int)(views.get("pamozesh").vw.getTop() + views.get("pamozesh").vw.getHeight() + 0.01*height));
		views.get("label1").vw.setHeight((int)(0.05*height));
		views.get("imageview1").vw.setWidth((int)(0.1*width));
		views.get("imageview1").vw.setHeight((int)(0.1*width));
		views.get("imageview1").vw.setTop((int)(views.get("ptablo").vw.getHeight()/2.0 - views.get("imageview1").vw.getHeight()/2));
		views.get("imageview1").vw.setLeft((int)(views.get("ptablo").vw.getWidth()/2.0 - views.get("imageview1").vw.getWidth()/2));
		views.get("pazmoon").vw.setWidth((int)(0.24*width));
		views.get("pazmoon").vw.setHeight((int)(0.24*width));
		views.get("pazmoon").vw.setLeft((int)(0.69*width));
		views.get("pazmoon").vw.setTop((int)(0.3*height));
		views.get("label3").vw.setLeft((int)(0.69*width));
		views.get("label3").vw.setWidth((int)((0.93*width) - (0.69*width)));
		views.get("label3").vw.setTop((int)(views.get("pamozesh").vw.getTop() + views.get("pamozesh").vw.getHeight() + 0.01*height));
		views.get("label3").vw.setHeight((int)(0.05*height));
		views.get("imageview3").vw.setWidth((int)(0.1*width));
		views.get("imageview3").vw.setHeight((int)(0.1*width));
		views.get("imageview3").vw.setTop((int)(views.get("pazmoon").vw.getHeight()/2.0 - views.get("imageview3").vw.getHeight()/2));
		views.get("imageview3").vw.setLeft((int)(views.get("pazmoon").vw.getWidth()/2.0 - views.get("imageview3").vw.getWidth()/2));
		// The second row starts one tile height plus 0.07*height below the first row's top. That
		// 0.07*height gap holds the 0.01*height spacing and the 0.05*height caption, with
		// 0.01*height to spare.
		views.get("psolattalayi").vw.setWidth((int)(0.24*width));
		views.get("psolattalayi").vw.setHeight((int)(0.24*width));
		views.get("psolattalayi").vw.setLeft((int)(0.07*width));
		views.get("psolattalayi").vw.setTop((int)(0.37*height + 0.24*width));
		views.get("label5").vw.setLeft((int)(0.07*width));
		views.get("label5").vw.setWidth((int)((0.31*width) - (0.07*width)));
		views.get("label5").vw.setTop((int)(views.get("psolattalayi").vw.getTop() + views.get("psolattalayi").vw.getHeight() + 0.01*height));
		views.get("label5").vw.setHeight((int)(0.05*height));
		views.get("imageview5").vw.setWidth((int)(0.1*width));
		views.get("imageview5").vw.setHeight((int)(0.1*width));
		views.get("imageview5").vw.setTop((int)(views.get("psolattalayi").vw.getHeight()/2.0 - views.get("imageview5").vw.getHeight()/2));
		views.get("imageview5").vw.setLeft((int)(views.get("psolattalayi").vw.getWidth()/2.0 - views.get("imageview5").vw.getWidth()/2));
		views.get("pgovahiname").vw.setWidth((int)(0.24*width));
		views.get("pgovahiname").vw.setHeight((int)(0.24*width));
		views.get("pgovahiname").vw.setLeft((int)(0.38*width));
		views.get("pgovahiname").vw.setTop((int)(0.37*height + 0.24*width));
		views.get("label4").vw.setLeft((int)(0.38*width));
		views.get("label4").vw.setWidth((int)((0.62*width) - (0.38*width)));
		views.get("label4").vw.setTop((int)(views.get("pgovahiname").vw.getTop() + views.get("pgovahiname").vw.getHeight() + 0.01*height));
		views.get("label4").vw.setHeight((int)(0.05*height));
		views.get("imageview4").vw.setWidth((int)(0.1*width));
		views.get("imageview4").vw.setHeight((int)(0.1*width));
		views.get("imageview4").vw.setTop((int)(views.get("pgovahiname").vw.getHeight()/2.0 - views.get("imageview4").vw.getHeight()/2));
		views.get("imageview4").vw.setLeft((int)(views.get("pgovahiname").vw.getWidth()/2.0 - views.get("imageview4").vw.getWidth()/2));
		views.get("pkarname").vw.setWidth((int)(0.24*width));
		views.get("pkarname").vw.setHeight((int)(0.24*width));
		views.get("pkarname").vw.setLeft((int)(0.69*width));
		views.get("pkarname").vw.setTop((int)(0.37*height + 0.24*width));
		views.get("label6").vw.setLeft((int)(0.69*width));
		views.get("label6").vw.setWidth((int)((0.93*width) - (0.69*width)));
		views.get("label6").vw.setTop((int)(views.get("pkarname").vw.getTop() + views.get("pkarname").vw.getHeight() + 0.01*height));
		views.get("label6").vw.setHeight((int)(0.05*height));
		views.get("imageview6").vw.setWidth((int)(0.1*width));
		views.get("imageview6").vw.setHeight((int)(0.1*width));
		views.get("imageview6").vw.setTop((int)(views.get("pkarname").vw.getHeight()/2.0 - views.get("imageview6").vw.getHeight()/2));
		views.get("imageview6").vw.setLeft((int)(views.get("pkarname").vw.getWidth()/2.0 - views.get("imageview6").vw.getWidth()/2));
		// The third row adds another tile height and 0.07*height, giving 1360 for width 1000 and
		// height 2000. Its captions end at 1360 + 240 + 20 + 100 = 1720.
		views.get("pnokate").vw.setWidth((int)(0.24*width));
		views.get("pnokate").vw.setHeight((int)(0.24*width));
		views.get("pnokate").vw.setLeft((int)(0.07*width));
		views.get("pnokate").vw.setTop((int)(0.44*height + 0.48*width));
		views.get("label8").vw.setLeft((int)(0.07*width));
		views.get("label8").vw.setWidth((int)((0.31*width) - (0.07*width)));
		views.get("label8").vw.setTop((int)(views.get("pnokate").vw.getTop() + views.get("pnokate").vw.getHeight() + 0.01*height));
		views.get("label8").vw.setHeight((int)(0.05*height));
		views.get("imageview8").vw.setWidth((int)(0.1*width));
		views.get("imageview8").vw.setHeight((int)(0.1*width));
		views.get("imageview8").vw.setTop((int)(views.get("pnokate").vw.getHeight()/2.0 - views.get("imageview8").vw.getHeight()/2));
		views.get("imageview8").vw.setLeft((int)(views.get("pnokate").vw.getWidth()/2.0 - views.get("imageview8").vw.getWidth()/2));
		views.get("pexit").vw.setWidth((int)(0.24*width));
		views.get("pexit").vw.setHeight((int)(0.24*width));
		views.get("pexit").vw.setLeft((int)(0.38*width));
		views.get("pexit").vw.setTop((int)(0.44*height + 0.48*width));
		views.get("label7").vw.setLeft((int)(0.38*width));
		views.get("label7").vw.setWidth((int)((0.62*width) - (0.38*width)));
		views.get("label7").vw.setTop((int)(views.get("pexit").vw.getTop() + views.get("pexit").vw.getHeight() + 0.01*height));
		views.get("label7").vw.setHeight((int)(0.05*height));
		views.get("imageview7").vw.setWidth((int)(0.1*width));
		views.get("imageview7").vw.setHeight((int)(0.1*width));
		// Centred with pnokate's size. Both tiles are 0.24*width squares, so the result equals
		// centring with pexit's size.
		views.get("imageview7").vw.setTop((int)(views.get("pnokate").vw.getHeight()/2.0 - views.get("imageview7").vw.getHeight()/2));
		views.get("imageview7").vw.setLeft((int)(views.get("pnokate").vw.getWidth()/2.0 - views.get("imageview7").vw.getWidth()/2));
		views.get("pdarbarema").vw.setWidth((int)(0.24*width));
		views.get("pdarbarema").vw.setHeight((int)(0.24*width));
		views.get("pdarbarema").vw.setLeft((int)(0.69*width));
		views.get("pdarbarema").vw.setTop((int)(0.44*height + 0.48*width));
		// This caption spans 0.65 to 0.93 of width (0.28*width) and starts 0.04*width left of its
		// tile, unlike the other captions, which match their tiles.
		views.get("label9").vw.setLeft((int)(0.65*width));
		views.get("label9").vw.setWidth((int)((0.93*width) - (0.65*width)));
		views.get("label9").vw.setTop((int)(views.get("pdarbarema").vw.getTop() + views.get("pdarbarema").vw.getHeight() + 0.01*height));
		views.get("label9").vw.setHeight((int)(0.05*height));
		views.get("imageview9").vw.setWidth((int)(0.1*width));
		views.get("imageview9").vw.setHeight((int)(0.1*width));
		views.get("imageview9").vw.setTop((int)(views.get("pdarbarema").vw.getHeight()/2.0 - views.get("imageview9").vw.getHeight()/2));
		views.get("imageview9").vw.setLeft((int)(views.get("pdarbarema").vw.getWidth()/2.0 - views.get("imageview9").vw.getWidth()/2));
		// Strip cells are 0.14*width wide at lefts 0.02, 0.17 and 0.32 of width. Each has top 0
		// and copies panelmoreaction's height, so that height must already be set. The last cell
		// ends at 0.46*width, within the strip's 0.48*width.
		views.get("pshare").vw.setLeft((int)(0.02*width));
		views.get("pshare").vw.setWidth((int)(0.14*width));
		views.get("pshare").vw.setTop((int)(0));
		views.get("pshare").vw.setHeight((int)(views.get("panelmoreaction").vw.getHeight()));
		// Only the icon's position is set here, and the centring reads the size left by scaling.
		views.get("imageview10").vw.setTop((int)(views.get("pshare").vw.getHeight()/2.0 - views.get("imageview10").vw.getHeight()/2));
		views.get("imageview10").vw.setLeft((int)(views.get("pshare").vw.getWidth()/2.0 - views.get("imageview10").vw.getWidth()/2));
		// A separator 0.005*width wide sits in the gap from 0.16 to 0.17 of width, 0.08*width high
		// and centred on pshare. Width 1000 gives it 5 pixels of width at left 162.
		views.get("lblspace1").vw.setLeft((int)(0.1625*width));
		views.get("lblspace1").vw.setWidth((int)((0.1675*width) - (0.1625*width)));
		views.get("lblspace1").vw.setHeight((int)(0.08*width));
		views.get("lblspace1").vw.setTop((int)(views.get("pshare").vw.getTop() + views.get("pshare").vw.getHeight()/2 - views.get("lblspace1").vw.getHeight()/2));
		views.get("pemail").vw.setLeft((int)(0.17*width));
		views.get("pemail").vw.setWidth((int)(0.14*width));
		views.get("pemail").vw.setTop((int)(0));
		views.get("pemail").vw.setHeight((int)(views.get("panelmoreaction").vw.getHeight()));
		views.get("imageview11").vw.setTop((int)(views.get("pemail").vw.getHeight()/2.0 - views.get("imageview11").vw.getHeight()/2));
		views.get("imageview11").vw.setLeft((int)(views.get("pemail").vw.getWidth()/2.0 - views.get("imageview11").vw.getWidth()/2));
		views.get("lblspace2").vw.setLeft((int)(0.3125*width));
		views.get("lblspace2").vw.setWidth((int)((0.3175*width) - (0.3125*width)));
		views.get("lblspace2").vw.setHeight((int)(0.08*width));
		// Centred on pshare, which is the same height as pemail because both copy
		// panelmoreaction's height.
		views.get("lblspace2").vw.setTop((int)(views.get("pshare").vw.getTop() + views.get("pshare").vw.getHeight()/2 - views.get("lblspace2").vw.getHeight()/2));
		views.get("phelpme").vw.setLeft((int)(0.32*width));
		views.get("phelpme").vw.setWidth((int)(0.14*width));
		views.get("phelpme").vw.setTop((int)(0));
		views.get("phelpme").vw.setHeight((int)(views.get("panelmoreaction").vw.getHeight()));
		views.get("imageview12").vw.setTop((int)(views.get("phelpme").vw.getHeight()/2.0 - views.get("imageview12").vw.getHeight()/2));
		views.get("imageview12").vw.setLeft((int)(views.get("phelpme").vw.getWidth()/2.0 - views.get("imageview12").vw.getWidth()/2));
		// panel1 is not placed in this method, so its size after scaling is used. If panel1 is 960
		// wide and 1800 high, the icon is a 60-pixel square with top 40.
		views.get("imageview13").vw.setWidth((int)(views.get("panel1").vw.getWidth()/16.0));
		views.get("imageview13").vw.setHeight((int)(views.get("imageview13").vw.getWidth()));
		views.get("imageview13").vw.setLeft((int)(0.9*width));
		views.get("imageview13").vw.setTop((int)(views.get("panel1").vw.getHeight()/45.0));
		// Covers 10–90% of width and 30–70% of height, which is 800 by 800 for width 1000 and
		// height 2000.
		views.get("pphone1").vw.setLeft((int)(0.1*width));
		views.get("pphone1").vw.setWidth((int)((0.9*width) - (0.1*width)));
		views.get("pphone1").vw.setTop((int)(0.3*height));
		views.get("pphone1").vw.setHeight((int)((0.7*height) - (0.3*height)));
		views.get("label10").vw.setLeft((int)(0*width));
		views.get("label10").vw.setWidth((int)((0.8*width) - (0*width)));
		views.get("label10").vw.setTop((int)(0.04*height));
		views.get("label10").vw.setHeight((int)((0.11*height) - (0.04*height)));
		views.get("labelmanabe").vw.setLeft((int)(0*width));
		views.get("labelmanabe").vw.setWidth((int)((0.8*width) - (0*width)));
		views.get("labelmanabe").vw.setTop((int)(0.12*height));
		views.get("labelmanabe").vw.setHeight((int)((0.32*height) - (0.12*height)));
		views.get("lblcancel").vw.setLeft((int)(0.05*width));
		views.get("lblcancel").vw.setWidth((int)((0.3*width) - (0.05*width)));
		views.get("lblcancel").vw.setTop((int)(0.32*height));
		views.get("lblcancel").vw.setHeight((int)((0.38*height) - (0.32*height)));
}
}
