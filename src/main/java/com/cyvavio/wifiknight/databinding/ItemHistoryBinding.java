/*
 * Binds one history row: four text views for download, speed, time and upload under a LinearLayout
 * root. inflate loads the layout unattached, and bind then looks up the views in a fixed order.
 * bind throws with the name of the first view that is absent. inflateBinding reaches the
 * three-argument inflate by reflection.
 */
package com.cyvavio.wifiknight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvavio.wifiknight.R;

public final class ItemHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUpload;

  private ItemHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDownload, @NonNull TextView tvSpeed, @NonNull TextView tvTime, @NonNull TextView tvUpload) {
    this.rootView = rootView;
    this.tvDownload = tvDownload;
    this.tvSpeed = tvSpeed;
    this.tvTime = tvTime;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated without attaching, so its params come from parent; it is added by hand
    // only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first null. If both tv_time and tv_upload
    // are absent, the message names tv_time.
    missingId: {
      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new ItemHistoryBinding((LinearLayout) rootView, tvDownload, tvSpeed, tvTime, tvUpload);
    }
    // The numeric ID is turned back into its resource name so the message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
