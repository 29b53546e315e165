/*
 * Shows a single tagged, centred, indeterminate spinner inside a container, after hiding every
 * other ProgressBar in the container's tree. A spinner already carrying the tag is reused and
 * brought to the front, so repeated calls do not stack spinners; otherwise a new one is created
 * and added. Null is returned only when the context or container is null.
 */
package com.solrivex.app;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.strings.codec.runtime.util.StringDecoder;

public final class LoadingIndicator {
      private static final String loadingTag = StringDecoder.decode("");

         public static ProgressBar showLoading(Context context, ViewGroup container) {
      if (context == null || container == null) {
            return null;
             }

            // The tagged spinner is skipped by hideOtherProgress, so this step never hides the one
            // about to be reused.
            hideOtherProgress(container);

            try {
           View existing = container.findViewWithTag(loadingTag);
                if (existing instanceof ProgressBar) {
               ProgressBar progress = (ProgressBar) existing;
                   progress.setVisibility(View.VISIBLE);
                   progress.bringToFront();
                   return progress;
                   }
                   } catch (Exception ignored) {
                  // Fehlender Indikator darf nie die App beenden.
              }

             float density = context.getResources().getDisplayMetrics().density;
             ProgressBar progress = new ProgressBar(context, null, android.R.attr.progressBarStyle);
             progress.setTag(loadingTag);
             progress.setIndeterminate(true);
             progress.setIndeterminateTintList(ColorStateList.valueOf(Color.parseColor(StringDecoder.decode(""))));
             progress.setClickable(false);
             progress.setFocusable(false);
             progress.setFocusableInTouchMode(false);
             // The raised elevation keeps the spinner above siblings that have their own
             // elevation, which bringToFront alone does not.
             progress.setElevation(24f * density);

               // 42 dp square, e.g. 126 px at density 3.
               int size = Math.round(42f * density);
               FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size, Gravity.CENTER);
               container.addView(progress, params);
               progress.bringToFront();
               return progress;
               }

             private static void hideOtherProgress(View view) {
            if (view == null) {
               return;
                }

            if (view instanceof ProgressBar) {
               Object tag = view.getTag();
                   // Tags are compared as strings; any ProgressBar that is untagged or tagged
                   // differently is set GONE, and the recursion stops at each ProgressBar.
                   if (tag == null || !loadingTag.equals(String.valueOf(tag))) {
                  view.setVisibility(View.GONE);
                      }
                      return;
                      }

                  if (view instanceof ViewGroup) {
               ViewGroup group = (ViewGroup) view;
                   for (int i = 0; i < group.getChildCount(); i++) {
                  hideOtherProgress(group.getChildAt(i));
                     }
                     }
                     }
                     }
