package com.tornevex.onesky.onesky.ObjectModels;

/**
 * Keeps the id of the menu being shown, for the whole app.
 */
public class MenuID {
    public static String menuId;

    public MenuID(String menuId) {
        // Writes the static field, so every new MenuID replaces the app-wide id.
        MenuID.menuId = menuId;
    }
}
