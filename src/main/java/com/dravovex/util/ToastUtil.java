/*
 * Shows a message as a long-duration toast; no state is kept between calls.
 */
package com.dravovex.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
    public static void showToast(Context context,String message){
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
