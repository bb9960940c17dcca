/*
 * Provides view binding for layout_custom_alert_dialog, a LinearLayout holding a title, a message,
 * a positive Button, a negtive text view and two agreement text views for privacy and user terms.
 * The inflate methods create the layout and always finish in bind. bind resolves the six children
 * by id one after another and builds the holder only when all are present. A missing child stops
 * binding with a NullPointerException naming that child's resource.
 */
package com.oblafen.jcweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.oblafen.jcweb.R;

public final class LayoutCustomAlertDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView negtive;

  @NonNull
  public final Button positive;

  @NonNull
  public final TextView privacyAgreement;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView userAgreement;

  /**
   * Private: bind is the only caller, and it passes views it has already checked are non-null.
   */
  private LayoutCustomAlertDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView message,
      @NonNull TextView negtive, @NonNull Button positive, @NonNull TextView privacyAgreement,
      @NonNull TextView title, @NonNull TextView userAgreement) {
    this.rootView = rootView;
    this.message = message;
    this.negtive = negtive;
    this.positive = positive;
    this.privacyAgreement = privacyAgreement;
    this.title = title;
    this.userAgreement = userAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root; the public fields are views inside this tree.
    return rootView;
  }

  @NonNull
  public static LayoutCustomAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false even when attachToParent is true. Otherwise inflate would return
    // parent instead of the new root that bind needs.
    View root = inflater.inflate(R.layout.layout_custom_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomAlertDialogBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order message, negtive, positive, privacy_agreement, title,
    // user_agreement. The first null breaks out with id still set to that view's id.
    missingId: {
      id = R.id.message;
      TextView message = (TextView) rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.negtive;
      TextView negtive = (TextView) rootView.findViewById(id);
      if (negtive == null) {
        break missingId;
      }

      id = R.id.positive;
      // Cast to Button, so the view with id positive must be a Button or subclass, while negtive
      // only needs to be a TextView.
      Button positive = (Button) rootView.findViewById(id);
      if (positive == null) {
        break missingId;
      }

      id = R.id.privacy_agreement;
      TextView privacyAgreement = (TextView) rootView.findViewById(id);
      if (privacyAgreement == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.user_agreement;
      TextView userAgreement = (TextView) rootView.findViewById(id);
      if (userAgreement == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new LayoutCustomAlertDialogBinding((LinearLayout) rootView, message, negtive, positive,
          privacyAgreement, title, userAgreement);
    }
    // getResourceName turns the int id into a readable name; for R.id.title, the message ends with
    // the package's id/title entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
