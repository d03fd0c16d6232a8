/*
 * Shows the categories screen. onCreate inflates the layout, binds views, wires the navigation
 * drawer, then runs four steps in order: the one-time info dialog, the promotion banner, the
 * category list and the theme colours. Most of these steps read SettingsSingleton's settings
 * model. Each settings-driven step catches any exception, reports its message through FabricUtil
 * and calls DataUtil.resetResourceVersionModelToPrefs, so a bad or missing settings model does not
 * stop the screen from opening. The toolbar search view sends query text to the adapter's filter.
 * Drawer items and the promotion banner hand off to Utils helpers.
 */
package com.dravovex.module.categoriesscreen;

import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravovex.R;
import com.dravovex.model.resources.data.CategoryModel;
import com.dravovex.model.resources.settings.InfoDialogModel;
import com.dravovex.model.resources.settings.PromoteAppModel;
import com.dravovex.model.resources.settings.theme.CategoriesActivityThemeModel;
import com.dravovex.model.resources.settings.theme.PromoteAppTheme;
import com.dravovex.module.base.BaseActivity;
import com.dravovex.singleton.DataSingleton;
import com.dravovex.singleton.DialogSingleton;
import com.dravovex.singleton.SettingsSingleton;
import com.dravovex.util.DataUtil;
import com.dravovex.util.FabricUtil;
import com.dravovex.util.ThemeUtil;
import com.dravovex.util.Utils;

import java.util.ArrayList;

/**
 * Implementing the drawer listener lets navView pass item taps straight to
 * onNavigationItemSelected.
 */
public class CategoriesActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener {

    @BindView(R.id.drawer_layout) DrawerLayout drawerLayout;
    @BindView(R.id.nav_view) NavigationView navView;
    @BindView(R.id.toolbarCategories) Toolbar toolbarCategories;
    @BindView(R.id.recyclerViewCategories) RecyclerView recyclerViewCategories;
    @BindView(R.id.ivPromoteAppImage) ImageView ivPromoteAppImage;
    @BindView(R.id.llPromoteAppView) LinearLayout llPromoteAppView;
    @BindView(R.id.tvPromoteAppName) TextView tvPromoteAppName;
    @BindView(R.id.tvPromoteAppDescription) TextView tvPromoteAppDescription;

