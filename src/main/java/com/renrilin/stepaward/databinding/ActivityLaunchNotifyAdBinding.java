/*
 * Inflates the launch notify ad page's layout and keeps its root FrameLayout and the
 * NotifyStartupView inside it.
 */
package com.renrilin.stepaward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quavafen.stepaward.module.main.view.NotifyStartupView;
import com.renrilin.stepaward.R;

public final class ActivityLaunchNotifyAdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NotifyStartupView notifyStartupView;

  private ActivityLaunchNotifyAdBinding(@NonNull FrameLayout rootView,
      @NonNull NotifyStartupView notifyStartupView) {
    this.rootView = rootView;
    this.notifyStartupView = notifyStartupView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaunchNotifyAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the root has no container layout params until the caller sets
    // it as content.
    View root = inflater.inflate(R.layout.activity_launch_notify_ad, null, false);
    // The root must be a FrameLayout for this cast; an id missing from the layout leaves the field
    // null.
    return new ActivityLaunchNotifyAdBinding((FrameLayout) root,
        root.findViewById(R.id.notify_startup_view));
  }
}
