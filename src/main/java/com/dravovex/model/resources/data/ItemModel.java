/*
 * Stores one item with three DescriptionModel blocks, its category ids and a favorite flag, all
 * through plain getters and setters. Identity rests on _id alone: equals and hashCode ignore every
 * other field. So list lookups such as indexOf or contains match an item by id even when its name
 * or favorite flag differ.
 */
package com.dravovex.model.resources.data;

import java.util.ArrayList;

/**
 * An item with three descriptions and the ids of its categories. Two items are equal when their
 * ids are, so a stored item finds its downloaded copy with indexOf.
 */
public class ItemModel {

    private long _id;
    private String name;
    private String imageUrl;
    private DescriptionModel desctiption1;
    private DescriptionModel description2;
    private DescriptionModel description3;
    /**
     * Boxed Long ids, which are compared against CategoryModel's long id. The list is null until
     * setCategoriesIds runs.
     */
    private ArrayList<Long> categoriesIds;
    private boolean favorite;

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

    public DescriptionModel getDesctiption1() {
        return desctiption1;
    }

    public void setDesctiption1(DescriptionModel desctiption1) {
        this.desctiption1 = desctiption1;
    }

    public DescriptionModel getDescription2() {
        return description2;
    }

    public void setDescription2(DescriptionModel description2) {
        this.description2 = description2;
    }

    public DescriptionModel getDescription3() {
        return description3;
    }

    public void setDescription3(DescriptionModel description3) {
        this.description3 = description3;
    }

    public ArrayList<Long> getCategoriesIds() {
        return categoriesIds;
    }

    public void setCategoriesIds(ArrayList<Long> categoriesIds) {
        this.categoriesIds = categoriesIds;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    @Override
    public boolean equals(Object o) {
        // The instanceof test also rejects null, so equals(null) returns false. An instance of a
        // subclass with the same id counts as equal.
        return o instanceof ItemModel && ((ItemModel) o)._id == _id;
    }

    @Override
    public int hashCode() {
        // Hashes the same value that equals compares, so items with one id fall into the same hash
        // bucket; for example, id 3 hashes to 3.
        return Long.valueOf(_id).hashCode();
    }
}
