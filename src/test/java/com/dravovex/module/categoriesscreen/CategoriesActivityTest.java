/*
 * Checks the categories screen against the served resource model. It covers the rows and their
 * clicks, the once-only info dialog, the promotion banner, search filtering, the drawer's intents,
 * back handling, and the fallback for a bad theme colour. Each test stores a model into the
 * singletons, builds the activity through open, and lets the main looper run briefly so posted
 * work finishes. Started intents are read from the activity's shadow rather than launched. The
 * info-dialog test opens the screen twice in one test and relies on state kept from the first
 * opening.
 */
package com.dravovex.module.categoriesscreen;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.dravovex.AppTest;
import com.dravovex.R;
import com.dravovex.model.ResourceModel;
import com.dravovex.model.VersionModel;
import com.dravovex.module.itemsscreen.ItemsActivity;
import com.dravovex.singleton.DataSingleton;
import com.dravovex.util.DataUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CategoriesActivityTest extends AppTest {

    /**
     * store runs before the activity is built, so the singletons already hold this model when
     * setup() starts it. The 100 ms idle then runs anything posted during setup.
     */
    private static CategoriesActivity open(ResourceModel model) {
        store(model);
        CategoriesActivity activity = Robolectric.buildActivity(CategoriesActivity.class).setup().get();
        idle(100);
        return activity;
    }

    private static String rowName(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so this
        // works only for rows on screen after setup; the tests read positions 0 and 3.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tvCategoryName)).getText().toString();
    }

    @Test
    public void rowsComeFromTheDataAndOpenTheirItems() throws Exception {
        CategoriesActivity activity = open(serverModel());

        // The served data yields four rows with Favorites at the top, so the click at position 2
        // must select the category named Calm.
        assertEquals(4, activity.recyclerViewCategories.getAdapter().getItemCount());
        assertEquals("Favorites", rowName(activity.recyclerViewCategories, 0));
        assertEquals("Energy", rowName(activity.recyclerViewCategories, 3));
        activity.recyclerViewCategories.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(ItemsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Calm", DataSingleton.get().getSelectedCategory().getName());
    }

    @Test
    public void infoDialogShowsOnceThenNotAgain() throws Exception {
        open(serverModel());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Welcome", ((TextView) dialog.findViewById(R.id.tvInfoDialogTitle)).getText().toString());
        // The expected message has a real newline where the stored message carries its line-break
        // marker, so this also checks that the marker is replaced.
        assertEquals("New mudras were added.\nTap the heart to keep your favorites.",
                ((TextView) dialog.findViewById(R.id.tvInfoDialogMessage)).getText().toString());
        dialog.findViewById(R.id.tvInfoDialogDismiss).performClick();
        assertFalse(dialog.isShowing());

        // Opening again with the same model must not show a new dialog: the latest dialog stays
        // the one dismissed above.
        open(serverModel());
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void promotionBannerFollowsItsFlagAndOpensItsUrl() throws Exception {
        CategoriesActivity activity = open(serverModel());
        assertTrue(activity.llPromoteAppView.isShown());
        assertEquals("Breathing Timer", activity.tvPromoteAppName.getText().toString());
        activity.llPromoteAppView.performClick();
        idle(10);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("https://www.example.com/breathing-timer"), intent.getData());

        ResourceModel hidden = serverModel();
        // A fresh copy of the model with only the flag turned off must hide the banner. isShown
        // also checks the visibility of the banner's parents.
        hidden.getSettingsModel().getPromoteAppModel().setShowPromotion(false);
        assertFalse(open(hidden).llPromoteAppView.isShown());
    }

    @Test
    public void searchFiltersByAnyCaseOfAPartOfTheName() throws Exception {
        CategoriesActivity activity = open(serverModel());
        SearchView search = (SearchView) activity.toolbarCategories.getMenu().findItem(R.id.searchCategories).getActionView();
        RecyclerView.Adapter adapter = activity.recyclerViewCategories.getAdapter();
        // The filtering step, which runs off the UI thread, leaves the shown list alone.
        Method filtering = Filter.class.getDeclaredMethod("performFiltering", CharSequence.class);
        filtering.setAccessible(true);
        // Called through reflection because performFiltering is protected. The count staying at 4
        // shows that the matching result is not applied at this step.
        filtering.invoke(((Filterable) adapter).getFilter(), "ALL");
        assertEquals(4, adapter.getItemCount());

        // The upper-case query "ALL" matches one row, which shows the match ignores case and works
        // on part of a name; the empty query then restores all four rows. Filter results are
        // delivered through the main looper, so waitUntil keeps running it until the count
        // changes.
        search.setQuery("ALL", false);
        waitUntil(() -> adapter.getItemCount() == 1);
        search.setQuery("", false);
        waitUntil(() -> adapter.getItemCount() == 4);
    }

    @Test
    public void drawerItemsStartTheirIntentsAndCloseTheDrawer() throws Exception {
        CategoriesActivity activity = open(serverModel());
        // The expected store link is the store page url with the package name appended, which is
        // how the share and rate items build it.
        String store = "https://play.google.com/store/apps/details?id=com.dravovex";

        Intent share = drawerIntent(activity, R.id.nav_share);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent shared = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertEquals("Try this app: " + store, shared.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(Uri.parse(store), drawerIntent(activity, R.id.nav_rate).getData());
        assertEquals(Uri.parse("https://www.example.com/"), drawerIntent(activity, R.id.nav_like).getData());
        Intent mail = drawerIntent(activity, R.id.nav_send);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals(Uri.parse("mailto:support@example.com"), mail.getData());
    }

    private static Intent drawerIntent(CategoriesActivity activity, int itemId) {
        // The drawer is opened without animation so it is fully open before the menu action. The
        // item's handler must then start its intent and close the drawer.
        activity.drawerLayout.openDrawer(GravityCompat.START, false);
        activity.navView.getMenu().performIdentifierAction(itemId, 0);
        settle(activity.drawerLayout);
        assertFalse(activity.drawerLayout.isDrawerOpen(GravityCompat.START));
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Runs the frames of the drawer's slide, which a screen would draw. */
    private static void settle(DrawerLayout drawer) {
        // Runs 60 frames of 16 ms, about one second in all, and calls computeScroll after each one
        // so the drawer's scroller advances without any drawing.
        for (int frame = 0; frame < 60; frame++) {
            idle(16);
            drawer.computeScroll();
        }
    }

    @Test
    public void backClosesAnOpenDrawerBeforeLeaving() throws Exception {
        CategoriesActivity activity = open(serverModel());
        activity.drawerLayout.openDrawer(GravityCompat.START, false);

        // The first back press only closes the open drawer and leaves the activity running; the
        // second press, with the drawer closed, finishes it.
        activity.onBackPressed();
        settle(activity.drawerLayout);
        assertFalse(activity.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void malformedThemeColourResetsTheStoredVersion() throws Exception {
        VersionModel version = new VersionModel();
        version.setVersion(1);
        DataUtil.setResourceVersionModelToPrefs(version);
        ResourceModel model = serverModel();
        // A five-digit hex colour is not a valid colour string. After the screen opens with it,
        // the stored version must read -1 in place of the 1 set above.
        model.getSettingsModel().getThemeModel().getCategoriesActivityThemeModel().setHeaderColor("#12345");

        open(model);
        assertEquals(-1, DataUtil.getResourceVersionModelFromPrefs().getVersion());
    }
}
