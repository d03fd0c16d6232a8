/*
 * Sends Firebase Analytics SELECT_CONTENT events for user choices through the analytics instance
 * held statically by BaseActivity, so that instance must be set before any method here runs.
 * Category and item events each carry an id, the name under two keys and a content type. The
 * support event carries one entry whose key and value are both the given string.
 */
package com.dravovex.util;

import android.os.Bundle;

import com.dravovex.model.resources.data.CategoryModel;
import com.dravovex.model.resources.data.ItemModel;
import com.dravovex.module.base.BaseActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

public class AnalyticsUtil {
    public static void logCategoryEvent(CategoryModel category) {
        Bundle bundle = new Bundle();

        bundle.putLong(FirebaseAnalytics.Param.ITEM_ID, category.get_id());
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, category.getName());
        bundle.putString("chosen_category_name", category.getName());
        // The "category" content type tells these events apart from item events, since both share
        // one event name.
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "category");

        BaseActivity.mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }

    public static void logItemEvent(ItemModel item) {
        Bundle bundle = new Bundle();

        bundle.putLong(FirebaseAnalytics.Param.ITEM_ID, item.get_id());
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, item.getName());
        bundle.putString("chosen_item_name", item.getName());
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "item");

        BaseActivity.mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }

    public static void logUserSupportEvent(String userSupport) {
        Bundle bundle = new Bundle();

        bundle.putString(userSupport, userSupport);

        BaseActivity.mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);

    }
}
