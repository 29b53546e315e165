/*
 * Holds one row of the filter panel: a type string that decides how the row renders and matches
 * the selection, a value and a label.
 */
package com.solrivex.app;

class FilterItem {
   final MoviesActivity activity;
   String type;
   String value;
   String label;


   FilterItem(MoviesActivity activity, String type, String value, String label) {
      this.activity = activity;
      this.type = type;
      this.value = value;
      this.label = label;
   }
}
