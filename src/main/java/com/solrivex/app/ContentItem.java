/*
 * Holds one parsed entry of a section as built by SectionParseTask: identity, display text, image
 * value, a rating from 0 to 10, a timestamp and a list position.
 */
package com.solrivex.app;

class ContentItem {
    final MoviesActivity activity;

    String id;
    String title;
    String imageUrl;
    String category;
    String subtitle;
    String description;
    double rating;
    long timestamp;
    int position;

    ContentItem(MoviesActivity activity, String id, String title, String imageUrl, String category, String subtitle, String description, double rating, long timestamp, int position) {
        this.activity = activity;
        this.id = id;
        this.title = title;
        this.imageUrl = imageUrl;
        this.category = category;
        this.subtitle = subtitle;
        // A missing description becomes empty so callers can use it without a null check; the
        // other strings are stored unchanged.
        this.description = description == null ? "" : description;
        this.rating = rating;
        this.timestamp = timestamp;
        this.position = position;
    }
}
