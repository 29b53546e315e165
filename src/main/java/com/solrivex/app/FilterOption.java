/*
 * Holds one filter choice: the value that gets applied and the label shown for it.
 */
package com.solrivex.app;

class FilterOption {
  final MoviesActivity activity;

  String label;

  String value;

  FilterOption(MoviesActivity activity, String value, String label) {
    this.activity = activity;
    this.value = value;
    this.label = label;
  }
}
