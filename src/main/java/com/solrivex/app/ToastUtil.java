/*
 * Static helper that shows a message as a short-duration Toast from any context.
 */
package com.solrivex.app;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

    public static int kindOne = 1;
    public static int kindTwo = 2;
    public static int kindThree = 3;

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

}