    private CategoriesAdapter categoriesAdapter;
    /**
     * The same list object from DataSingleton is handed to the adapter, which uses it as its
     * unfiltered source.
     */
    private ArrayList<CategoryModel> categories;

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_categories);

        /* set butterknife */
        ButterKnife.bind(this);
        // Must come after ButterKnife.bind, because toolbarCategories is null until binding runs.
        setSupportActionBar(toolbarCategories);

        /* set navigation view */
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbarCategories,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.setDrawerListener(toggle);
        // Makes the toolbar's drawer indicator match the drawer's current open or closed state.
        toggle.syncState();
        navView.setNavigationItemSelectedListener(this);

        showInfoDialog();
        setUpPromotionView();
        // The adapter is built here in onCreate, and onCreateOptionsMenu runs after onCreate, so
        // categoriesAdapter is already set when the search listener first uses it.
        setRecyclerViewAdapter();
        setUpTheme();
    }

    private void showInfoDialog () {
        try {
            // getSettingsModel() is checked before use, so a missing model skips the dialog
            // instead of throwing.
            if (SettingsSingleton.get().getSettingsModel() != null
                    && SettingsSingleton.get().getSettingsModel().getInfoDialogModel() != null) {
                InfoDialogModel infoDialogModel = SettingsSingleton.get().getSettingsModel().getInfoDialogModel();
                // Both flags must be true: the settings flag and the stored preference. Writing
                // false to the preference right after showing means later creations skip the
                // dialog while that preference stays false.
                if (infoDialogModel.show() && DataUtil.getInfoDialogShowFromPrefs()) {
                    DialogSingleton.get().showInfoDialog(this, infoDialogModel);
                    DataUtil.setInfoDialogShowToPrefs(false);
                }
            }
        } catch (Exception e) {
            FabricUtil.addBugUtil(e.getMessage());
            DataUtil.resetResourceVersionModelToPrefs();
        }
    }

    /* promotion view */

    private void setUpPromotionView () {
        try {
            // A null settings model throws NullPointerException here, and the catch below handles
            // it.
            PromoteAppModel promoteAppModel = SettingsSingleton.get().getSettingsModel().getPromoteAppModel();
            if (promoteAppModel != null
                    && promoteAppModel.showPromotion()) {
                llPromoteAppView.setVisibility(View.VISIBLE);
                ThemeUtil.setImageViewPicasso(ivPromoteAppImage, this, promoteAppModel.getAppPromoImage());
                tvPromoteAppName.setText(promoteAppModel.getAppName());
                tvPromoteAppDescription.setText(promoteAppModel.getAppDescription());
            } else {
                // Covers both a missing promotion model and one whose showPromotion() is false.
                llPromoteAppView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            FabricUtil.addBugUtil(e.getMessage());
            DataUtil.resetResourceVersionModelToPrefs();
        }
    }

    private void setUpTheme () {
        // The toolbar/content colours and the promotion colours sit in separate try blocks, so a
        // failure in the first still lets the promotion colours apply.
        try {
            CategoriesActivityThemeModel categoriesActivityThemeModel
                    = SettingsSingleton.get().getSettingsModel().getThemeModel().getCategoriesActivityThemeModel();
            if (categoriesActivityThemeModel != null) {
                ThemeUtil.setViewBackgroundColor(toolbarCategories, categoriesActivityThemeModel.getHeaderColor());
                ThemeUtil.setToolbarTextColor(toolbarCategories, categoriesActivityThemeModel.getHeaderTextColor());
                ThemeUtil.setViewBackgroundColor(drawerLayout, categoriesActivityThemeModel.getContentBackgroundColor());
                // The content background colour is applied to both the drawer layout and the list,
                // so the two match.
                ThemeUtil.setViewBackgroundColor(recyclerViewCategories, categoriesActivityThemeModel.getContentBackgroundColor());
            } else {
                FabricUtil.addBugUtil("CategoriesActivity - setUpTheme() - categoriesActivityThemeModel = null");
            }
        } catch (Exception e) {
            FabricUtil.addBugUtil(e.getMessage());
            DataUtil.resetResourceVersionModelToPrefs();
        }
        try {
            PromoteAppTheme promoteAppTheme = SettingsSingleton.get().getSettingsModel().getThemeModel().getPromoteAppTheme();
            if (promoteAppTheme != null) {
                ThemeUtil.setViewBackgroundColor(llPromoteAppView, promoteAppTheme.getBackgroundColor());
                ThemeUtil.setTextViewTextColor(tvPromoteAppName, promoteAppTheme.getAppNameTextColor());
                ThemeUtil.setTextViewTextColor(tvPromoteAppDescription, promoteAppTheme.getAppDescriptionColor());
            } else {
                FabricUtil.addBugUtil("CategoriesActivity - setUpTheme() - promoteAppTheme = null");
            }

        } catch (Exception e) {
            FabricUtil.addBugUtil(e.getMessage());
            DataUtil.resetResourceVersionModelToPrefs();
        }
     }

    @Override
    public boolean onCreateOptionsMenu (Menu menu) {
        /* the categories menu */
        getMenuInflater().inflate(R.menu.categories_menu, menu);

        /* the icon for the search */
        SearchView searchView = (SearchView) menu.findItem(R.id.searchCategories).getActionView();
        // The search view only exists after the menu is inflated, so the query listener is
        // attached here rather than in onCreate.
        search(searchView);

        return true;
    }

    private void search (SearchView searchView) {
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit (String query) {
                // Returning false leaves submit handling to the SearchView's default behaviour;
                // filtering already happens on every text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange (String newText) {
                // Filters on every keystroke. An empty string restores the full list (see the
                // adapter's performFiltering).
                categoriesAdapter.getFilter().filter(newText);
                return true;
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected (MenuItem item) {
        item.getItemId();

        return super.onOptionsItemSelected(item);
    }

    private void setRecyclerViewAdapter () {
        categories = DataSingleton.get().getAllCategories();
        // The list's size does not depend on its content, so RecyclerView can skip re-measuring
        // when items change.
        recyclerViewCategories.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerViewCategories.setLayoutManager(layoutManager);
        categoriesAdapter = new CategoriesAdapter(this, categories);
        recyclerViewCategories.setAdapter(categoriesAdapter);
    }

    @Override
    public void onBackPressed () {
        // Back closes an open drawer first; only a second press runs the normal back handling.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onNavigationItemSelected (MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.nav_share) {
            Utils.shareApp(this);
        } else if (id == R.id.nav_rate) {
            Utils.rateMyApp(this);
        } else if (id == R.id.nav_like) {
            Utils.likeApp(this);
        } else if (id == R.id.nav_send) {
            Utils.sendMail(this);
        }

        // The drawer closes after any item, including ids that match none of the branches above.
        // Returning true marks the item as selected.
        drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    @OnClick(R.id.llPromoteAppView)
    public void onViewClicked () {
        try {
            // The model is read again at click time rather than cached, so the URL comes from the
            // current settings model.
            PromoteAppModel promoteAppModel = SettingsSingleton.get().getSettingsModel().getPromoteAppModel();
            if (promoteAppModel != null) {
                Utils.openPage(this, promoteAppModel.getAppUrl());
            } else {
                FabricUtil.addBugUtil("CategoriesActivity - onViewClicked() - promoteAppModel = null");
            }
        } catch (Exception e) {
            FabricUtil.addBugUtil(e.getMessage());
            DataUtil.resetResourceVersionModelToPrefs();
        }
    }
}
