/*
 * Callback that receives a calendar cell view to fill with its own content.
 */
package com.dravevel.android.view.date;

public interface DayViewAdapter {
  void makeCellView(CalendarCellView parent);
}
