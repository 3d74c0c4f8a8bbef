/*
 * Checks the flavor's tab provider on its own, without a screen, by writing cached config and
 * reading back the categories it returns. The cases cover a remote list that is closed or filtered
 * to nothing, and remote entries kept by their switches. They also cover the switches of the
 * built-in list and how the default tab is chosen.
 */
package com.selvirel.flavor.bottombar;

import static com.selvirel.app.video.MainActivityTest.config;
import static org.junit.Assert.assertEquals;

import com.selvirel.video.qkdbase.widget.bottomtab.CustomBottomTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BottomTabProviderTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own provider.
     */
    private final BottomTabProvider provider = new BottomTabProvider();

    /**
     * Calls provideTabs again on each use, so each call reflects the config committed just before
     * it.
     */
    private List<String> categories() {
        List<String> categories = new ArrayList<>();
        for (CustomBottomTab tab : provider.provideTabs()) {
            categories.add(tab.getCategory());
        }
        return categories;
    }

    /**
     * Gives every item the person route. Example: the categories a and b give a two-item array
     * with one comma between the items, and no arguments give an empty array.
     */
    private static String items(String... categories) {
        StringBuilder items = new StringBuilder();
        for (String category : categories) {
            items.append(items.length() == 0 ? "" : ",")
                    .append("{\"category\": \"").append(category).append("\", \"route\": \"qkan://app/fragment/person_fragment\"}");
        }
        return "[" + items + "]";
    }

    @Test
    public void remoteListFallsBackToTheBuiltInOneWhenClosedOrAllFiltered() {
        config().putString("bottom_tab_config", "{\"open\": false, \"items\": " + items("novel") + "}").commit();
        // A closed remote list gives the built-in video and person tabs.
        assertEquals(List.of("video", "person"), categories());

        config().putString("bottom_tab_config", "{\"open\": true, \"items\": " + items("video", "app_store", "") + "}")
                .putBoolean("video_tab_enabled", false).commit();
        // A list that is open but has every item dropped under these switches also falls back. The
        // built-in list still shows video even though its switch is off.
        assertEquals(List.of("video", "person"), categories());
    }

    @Test
    public void remoteListKeepsRegAndThePersonRouteWhenEnabled() {
        config().putString("bottom_tab_config", "{\"open\": true, \"items\": " + items("video", "reg", "person") + "}")
                .putBoolean("reg_tab_enabled", true).putBoolean("task_enabled", true).commit();

        List<CustomBottomTab> tabs = provider.provideTabs();
        assertEquals(List.of("video", "reg", "person"), categories());
        // A remote video entry gets the same selected label as the built-in video tab.
        assertEquals("首页", tabs.get(0).getSelectedText());
        assertEquals("qkan://app/fragment/person_fragment", tabs.get(2).getRoute());
    }

    @Test
    public void builtInListFollowsItsSwitches() {
        config().putBoolean("small_video_tab_enabled", true).putBoolean("carefully_video_enabled", true)
                .putBoolean("carefully_tab_enabled", true).putBoolean("music_tab_enabled", true)
                .putBoolean("novel_tab_enabled", true).putBoolean("app_store_enabled", true)
                .putBoolean("task_enabled", true).commit();
        assertEquals(List.of("video", "small_video", "carefully", "music", "novel", "app_store", "person"), categories());
        assertEquals("qkan://app/fragment/person_fragment", provider.provideTabs().get(6).getRoute());

        config().putBoolean("carefully_tab_enabled", false).putBoolean("person_tab_hidden", true).commit();
        // Turning the carefully tab switch off drops carefully, even though
        // carefully_video_enabled stays on. person_tab_hidden drops person.
        assertEquals(List.of("video", "small_video", "music", "novel", "app_store"), categories());
    }

    @Test
    public void defaultTabIsTheFirstTabOrTheConfiguredOneWhenThereAreNoTabs() {
        config().putString("bottom_tab_config", "{\"open\": true, \"items\": " + items("novel", "person") + "}")
                .putString("default_tab_category", "music").commit();
        // When there are tabs, the first tab wins over the configured music.
        assertEquals("novel", provider.defaultTabCategory());

        config().putString("bottom_tab_config", "{\"open\": true, \"items\": " + items("reg") + "}").commit();
        // Here no tab is left, and no built-in fallback is given.
        assertEquals(List.of(), categories());
        // With no tabs, the configured category is returned.
        assertEquals("music", provider.defaultTabCategory());
    }
}
