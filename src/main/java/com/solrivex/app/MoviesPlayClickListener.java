/*
 * Click handler that starts MainActivity to play the movie in items[0]. The play address is built
 * from prefix, the URL-encoded title and category, the item id, and the value filterValid returns
 * for urls[0], joined by decoded separators. It is passed along with the referer, source, current
 * label text and a flag-chosen value as extras. items and urls are one-element holders, so the
 * screen can fill them in after the listener is attached.
 */
package com.solrivex.app;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.strings.codec.runtime.util.StringDecoder;

class MoviesPlayClickListener implements View.OnClickListener {
    final MoviesActivity activity;
    private final String category;
    private final boolean flag;
    private final ContentItem[] items;
    private final TextView label;
    private final String prefix;
    private final String referer;
    private final MovieDetailsBinder resolver;
    private final String source;
    private final String title;
    private final String[] urls;

    MoviesPlayClickListener(MoviesActivity activity, ContentItem[] items, String prefix, String title, String category, MovieDetailsBinder resolver, String[] urls, String referer, String source, TextView label, boolean flag) {
        this.activity = activity;
        this.items = items;
        this.prefix = prefix;
        this.title = title;
        this.category = category;
        this.resolver = resolver;
        this.urls = urls;
        this.referer = referer;
        this.source = source;
        this.label = label;
        this.flag = flag;
    }

    public void onClick(View v) {
        ContentItem item = this.items[0];
        // A click before items[0] is set does nothing.
        if (item != null) {
            try {
                // Uri.encode escapes spaces and reserved characters, so a title or category
                // holding, for example, an ampersand cannot split the address.
                String playUrl = this.prefix + StringDecoder.decode("") + Uri.encode(this.title) + StringDecoder.decode("") + Uri.encode(this.category) + StringDecoder.decode("") + item.id + StringDecoder.decode("") + this.resolver.filterValid(this.urls[0]);
                Intent intent = new Intent();
                intent.setClass(this.activity.getApplicationContext(), MainActivity.class);
                intent.putExtra(StringDecoder.decode(""), playUrl);
                intent.putExtra(StringDecoder.decode(""), this.referer);
                // These two extras are always sent as empty strings.
                intent.putExtra(StringDecoder.decode(""), "");
                intent.putExtra(StringDecoder.decode(""), "");
                intent.putExtra(StringDecoder.decode(""), this.source);
                // The label's text is read at click time, so the latest text shown is sent.
                intent.putExtra(StringDecoder.decode(""), this.label.getText().toString());
                intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
                // flag chooses which of two decoded values this extra carries.
                intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(this.flag ? "" : ""));
                this.activity.startActivity(intent);
            } catch (Exception ignored) {
                // Any exception while building the address or starting MainActivity ends in a
                // short toast instead of a crash.
                Toast.makeText(this.activity.getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
