package com.tornevex.onesky.onesky.ObjectModels;

/**
 * A sub menu row: id, name, parent menu id and type. The link lists reuse it as image, title,
 * link (or channel code) and type.
 */
public class SubMenuModel {
    private String id;
    private String name;
    private String menuId;
    private String type;

    public SubMenuModel(String id, String name, String menuId, String type) {
        this.id = id;
        this.name = name;
        this.menuId = menuId;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMenuId() {
        return menuId;
    }

    public String getType() {
        return type;
    }
}
