/*
 * Callback that lets callers customize a calendar cell view for a given date.
 */
package com.dravevel.android.view.date;

import java.util.Date;

public interface CalendarCellDecorator {
  void decorate(CalendarCellView cellView, Date date);
}
