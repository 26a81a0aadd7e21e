package zenbedex.navigation;

import blanco.gettersetter.BlancoGetterSetter;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the navigation fields and their defaults; the accessors are declared in
 * ZenbedexNavigationItem. A new item is named "noname", is visible, has its outcome enabled and an
 * empty outcome, and has no access requirements. childItemList is never null and has no setter, so
 * children are added through the getter to this one list instance, which forms the tree.
 */
public class AbstractZenbedexNavigationItem {
    /**
     * Name of the navigation item.
     * setter.
     * getter.
     */
    @BlancoGetterSetter
    protected String name = "noname";

    /**
     * Visibility of the navigation item.
     * setter.
     * getter.
     */
    @BlancoGetterSetter
    protected boolean visible = true;

    /** 
     * True indicates this item requires user logon.
     * setter.
     * getter.
     */
    @BlancoGetterSetter
    protected boolean require_logon = false;

    /** 
     * True indicates this item requires the user not to be logged on.
     * setter.
     * getter.
     */
    @BlancoGetterSetter
    protected boolean require_logoff = false;
    
    /**
     * True indicates this item requires an Admin user.
     * setter.
     * getter.
     */
    @BlancoGetterSetter
    protected boolean require_user_flg_admin = false;
    
    /**
     * True indicates this item requires an Editor (of Keyword) user.
     * setter.
     * getter.
     */
    @BlancoGetterSetter
    protected boolean require_user_flg_editor_kwd = false;
    
    /**
     * True indicates this item requires an Editor (of Murmur) user.
     * setter.
     * getter.
     */
    @BlancoGetterSetter
    protected boolean require_user_flg_editor_murmur = false;
    
    /**
     * Indicates this item is currently selected.
     * setter.
     * getter.
     */
    @BlancoGetterSetter
    protected boolean selection = false;
    
    /**
     * Indicates that this item is outcome enabled.
     * setter.
     * getter.
     */
    @BlancoGetterSetter
    protected boolean outcomeEnabled = true;
    
    /**
     * Outcome. 
     * setter.
     * getter.
     */
    @BlancoGetterSetter
    protected String outcome = "";
    
    /**
     * Navigation item list.
     * Empty when none.
     * getter.
     * setter=false.
     */
    @BlancoGetterSetter(setter = false)
    protected List<ZenbedexNavigationItem> childItemList = new ArrayList<ZenbedexNavigationItem>();
}
