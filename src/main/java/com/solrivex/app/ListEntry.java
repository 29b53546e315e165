/*
 * Holds one list item. Every string starts empty except image, which gets a decoded default, and
 * each entry starts with timestamp 0 and unselected. ContentLoadTask uses id and timestamp to key
 * and validate cached details.
 */
package com.solrivex.app;

import com.strings.codec.runtime.util.StringDecoder;

class ListEntry {
    final HomeActivity activity;
    String id;
    String title;
    String group;
    String image;
    String url;
    String seriesName;
    String season;
    String episode;
    long timestamp;
    boolean selected;

    ListEntry(HomeActivity homeActivity) {
        this.activity = homeActivity;
        this.id = "";
        this.title = "";
        this.group = "";
        this.image = StringDecoder.decode("OCRy");
        this.url = "";
        this.seriesName = "";
        this.season = "";
        this.episode = "";
        this.timestamp = 0L;
        this.selected = false;
    }
}
