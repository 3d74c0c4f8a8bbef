package com.selvirel.sdk.config.model;

import java.util.List;

/**
 * The remote config's bottom bar: whether it is open and its tabs in order.
 */
public class BottomTabConfig {
    private boolean open;
    private List<BottomTabItemConfig> items;

    public boolean isOpen() {
        return open;
    }

    public List<BottomTabItemConfig> getItems() {
        return items;
    }
}
