/*
 * Sets a TextView to a count with US digit grouping, for example 2000000 as 2,000,000.
 * ContentLoadTask posts it with the extra list's count, which may be 0.
 */
package com.solrivex.app;

import android.widget.TextView;

import java.text.NumberFormat;
import java.util.Locale;

class CountTextSetterC implements Runnable {
    final ContentLoadTask owner;
    private final TextView textView;
    private final int count;

    CountTextSetterC(ContentLoadTask contentLoadTask, TextView textView, int count) {
        this.owner = contentLoadTask;
        this.textView = textView;
        this.count = count;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.textView.setText(NumberFormat.getIntegerInstance(Locale.US).format(this.count));
    }
}
