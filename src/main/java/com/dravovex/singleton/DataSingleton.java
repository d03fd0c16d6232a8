/*
 * Process-wide holder for the category and item lists loaded from a stored resource model, plus
 * the user's current category and item choice. init must run before get, and initVariants must run
 * before any list method, since the lists stay null until it loads them. Favourite changes edit
 * the category at index 0 and then write the whole resource model back through DataUtil.
 */
package com.dravovex.singleton;

import com.dravovex.model.ResourceModel;
import com.dravovex.model.resources.data.CategoryModel;
import com.dravovex.model.resources.data.ItemModel;
import com.dravovex.util.DataUtil;

import java.util.ArrayList;

public class DataSingleton {

    private static DataSingleton instance = null;

    private ArrayList<CategoryModel> allCategories;
    private ResourceModel resourceModel;
    private ArrayList<ItemModel> allItems;

    private CategoryModel selectedCategory;
    private ItemModel selectedItem;

    public static void init() {
        instance = new DataSingleton();
    }

    public static DataSingleton get() {
        if (instance == null) {
            throw new RuntimeException("Need to initialize instance first");
        }

        return instance;
    }

    public void initVariants() {
        resourceModel = DataUtil.getResourceModelFromPrefs();

        allCategories = resourceModel.getDataModel().getCategories();
        allItems = resourceModel.getDataModel().getAllItems();
    }

    public ArrayList<CategoryModel> getAllCategories() {
        return allCategories;
    }

    public void setAllCategories(ArrayList<CategoryModel> allCategories) {
        this.allCategories = allCategories;
    }

    public ArrayList<ItemModel> getAllItems() {
        return allItems;
    }

    public void setAllItems(ArrayList<ItemModel> allItems) {
        this.allItems = allItems;
    }

    /**
     * Rebuilds the selected category's own item list in place from allItems and returns that same
     * list, so any earlier reference to it sees the new contents. setSelectedCategory must be
     * called first. Id 0 collects every item flagged favourite. Any other id collects the items
     * whose category ids contain it: for id 3, an item with ids [1, 3] is kept and one with [2] is
     * dropped.
     */
    public ArrayList<ItemModel> getItemsForSelectedCategory() {
        selectedCategory.getItems().clear();

        // Category id 0 is the favourites category
        if(selectedCategory.get_id() == 0){
            for (ItemModel item: allItems) {
                if(item.isFavorite()){
                    selectedCategory.getItems().add(item);
                }
            }
        } else {
            for (ItemModel item: allItems) {
                if(item.getCategoriesIds().contains(selectedCategory.get_id())){
                    selectedCategory.getItems().add(item);
                }
            }
        }
        return selectedCategory.getItems();
    }

    public CategoryModel getSelectedCategory() {
        return selectedCategory;
    }

    public void setSelectedCategory(CategoryModel selectedCategory) {
        this.selectedCategory = selectedCategory;
    }

    public ItemModel getSelectedItem() {
        return selectedItem;
    }

    public void setSelectedItem(ItemModel selectedItem) {
        this.selectedItem = selectedItem;
    }

    /**
     * Adds without a duplicate check, so two calls put the item in twice; each change is saved
     * straight away.
     */
    public void addItemToFavouriteCategory(ItemModel itemModel){
        ArrayList<ItemModel> items = allCategories.get(0).getItems();
        items.add(itemModel);
        updateResourceModelToPrefs();
    }

    public void removeItemFromFavouriteCategory(ItemModel itemModel){
        ArrayList<ItemModel> items = allCategories.get(0).getItems();
        // ArrayList.remove drops only the first equal entry and leaves the list unchanged when
        // nothing matches; the save still runs.
        items.remove(itemModel);
        updateResourceModelToPrefs();
    }

    private void updateResourceModelToPrefs(){
        DataUtil.setResourceModelToPrefs(resourceModel);
    }
}
