/*
 * One remote tab entry, as Gson fills it from the stored JSON.
 */
package com.selvirel.sdk.config.model;

public class BottomTabItemConfig {
    private String category;
    private String route;

    public String getCategory() {
        return category;
    }

    public String getRoute() {
        return route;
    }
}
