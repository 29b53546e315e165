/*
 * Handles a tap on one list row. If the entry's value contains a given substring, it opens
 * WebviewActivity with that value as an extra, reusing the activity's shared intent, and plays a
 * slide-down transition. Otherwise it records the row as selected in the activity and asks the
 * activity to load the entry's value.
 */
package com.solrivex.app;

import android.view.View;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;
import com.strings.codec.runtime.util.StringDecoder;

import java.util.HashMap;

class ItemClickListener4 implements View.OnClickListener {
      final ItemAdapter adapter;
      private final int position;

      ItemClickListener4(ItemAdapter adapter, int position) {
      this.adapter = adapter;
         this.position = position;
         }

         @Override
   public void onClick(View v) {
      if (((HashMap) adapter.items.get(position)).get(StringDecoder.decode("")).toString().contains(StringDecoder.decode(""))) {
          adapter.activity.intent.setClass(adapter.activity.getApplicationContext(), WebviewActivity.class);
          adapter.activity.intent.putExtra(StringDecoder.decode(""), ((HashMap) adapter.items.get(position)).get(StringDecoder.decode("")).toString());
          adapter.activity.startActivity(adapter.activity.intent);
          Animatoo.animateSlideDown(adapter.activity);
          } else {
          // The index is set before loadItem runs, so it is already current during loading.
          adapter.activity.selectedIndex = position;
           adapter.activity.loadItem(((HashMap) adapter.items.get(position)).get(StringDecoder.decode("")).toString());
             }
                    }
}
