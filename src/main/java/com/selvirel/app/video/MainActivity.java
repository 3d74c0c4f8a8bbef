/*
 * Sets up the main screen around the flavor that the application holds. The bar is first bound to
 * this activity and to the flavor's click listener, and then the flavor's provider loads the tabs
 * into it. That order matters because setTabs draws into the stored bar. The flavor's onDestroy
 * runs before the activity's own teardown.
 */
package com.selvirel.app.video;

import android.app.Activity;
import android.os.Bundle;

import com.jt.hyjsb.video.R;
import com.selvirel.video.qkdbase.flavor.BaseAppFlavor;
import com.selvirel.video.qkdbase.widget.bottomtab.BottomTabManager;

/**
 * The main screen: the flavor's bottom bar, its default tab selected.
 */
public class MainActivity extends Activity {
    private BaseAppFlavor flavor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        flavor = ((VideoApplication) getApplication()).getFlavor();
        BottomTabManager.getInstance().attach(this, findViewById(R.id.bottom_bar), flavor.getBottomTabClickListener());
        flavor.getBottomTabProvider().onTabsLoaded();
    }

    @Override
    protected void onDestroy() {
        flavor.onDestroy();
        super.onDestroy();
    }
}
