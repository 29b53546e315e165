package com.solrivex.app;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.strings.codec.runtime.util.StringDecoder;

import java.util.HashSet;

class ToggleSelectionListener implements View.OnClickListener {
    final SeriesDetailsActivity activity;
    private final String value;
    private final HashSet selectedSet;
    private final SharedPreferences preferences;
    private final String prefKey;
    private final Runnable[] callbacks;

    ToggleSelectionListener(SeriesDetailsActivity seriesDetailsActivity, String str, HashSet hashSet, SharedPreferences sharedPreferences, String str2, Runnable[] runnableArr) {
        this.activity = seriesDetailsActivity;
        this.value = str;
        this.selectedSet = hashSet;
        this.preferences = sharedPreferences;
        this.prefKey = str2;
        this.callbacks = runnableArr;
    }

    @Override
    public void onClick(View view) {
        if (!this.value.equals("")) {
            boolean z;
            if (this.selectedSet.contains(this.value)) {
                this.selectedSet.remove(this.value);
                z = false;
            } else {
                this.selectedSet.add(this.value);
                z = true;
            }
            this.preferences.edit().putStringSet(this.prefKey, new HashSet(this.selectedSet)).apply();
            this.callbacks[0].run();
            Toast.makeText(this.activity.getApplicationContext(), StringDecoder.decode(z ? "" : ""), Toast.LENGTH_SHORT).show();
        }
    }
}
