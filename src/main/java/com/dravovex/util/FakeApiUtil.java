/*
 * Builds a full in-memory ResourceModel with placeholder content, shaped like the model the
 * resource download returns. createDummyResourceModel joins a data model (version, items,
 * categories) to a settings model (ads, promotion, themes). Each call creates new objects, so
 * callers can change them freely. Items point to categories only by numeric id, and every item
 * lists id 1.
 */
package com.dravovex.util;

import com.dravovex.model.ResourceModel;
import com.dravovex.model.VersionModel;
import com.dravovex.model.resources.data.CategoryModel;
import com.dravovex.model.resources.data.DataModel;
import com.dravovex.model.resources.data.DescriptionModel;
import com.dravovex.model.resources.data.ItemModel;
import com.dravovex.model.resources.settings.AdsSettingsModel;
import com.dravovex.model.resources.settings.PromoteAppModel;
import com.dravovex.model.resources.settings.SettingsModel;
import com.dravovex.model.resources.settings.ThemeModel;
import com.dravovex.model.resources.settings.theme.CategoriesActivityThemeModel;
import com.dravovex.model.resources.settings.theme.DetailsActivityThemeModel;
import com.dravovex.model.resources.settings.theme.ItemsActivityThemeModel;
import com.dravovex.model.resources.settings.theme.PromoteAppTheme;

import java.util.ArrayList;

public class FakeApiUtil {

    /**
     * Version 1 with a placeholder URL; createDummyDataModel reuses this model as its data
     * version, so the resource and data versions report the same number.
     */
    public static VersionModel createDummyResourceVersionModel() {
        VersionModel model = new VersionModel();
        model.setVersion(1);
        model.setUrl("www.google.com");

        return model;
    }

    /**
     * Each part comes from its own factory, so data or settings can also be built alone.
     */
    public static ResourceModel createDummyResourceModel() {
        ResourceModel model = new ResourceModel();
        model.setDataModel(createDummyDataModel());
        model.setSettingsModel(createDummySettingsModel());

        return model;
    }

    /**
     * The items are built before the categories, but since they link only by numeric ids the order
     * has no effect.
     */
    public static DataModel createDummyDataModel() {
        DataModel model = new DataModel();
        model.setDataVersionModel(createDummyResourceVersionModel());
        model.setAllItems(createDummyItemList());
        model.setCategories(createDummyCategoies());

        return model;
    }

    /**
     * Makes six categories with ids 0 to 5 that match their list positions, so a category can be
     * found by index as well as by id.
     */
    public static ArrayList<CategoryModel> createDummyCategoies() {
        ArrayList<CategoryModel> categoryModels = new ArrayList<>();
        /*
            category '0' in dummy data is always static and it is "Favorites"
            category '1' in dummy data is always static and it is "All items"
         */

        for (int i = 0; i <= 5; i++) {
            CategoryModel catModel = new CategoryModel();

            if (i == 0) {
                catModel.set_id(0);
                catModel.setName("Favorite");
                catModel.setImageUrl("https://skateboardsticker.files.wordpress.com/2016/07/011.jpg?w=440&h=300&crop=1");
            } else if (i == 1) {
                catModel.set_id(1);
                catModel.setName("All items");
                catModel.setImageUrl("https://static.tumblr.com/284099d41861a58551d8d976d3906b8c/vgqpdy7/sW6n57kir/tumblr_static_78f8of465wsogckg4444ww84g_640_v2.jpg");
            } else {
                // Ids 2 to 5 get names such as "Category 2" and share one image. Items list only
                // 2, 3 and 4, so category 5 has no items.
                catModel.set_id(i);
                catModel.setName("Category " + i);
                catModel.setImageUrl("https://cougarnews.org/wp-content/uploads/2014/11/9FruitsAdFeaturedImage.jpg");
            }

            categoryModels.add(catModel);
        }

        return categoryModels;
    }

