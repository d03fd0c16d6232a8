/*
 * Lists the items of the category selected in DataSingleton, shows an empty-state view when there
 * are none, and filters the list through the adapter as the toolbar search text changes. onCreate
 * binds the views, titles the toolbar with the category name and applies colors from
 * SettingsSingleton's theme. onResume rebuilds the adapter from DataSingleton's current items each
 * time the screen returns, and onPause saves the scroll state so that rebuild can restore it. A
 * failure while reading the theme, or a null item list, calls
 * DataUtil.resetResourceVersionModelToPrefs.
 */
package com.dravovex.module.itemsscreen;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravovex.R;
import com.dravovex.model.resources.data.CategoryModel;
import com.dravovex.model.resources.data.ItemModel;
import com.dravovex.model.resources.settings.theme.ItemsActivityThemeModel;
import com.dravovex.singleton.DataSingleton;
import com.dravovex.singleton.SettingsSingleton;
import com.dravovex.util.AnimationUtil;
import com.dravovex.util.DataUtil;
import com.dravovex.util.FabricUtil;
import com.dravovex.util.ThemeUtil;

import java.util.ArrayList;

public class ItemsActivity extends AppCompatActivity {

    @BindView(R.id.toolbarItems)
    Toolbar toolbarItems;
    @BindView(R.id.recyclerViewItems)
    RecyclerView recyclerViewItems;
    @BindView(R.id.itemsActivityContent)
    ConstraintLayout itemsActivityContent;
    @BindView(R.id.ivEmptyViewImg)
    ImageView ivEmptyViewImg;
    @BindView(R.id.tvEmptyViewLabel)
    TextView tvEmptyViewLabel;
    @BindView(R.id.tvEmptyViewLabel2)
    TextView tvEmptyViewLabel2;
    @BindView(R.id.rlEmptyView)
    RelativeLayout rlEmptyView;

    /**
     * A new instance is made on each onResume that finds items, and search filters go through
     * whichever instance is current.
     */
    private ItemsAdapter itemsAdapter;
    /**
     * This is the same list object DataSingleton returned, shared with the adapter as its
     * unfiltered source. It stays null until an onResume finds a list.
     */
    private ArrayList<ItemModel> items;
    /**
     * Layout manager state captured in onPause and handed to the fresh layout manager in
     * setRecyclerViewAdapter, so the scroll position survives a pause and resume.
     */
    private Parcelable recyclerViewState;
    private int position = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_items);
        ButterKnife.bind(this);
        setSupportActionBar(toolbarItems);
        // getSupportActionBar is non-null here because setSupportActionBar was just called with
        // the bound toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        CategoryModel selectedCategory = DataSingleton.get().getSelectedCategory();

        // When no category is selected, the fixed fallback title is shown and the null is
        // reported.
        if(selectedCategory != null) getSupportActionBar().setTitle(selectedCategory.getName());
        else {
            getSupportActionBar().setTitle("Mudras");
            FabricUtil.addBugUtil("ItemsActivity - onCreate() - selectedCategory = null");
        }

        setUpTheme();
    }

    /**
     * Walks the settings, theme and items-theme chain. Any exception along it, such as a null
     * settings or theme model, is caught, reported and followed by a resource version reset. A
     * null items theme is only reported, which leaves the layout's own colors.
     */
    private void setUpTheme() {
        try {
            ItemsActivityThemeModel itemsActivityThemeModel = SettingsSingleton.get().getSettingsModel().getThemeModel().getItemsActivityThemeModel();
            if(itemsActivityThemeModel != null) {
                ThemeUtil.setViewBackgroundColor(itemsActivityContent, itemsActivityThemeModel.getContentBackgroundColor());
                ThemeUtil.setViewBackgroundColor(recyclerViewItems, itemsActivityThemeModel.getContentBackgroundColor());
                ThemeUtil.setViewBackgroundColor(rlEmptyView, itemsActivityThemeModel.getEmptyViewBackground());
                ThemeUtil.setImageViewColor(ivEmptyViewImg, itemsActivityThemeModel.getEmptyViewImageColor());
                ThemeUtil.setTextViewTextColor(tvEmptyViewLabel, itemsActivityThemeModel.getEmptyViewTextColor());
                ThemeUtil.setTextViewTextColor(tvEmptyViewLabel2, itemsActivityThemeModel.getEmptyViewTextColor());
                ThemeUtil.setViewBackgroundColor(toolbarItems, itemsActivityThemeModel.getHeaderColor());
                ThemeUtil.setToolbarTextColor(toolbarItems, itemsActivityThemeModel.getHeaderTextColor());
            }
            else FabricUtil.addBugUtil("ItemsActivity - setUpTheme() - itemsActivityThemeModel = null");
        }catch (Exception e) {
            FabricUtil.addBugUtil(e.getMessage());
            DataUtil.resetResourceVersionModelToPrefs();
        }
    }

    @Override
    protected void onResume() {
        // Rebuilding here rather than in onCreate means the list reflects DataSingleton's items
        // every time the screen comes back, not just the first time.
        setRecyclerViewAdapter();
        super.onResume();
    }

    @Override
    protected void onPause() {
        // The layout manager is only set when the list was non-empty, so with no items it may be
        // null. In that case the earlier saved state is kept.
        if(items != null && items.size() > 0) recyclerViewState = recyclerViewItems.getLayoutManager().onSaveInstanceState();
        super.onPause();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation goes through onBackPressed so it gets the same back animation as the
        // hardware back button.
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        AnimationUtil.onBackActivityCreate(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.items_menu, menu);

        MenuItem menuItem = menu.findItem(R.id.searchItems);
        // The cast relies on items_menu declaring a SearchView as this item's action view.
        SearchView searchView = (SearchView) menuItem.getActionView();
        search(searchView);

        return true;
    }

    private void search(SearchView searchView) {
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to the SearchView's default handling; filtering
                // already happens on every text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // The guard also ensures itemsAdapter exists, since it is created only when items
                // is non-empty. Clearing the text makes the filter restore the full list.
                if(items != null && items.size() > 0) itemsAdapter.getFilter().filter(newText);
                return true;
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();

        return super.onOptionsItemSelected(item);
    }

    private void setRecyclerViewAdapter() {
        // A null list leaves both views as they are and resets the resource version instead.
        if(DataSingleton.get().getItemsForSelectedCategory() != null) {
            items = DataSingleton.get().getItemsForSelectedCategory();
            if(items.size() > 0) {
                rlEmptyView.setVisibility(View.GONE);
                recyclerViewItems.setVisibility(View.VISIBLE);
                recyclerViewItems.setHasFixedSize(true);
                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(ItemsActivity.this);
                recyclerViewItems.setLayoutManager(layoutManager);
                itemsAdapter = new ItemsAdapter(this, items);
                recyclerViewItems.setAdapter(itemsAdapter);
                // Restores the scroll position saved in onPause onto the new layout manager.
                // Before the first pause there is no saved state yet.
                recyclerViewItems.getLayoutManager().onRestoreInstanceState(recyclerViewState);
            }
            else {
                // No adapter is created in this branch, so the search listener's guard keeps
                // filtering off.
                rlEmptyView.setVisibility(View.VISIBLE);
                recyclerViewItems.setVisibility(View.GONE);
            }
        }
        else {
            DataUtil.resetResourceVersionModelToPrefs();
        }
    }
}
