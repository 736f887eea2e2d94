/*
 * Wraps the activity_speed_up layout, holding typed references to the root and eleven child views:
 * six image views and five text views. inflate builds the tree and hands it to bind, which casts
 * the root and then resolves the eleven required children in a fixed order. If a child is absent,
 * bind throws a NullPointerException naming the first one missing.
 */
package com.cyvavio.wifiknight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvavio.wifiknight.R;

public final class ActivitySpeedUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind stores the layout root in both fields.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivClearAppLoading;

  @NonNull
  public final ImageView ivSelectPathLoading;

  @NonNull
  public final ImageView ivSpeedGif;

  @NonNull
  public final ImageView ivTamperProofLoading;

  @NonNull
  public final ImageView ivWifiNameLoading;

  @NonNull
  public final TextView tvClearApp;

  @NonNull
  public final TextView tvSelectPath;

  @NonNull
  public final TextView tvTamperProof;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWifiName;

  private ActivitySpeedUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView ivBack,
      @NonNull ImageView ivClearAppLoading, @NonNull ImageView ivSelectPathLoading,
      @NonNull ImageView ivSpeedGif, @NonNull ImageView ivTamperProofLoading,
      @NonNull ImageView ivWifiNameLoading, @NonNull TextView tvClearApp,
      @NonNull TextView tvSelectPath, @NonNull TextView tvTamperProof, @NonNull TextView tvTitle,
      @NonNull TextView tvWifiName) {
    this.rootView = rootView;
    this.container = container;
    this.ivBack = ivBack;
    this.ivClearAppLoading = ivClearAppLoading;
    this.ivSelectPathLoading = ivSelectPathLoading;
    this.ivSpeedGif = ivSpeedGif;
    this.ivTamperProofLoading = ivTamperProofLoading;
    this.ivWifiNameLoading = ivWifiNameLoading;
    this.tvClearApp = tvClearApp;
    this.tvSelectPath = tvSelectPath;
    this.tvTamperProof = tvTamperProof;
    this.tvTitle = tvTitle;
    this.tvWifiName = tvWifiName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpeedUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpeedUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; with attachToParent true and a null parent, addView
    // throws.
    View root = inflater.inflate(R.layout.activity_speed_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpeedUpBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Unlike the agreement binding, this cast runs before any lookup, so a root of the wrong
      // type fails with ClassCastException even when children are also missing.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Lookups run in the order below and stop at the first null. For example, if iv_back exists
      // but iv_clear_app_loading does not, id still holds R.id.iv_clear_app_loading when the block
      // breaks. The nine later views are never searched, and the message names that resource.
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clear_app_loading;
      ImageView ivClearAppLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivClearAppLoading == null) {
        break missingId;
      }

      id = R.id.iv_select_path_loading;
      ImageView ivSelectPathLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectPathLoading == null) {
        break missingId;
      }

      id = R.id.iv_speed_gif;
      ImageView ivSpeedGif = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeedGif == null) {
        break missingId;
      }

      id = R.id.iv_tamper_proof_loading;
      ImageView ivTamperProofLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivTamperProofLoading == null) {
        break missingId;
      }

      id = R.id.iv_wifi_name_loading;
      ImageView ivWifiNameLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivWifiNameLoading == null) {
        break missingId;
      }

      id = R.id.tv_clear_app;
      TextView tvClearApp = ViewBindings.findChildViewById(rootView, id);
      if (tvClearApp == null) {
        break missingId;
      }

      id = R.id.tv_select_path;
      TextView tvSelectPath = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPath == null) {
        break missingId;
      }

      id = R.id.tv_tamper_proof;
      TextView tvTamperProof = ViewBindings.findChildViewById(rootView, id);
      if (tvTamperProof == null) {
        break missingId;
      }

      // The generic lookup casts to TextView at assignment, so a view with this id but of an
      // incompatible type throws ClassCastException instead of breaking out.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wifi_name;
      TextView tvWifiName = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiName == null) {
        break missingId;
      }

      // Reached only after all eleven lookups return non-null, so every @NonNull field is set.
      return new ActivitySpeedUpBinding((ConstraintLayout) rootView, container, ivBack,
          ivClearAppLoading, ivSelectPathLoading, ivSpeedGif, ivTamperProofLoading,
          ivWifiNameLoading, tvClearApp, tvSelectPath, tvTamperProof, tvTitle, tvWifiName);
    }
    // Runs only after a break; id then holds the last id assigned, which is the one that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
