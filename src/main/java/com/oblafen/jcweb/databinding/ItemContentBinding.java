/*
 * Binds the item_content layout with plain view binding. A RelativeLayout root holds a custom
 * CheckBox, a cover image and three TextViews. inflate creates the view unattached and then calls
 * bind, which finds each required view by id and builds the instance. If any view is missing, bind
 * throws with that view's resource name, so a layout that drifts from this class fails when bound.
 */
package com.oblafen.jcweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.oblafen.datarecovery.view.CheckBox;
import com.oblafen.jcweb.R;

/**
 * Final class with a private constructor, so instances come only from bind or inflate.
 */
public final class ItemContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbFile;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RelativeLayout layoutView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTime;

  /**
   * Receives views that bind has already checked as non-null. rootView and layoutView are the same
   * object.
   */
  private ItemContentBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbFile,
      @NonNull ImageView ivCover, @NonNull RelativeLayout layoutView, @NonNull TextView tvContent,
      @NonNull TextView tvSize, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cbFile = cbFile;
    this.ivCover = ivCover;
    this.layoutView = layoutView;
    this.tvContent = tvContent;
    this.tvSize = tvSize;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must place getRoot() in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the parent is used only to resolve layout params and
    // adding the view is done separately below.
    View root = inflater.inflate(R.layout.item_content, parent, false);
    if (attachToParent) {
      // Attaches explicitly after inflation when asked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the id of the first one missing goes into the error.
    int id;
    missingId: {
      id = R.id.cb_file;
      CheckBox cbFile = rootView.findViewById(id);
      if (cbFile == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      // layoutView is the root itself, cast without a lookup. A root that is not a RelativeLayout
      // throws ClassCastException here.
      RelativeLayout layoutView = (RelativeLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view.
      return new ItemContentBinding((RelativeLayout) rootView, cbFile, ivCover, layoutView,
          tvContent, tvSize, tvTime);
    }
    // id still holds the value set just before the failed lookup, so its resource name identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
