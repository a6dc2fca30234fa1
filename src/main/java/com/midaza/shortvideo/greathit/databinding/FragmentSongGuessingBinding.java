/*
 * Inflates the song guessing fragment's layout and holds its background image and ViewPager2 for
 * direct use. inflate may add the new tree to a parent, then looks up both children by id and
 * passes them to the private constructor; getRoot returns the FrameLayout root.
 */
package com.midaza.shortvideo.greathit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.midaza.shortvideo.greathit.R;

public final class FragmentSongGuessingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentSongGuessingBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivBackground, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSongGuessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards means the return value is always the
    // layout's own root, never the parent, whichever way attachToParent is set.
    View root = inflater.inflate(R.layout.fragment_song_guessing, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this throws NullPointerException.
      parent.addView(root);
    }
    return new FragmentSongGuessingBinding((FrameLayout) root,
        root.findViewById(R.id.iv_background), root.findViewById(R.id.view_pager));
  }
}
