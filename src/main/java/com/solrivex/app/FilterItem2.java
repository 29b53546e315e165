/*
 * Pairs a filter key, which is matched against the shared selection and the count sources, with
 * its display title.
 */
package com.solrivex.app;

class FilterItem2
{

    final SeriesActivity activity;

    String key;

    String title;

    FilterItem2(final SeriesActivity activity, final String key, final String title)
    {
        this.activity = activity;
        this.key = key;
        this.title = title;
    }
}
