/*
 * Wraps SectionLoader.load in a Runnable so a reload can be posted or scheduled; each run repeats
 * the emptiness checks.
 */
package com.solrivex.app;

class SectionRefreshTask implements Runnable {
    final MoviesActivity activity;

    private final SectionLoader section;

    SectionRefreshTask(MoviesActivity activity, SectionLoader section) {
        this.activity = activity;
        this.section = section;
    }

    @Override
    public void run() {
        section.load();
    }
}
