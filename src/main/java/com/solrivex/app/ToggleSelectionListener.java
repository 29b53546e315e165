/*
 * Toggles one value in a shared set of selected strings on each click: it removes the value if
 * present and adds it otherwise. The whole set is then saved under prefKey, and callbacks[0] runs
 * to refresh dependent views. A toast finally reports whether the value was added or removed.
 */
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

    ToggleSelectionListener(SeriesDetailsActivity activity, String value, HashSet selectedSet, SharedPreferences preferences, String prefKey, Runnable[] callbacks) {
        this.activity = activity;
        this.value = value;
        this.selectedSet = selectedSet;
        this.preferences = preferences;
        this.prefKey = prefKey;
        this.callbacks = callbacks;
    }

    @Override
    public void onClick(View view) {
        // An empty value changes nothing and shows no toast.
        if (!this.value.equals("")) {
            boolean z;
            if (this.selectedSet.contains(this.value)) {
                this.selectedSet.remove(this.value);
                z = false;
            } else {
                this.selectedSet.add(this.value);
                z = true;
            }
            // A copy is stored, so later toggles of the live set do not change the instance handed
            // to the editor.
            this.preferences.edit().putStringSet(this.prefKey, new HashSet(this.selectedSet)).apply();
            // callbacks[0] must be set before the first click, because it is run without a null
            // check.
            this.callbacks[0].run();
            Toast.makeText(this.activity.getApplicationContext(), StringDecoder.decode(z ? "" : ""), Toast.LENGTH_SHORT).show();
        }
    }
}
