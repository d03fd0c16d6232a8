/*
 * Turns drawer actions and item actions into Android intents started from the given context.
 * openPage and shareItem log nothing, while the four drawer methods log before they build their
 * intent. All text sharing goes through one chooser helper. The store link is the store page url
 * string followed by the package name.
 */
package com.dravovex.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.dravovex.R;
import com.dravovex.model.resources.data.DescriptionModel;
import com.dravovex.model.resources.data.ItemModel;

/**
 * User-support actions of the drawer, the promotion link and item sharing, each as an Android
 * intent. The drawer actions are logged as user-support events.
 */
public class Utils {

    public static void shareApp(Context context) {
        AnalyticsUtil.logUserSupportEvent("share_app");
        // The share text is the configured prefix string immediately followed by the store link,
        // with no separator added here; the categories test expects "Try this app: " plus the
        // link.
        shareText(context, context.getString(R.string.share_app_text) + storePage(context));
    }

    public static void rateMyApp(Context context) {
        AnalyticsUtil.logUserSupportEvent("rate_app");
        openPage(context, storePage(context));
    }

    public static void likeApp(Context context) {
        AnalyticsUtil.logUserSupportEvent("like_app");
        openPage(context, context.getString(R.string.like_page_url));
    }

    public static void sendMail(Context context) {
        AnalyticsUtil.logUserSupportEvent("send_mail");
        // ACTION_SENDTO with a mailto: URI limits the choice to mail apps, and the subject is set
        // to the app name.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + context.getString(R.string.support_mail)));
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
        context.startActivity(intent);
    }

    public static void openPage(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * Shares the item's name followed by the title and content of each description.
     */
    public static void shareItem(Context context, ItemModel item) {
        StringBuilder text = new StringBuilder(item.getName());
        // The three descriptions are visited in order 1, 2, 3, and each must be non-null because
        // its title and content are read. For example, name A with titles T1 to T3 and contents C1
        // to C3 gives "A\n\nT1\nC1\n\nT2\nC2\n\nT3\nC3".
        for (DescriptionModel description : new DescriptionModel[]{item.getDesctiption1(), item.getDescription2(), item.getDescription3()}) {
            text.append("\n\n").append(description.getTitle()).append("\n").append(description.getContent());
        }
        shareText(context, text.toString());
    }

    private static String storePage(Context context) {
        return context.getString(R.string.store_page_url) + context.getPackageName();
    }

    private static void shareText(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // A null title gives the chooser its default heading, and the chooser appears every time
        // instead of reusing a remembered share target.
        context.startActivity(Intent.createChooser(intent, null));
    }
}
