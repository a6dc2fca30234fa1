package com.renrilin.stepaward.databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class StepRewardDialogLayoutBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  public static StepRewardDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    StepRewardDialogLayoutBinding binding = new StepRewardDialogLayoutBinding();
    binding.rootView = (LinearLayout) inflater.inflate(com.renrilin.stepaward.R.layout.step_reward_dialog_layout, null, false);
    return binding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
