/*
 * Inflates the practice page's layout and keeps direct references to its views, so a page can
 * reach them without its own lookups. inflate builds the view tree, looks each child up by id once
 * and hands them all to the private constructor; getRoot returns the root LinearLayout for the
 * page to set as its content.
 */
package com.midaza.shortvideo.greathit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.midaza.shortvideo.greathit.R;

public final class ActivityPractiseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView cdImage;

  @NonNull
  public final TextView songText;

  @NonNull
  public final TextView learnedButton;

  @NonNull
  public final TextView nextButton;

  private ActivityPractiseBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull TextView titleText, @NonNull ImageView cdImage, @NonNull TextView songText,
      @NonNull TextView learnedButton, @NonNull TextView nextButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.titleText = titleText;
    this.cdImage = cdImage;
    this.songText = songText;
    this.learnedButton = learnedButton;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPractiseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root is not added anywhere and gets no
    // layout params from a container; the caller has to attach it.
    View root = inflater.inflate(R.layout.activity_practise, null, false);
    // The cast requires the layout's root to be a LinearLayout, or it throws ClassCastException;
    // findViewById returns null for an id the layout lacks, and that null is stored as is.
    return new ActivityPractiseBinding((LinearLayout) root, root.findViewById(R.id.back_button),
        root.findViewById(R.id.title_text), root.findViewById(R.id.cd_image),
        root.findViewById(R.id.song_text), root.findViewById(R.id.learned_button),
        root.findViewById(R.id.next_button));
  }
}
