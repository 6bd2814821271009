/*
 * Declares an empty class that adds nothing to Object.
 */
package com.dravevel.android.entity;

public class LineThemeEntity {
}
