/*
 * Describes one tab of the bar. The category and route are fixed at construction. Everything else
 * is set by chained setters, each of which returns this tab. BottomTabManager reads the labels,
 * colour, icon and both window switches when it builds the bar and selects a tab.
 */
package com.selvirel.video.qkdbase.widget.bottomtab;

/**
 * One tab of the bottom bar: its labels, text colour, icon and how the window looks while it is
 * selected.
 */
public class CustomBottomTab {
    private final String category;
    private final String route;
    /**
     * Null when unset, and a TextView shows an empty label for null text.
     */
    private String unSelectedText;
    private String selectedText;
    /**
     * 0 when unset, and BottomTabManager then sets no text colour.
     */
    private int colorRes;
    /**
     * 0 when unset, which puts no icon on the tab.
     */
    private int iconRes;
    /**
     * False unless set, so selecting a tab that never sets it turns the window fullscreen.
     */
    private boolean statusBarVisible;
    private boolean immersion;

    public CustomBottomTab(String category, String route) {
        this.category = category;
        this.route = route;
    }

    public CustomBottomTab setUnSelectedText(String unSelectedText) {
        this.unSelectedText = unSelectedText;
        return this;
    }

    public CustomBottomTab setSelectedText(String selectedText) {
        this.selectedText = selectedText;
        return this;
    }

    public CustomBottomTab setColorRes(int colorRes) {
        this.colorRes = colorRes;
        return this;
    }

    public CustomBottomTab setIconRes(int iconRes) {
        this.iconRes = iconRes;
        return this;
    }

    public CustomBottomTab setStatusBarVisible(boolean statusBarVisible) {
        this.statusBarVisible = statusBarVisible;
        return this;
    }

    public CustomBottomTab setImmersion(boolean immersion) {
        this.immersion = immersion;
        return this;
    }

    public String getCategory() {
        return category;
    }

    public String getRoute() {
        return route;
    }

    public String getUnSelectedText() {
        return unSelectedText;
    }

    public String getSelectedText() {
        return selectedText;
    }

    public int getColorRes() {
        return colorRes;
    }

    public int getIconRes() {
        return iconRes;
    }

    public boolean isStatusBarVisible() {
        return statusBarVisible;
    }

    public boolean isImmersion() {
        return immersion;
    }
}