    /**
     * Makes thirteen items in three groups that differ only in id and category list. Ids run 1 to
     * 13 in order, so an item's list index equals its id minus one. All share one image and three
     * description blocks, and none starts as a favorite.
     */
    public static ArrayList<ItemModel> createDummyItemList() {
        ArrayList<ItemModel> list = new ArrayList<>();

        // Items 1 to 5 belong to categories 1, 2 and 3.
        for (int i = 1; i <= 5; i++) {
            ItemModel itemModel = new ItemModel();
            itemModel.set_id(i);
            itemModel.setName("Item " + i);
            itemModel.setImageUrl("http://app-resources.example/Android/Project/Mudras/Images/vayu_mudra.gif");
            // Each item gets its own DescriptionModel objects, so editing one item's text leaves
            // the others unchanged.
            DescriptionModel dm1 = new DescriptionModel();
            dm1.setTitle("Description 1");
            dm1.setContent("Content 1");
            itemModel.setDesctiption1(dm1);

            DescriptionModel dm2 = new DescriptionModel();
            dm2.setTitle("Description 2");
            dm2.setContent("Content 2");
            itemModel.setDescription2(dm2);

            DescriptionModel dm3 = new DescriptionModel();
            dm3.setTitle("Description 3");
            dm3.setContent("Content 3");
            itemModel.setDescription3(dm3);

            // A new list is made for each item for the same reason; the casts box the ids as Long
            // to match the ArrayList<Long> the model takes.
            ArrayList<Long> categories = new ArrayList<>();
            categories.add((long) 1); // "All items" category
            categories.add((long) 2);
            categories.add((long) 3);
            itemModel.setCategoriesIds(categories);

            // RequestUtil keeps favorites only by copying flags from stored items, so data built
            // here starts with no favorites.
            itemModel.setFavorite(false);

            list.add(itemModel);
        }


        // Items 6 to 9 belong to categories 1, 2 and 4, which puts items 1 to 9 in category 2.
        for (int i = 6; i <= 9; i++) {
            ItemModel itemModel = new ItemModel();
            itemModel.set_id(i);
            itemModel.setName("Item " + i);
            itemModel.setImageUrl("http://app-resources.example/Android/Project/Mudras/Images/vayu_mudra.gif");
            DescriptionModel dm1 = new DescriptionModel();
            dm1.setTitle("Description 1");
            dm1.setContent("Content 1");
            itemModel.setDesctiption1(dm1);

            DescriptionModel dm2 = new DescriptionModel();
            dm2.setTitle("Description 2");
            dm2.setContent("Content 2");
            itemModel.setDescription2(dm2);

            DescriptionModel dm3 = new DescriptionModel();
            dm3.setTitle("Description 3");
            dm3.setContent("Content 3");
            itemModel.setDescription3(dm3);

            ArrayList<Long> categories = new ArrayList<>();
            categories.add((long) 1); //"All items" category
            categories.add((long) 2);
            categories.add((long) 4);
            itemModel.setCategoriesIds(categories);

            itemModel.setFavorite(false);

            list.add(itemModel);
        }

        // Items 10 to 13 belong only to categories 1 and 3. Category 3 therefore holds items 1 to
        // 5 and 10 to 13, and category 4 holds 6 to 9.
        for (int i = 10; i <= 13; i++) {
            ItemModel itemModel = new ItemModel();
            itemModel.set_id(i);
            itemModel.setName("Item " + i);
            itemModel.setImageUrl("http://app-resources.example/Android/Project/Mudras/Images/vayu_mudra.gif");
            DescriptionModel dm1 = new DescriptionModel();
            dm1.setTitle("Description 1");
            dm1.setContent("Content 1");
            itemModel.setDesctiption1(dm1);

            DescriptionModel dm2 = new DescriptionModel();
            dm2.setTitle("Description 2");
            dm2.setContent("Content 2");
            itemModel.setDescription2(dm2);

            DescriptionModel dm3 = new DescriptionModel();
            dm3.setTitle("Description 3");
            dm3.setContent("Content 3");
            itemModel.setDescription3(dm3);

            ArrayList<Long> categories = new ArrayList<>();
            categories.add((long) 1); //"All items" category
            categories.add((long) 3);
            itemModel.setCategoriesIds(categories);

            itemModel.setFavorite(false);

            list.add(itemModel);
        }

        // Category 1 ends up listed on all thirteen items, while category 0 is listed on none.
        return list;
    }

