package com.dravevel.android.helps_gdmap;

/**
 * The answer of a dialog or a finished task.
 */
public interface CompleteFuncData {

    void success(String result);
}
