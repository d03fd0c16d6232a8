package com.dravovex;

import android.os.Looper;

import com.dravovex.model.ResourceModel;
import com.dravovex.singleton.DataSingleton;
import com.dravovex.singleton.SettingsSingleton;
import com.dravovex.util.DataUtil;
import com.google.gson.Gson;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the tests: App is created from the manifest before each one, and the data is the one
 * that stubs/resource-server serves.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static String serverFile(String name) throws IOException {
        return new String(Files.readAllBytes(Paths.get("stubs/resource-server", name)), StandardCharsets.UTF_8);
    }

    protected static ResourceModel serverModel() throws IOException {
        return new Gson().fromJson(serverFile("resource_model.json"), ResourceModel.class);
    }

    /** Stores the model and loads it into the singletons, as a finished start does. */
    protected static void store(ResourceModel model) {
        DataUtil.setResourceModelToPrefs(model);
        DataSingleton.get().initVariants();
        SettingsSingleton.get().initVariants();
    }

    protected static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper until the condition holds, for 20 s of real time at most. */
    protected static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        boolean holds;
        while (!(holds = condition.getAsBoolean()) && System.currentTimeMillis() < end) {
            idle(10);
            Thread.sleep(10);
        }
        assertTrue(holds);
    }
}
