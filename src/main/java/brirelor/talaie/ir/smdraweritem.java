/*
 * Forwards drawer items to an MSMaterialDrawerBuilder. _initialize must run first, because the
 * builder field starts null. Each add method passes its arguments to the matching builder call,
 * with the TypefaceWrapper unwrapped to its underlying object.
 */
package brirelor.talaie.ir;

import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;

import com.maximussoft.msmaterialdrawer.MSMaterialDrawerBuilder;

/**
 * Class module: adds the drawer's items to a builder, each in its own font. The drawer keeps no
 * selection, so a selected icon is not used.
 */
public class smdraweritem {
    private MSMaterialDrawerBuilder _builder = null;

    /**
     * _ba is not kept; only the builder is stored, for the add methods to use.
     */
    public String _initialize(BA _ba, MSMaterialDrawerBuilder _mdb) throws Exception {
        _builder = _mdb;
        return "";
    }

    public String _addprimarydraweritem(String _name, Drawable _icon, Object _selectedicon, String _badge,
            boolean _enabled, int _identifier, String _description, TypefaceWrapper _typeface) throws Exception {
        // Only the primary item passes _description; the secondary call below takes no
        // description.
        _builder.AddPrimaryDrawerItem(_name, _icon, _badge, _enabled, _identifier, _description, _typeface.getObject());
        return "";
    }

    public String _addsectiondraweritem(String _name, boolean _divider, TypefaceWrapper _typeface) throws Exception {
        // _divider is passed through unchanged, so the builder decides how the section separator
        // is drawn.
        _builder.AddSectionDrawerItem(_name, _divider, _typeface.getObject());
        return "";
    }

    public String _addsecondarydraweritem(String _name, Drawable _icon, Object _selectedicon, String _badge,
            boolean _enabled, int _identifier, TypefaceWrapper _typeface) throws Exception {
        _builder.AddSecondaryDrawerItem(_name, _icon, _badge, _enabled, _identifier, _typeface.getObject());
        return "";
    }
}
