/*
 * Opens each app screen with an explicit intent, first writing a breadcrumb through FabricUtil so
 * crash logs record the navigation. None of these methods adds extras to the intent. RequestUtil
 * follows startCategoriesActivity with AnimationUtil.onNextActivityCreate to set the slide
 * transition.
 */
package com.dravovex.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dravovex.module.categoriesscreen.CategoriesActivity;
import com.dravovex.module.coverscreen.CoverActivity;
import com.dravovex.module.detailsscreen.ItemDetailsActivity;
import com.dravovex.module.fullitemscreen.FullItemActivity;
import com.dravovex.module.itemsscreen.ItemsActivity;

public class IntentUtil {

    public static void startCoverActivity(Context context) {
        FabricUtil.addIntentUtil("startCoverActivity()");
        // The intent names the target class, so it resolves only to that activity in this app.
        Intent intent = new Intent(context, CoverActivity.class);
        context.startActivity(intent);
    }

    public static void startCategoriesActivity(Context context) {
        FabricUtil.addIntentUtil("startCategoriesActivity()");
        Intent intent = new Intent(context, CategoriesActivity.class);
        context.startActivity(intent);
    }

    public static void startItemsActivity(Activity activity, View tvName) {
        FabricUtil.addIntentUtil("startItemsActivity()");
        Intent intent = new Intent(activity, ItemsActivity.class);

        activity.startActivity(intent);
    }

    public static void startItemDetailsActivity(Activity activity, View tvName, View ivImage) {
        FabricUtil.addIntentUtil("startItemDetailsActivity()");
        Intent intent = new Intent(activity, ItemDetailsActivity.class);

        activity.startActivity(intent);
    }

    public static void startFullItemActivity(Activity activity) {
        FabricUtil.addIntentUtil("startFullItemActivity()");
        Intent intent = new Intent(activity, FullItemActivity.class);
        activity.startActivity(intent);
    }
}
