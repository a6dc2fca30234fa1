/*
 * Binding that returns its private LinearLayout field from getRoot as the root view, and has no
 * child view fields.
 */
package com.tormevik.toolwidgets.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutNewsTitleAnimBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootLayout;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootLayout;
    }

}
