package com.tornevex.onesky.onesky.ObjectModels;

/**
 * The info page of a menu: its logo file name and its HTML content, stored entity-escaped.
 */
public class MenuInfo {
    private String menuId;
    private String menuLogo;
    /**
     * Entity-escaped HTML, so it is decoded twice before display: once into markup text, then into
     * styled text.
     */
    private String content;

    public MenuInfo(String menuId, String menuLogo, String content) {
        this.menuId = menuId;
        this.menuLogo = menuLogo;
        this.content = content;
    }

    public String getMenuLogo() {
        return menuLogo;
    }

    public String getContent() {
        return content;
    }

    @Override
    public String toString() {
        return "MenuInfo{menuId=" + menuId + ", menuLogo=" + menuLogo + ", content=" + content + "}";
    }
}
