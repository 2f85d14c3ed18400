package com.tornevex.onesky.onesky.ObjectModels;

/**
 * One tile of the main grid. Only the name is held; the tile's icon and action come from its
 * position in GridViewAdapter.
 */
public class MainMenuModel {
    /**
     * Name only; MENU_NAMES must stay in step with GridViewAdapter's positions.
     */
    private String categoryName;

    public MainMenuModel(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryName() {
        return categoryName;
    }
}
