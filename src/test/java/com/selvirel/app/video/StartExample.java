package com.selvirel.app.video;

import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start: opens the main screen under Robolectric and prints the bottom bar. Each
 * -Dab.KEY=VALUE is first written to the cached A/B config, as the config fetch would write it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() {
        SharedPreferences.Editor config = MainActivityTest.config();
        for (String name : System.getProperties().stringPropertyNames()) {
            if (name.startsWith("ab.")) {
                String value = System.getProperty(name);
                if (value.equals("true") || value.equals("false")) {
                    config.putBoolean(name.substring(3), Boolean.parseBoolean(value));
                } else {
                    config.putString(name.substring(3), value);
                }
            }
        }
        config.commit();

        for (String label : MainActivityTest.shown(Robolectric.setupActivity(MainActivity.class))) {
            System.out.println(label);
        }
    }
}
