/*
 * Launches each of the five screen activities through full startup, as the manifest declares them,
 * and checks that each has a support action bar and that the app targets SDK 34.
 */
package com.cyvavio.jhsmar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.support.v7.app.AppCompatActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts each of the five screens from the real manifest, as a launcher would. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void everyScreenStartsWithItsActionBar() {
        Class<?>[] screens = {chemar.class, equationmaster.class, functionmaster.class, phyele.class, wec.class};
        for (Class<?> screen : screens) {
            // asSubclass throws ClassCastException for any listed class that is not an
            // AppCompatActivity.
            AppCompatActivity activity =
                    (AppCompatActivity) Robolectric.buildActivity(screen.asSubclass(AppCompatActivity.class)).setup().get();
            // The simple class name is the failure message, so it names the screen that lacks an
            // action bar.
            assertNotNull(screen.getSimpleName(), activity.getSupportActionBar());
            // The target SDK is read from the application info built from the manifest.
            assertEquals(34, activity.getApplicationInfo().targetSdkVersion);
        }
    }
}
