/*
 * Supplies this app's bottom-tab setup to the shared base flavor: initBottomTab installs a new
 * provider and click listener each time it runs, while init and onDestroy do nothing.
 */
package com.selvirel.flavor;

import android.content.Context;

import com.selvirel.flavor.bottombar.BottomTabClickListener;
import com.selvirel.flavor.bottombar.BottomTabProvider;
import com.selvirel.video.qkdbase.flavor.BaseAppFlavor;

public class AppFlavor extends BaseAppFlavor {

    @Override
    public void init(Context context) {

    }

    @Override
    protected void initBottomTab() {
        setBottomTabProvider(new BottomTabProvider());
        setBottomTabClickListener(new BottomTabClickListener());
    }

    @Override
    public void onDestroy() {

    }

}
