/*
 * Applies colors given as strings to Android views and loads images by URL through Picasso; each
 * static method styles only the one widget passed in and keeps no state, so calls may come in any
 * order.
 */
package com.dravovex.util;

import android.content.Context;
import android.graphics.Color;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

/**
 * Responsible for setting various stylized objects
 */
public class ThemeUtil {

    /**
     * Picasso loads the image asynchronously, so the view may still show its old content when this
     * returns.
     */
    public static void setImageViewPicasso(ImageView iv, Context context, String url) {
        Picasso.with(context).load(url).into(iv);
    }

    /**
     * setImageViewColor() sets the overlay color of an imageview
     */
    public static void setImageViewColor(ImageView iv, String themeColor) {
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException on unknown strings, as in every setter here.
        iv.setColorFilter(Color.parseColor(themeColor));
    }

    public static void setCardViewBackgroundColor(CardView cardView, String themeColor) {
        cardView.setCardBackgroundColor(Color.parseColor(themeColor));
    }

    public static void setViewBackgroundColor(View view, String themeColor) {
        view.setBackgroundColor(Color.parseColor(themeColor));
    }

    public static void setButtonTextColor(Button button, String themeColor) {
        button.setTextColor(Color.parseColor(themeColor));
    }

    public static void setTextViewTextColor(TextView tv, String themeColor) {
        tv.setTextColor(Color.parseColor(themeColor));
    }

    public static void setToolbarTextColor(Toolbar toolbar, String themeColor) {
        toolbar.setTitleTextColor(Color.parseColor(themeColor));
    }

    public static void setCollapsingToolbarTextColor(CollapsingToolbarLayout toolbar, String themeColor) {
        // Only the collapsed title changes; the expanded title keeps its color.
        toolbar.setCollapsedTitleTextColor(Color.parseColor(themeColor));
    }
}
