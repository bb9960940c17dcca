/*
 * Wraps the item_file layout, a LinearLayout row with a CheckBox, an icon, and text views for file
 * name, size and time, using plain view binding. Both inflate methods create the layout and pass
 * the new root to bind. bind finds each required child by id and builds the immutable holder. If
 * any child is absent it throws instead of returning a partial binding.
 */
package com.oblafen.jcweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.oblafen.datarecovery.view.CheckBox;
import com.oblafen.jcweb.R;

public final class ItemFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbFile;

  @NonNull
  public final ImageView ivFile;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvFileTime;

  /**
   * Private, so instances come only from bind after every view has been found non-null.
   */
  private ItemFileBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbFile,
      @NonNull ImageView ivFile, @NonNull TextView tvFileName, @NonNull TextView tvFileSize,
      @NonNull TextView tvFileTime) {
    this.rootView = rootView;
    this.cbFile = cbFile;
    this.ivFile = ivFile;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
    this.tvFileTime = tvFileTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root gets layout params from it, but always with attach false. If
    // attach were true, inflate would return the parent instead of the row, so attaching is done
    // by addView below and bind sees the row itself.
    View root = inflater.inflate(R.layout.item_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends the first missing view straight to the error path while id still
    // holds that view's id. Checks run in the order cb_file, iv_file, tv_file_name, tv_file_size,
    // tv_file_time, so only the first absent one is reported.
    missingId: {
      id = R.id.cb_file;
      CheckBox cbFile = (CheckBox) rootView.findViewById(id);
      if (cbFile == null) {
        break missingId;
      }

      id = R.id.iv_file;
      ImageView ivFile = (ImageView) rootView.findViewById(id);
      if (ivFile == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = (TextView) rootView.findViewById(id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_file_size;
      TextView tvFileSize = (TextView) rootView.findViewById(id);
      if (tvFileSize == null) {
        break missingId;
      }

      id = R.id.tv_file_time;
      TextView tvFileTime = (TextView) rootView.findViewById(id);
      if (tvFileTime == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout, the root type of item_file.
      return new ItemFileBinding((LinearLayout) rootView, cbFile, ivFile, tvFileName, tvFileSize,
          tvFileTime);
    }
    // Turns the numeric id into its package-qualified resource name, such as one ending in
    // id/tv_file_size, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
