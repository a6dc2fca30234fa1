/*
 * Runs a subclass's setupData at most once per fragment instance: when the view is created, or,
 * with lazy loading on, at the first onResume.
 */
package com.renrilin.stepaward.base.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/** Base of the app's fragments: sets up their data once, at once or (lazy) when first shown. */
public abstract class BaseFragment extends Fragment {

    /**
     * Never reset, so a fragment whose view is destroyed and recreated does not set up its data
     * again.
     */
    private boolean dataSetUp;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!isLazyLoadEnabled()) {
            setupDataOnce();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setupDataOnce();
    }

    private void setupDataOnce() {
        if (!dataSetUp) {
            dataSetUp = true;
            setupData();
        }
    }

    protected abstract void setupData();

    protected abstract boolean isLazyLoadEnabled();
}
