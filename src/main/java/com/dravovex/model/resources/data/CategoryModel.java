package com.dravovex.model.resources.data;

import java.util.ArrayList;

/**
 * A category. The id is a long so that it matches the Long ids in ItemModel.categoriesIds; the
 * items list is never null, since DataSingleton fills it in place.
 */
public class CategoryModel {

    private long _id;
    private String name;
    private String imageUrl;
    private ArrayList<ItemModel> items = new ArrayList<>();

    public long get_id() {
        return _id;
    }

    public void set_id(long _id) {
        this._id = _id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public ArrayList<ItemModel> getItems() {
        return items;
    }
}
