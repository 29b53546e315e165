/*
 * Splits a text into separate lines and shows them in three TextViews, up to three lines, or two
 * when limitTwoLines is set. Views it does not fill stay hidden.
 */
package com.solrivex.app;

import android.view.View;
import android.widget.TextView;

import com.strings.codec.runtime.util.StringDecoder;

class TextLinesBinder {
    private final TextView line3;
    private final TextView line2;
    private final boolean limitTwoLines;
    final SeriesDetailsActivity activity;
    private final TextView line1;

    TextLinesBinder(SeriesDetailsActivity activity, TextView line1, TextView line2, TextView line3, boolean limitTwoLines) {
        super();
        this.activity = activity;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.limitTwoLines = limitTwoLines;
    }

    /**
     * All three views are hidden first. Null or blank text therefore leaves every line hidden, and
     * text from an earlier call never stays visible.
     */
    void bindLines(String text) {
        TextView[] lines = new TextView[]{this.line1, this.line2, this.line3};
        for (TextView line : lines) {
            line.setVisibility(View.GONE);
        }
        if (text != null && !text.trim().equals("")) {
            // Two other substrings are first replaced by the split separator, so all three act as
            // line breaks.
            String preparedText = text.replace(StringDecoder.decode("KQ=="), StringDecoder.decode("eQ==")).replace(StringDecoder.decode("eg=="), StringDecoder.decode("eQ=="));
            // String.split reads its argument as a regular expression, and trailing empty parts
            // are dropped.
            String[] textLines = preparedText.split(StringDecoder.decode("eQ=="));
            int maxLines = this.limitTwoLines ? 2 : 3;
            int index = 0;
            // Fill the views in order with the non-empty parts, up to maxLines
            for (String part : textLines) {
                String lineText = part == null ? "" : part.trim();
                // continue, not break, so empty parts are skipped without using up a view. For
                // example, the parts "A", "", "B", "C" with the two-line limit show "A" and "B".
                if (lineText.equals("") || index >= maxLines) {
                    continue;
                }

                lines[index].setText(lineText);
                lines[index].setVisibility(View.VISIBLE);
                ++index;
            }
        }
    }
}
