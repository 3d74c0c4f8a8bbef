package com.selvirel.video.qkdbase.widget.bottomtab;

public class BottomTabInitializer {

    /** Hands the provider's tabs and default tab to the bottom bar. */
    public static void init(BottomTabManager.IBottomTabProvider provider) {
        BottomTabManager.getInstance().setTabs(provider.provideTabs(), provider.defaultTabCategory());
    }
}
