/*
 * Debug logging entry points whose bodies are empty, so calls have no effect.
 */
package com.dravevel.android.view.date;

final class Logr {
  public static void d(final String msg) {

  }

  public static void d(final String format, final Object... args) {

  }
}
