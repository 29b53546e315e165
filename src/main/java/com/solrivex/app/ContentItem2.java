/*
 * Mutable holder for one entry of the series details screen, filled once by the constructor with
 * string fields and a link back to the screen.
 */
package com.solrivex.app;

class ContentItem2 {
    final SeriesDetailsActivity activity;

    String id;
    String title;
    String episodeNumber;
    String extension;
    String season;
    String sectionKey;
    String imageUrl;
    String info;

    ContentItem2(SeriesDetailsActivity activity, String id, String title, String episodeNumber, String extension, String season, String imageUrl, String info) {
        this.activity = activity;
        this.id = id;
        this.title = title;
        this.episodeNumber = episodeNumber;
        this.extension = extension;
        this.season = season;
        // sectionKey starts equal to season, but the two are separate fields and diverge if either
        // is reassigned.
        this.sectionKey = season;
        this.imageUrl = imageUrl;
        this.info = info;
    }
}
