/*
 * Holds the downloaded content in plain fields that are set one at a time. The data version is
 * stored but has no getter here, while the item list and the category list are read back through
 * their getters. Each field stays null until its setter runs.
 */
package com.dravovex.model.resources.data;

import com.dravovex.model.VersionModel;

import java.util.ArrayList;

/**
 * The downloaded content: every item once, and the categories that group them.
 */
public class DataModel {

    private VersionModel dataVersionModel;
    private ArrayList<ItemModel> allItems;
    private ArrayList<CategoryModel> categories;

    public void setDataVersionModel(VersionModel dataVersionModel) {
        this.dataVersionModel = dataVersionModel;
    }

    public ArrayList<ItemModel> getAllItems() {
        return allItems;
    }

    public void setAllItems(ArrayList<ItemModel> allItems) {
        this.allItems = allItems;
    }

    public ArrayList<CategoryModel> getCategories() {
        return categories;
    }

    public void setCategories(ArrayList<CategoryModel> categories) {
        this.categories = categories;
    }
}
