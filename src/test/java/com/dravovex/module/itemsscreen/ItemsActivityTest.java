/*
 * Drives ItemsActivity under Robolectric against the model from serverModel() and checks what its
 * list shows. open stores a model and selects a category in DataSingleton by list index before it
 * builds the activity, so the activity starts with a category already chosen. It then calls
 * idle(100) before returning the activity. rowText reads a TextView from the view holder at an
 * adapter position, and that holder exists only for rows the RecyclerView has laid out. In the
 * search test, queries are set on the toolbar's SearchView and waitForOnlyRow polls until the list
 * matches.
 */
package com.dravovex.module.itemsscreen;

import android.support.v7.widget.SearchView;
import android.view.Gravity;
import android.view.View;
import android.widget.Filter;
import android.widget.TextView;

import com.dravovex.AppTest;
import com.dravovex.R;
import com.dravovex.model.ResourceModel;
import com.dravovex.module.detailsscreen.ItemDetailsActivity;
import com.dravovex.singleton.DataSingleton;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Method;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

public class ItemsActivityTest extends AppTest {

    private static ItemsActivity open(ResourceModel model, int categoryIndex) {
        store(model);
        // The index is a position in getAllCategories, not a category id; index 2 is the category
        // titled Calm, and index 0 is the favourites category.
        DataSingleton.get().setSelectedCategory(DataSingleton.get().getAllCategories().get(categoryIndex));
        ItemsActivity activity = Robolectric.buildActivity(ItemsActivity.class).setup().get();
        idle(100);
        return activity;
    }

    private static String rowText(ItemsActivity activity, int position, int viewId) {
        View row = activity.recyclerViewItems.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) row.findViewById(viewId)).getText().toString();
    }

    private static void waitForOnlyRow(ItemsActivity activity, String name1) throws InterruptedException {
        // The null check comes before rowText so the wait does not throw while position 0 is not
        // laid out yet; matching the name tells one single-row result apart from another.
        waitUntil(() -> activity.recyclerViewItems.getAdapter().getItemCount() == 1
                && activity.recyclerViewItems.findViewHolderForAdapterPosition(0) != null
                && rowText(activity, 0, R.id.tvItemName1).equals(name1));
    }

    @Test
    public void listsTheSelectedCategorysItemsWithTheNameSplitOnItsComma() throws Exception {
        ItemsActivity activity = open(serverModel(), 2);

        assertEquals("Calm", activity.getSupportActionBar().getTitle());
        assertEquals(3, activity.recyclerViewItems.getAdapter().getItemCount());
        // The first item's name is split at its comma: the part before goes to tvItemName1 and the
        // part after goes to tvItemName2.
        assertEquals("Gyan Mudra", rowText(activity, 0, R.id.tvItemName1));
        assertEquals("Seal of knowledge", rowText(activity, 0, R.id.tvItemName2));
        assertEquals("Anjali Mudra", rowText(activity, 2, R.id.tvItemName1));
        // Clicking position 1 selects the item with id 4; getNextStartedActivity reads the intent
        // Robolectric recorded instead of launching the screen.
        activity.recyclerViewItems.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(ItemDetailsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(4, DataSingleton.get().getSelectedItem().get_id());
    }

    @Test
    public void favouritesCategoryListsOnlyFavouritesOrTheEmptyView() throws Exception {
        ResourceModel model = serverModel();
        // Marking the item at list index 2 makes it the only favourite, so category index 0 lists
        // just that item.
        model.getDataModel().getAllItems().get(2).setFavorite(true);
        ItemsActivity activity = open(model, 0);
        assertEquals(1, activity.recyclerViewItems.getAdapter().getItemCount());
        assertEquals("Apana Mudra", rowText(activity, 0, R.id.tvItemName1));
        assertEquals(View.GONE, activity.rlEmptyView.getVisibility());

        // A fresh model has no favourites, so the empty view replaces the RecyclerView.
        activity = open(serverModel(), 0);
        assertEquals(View.VISIBLE, activity.rlEmptyView.getVisibility());
        assertEquals(View.GONE, activity.recyclerViewItems.getVisibility());
    }

    @Test
    public void searchMatchesTheNameAndTheDescriptions() throws Exception {
        ResourceModel model = serverModel();
        // A name with no comma and an empty image URL set up the one-part row without an image
        // that the first query finds.
        model.getDataModel().getAllItems().get(0).setName("Shunya");
        model.getDataModel().getAllItems().get(0).setImageUrl("");
        ItemsActivity activity = open(model, 1);
        SearchView search = (SearchView) activity.toolbarItems.getMenu().findItem(R.id.searchItems).getActionView();
        // The filtering step, which runs off the UI thread, leaves the shown list alone.
        Method filtering = Filter.class.getDeclaredMethod("performFiltering", CharSequence.class);
        // performFiltering is protected on Filter, so it is reached by reflection; its result is
        // dropped here and nothing publishes it.
        filtering.setAccessible(true);
        filtering.invoke(((ItemsAdapter) activity.recyclerViewItems.getAdapter()).getFilter(), "shunya");
        assertEquals(6, activity.recyclerViewItems.getAdapter().getItemCount());

        // setQuery with submit false fires the text-change listener rather than a submit.
        search.setQuery("shunya", false);
        waitForOnlyRow(activity, "Shunya");
        View row = activity.recyclerViewItems.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.GONE, row.findViewById(R.id.ivItemImage).getVisibility());
        // The row that showed the one-part name without image is bound to a two-part name with one.
        search.setQuery("SEAL OF THE", false);
        waitForOnlyRow(activity, "Surya Mudra");
        // The holder is reused, so binding must reset the second name's visibility, the first
        // name's gravity and the image that the one-part row changed.
        assertSame(row, activity.recyclerViewItems.findViewHolderForAdapterPosition(0).itemView);
        assertEquals("Seal of the sun", rowText(activity, 0, R.id.tvItemName2));
        assertEquals(View.VISIBLE, row.findViewById(R.id.tvItemName2).getVisibility());
        assertEquals(Gravity.TOP | Gravity.START, ((TextView) row.findViewById(R.id.tvItemName1)).getGravity());
        assertEquals(View.VISIBLE, row.findViewById(R.id.ivItemImage).getVisibility());
        search.setQuery("detox", false);
        waitForOnlyRow(activity, "Apana Mudra");
        // An empty query brings back all six items.
        search.setQuery("", false);
        waitUntil(() -> activity.recyclerViewItems.getAdapter().getItemCount() == 6);
    }
}
