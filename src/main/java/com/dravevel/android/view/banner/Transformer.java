/*
 * Declares an empty class with no fields or methods in the banner package.
 */
package com.dravevel.android.view.banner;

public class Transformer {
}
