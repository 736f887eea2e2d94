/*
 * Binds the tools screen layout. inflate loads the layout unattached, and bind looks up each
 * required child by ID and wraps them. If any child is missing, bind throws. The root LinearLayout
 * also serves as the container field. The three-argument inflate is the overload that
 * inflateBinding finds and calls through reflection.
 */
package com.cyvavio.wifiknight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cyvavio.wifiknight.R;

public final class FragmentToolsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCheck;

  /**
   * The same object as rootView; bind casts the root instead of looking up a child.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView rvInfo;

  @NonNull
  public final RecyclerView rvSafe;

  private FragmentToolsBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnCheck, @NonNull LinearLayout container, @NonNull RecyclerView rvInfo, @NonNull RecyclerView rvSafe) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.container = container;
    this.rvInfo = rvInfo;
    this.rvSafe = rvSafe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached so its layout params come from parent, and it is
    // added by hand only on request; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToolsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of the labelled block to the shared error path, and id still
    // holds the ID that was not found.
    missingId: {
      id = R.id.btn_check;
      MaterialButton btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      // The root itself is the container, so this step cannot fail.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.rv_info;
      RecyclerView rvInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvInfo == null) {
        break missingId;
      }

      id = R.id.rv_safe;
      RecyclerView rvSafe = ViewBindings.findChildViewById(rootView, id);
      if (rvSafe == null) {
        break missingId;
      }

      return new FragmentToolsBinding((LinearLayout) rootView, btnCheck, container, rvInfo, rvSafe);
    }
    // getResourceName turns the numeric ID back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
