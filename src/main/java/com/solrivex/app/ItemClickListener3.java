/*
 * Opens PlayActivity for the movie at a fixed data position. It reads fields from that item's
 * HashMap in the adapter, copies them into Intent extras, and starts the activity from the
 * adapter's activity. An item that lacks one particular key gets a constant and empty strings for
 * several extras instead of values from its map. The position is fixed when the card is bound, so
 * it indexes adapter.items as that list stood then.
 */
package com.solrivex.app;

import android.content.Intent;
import android.view.View;

import com.strings.codec.runtime.util.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;

class ItemClickListener3 implements View.OnClickListener {
    private final int position;

    ItemClickListener3(MovieAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        ArrayList<String> list = new ArrayList<>();
        // This one-element list is attached as a list extra at the end; get returns null for an
        // absent key, so toString would throw NullPointerException.
        list.add(((HashMap) (adapter.items.get(position))).get(StringDecoder.decode("")).toString());
        Intent intent = new Intent();
        intent.setClass(adapter.activity, PlayActivity.class);
        intent.putExtra(StringDecoder.decode(""), ((HashMap) (adapter.items.get(position))).get(StringDecoder.decode("")).toString());
        intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
        // Without this key, three extras are filled with a constant and empty strings; with it,
        // four come from the map and one is a constant.
        if (!((HashMap) (adapter.items.get(position))).containsKey(StringDecoder.decode(""))) {
            intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
            intent.putExtra(StringDecoder.decode(""), "");
            intent.putExtra(StringDecoder.decode(""), "");
        } else {
            intent.putExtra(StringDecoder.decode(""), ((HashMap) (adapter.items.get(position))).get(StringDecoder.decode("")).toString());
            intent.putExtra(StringDecoder.decode(""), ((HashMap) (adapter.items.get(position))).get(StringDecoder.decode("")).toString());
            intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
            intent.putExtra(StringDecoder.decode(""), ((HashMap) (adapter.items.get(position))).get(StringDecoder.decode("")).toString());
            intent.putExtra(StringDecoder.decode(""), ((HashMap) (adapter.items.get(position))).get(StringDecoder.decode("")).toString());
        }
        intent.putExtra(StringDecoder.decode(""), list);
        // The adapter's activity is the context, since the listener holds none of its own.
        adapter.activity.startActivity(intent);

    }

    private final MovieAdapter adapter;
}
