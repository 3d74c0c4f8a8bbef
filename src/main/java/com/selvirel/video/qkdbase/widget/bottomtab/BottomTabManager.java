/*
 * Draws the bottom bar for one screen and tracks which tab is selected. attach stores the
 * activity, the bar layout and the click listener. setTabs is reached through BottomTabInitializer
 * and must come after attach. It replaces the bar's children with one text view per tab and then
 * selects the default. A tap selects its tab and then runs the listener's actions for that
 * category. Selecting a tab also sets the window's fullscreen and translucent-status flags from
 * that tab.
 */
package com.selvirel.video.qkdbase.widget.bottomtab;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * The main screen's bottom bar: one view per tab, the selected one applied to the window.
 */
public class BottomTabManager {
    private static final BottomTabManager INSTANCE = new BottomTabManager();

    public interface IBottomTabProvider {
        List<CustomBottomTab> provideTabs();

        void onTabsLoaded();

        String defaultTabCategory();
    }

    private Activity activity;
    private LinearLayout bar;
    private CustomBottomTabClickListener clickListener;
    /**
     * Kept so that select can match bar child i to tab i; setTabs adds exactly one child per tab,
     * in list order.
     */
    private List<CustomBottomTab> tabs;

    public static BottomTabManager getInstance() {
        return INSTANCE;
    }

    /** The screen that shows the bar; tabs set afterwards go into it. */
    public void attach(Activity activity, LinearLayout bar, CustomBottomTabClickListener clickListener) {
        this.activity = activity;
        this.bar = bar;
        this.clickListener = clickListener;
    }

    public void setTabs(List<CustomBottomTab> tabs, String defaultCategory) {
        this.tabs = tabs;
        // Clearing first keeps that index match when the tabs are set again, as happens on a
        // reload.
        bar.removeAllViews();
        for (CustomBottomTab tab : tabs) {
            TextView view = new TextView(activity);
            view.setGravity(Gravity.CENTER);
            // A route that BottomTab does not know leaves colour and icon unset.
            if (tab.getColorRes() != 0) {
                view.setTextColor(activity.getColorStateList(tab.getColorRes()));
            }
            // The icon goes in the top position only, and an icon of 0 draws nothing there.
            view.setCompoundDrawablesWithIntrinsicBounds(0, tab.getIconRes(), 0, 0);
            view.setOnClickListener(v -> {
                select(tab.getCategory());
                clickListener.onTabSelected(activity, tab.getCategory());
            });
            // A width of 0 with a weight of 1 gives each tab an equal share of the bar.
            bar.addView(view, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        select(defaultCategory);
    }

    private void select(String category) {
        for (int i = 0; i < tabs.size(); i++) {
            CustomBottomTab tab = tabs.get(i);
            // A category that matches no tab leaves every view unselected and the window flags as
            // they were.
            boolean selected = tab.getCategory().equals(category);
            TextView view = (TextView) bar.getChildAt(i);
            view.setSelected(selected);
            view.setText(selected ? tab.getSelectedText() : tab.getUnSelectedText());
            if (selected) {
                Window window = activity.getWindow();
                // Example: a tab left at the default statusBarVisible of false turns fullscreen on
                // while it is selected.
                setFlag(window, WindowManager.LayoutParams.FLAG_FULLSCREEN, !tab.isStatusBarVisible());
                setFlag(window, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, tab.isImmersion());
            }
        }
    }

    private static void setFlag(Window window, int flag, boolean on) {
        if (on) {
            window.addFlags(flag);
        } else {
            window.clearFlags(flag);
        }
    }
}
