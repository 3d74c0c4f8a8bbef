/*
 * Holds a flavor's bottom-tab provider and click listener. A subclass sets both through the
 * protected setters from initBottomTab, which the constructor runs. MainActivity uses both without
 * a null check right after it inflates its layout, so both must be set before the main screen
 * opens. VideoApplication calls init with the application after construction, and MainActivity's
 * onDestroy calls onDestroy here.
 */
package com.selvirel.video.qkdbase.flavor;

import android.content.Context;

import com.selvirel.video.qkdbase.widget.bottomtab.BottomTabManager;
import com.selvirel.video.qkdbase.widget.bottomtab.CustomBottomTabClickListener;

/**
 * What an app flavor brings: its bottom-tab provider and click listener, set in initBottomTab.
 */
public abstract class BaseAppFlavor {
    private BottomTabManager.IBottomTabProvider bottomTabProvider;
    private CustomBottomTabClickListener bottomTabClickListener;

    protected BaseAppFlavor() {
        initBottomTab();
    }

    public abstract void init(Context context);

    protected abstract void initBottomTab();

    public abstract void onDestroy();

    protected void setBottomTabProvider(BottomTabManager.IBottomTabProvider bottomTabProvider) {
        this.bottomTabProvider = bottomTabProvider;
    }

    protected void setBottomTabClickListener(CustomBottomTabClickListener bottomTabClickListener) {
        this.bottomTabClickListener = bottomTabClickListener;
    }

    public BottomTabManager.IBottomTabProvider getBottomTabProvider() {
        return bottomTabProvider;
    }

    public CustomBottomTabClickListener getBottomTabClickListener() {
        return bottomTabClickListener;
    }
}
