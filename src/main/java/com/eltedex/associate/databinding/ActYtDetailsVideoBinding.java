/*
 * Binds the act_yt_details_video layout, including a YouTubePlayerView from the YouTube Android
 * Player library. bind looks up five child views by id in order, throwing on the first missing
 * one. The root itself fills a sixth field without any lookup. As a result, rlMainLayout and
 * getRoot refer to the same object, and that field can never be the cause of a missing-view error.
 */
package com.eltedex.associate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.youtube.player.YouTubePlayerView;
import com.eltedex.associate.R;

public final class ActYtDetailsVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgFull;

  @NonNull
  public final LinearLayout liFullScreen;

  /**
   * Typed RelativeLayout even though its name starts with li. Its lookup casts to RelativeLayout,
   * so a LinearLayout under this id would throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout liMainLayout;

  /**
   * Set to the root view itself rather than found by id, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout rlMainLayout;

  @NonNull
  public final YouTubePlayerView youtubeView;

  private ActYtDetailsVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgFull, @NonNull LinearLayout liFullScreen,
      @NonNull RelativeLayout liMainLayout, @NonNull RelativeLayout rlMainLayout,
      @NonNull YouTubePlayerView youtubeView) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgFull = imgFull;
    this.liFullScreen = liFullScreen;
    this.liMainLayout = liMainLayout;
    this.rlMainLayout = rlMainLayout;
    this.youtubeView = youtubeView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActYtDetailsVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, using a null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActYtDetailsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches manually only when attachToParent is true. In that case a null parent throws
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.act_yt_details_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActYtDetailsVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgFull;
      ImageView imgFull = rootView.findViewById(id);
      if (imgFull == null) {
        break missingId;
      }

      id = R.id.liFullScreen;
      LinearLayout liFullScreen = rootView.findViewById(id);
      if (liFullScreen == null) {
        break missingId;
      }

      // The root's top-level id is not searched for here. liMainLayout must be a view that
      // findViewById can reach under the root.
      id = R.id.liMainLayout;
      RelativeLayout liMainLayout = rootView.findViewById(id);
      if (liMainLayout == null) {
        break missingId;
      }

      // No null check and no id bookkeeping are needed, since rootView is non-null by contract. If
      // the root is not a RelativeLayout, this cast throws ClassCastException before the
      // youtube_view lookup.
      RelativeLayout rlMainLayout = (RelativeLayout) rootView;

      // The layout id is youtube_view, with an underscore, while the field is youtubeView. A
      // missing player view is reported under the underscored name.
      id = R.id.youtube_view;
      YouTubePlayerView youtubeView = rootView.findViewById(id);
      if (youtubeView == null) {
        break missingId;
      }

      // rootView and rlMainLayout are the same instance, passed twice.
      return new ActYtDetailsVideoBinding((RelativeLayout) rootView, imgBack, imgFull, liFullScreen,
          liMainLayout, rlMainLayout, youtubeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
