/*
 * Holder for one entry of the series list, with a numeric rating and a link back to its screen.
 */
package com.solrivex.app;

class EpisodeItem {
    final SeriesActivity activity;

    String id;
    String name;
    String title;
    String categoryId;
    String imageUrl;
    double rating;

    EpisodeItem(SeriesActivity activity, String id, String name, String categoryId, String imageUrl, double rating) {
        this.activity = activity;
        this.id = id;
        this.name = name;
        // title starts as a copy of name; the two are separate fields.
        this.title = name;
        this.categoryId = categoryId;
        this.imageUrl = imageUrl;
        this.rating = rating;
    }
}
