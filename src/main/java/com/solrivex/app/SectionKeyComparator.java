/*
 * Comparator for sorting section keys; compare casts both arguments to String and passes them to
 * compareSectionKeys.
 */
package com.solrivex.app;

import java.util.Comparator;

class SectionKeyComparator
implements Comparator {
    final ContentLoader loader;

    SectionKeyComparator(ContentLoader loader) {
        this.loader = loader;
    }

    // Numeric keys compare by value, anything else alphabetically ignoring case
    public int compareSectionKeys(String first, String second) {
        try {
            // If either key is not an integer, e.g. "2" against "extra", parsing throws and both
            // keys are compared as case-insensitive text.
            return Integer.compare(Integer.parseInt(first), Integer.parseInt(second));
        }
        catch (Exception exception) {
            return first.compareToIgnoreCase(second);
        }
    }

    @Override
    public int compare(Object first, Object second) {
        return this.compareSectionKeys((String)first, (String)second);
    }
}
