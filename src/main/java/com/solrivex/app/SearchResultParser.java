/*
 * Parses a text response into entries and groups them into tabs on TestActivity. onSuccess splits
 * the response into entries and drops a leading header entry. It extracts fields from each entry
 * into a map, which is appended to seriesList when a source line was found. It then builds one tab
 * per distinct group key with its count, prepends an all-entries tab, and hands pendingList to a
 * GridSectionAdapter, which TabTitleConfigurator ties to the tab layout. Failures and empty
 * results hide the tabs and show a toast.
 */
package com.solrivex.app;

import android.view.View;

import com.strings.codec.runtime.util.StringDecoder;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class SearchResultParser implements HttpCallback {
    final TestActivity activity;

    SearchResultParser(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(String tag, String message) {
        this.activity.progressBar.setVisibility(View.GONE);
        this.activity.tabLayout.setVisibility(View.GONE);
        ToastUtil.showToast(this.activity.getApplicationContext(), message);
    }

    @Override
    public void onSuccess(String tag, String response, HashMap extras) {
        // An empty body yields no entries, so the method stops after hiding the banner and tabs.
        if (response.equals("")) {
            ToastUtil.showToast(this.activity.getApplicationContext(), StringDecoder.decode(""));
            this.activity.bannerLayout.setVisibility(View.GONE);
            this.activity.tabLayout.setVisibility(View.GONE);
            return;
        }
        ArrayList<String> entries = new ArrayList<>(Arrays.asList(response.split(StringDecoder.decode(""))));
        // The first chunk is compared in lower case, so the header match ignores case.
        if (entries.size() > 0 && entries.get(0).toLowerCase().startsWith(StringDecoder.decode(""))) {
            entries.remove(0);
        }

        ArrayList<String> groupKeys = new ArrayList<>();

        for (int i = 0; i < entries.size(); i++) {
            String sourceLine = "";
            String firstToken = "";
            String attribute = "";
            String groupKey = "";
            String firstValue = "";
            String secondValue = "";
            String suffixValue = "";
            try {
                ArrayList<String> lines = new ArrayList<>(Arrays.asList(entries.get(i).split("\n")));
                String entry = entries.get(i);
                for (int j = 0; j < lines.size(); j++) {
                    String line = lines.get(j);
                    // firstToken, attribute and groupKey come from the whole entry, not the
                    // current line, so every pass of the inner loop finds the same values.
                    int spaceIndex = entry.indexOf(" ");
                    if (spaceIndex != -1) {
                        firstToken = entry.substring(0, spaceIndex);
                    }
                    Matcher attributeMatcher = Pattern.compile(StringDecoder.decode("")).matcher(entry);
                    if (attributeMatcher.find()) {
                        attribute = attributeMatcher.group(1);
                    }
                    Matcher groupMatcher = Pattern.compile(StringDecoder.decode("")).matcher(entry);
                    if (groupMatcher.find()) {
                        groupKey = groupMatcher.group(1);
                    }
                    int suffixIndex = line.indexOf(StringDecoder.decode(""));
                    if (suffixIndex != -1 && line.length() > suffixIndex) {
                        suffixValue = line.substring(suffixIndex + 1, line.length());
                    }
                    if (line.contains(StringDecoder.decode(""))) {
                        sourceLine = lines.get(j);
                    }
                    if (line.contains(StringDecoder.decode(""))) {
                        int valueIndex = line.indexOf(StringDecoder.decode(""));
                        if (valueIndex != -1) {
                            firstValue = line.substring(valueIndex + 1, line.length());
                        }
                    }
                    if (line.contains(StringDecoder.decode(""))) {
                        int valueIndex = line.indexOf(StringDecoder.decode(""));
                        if (valueIndex != -1) {
                            secondValue = line.substring(valueIndex + 1, line.length());
                        }
                    }
                    // Each distinct group key is recorded once, in first-seen order, which fixes
                    // the tab order. This also happens for entries dropped for lacking a source
                    // line, so such a key can give a tab with a count of 0.
                    if (!groupKeys.contains(groupKey)) {
                        groupKeys.add(groupKey);
                    }
                }

                // A fresh map is made per kept entry because that same map reference is appended
                // to seriesList.
                if (!sourceLine.equals("")) {
                    this.activity.cache = new HashMap<>();
                    this.activity.cache.put(StringDecoder.decode(""), firstToken);
                    this.activity.cache.put(StringDecoder.decode(""), sourceLine);
                    this.activity.cache.put(StringDecoder.decode(""), groupKey);
                    this.activity.cache.put(StringDecoder.decode(""), this.activity.selectedKey);
                    // Optional fields are stored only when found, so readers of these maps must
                    // allow absent keys; the second value is stored whenever the first is, even if
                    // it is empty.
                    if (!attribute.equals("")) {
                        this.activity.cache.put(StringDecoder.decode(""), attribute);
                    }
                    if (!firstValue.equals("")) {
                        this.activity.cache.put(StringDecoder.decode(""), firstValue);
                        this.activity.cache.put(StringDecoder.decode(""), secondValue);
                    }
                    if (!suffixValue.equals("")) {
                        this.activity.cache.put(StringDecoder.decode(""), suffixValue);
                    }
                    this.activity.seriesList.add(this.activity.cache);
                }
            } catch (Exception e) {
                // A failure in one entry shows a toast, and parsing moves on to the next entry.
                ToastUtil.showToast(this.activity.getApplicationContext(), e.toString());
            }
        }

        if (this.activity.seriesList.size() > 0) {
            for (String key : groupKeys) {
                ArrayList matches = new ArrayList<>();
                for (Object element : this.activity.seriesList) {
                    HashMap item = (HashMap) element;
                    // Keys are matched by exact string equality, so for example "A" and "a" make
                    // separate tabs.
                    if (item.get(StringDecoder.decode("")).toString().equals(key)) {
                        matches.add(item);
                    }
                }
                int size = matches.size();
                this.activity.cache = new HashMap<>();
                this.activity.cache.put(StringDecoder.decode(""), key);
                this.activity.cache.put(StringDecoder.decode(""), matches);
                this.activity.pendingList.add(this.activity.cache);
                // A group with an empty key gets a fixed label before its count instead of the key
                // itself.
                if (key.equals("")) {
                    this.activity.tabTitles.add(new StringBuilder(StringDecoder.decode("")).append(size)
                            .append(StringDecoder.decode("")).toString());
                } else {
                    this.activity.tabTitles.add(new StringBuilder(String.valueOf(key))
                            .append(StringDecoder.decode("")).append(size)
                            .append(StringDecoder.decode("")).toString());
                }
            }
            // The all-entries tab goes first in both tabTitles and pendingList, so tab positions
            // line up with pages. Its count uses entries.size(), which includes entries that were
            // not kept.
            this.activity.tabTitles.add(0, StringDecoder.decode("")
                    .concat(StringDecoder.decode("")
                            .concat(String.valueOf((long) entries.size()).concat(StringDecoder.decode("")))));
            this.activity.cache = new HashMap<>();
            this.activity.cache.put(StringDecoder.decode(""), StringDecoder.decode(""));
            this.activity.cache.put(StringDecoder.decode(""), this.activity.seriesList);
            this.activity.pendingList.add(0, this.activity.cache);
            // TabLayoutMediator.attach() removes these tabs and recreates one per adapter page, so
            // the final titles come from TabTitleConfigurator reading tabTitles by position.
            for (Object title : this.activity.tabTitles) {
                this.activity.tabLayout.addTab(this.activity.tabLayout.newTab().setText((String) title));
            }
            this.activity.viewPager.setAdapter(new GridSectionAdapter(this.activity, this.activity.pendingList));
            // Passing true enables auto refresh, so the tabs are rebuilt when the adapter's data
            // changes.
            new TabLayoutMediator(this.activity.tabLayout, this.activity.viewPager, true,
                    new TabTitleConfigurator(this)).attach();
            this.activity.bannerLayout.setVisibility(View.GONE);
            this.activity.tabLayout.setVisibility(View.VISIBLE);
            return;
        }
        // Reached when no entry had a source line.
        this.activity.bannerLayout.setVisibility(View.GONE);
        this.activity.tabLayout.setVisibility(View.GONE);
        ToastUtil.showToast(this.activity.getApplicationContext(), StringDecoder.decode(""));
    }
}
