/*
 * Keeps the base click actions and adds one that reports a tab click with code "19" whenever the
 * app_store tab is selected.
 */
package com.selvirel.flavor.bottombar;

import com.selvirel.video.qkdbase.widget.bottomtab.CustomBottomTabClickListener;

public class BottomTabClickListener extends CustomBottomTabClickListener {

    @Override
    protected void initActions() {
        super.initActions();
        addSelectedAction("app_store", (activity, category) -> reportTabClick("19"));
    }

}
