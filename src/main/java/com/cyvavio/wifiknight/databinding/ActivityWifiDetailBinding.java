/*
 * Holds typed references to the views of the activity_wifi_detail layout, so callers avoid
 * repeated lookups and casts. An instance comes either from inflate, which builds the layout and
 * passes its root to bind, or from bind called on a view tree that already exists. bind looks up
 * all eighteen child views by ID in a fixed order and builds the holder only when every one is
 * found. The first absent ID stops the lookup with an exception that names it. Every field is
 * final, so one instance stays tied to the one view tree it was bound to.
 */
package com.cyvavio.wifiknight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.button.MaterialButton;
import com.cyvavio.wifiknight.R;

public final class ActivityWifiDetailBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which the ViewBinding interface requires; it is
   * the same view that was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSpeedUp;

  /**
   * Found by ID below the root, so in this layout it is a separate nested view and not the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  /**
   * The lookup's result is assigned to this type, so the view with this ID must be a LineChart, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final TextView tvDownloadTitle;

  @NonNull
  public final TextView tvDownloadValue;

  @NonNull
  public final TextView tvNetDelayed;

  @NonNull
  public final TextView tvNetSigh;

  @NonNull
  public final TextView tvNetSpeed;

  @NonNull
  public final TextView tvTestHint;

  @NonNull
  public final TextView tvUploadTitle;

  @NonNull
  public final TextView tvUploadValue;

  @NonNull
  public final TextView tvWifiInfo;

  @NonNull
  public final TextView tvWifiName;

  @NonNull
  public final TextView tvWifiTestInfo;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityWifiDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSpeedUp, @NonNull ConstraintLayout container,
      @NonNull AppCompatImageView ivBack, @NonNull View line1, @NonNull View line2,
      @NonNull View line3, @NonNull LineChart lineChart, @NonNull TextView tvDownloadTitle,
      @NonNull TextView tvDownloadValue, @NonNull TextView tvNetDelayed,
      @NonNull TextView tvNetSigh, @NonNull TextView tvNetSpeed, @NonNull TextView tvTestHint,
      @NonNull TextView tvUploadTitle, @NonNull TextView tvUploadValue,
      @NonNull TextView tvWifiInfo, @NonNull TextView tvWifiName,
      @NonNull TextView tvWifiTestInfo) {
    this.rootView = rootView;
    this.btnSpeedUp = btnSpeedUp;
    this.container = container;
    this.ivBack = ivBack;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.lineChart = lineChart;
    this.tvDownloadTitle = tvDownloadTitle;
    this.tvDownloadValue = tvDownloadValue;
    this.tvNetDelayed = tvNetDelayed;
    this.tvNetSigh = tvNetSigh;
    this.tvNetSpeed = tvNetSpeed;
    this.tvTestHint = tvTestHint;
    this.tvUploadTitle = tvUploadTitle;
    this.tvUploadValue = tvUploadValue;
    this.tvWifiInfo = tvWifiInfo;
    this.tvWifiName = tvWifiName;
    this.tvWifiTestInfo = tvWifiTestInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root is detached and gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivityWifiDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which bind
    // needs; a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_wifi_detail, parent, false);
    // Attaching is done here by hand, so a true flag requires a non-null parent because addView is
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifiDetailBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so that when the labeled block is left early it still holds
    // the ID of the view that was absent.
    int id;
    // Each failed lookup breaks to the error path after this block, and reaching the return means
    // all eighteen views exist; if several are absent, only the first in this order is reported,
    // for example btn_speed_up before container.
    missingId: {
      id = R.id.btn_speed_up;
      MaterialButton btnSpeedUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeedUp == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line_chart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.tv_download_title;
      TextView tvDownloadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadTitle == null) {
        break missingId;
      }

      id = R.id.tv_download_value;
      TextView tvDownloadValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadValue == null) {
        break missingId;
      }

      id = R.id.tv_net_delayed;
      TextView tvNetDelayed = ViewBindings.findChildViewById(rootView, id);
      if (tvNetDelayed == null) {
        break missingId;
      }

      id = R.id.tv_net_sigh;
      TextView tvNetSigh = ViewBindings.findChildViewById(rootView, id);
      if (tvNetSigh == null) {
        break missingId;
      }

      id = R.id.tv_net_speed;
      TextView tvNetSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvNetSpeed == null) {
        break missingId;
      }

      id = R.id.tv_test_hint;
      TextView tvTestHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTestHint == null) {
        break missingId;
      }

      id = R.id.tv_upload_title;
      TextView tvUploadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadTitle == null) {
        break missingId;
      }

      id = R.id.tv_upload_value;
      TextView tvUploadValue = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadValue == null) {
        break missingId;
      }

      id = R.id.tv_wifi_info;
      TextView tvWifiInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiInfo == null) {
        break missingId;
      }

      id = R.id.tv_wifi_name;
      TextView tvWifiName = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiName == null) {
        break missingId;
      }

      id = R.id.tv_wifi_test_info;
      TextView tvWifiTestInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiTestInfo == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new ActivityWifiDetailBinding((ConstraintLayout) rootView, btnSpeedUp, container,
          ivBack, line1, line2, line3, lineChart, tvDownloadTitle, tvDownloadValue, tvNetDelayed,
          tvNetSigh, tvNetSpeed, tvTestHint, tvUploadTitle, tvUploadValue, tvWifiInfo, tvWifiName,
          tvWifiTestInfo);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the view, for example ending in id/tv_wifi_name, rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
