/*
 * Runs CoverActivity's start-up against a MockWebServer and checks which screen it opens and what
 * it leaves in preferences and DataSingleton. serveVersion points the resource.version.url system
 * property at the server. It queues a version reply whose url names this same server's
 * resource_model.json, so a later enqueue answers that download. startAndWaitForNextScreen waits
 * until the cover activity starts another activity and returns that intent. tearDown clears the
 * property so no later test reads this server's URL.
 */
package com.dravovex.util;

import android.app.Activity;
import android.content.Intent;

import com.dravovex.AppTest;
import com.dravovex.model.ResourceModel;
import com.dravovex.model.VersionModel;
import com.dravovex.module.categoriesscreen.CategoriesActivity;
import com.dravovex.module.coverscreen.CoverActivity;
import com.dravovex.singleton.DataSingleton;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends AppTest {

    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        System.clearProperty("resource.version.url");
        server.shutdown();
    }

    private void serveVersion(int version) {
        System.setProperty("resource.version.url", server.url("/resource_version_model_test.json").toString());
        server.enqueue(new MockResponse().setBody("{\"version\": " + version + ", \"url\": \"" + server.url("/resource_model.json") + "\"}"));
    }

    private static Intent startAndWaitForNextScreen() throws InterruptedException {
        Activity cover = Robolectric.buildActivity(CoverActivity.class).setup().get();
        // A one-element array lets the lambda keep the intent it finds, because a lambda can only
        // capture effectively final locals.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the assignment keeps it;
        // polling again would give null.
        waitUntil(() -> (next[0] = shadowOf(cover).getNextStartedActivity()) != null);
        return next[0];
    }

    private static void storeVersion(int version) {
        VersionModel model = new VersionModel();
        model.setVersion(version);
        DataUtil.setResourceVersionModelToPrefs(model);
    }

    @Test
    public void newVersionDownloadsKeepingFavouritesAndOpensCategories() throws Exception {
        ResourceModel stored = serverModel();
        stored.getDataModel().getAllItems().get(1).setFavorite(true);
        DataUtil.setResourceModelToPrefs(stored);
        // The flag starts false, and the assertion below expects true, so a new version download
        // turns it back on.
        DataUtil.setInfoDialogShowToPrefs(false);
        serveVersion(1);
        server.enqueue(new MockResponse().setBody(serverFile("resource_model.json")));

        assertEquals(CategoriesActivity.class.getName(), startAndWaitForNextScreen().getComponent().getClassName());
        // Two requests are made: the version check and the model download.
        assertEquals(2, server.getRequestCount());
        // The favourite set in the stored model is carried into the downloaded one, while item 0
        // stays unmarked.
        assertTrue(DataUtil.getResourceModelFromPrefs().getDataModel().getAllItems().get(1).isFavorite());
        assertFalse(DataUtil.getResourceModelFromPrefs().getDataModel().getAllItems().get(0).isFavorite());
        assertTrue(DataUtil.getInfoDialogShowFromPrefs());
        assertEquals(1, DataUtil.getResourceVersionModelFromPrefs().getVersion());
        assertEquals(4, DataSingleton.get().getAllCategories().size());
    }

    @Test
    public void sameVersionOpensStoredDataWithoutDownload() throws Exception {
        DataUtil.setResourceModelToPrefs(serverModel());
        // The stored version equals the served one, so only the version request is made.
        storeVersion(1);
        serveVersion(1);

        assertEquals(CategoriesActivity.class.getName(), startAndWaitForNextScreen().getComponent().getClassName());
        assertEquals(1, server.getRequestCount());
        assertEquals("Calm", DataSingleton.get().getAllCategories().get(2).getName());
    }

    @Test
    public void failedRequestOpensStoredDataOrAsksForAConnection() throws Exception {
        serveVersion(1);
        // Shutting the server down after setting the URL makes the version request fail to
        // connect.
        server.shutdown();
        Activity cover = Robolectric.buildActivity(CoverActivity.class).setup().get();
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Check your internet connection.", ShadowToast.getTextOfLatestToast());
        // With no stored model, the failure only shows the toast and starts no screen.
        assertNull(shadowOf(cover).getNextStartedActivity());

        DataUtil.setResourceModelToPrefs(serverModel());
        // Once a model is stored, the same failed request leads to the categories screen.
        assertEquals(CategoriesActivity.class.getName(), startAndWaitForNextScreen().getComponent().getClassName());
    }

    @Test
    public void errorStatusOpensStoredDataOrAsksForAConnection() throws Exception {
        // The property is set directly because a 500 reply needs no version body.
        System.setProperty("resource.version.url", server.url("/resource_version_model_test.json").toString());
        server.enqueue(new MockResponse().setResponseCode(500));
        Robolectric.buildActivity(CoverActivity.class).setup();
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Check your internet connection.", ShadowToast.getTextOfLatestToast());

        // A newer version whose download fails opens the stored data.
        DataUtil.setResourceModelToPrefs(serverModel());
        serveVersion(1);
        server.enqueue(new MockResponse().setResponseCode(404));
        assertEquals(CategoriesActivity.class.getName(), startAndWaitForNextScreen().getComponent().getClassName());
        // Three requests in total: the 500 check, then the version check and the failed download.
        assertEquals(3, server.getRequestCount());
    }
}
