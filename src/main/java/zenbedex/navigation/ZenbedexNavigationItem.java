/*
 * Accessors that ZenbedexNavigationUtil uses to build and adjust the navigation tree.
 * getTopNavigation fills new items through the setters and attaches children by adding to
 * getChildItemList. The session marking reads the require flags and may call setVisible(false).
 * markAsCurrentNavigationItem calls setSelection(true) and setOutcomeEnabled(false).
 */
package zenbedex.navigation;

import blanco.fw.BlancoGeneratedBy;

import java.util.List;

/**
 * Accessors for the fields of AbstractZenbedexNavigationItem. Setters store the values as given,
 * with no checks. A null name makes selectNavigationItem throw NullPointerException when the scan
 * reaches that item.
 */
@BlancoGeneratedBy(name="Blanco2g")
public class ZenbedexNavigationItem extends AbstractZenbedexNavigationItem {
/**
 * Names are matched by exact, case-sensitive equals during lookup, so "Logon" and its child "Log
 * on" are different keys.
 */
public void setName (
    String name
){
	    this.name = name;
}
public String getName (
){
	    return this.name;
}
public boolean getVisible (
){
	    return this.visible;
}
public void setVisible (
    boolean visible
){
	    this.visible = visible;
}
/**
 * markBySessionInformation hides the item when this is true and the session user id is -1.
 */
public boolean getRequireLogon (
){
	    return this.require_logon;
}
public void setRequireLogon (
    boolean require_logon
){
	    this.require_logon = require_logon;
}
/**
 * markBySessionInformation hides the item when this is true and the session user id is anything
 * other than -1.
 */
public boolean getRequireLogoff (
){
	    return this.require_logoff;
}
public void setRequireLogoff (
    boolean require_logoff
){
	    this.require_logoff = require_logoff;
}
/**
 * markBySessionInformation hides the item when this is true and the session admin flag is false.
 */
public boolean getRequireUserFlgAdmin (
){
	    return this.require_user_flg_admin;
}
public void setRequireUserFlgAdmin (
    boolean require_user_flg_admin
){
	    this.require_user_flg_admin = require_user_flg_admin;
}
public boolean getRequireUserFlgEditorKwd (
){
	    return this.require_user_flg_editor_kwd;
}
public void setRequireUserFlgEditorKwd (
    boolean require_user_flg_editor_kwd
){
	    this.require_user_flg_editor_kwd = require_user_flg_editor_kwd;
}
public boolean getRequireUserFlgEditorMurmur (
){
	    return this.require_user_flg_editor_murmur;
}
public void setRequireUserFlgEditorMurmur (
    boolean require_user_flg_editor_murmur
){
	    this.require_user_flg_editor_murmur = require_user_flg_editor_murmur;
}
public boolean getSelection (
){
	    return this.selection;
}
public void setSelection (
    boolean selection
){
	    this.selection = selection;
}
public boolean getOutcomeEnabled (
){
	    return this.outcomeEnabled;
}
public void setOutcomeEnabled (
    boolean outcomeEnabled
){
	    this.outcomeEnabled = outcomeEnabled;
}
public String getOutcome (
){
	    return this.outcome;
}
public void setOutcome (
    String outcome
){
	    this.outcome = outcome;
}
/**
 * Returns the field's own list, so adding to it changes this item's children; drillInNavigation
 * hands out this same list.
 */
public List<ZenbedexNavigationItem> getChildItemList (
){
	    return this.childItemList;
}
}
