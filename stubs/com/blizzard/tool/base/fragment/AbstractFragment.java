// Replacement of the company base library's fragment (its source is not in this repo): inflates
// the view binding as the fragment's view, then runs the page's init steps.
package com.blizzard.tool.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.viewbinding.ViewBinding;

public abstract class AbstractFragment<B extends ViewBinding> extends Fragment {

    private B binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = inflateBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        initData();
    }

    public B getBinding() {
        return binding;
    }

    protected abstract B inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container);

    protected abstract void initViews();

    protected abstract void initData();

    protected <T extends ViewModel> T obtainViewModel(ViewModelStoreOwner owner, Class<T> type) {
        return new ViewModelProvider(owner).get(type);
    }
}
