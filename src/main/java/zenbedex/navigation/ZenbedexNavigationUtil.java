package zenbedex.navigation;

import java.util.ArrayList;
import java.util.List;

import zenbedex.web.bean.ZenbedexWebSessionBean;

/**
 * Static helpers that build the navigation tree and mark its items for one request. Marking only
 * sets visible to false, selection to true and outcomeEnabled to false, never back, so each
 * request should work on a fresh tree from getTopNavigation.
 */
public class ZenbedexNavigationUtil {
    public ZenbedexNavigationUtil() {
        super();
    }
    
    /**
     * Utility method that searches for the item specified by the search-target within the specified
     * navigation list. This method only searches the members of the specified list; it does not
     * search child lists.
     * 
     * @throws IllegalArgumentException if the search target does not exist in the given list.
     * @param navigationItemList The list to search, typically one of the child lists.
     * @param markTarget The name of the item to be found, for example "Logon".
     * @return Found item.
     */
    public static ZenbedexNavigationItem selectNavigationItem(List<ZenbedexNavigationItem> navigationItemList, String markTarget) {
        // The match is case-sensitive and the first item with an equal name wins, so a duplicate
        // name shadows any later item.
        for (ZenbedexNavigationItem item : navigationItemList) {
            if (item.getName().equals(markTarget)) {
                return item;
            }
        }

        // In case the item is not found, throw an exception because this is unexpected behaviour and an application bug!
        new IllegalArgumentException("Name '" + markTarget + "' not found.").printStackTrace();
        throw new IllegalArgumentException("Name '" + markTarget + "' not found.");
    }

    /**
     * Utility method that searches for the item specified by the search-target within the specified
     * navigation list and marks it as currently selected, with its outcome disabled. This method
     * only searches the members of the specified list; it does not search child lists.
     * 
     * @throws IllegalArgumentException if the search target does not exist in the given list.
     * @param navigationItemList The list to search, typically one of the child lists.
     * @param markTarget The name of the item to be marked as a currently-selected, for example "Logon".
     */
    public static void markAsCurrentNavigationItem(List<ZenbedexNavigationItem> navigationItemList, String markTarget) {
        // When the name is missing this throws before any flag is touched, so the list is left
        // unchanged.
        ZenbedexNavigationItem item = selectNavigationItem(navigationItemList, markTarget);
        item.setSelection(true);
        item.setOutcomeEnabled(false); // you are already there
    }

    /**
     * Utility method that marks a given item, as either hidden or visible within
     * a navigation list, depending on the given session-bean.
     */
    public static void markBySessionInformation(ZenbedexWebSessionBean sessionBean,
                                                ZenbedexNavigationItem item) {
        
        // A userId of -1 is treated as not logged on. Each check can only hide an item, so an item
        // that fails any one of them stays hidden.
        if ((sessionBean.getUserId() == -1) && (item.getRequireLogon() == true)) {
            item.setVisible(false);
        }

        if ((sessionBean.getUserId() != -1) && (item.getRequireLogoff() == true)) {
            item.setVisible(false);
        }

        if ((sessionBean.getUserFlgAdmin() == false) && (item.getRequireUserFlgAdmin() == true)) {
            item.setVisible(false);
        }
    }

    /**
     * Utility method that marks items hidden or visible within a navigation list, depending
     * on the given session-bean. Note that this method only processes the root list!
     */
    public static void markBySessionInformation(ZenbedexWebSessionBean sessionBean,
                                                List<ZenbedexNavigationItem> topNavigationItemList) {
        // Child lists are not visited. To filter them, pass each child item or child list
        // separately.
        for (ZenbedexNavigationItem item : topNavigationItemList) {
            markBySessionInformation(sessionBean, item);
        }
    }

