/*
 * Checks the item details screen with the served model stored. It covers showing and sharing an
 * item, opening its full image, and toggling a favourite into the favourites category. It also
 * covers the timer dialog's input checks, countdown and sounds, releasing the player on leaving,
 * and the case with no selected item. Before each test, every timer sound is registered with
 * Robolectric's media player shadow, which needs media info for each data source it plays. Tests
 * select an item in DataSingleton, build the activity, drive it with clicks, and advance the main
 * looper's clock to reach timer ends.
 */
package com.dravovex.module.detailsscreen;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.dravovex.AppTest;
import com.dravovex.R;
import com.dravovex.model.resources.data.ItemModel;
import com.dravovex.module.categoriesscreen.CategoriesActivity;
import com.dravovex.module.fullitemscreen.FullItemActivity;
import com.dravovex.singleton.DataSingleton;
import com.dravovex.util.DataUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ItemDetailsActivityTest extends AppTest {

    /**
     * Raw sounds registered before each test; beep and waterfall are the ones the timer tests
     * expect to hear.
     */
    private static final int[] SOUNDS = {R.raw.beep, R.raw.fire, R.raw.waterfall, R.raw.bird, R.raw.rain, R.raw.meditation, R.raw.sunset};

    @Before
    public void registerSounds() throws Exception {
        for (int sound : SOUNDS) {
            // Each sound gets a 600000 ms (10 minute) duration and a 0 ms preparation delay. That
            // is longer than the 1 and 2 minute timers used below, so playback is still running
            // when a timer ends.
            ShadowMediaPlayer.addMediaInfo(sound(sound), new ShadowMediaPlayer.MediaInfo(600000, 0));
        }
        store(serverModel());
    }

    private static DataSource sound(int resId) {
        // Builds the android.resource URI from the package and the resource id, in the form the
        // assertions compare with the player's data source.
        return DataSource.toDataSource("android.resource://com.dravovex/" + resId);
    }

    private static ItemDetailsActivity open(int itemIndex) {
        // The item must be selected before the activity is built, since the no-item test shows the
        // screen checks the selection during setup. The 100 ms idle runs work posted during setup.
        DataSingleton.get().setSelectedItem(DataSingleton.get().getAllItems().get(itemIndex));
        ItemDetailsActivity activity = Robolectric.buildActivity(ItemDetailsActivity.class).setup().get();
        idle(100);
        return activity;
    }

    /** Clicks, then lets the debounced click listeners take the next click. */
    private static void click(View view) {
        view.performClick();
        idle(10);
    }

    private static String text(Dialog dialog, int viewId) {
        return ((TextView) dialog.findViewById(viewId)).getText().toString();
    }

    @Test
    public void showsTheItemSharesItAndOpensItsImage() {
        ItemDetailsActivity activity = open(0);

        assertEquals("Gyan Mudra", activity.collapsingToolbarDetails.getTitle().toString());
        assertEquals("Calms the mind\n-Improves focus\n-Helps with sleep", activity.tvDescription2Content.getText().toString());
        click(activity.fabShare);
        Intent shared = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        String text = shared.getStringExtra(Intent.EXTRA_TEXT);
        // Only the start and the end of the shared text are compared, covering the first
        // description's title and the last description's content.
        assertTrue(text.startsWith("Gyan Mudra, Seal of knowledge\n\nHow to do it\nTouch the tip"));
        assertTrue(text.endsWith("Practice\nHold it for 10 minutes, two or three times a day."));

        click(activity.ivDetailsItemImage);
        Intent full = shadowOf(activity).getNextStartedActivity();
        assertEquals(FullItemActivity.class.getName(), full.getComponent().getClassName());
        // The started intent is replayed into a real FullItemActivity, whose close image must then
        // finish it.
        Activity fullItem = Robolectric.buildActivity(FullItemActivity.class, full).setup().get();
        click(fullItem.findViewById(R.id.closeImg));
        assertTrue(fullItem.isFinishing());
    }

    @Test
    public void favouriteIsStoredAndListedInTheFavouritesCategoryUntilToggledOff() {
        // Index 2 holds the item with id 3, as the favourites check below expects.
        ItemDetailsActivity activity = open(2);

        click(activity.fabFavorite);
        // initVariants reloads the singleton from what the click stored, so the favourites
        // category at index 0 must now list this item first.
        DataSingleton.get().initVariants();
        DataSingleton.get().setSelectedCategory(DataSingleton.get().getAllCategories().get(0));
        assertEquals(3, DataSingleton.get().getItemsForSelectedCategory().get(0).get_id());

        // A second click on a fresh screen for the same item turns the flag off. Both the stored
        // item and the stored favourites list must reflect this, and contains matches by id
        // through ItemModel.equals.
        click(open(2).fabFavorite);
        ItemModel stored = DataUtil.getResourceModelFromPrefs().getDataModel().getAllItems().get(2);
        assertFalse(stored.isFavorite());
        assertFalse(DataUtil.getResourceModelFromPrefs().getDataModel().getCategories().get(0).getItems().contains(stored));
    }

    @Test
    public void timerRefusesBadInputThenPlaysTheChosenSoundUntilItsEnd() {
        ItemDetailsActivity activity = open(0);
        click(activity.fabTimer);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText minutes = (EditText) dialog.findViewById(R.id.etTimerDialogSetTime);
        View set = dialog.findViewById(R.id.tvTimerDialogSet);

        // The bounds are 1 and 150 inclusive, so 0 and 151 are the nearest refused values on each
        // side.
        String[][] refused = {{"", "Please set timer duration."}, {"0", "Minutes between 1 and 150"}, {"151", "Minutes between 1 and 150"}};
        for (String[] input : refused) {
            minutes.setText(input[0]);
            set.performClick();
            assertEquals(input[1], ShadowToast.getTextOfLatestToast());
        }
        ((Switch) dialog.findViewById(R.id.switchTimerDialog)).setChecked(true);
        // With the switch on, a sound must be chosen before the timer can be set, even for a valid
        // duration.
        minutes.setText("1");
        set.performClick();
        assertEquals("Please choose sound.", ShadowToast.getTextOfLatestToast());

        dialog.findViewById(R.id.tvTimerDialogSound2).performClick();
        set.performClick();
        assertEquals("Timer set for 1 minutes.", ShadowToast.getTextOfLatestToast());
        assertEquals(sound(R.raw.waterfall), shadowOf(activity.mediaPlayer).getDataSource());
        assertTrue(activity.mediaPlayer.isPlaying());

        // 61000 ms runs one second past the one-minute timer. By then the toast has appeared and
        // the player has been released and set to null.
        idle(61000);
        assertEquals("Timer dismissed.", ShadowToast.getTextOfLatestToast());
        assertNull(activity.mediaPlayer);
    }

    @Test
    public void runningTimerCountsDownReopensAndBeepsAtItsEndWithTheSwitchOff() {
        ItemDetailsActivity activity = open(0);
        click(activity.fabTimer);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etTimerDialogSetTime)).setText("2");
        dialog.findViewById(R.id.tvTimerDialogSet).performClick();
        assertFalse(dialog.isShowing());
        assertNull(activity.mediaPlayer);

        // After 5.5 s of a two-minute timer, about 114 s remain, which shows as 1 : 54 or 1 : 55.
        // The pattern therefore accepts any "1 : 5" followed by one digit.
        idle(5500);
        assertTrue(text(dialog, R.id.tvTimerDialogTimeLeft).matches("1 : 5[0-9]"));
        // Tapping the timer button during a countdown reopens the same dialog, showing the time
        // left instead of the set button. Cancel closes it without stopping the countdown, as the
        // ending below shows.
        click(activity.fabTimer);
        assertTrue(dialog.isShowing());
        assertTrue(dialog.findViewById(R.id.tvTimerDialogTimeLeft).isShown());
        assertFalse(dialog.findViewById(R.id.tvTimerDialogSet).isShown());
        dialog.findViewById(R.id.tvTimerDialogCancel).performClick();
        assertFalse(dialog.isShowing());

        // A further 120000 ms passes the two-minute end. With the switch off, the ending plays the
        // beep sound and leaves the player playing.
        idle(120000);
        assertEquals("Timer dismissed.", ShadowToast.getTextOfLatestToast());
        assertEquals(sound(R.raw.beep), shadowOf(activity.mediaPlayer).getDataSource());
        assertTrue(activity.mediaPlayer.isPlaying());
    }

    @Test
    public void timerDialogOpensWholeAfterTheInfoDialogWasDismissed() {
        // Dismissing the info dialog first makes it the latest dialog. The timer dialog must
        // therefore be a new one, and a complete one, with its switch visible and its set button
        // working.
        Robolectric.buildActivity(CategoriesActivity.class).setup();
        Dialog info = ShadowDialog.getLatestDialog();
        info.findViewById(R.id.tvInfoDialogDismiss).performClick();

        ItemDetailsActivity activity = open(0);
        click(activity.fabTimer);
        Dialog timer = ShadowDialog.getLatestDialog();
        assertNotSame(info, timer);
        assertTrue(timer.findViewById(R.id.switchTimerDialog).isShown());
        ((EditText) timer.findViewById(R.id.etTimerDialogSetTime)).setText("1");
        timer.findViewById(R.id.tvTimerDialogSet).performClick();
        assertEquals("Timer set for 1 minutes.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void leavingTheScreenStopsTheTimersSound() {
        // Uses the controller directly so the activity can be taken through pause, stop and
        // destroy.
        DataSingleton.get().setSelectedItem(DataSingleton.get().getAllItems().get(0));
        ActivityController<ItemDetailsActivity> controller = Robolectric.buildActivity(ItemDetailsActivity.class).setup();
        click(controller.get().fabTimer);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((Switch) dialog.findViewById(R.id.switchTimerDialog)).setChecked(true);
        dialog.findViewById(R.id.tvTimerDialogSound1).performClick();
        ((EditText) dialog.findViewById(R.id.etTimerDialogSetTime)).setText("1");
        dialog.findViewById(R.id.tvTimerDialogSet).performClick();
        MediaPlayer player = controller.get().mediaPlayer;
        assertTrue(player.isPlaying());

        controller.pause().stop().destroy();
        // The player captured earlier must be in the END state after destroy, which the shadow
        // reaches only once release is called.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    @Test
    public void withoutAnItemFavouriteAndShareDoNothing() {
        // A null selection must not stop setup; the toast asks the user to reopen the item. Later
        // clicks find no item to act on, so no intent is recorded.
        DataSingleton.get().setSelectedItem(null);
        ItemDetailsActivity activity = Robolectric.buildActivity(ItemDetailsActivity.class).setup().get();
        assertEquals("Please open this mudra again", ShadowToast.getTextOfLatestToast());
        click(activity.fabFavorite);
        click(activity.fabShare);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
