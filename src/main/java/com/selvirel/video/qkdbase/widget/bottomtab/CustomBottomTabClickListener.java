package com.selvirel.video.qkdbase.widget.bottomtab;

import android.app.Activity;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Runs the actions added for a category when its tab is selected.
 */
public class CustomBottomTabClickListener {
    private static final String TAG = "BottomTabClick";

    public interface SelectedAction {
        void onSelected(Activity activity, String category);
    }

    private final Map<String, List<SelectedAction>> selectedActions = new HashMap<>();

    public CustomBottomTabClickListener() {
        initActions();
    }

    /** Adds the actions; the base has none. */
    protected void initActions() {
    }

    protected void addSelectedAction(String category, SelectedAction action) {
        selectedActions.computeIfAbsent(category, key -> new ArrayList<>()).add(action);
    }

    public void onTabSelected(Activity activity, String category) {
        List<SelectedAction> actions = selectedActions.get(category);
        if (actions != null) {
            for (SelectedAction action : actions) {
                action.onSelected(activity, category);
            }
        }
    }

    /** Stand-in for the analytics service, which is not part of this program: logs the report. */
    protected void reportTabClick(String id) {
        Log.i(TAG, "tab click report " + id);
    }
}