    /**
     * Builds a new tree on every call, so selection and visibility marks never carry over between
     * callers. Each top-level outcome repeats the outcome of its first child, so choosing a
     * section lands on its first page.
     */
    public static List<ZenbedexNavigationItem> getTopNavigation() {

        List<ZenbedexNavigationItem> itemList = new ArrayList<ZenbedexNavigationItem>();
        ZenbedexNavigationItem item;
        ZenbedexNavigationItem childItem;
        
        item = new ZenbedexNavigationItem();
        itemList.add(item);
        item.setName("Keyword");
        item.setOutcome("/index");
            childItem = new ZenbedexNavigationItem();
            item.getChildItemList().add(childItem);
            childItem.setName("Search");
            childItem.setOutcome("/index");
            childItem = new ZenbedexNavigationItem();
            item.getChildItemList().add(childItem);
            childItem.setName("Directory");
            childItem.setOutcome("/keyword/directory");
            childItem = new ZenbedexNavigationItem();
            item.getChildItemList().add(childItem);
            childItem.setName("View");
            childItem.setOutcome("/keyword/keyword");
            childItem = new ZenbedexNavigationItem();
            item.getChildItemList().add(childItem);
            childItem.setName("Index");
            childItem.setOutcome("/keyword/index");
			
        item = new ZenbedexNavigationItem();
        itemList.add(item);
        item.setName("Murmur");
        item.setOutcome("/murmur/bydate");
            childItem = new ZenbedexNavigationItem();
            item.getChildItemList().add(childItem);
            childItem.setName("byDate");
            childItem.setOutcome("/murmur/bydate");
            childItem = new ZenbedexNavigationItem();
            item.getChildItemList().add(childItem);
            childItem.setName("byUser");
            // byUser has no outcome of its own and is marked as having no usable outcome.
            childItem.setOutcomeEnabled(false);
            childItem.setOutcome("");
			
        item = new ZenbedexNavigationItem();
        itemList.add(item);
        item.setName("Workbench");
        item.setOutcome("/workbench/keyword");
            childItem = new ZenbedexNavigationItem();
            item.getChildItemList().add(childItem);
            childItem.setName("Keyword");
            childItem.setOutcome("/workbench/keyword");
			
        item = new ZenbedexNavigationItem();
        itemList.add(item);
        item.setName("Admin");
        item.setOutcome("/admin/setup");
            // Admin is hidden unless the user is logged on and has the admin flag.
            item.setRequireLogon(true);
            item.setRequireUserFlgAdmin(true);
            childItem = new ZenbedexNavigationItem();
            item.getChildItemList().add(childItem);
            childItem.setName("Setup");
            childItem.setOutcome("/admin/setup");            
            item.setRequireLogon(true);
            item.setRequireUserFlgAdmin(true);

        item = new ZenbedexNavigationItem();
        itemList.add(item);
        item.setName("Help");
        item.setOutcome("/help/about");
            childItem = new ZenbedexNavigationItem();
            item.getChildItemList().add(childItem);
            childItem.setName("About");
            childItem.setOutcome("/help/about");            
            childItem = new ZenbedexNavigationItem();
            item.getChildItemList().add(childItem);
            childItem.setName("Install");
            childItem.setOutcome("/help/install");            
            
        item = new ZenbedexNavigationItem();
        itemList.add(item);
        item.setName("Account");
        item.setOutcome("/account/info");
            // Account is hidden when no user is logged on, that is when userId is -1.
            item.setRequireLogon(true);
            childItem = new ZenbedexNavigationItem();
            item.getChildItemList().add(childItem);
            childItem.setName("Info");
            childItem.setOutcome("/account/info");            
            item.setRequireLogon(true);
            childItem = new ZenbedexNavigationItem();
            item.getChildItemList().add(childItem);
            childItem.setName("Password");
            childItem.setOutcome("/account/password");            
            item.setRequireLogon(true);

        item = new ZenbedexNavigationItem();
        itemList.add(item);
        item.setName("Logon");
        item.setOutcome("/logon/logon");
            // Logon is hidden once a user is logged on; Logoff below is the reverse.
            item.setRequireLogoff(true);
            childItem = new ZenbedexNavigationItem();
            item.getChildItemList().add(childItem);
            childItem.setName("Log on");
            childItem.setOutcome("/logon/logon");
            item.setRequireLogoff(true);
            
        item = new ZenbedexNavigationItem();
        itemList.add(item);
        item.setName("Logoff");
        item.setOutcome("/logoff/logoff");
            item.setRequireLogon(true);
            childItem = new ZenbedexNavigationItem();
            item.getChildItemList().add(childItem);
            childItem.setName("Log off");
            childItem.setOutcome("/logoff/logoff");
            item.setRequireLogon(true);
         
        return itemList;
    }
    
    /**
     * Utility method that takes a navigation name, looks for that name within the current item list
     * and then returns that item's child item list. If the specified name is not found within the 
     * current list, an empty ArrayList is returned.
     * 
     * Note that this method does not search in child lists.
     * 
     * @param itemList List of navigational items.
     * @param navigationItemName The name of the desired navigation.
     * @return List of child items of the specified item (or at least the item where the name matches).
     */
    public static List<ZenbedexNavigationItem> drillInNavigation(List<ZenbedexNavigationItem> itemList, String navigationItemName) {
        // The comparison starts from the argument, so an item with a null name is skipped rather
        // than failing. A null navigationItemName throws NullPointerException.
        for (ZenbedexNavigationItem item : itemList) {
            if (navigationItemName.equals(item.getName())) {
                return item.getChildItemList(); // If no child item exists, then will return an empty list.
            }
        }

        System.out.println("trace: name '" + navigationItemName + "' not found in this list.");
        // A fresh empty list is returned on a miss, so adding to it does not change the tree.
        return new ArrayList<ZenbedexNavigationItem>();

    }
}
