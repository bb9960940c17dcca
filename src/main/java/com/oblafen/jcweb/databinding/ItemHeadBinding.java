/*
 * Binds the item_head layout, a RelativeLayout holding an expanded_menu image plus count and title
 * text views. Callers either inflate a new header or pass an existing root to bind. Both routes
 * end in the same id lookups, and the constructor runs only after all three views are found.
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

import com.oblafen.jcweb.R;

public final class ItemHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView expandedMenu;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind with its three views already checked.
   */
  private ItemHeadBinding(@NonNull RelativeLayout rootView, @NonNull ImageView expandedMenu,
      @NonNull TextView tvCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.expandedMenu = expandedMenu;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach true would make inflate return parent, so attach stays false and the
    // header is added by hand when requested.
    View root = inflater.inflate(R.layout.item_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeadBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order expanded_menu, tv_count, tv_title. id always holds the one being
    // checked, so the break carries it to the error path.
    missingId: {
      id = R.id.expanded_menu;
      ImageView expandedMenu = (ImageView) rootView.findViewById(id);
      if (expandedMenu == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = (TextView) rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemHeadBinding((RelativeLayout) rootView, expandedMenu, tvCount, tvTitle);
    }
    // For a missing R.id.tv_count, the message reads "Missing required view with ID: " followed by
    // its package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
