/*
 * Marks a calendar day's place in a range: outside it, its start, its middle, or its end.
 */
package com.dravevel.android.view.date;

public enum RangeState {
  NONE, FIRST, MIDDLE, LAST;
}