    /**
     * Builds settings with every ad type and the promotion switched off, plus a theme for each
     * screen given as hex color strings.
     */
    public static SettingsModel createDummySettingsModel() {
        SettingsModel model = new SettingsModel();

        // Ads
        AdsSettingsModel adsSettingsModel = new AdsSettingsModel();
        adsSettingsModel.setShowBannerAd(false);
        adsSettingsModel.setShowInterstitialAd(false);
        adsSettingsModel.setShowRewarderAd(false);
        model.setAdsSettings(adsSettingsModel);

        // Promotion
        PromoteAppModel promoModel = new PromoteAppModel();
        // The promotion is off, but its name, description, store link and image still get
        // placeholder values so no field is left null.
        promoModel.setShowPromotion(false);
        promoModel.setAppDescription("Description");
        promoModel.setAppName("Name");
        promoModel.setAppUrl("https://play.google.com/store/apps/details?id=com.dravovex.mudras&hl=en");
        promoModel.setAppPromoImage("https://lh6.ggpht.com/0wMxX4Hm0Qc8RjBJP2R6wHyVO2-PEPfpmwQ9SypscPMpc4KHL1POSmNo6NmZMko6mOM=w300-rw");
        model.setPromoteAppModel(promoModel);

        // Themes
        ThemeModel themeModel = new ThemeModel();

        // Each screen's theme is its own object, and the same few color strings repeat across
        // header, content and text fields. Changing the palette means editing each setter here.
        CategoriesActivityThemeModel categoriesActivityTheme = new CategoriesActivityThemeModel();
        categoriesActivityTheme.setCategoryBackgroundColor("#ffffff");
        categoriesActivityTheme.setCategoryTextColor("#16621B");
        categoriesActivityTheme.setContentBackgroundColor("#2E7D32");
        categoriesActivityTheme.setHeaderColor("#2E7D32");
        categoriesActivityTheme.setHeaderTextColor("#ffffff");
        themeModel.setCategoriesActivityThemeModel(categoriesActivityTheme);

        ItemsActivityThemeModel itemsActivityTheme = new ItemsActivityThemeModel();
        itemsActivityTheme.setItemBackgroundColor("#ffffff");
        itemsActivityTheme.setItemTextColor("#16621B");
        itemsActivityTheme.setContentBackgroundColor("#2E7D32");
        itemsActivityTheme.setHeaderColor("#2E7D32");
        itemsActivityTheme.setHeaderTextColor("#ffffff");
        themeModel.setItemsActivityThemeModel(itemsActivityTheme);

        // The details screen has separate header text colors for the expanded and collapsed
        // header, and its own background colors for the favorite, share and timer buttons plus the
        // fab tint.
        DetailsActivityThemeModel detailsActivityTheme = new DetailsActivityThemeModel();
        detailsActivityTheme.setHeaderColor("#2E7D32");
        detailsActivityTheme.setHeaderTextColorExpanded("#16621B");
        detailsActivityTheme.setHeaderTextColorCollapsed("#ffffff");
        detailsActivityTheme.setContentBackgroundColor("#ffffff");
        detailsActivityTheme.setFavoriteButtonBackgroundColor("#ff0000");
        detailsActivityTheme.setShareBtnBackgroundColor("#16621B");
        detailsActivityTheme.setTimerBtnBackgroundColor("#16621B");
        detailsActivityTheme.setFabTintColor("#ffffff");
        detailsActivityTheme.setDescriptionBackgroundColor("#ffffff");
        detailsActivityTheme.setDescriptionTitleTextColor("#16621B");
        detailsActivityTheme.setDescriptionContentTextColor("#2E7D32");
        themeModel.setDetailsActivityThemeModel(detailsActivityTheme);

        PromoteAppTheme promoteAppTheme = new PromoteAppTheme();
        promoteAppTheme.setBackgroundColor("#2E7D32");
        promoteAppTheme.setAppNameTextColor("#ffffff");
        promoteAppTheme.setAppDescriptionColor("#ffffff");
        themeModel.setPromoteAppTheme(promoteAppTheme);

        model.setThemeModel(themeModel);

        return model;
    }
}
