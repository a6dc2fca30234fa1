/*
 * Exposes a LinearLayout field as this binding's root through getRoot, and holds no other view
 * references.
 */
package com.tormevik.toolwidgets.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutNewsStepBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootLayout;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootLayout;
    }

}
