/*
 * Runnable posted by ContentLoader when a load fails. On the UI thread it hides the section tabs
 * and item list, shows the error panel with a fixed title and the exception's message, and then
 * runs the shared error-shown action.
 */
package com.solrivex.app;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.strings.codec.runtime.util.StringDecoder;

class ErrorUiUpdater
implements Runnable {
    final ContentLoader loader;
    private final LinearLayout sectionTabsLayout;
    private final RecyclerView itemsView;
    private final LinearLayout errorView;
    private final TextView errorTitleView;
    private final Exception error;
    private final TextView errorMessageView;
    private final Runnable[] errorShownAction;

    ErrorUiUpdater(ContentLoader loader, LinearLayout sectionTabsLayout, RecyclerView itemsView, LinearLayout errorView, TextView errorTitleView, Exception error, TextView errorMessageView, Runnable[] errorShownAction) {
        this.loader = loader;
        this.sectionTabsLayout = sectionTabsLayout;
        this.itemsView = itemsView;
        this.errorView = errorView;
        this.errorTitleView = errorTitleView;
        this.error = error;
        this.errorMessageView = errorMessageView;
        this.errorShownAction = errorShownAction;
    }

    @Override
    public void run() {
        this.sectionTabsLayout.setVisibility(View.GONE);
        this.itemsView.setVisibility(View.GONE);
        this.errorView.setVisibility(View.VISIBLE);
        this.errorTitleView.setText(StringDecoder.decode(""));
        String message = this.error.getMessage();
        // Many exceptions carry no message, so a null or blank one is replaced by a fixed default
        // text.
        if (message == null || message.trim().equals("")) {
            message = StringDecoder.decode("");
        }
        this.errorMessageView.setText(message);
        // The holder must be filled before a load fails, because its action is run without a null
        // check.
        this.errorShownAction[0].run();
    }
}
