/*
 * Holds typed references to the fragment_speed layout, whose root is a LinearLayout. The child
 * views are a button, two LineCharts, four ImageViews and five TextViews. inflate builds the
 * layout and passes its root to bind. bind finds each child by ID, casts the root as the
 * container, and calls the private constructor only when every view is present. The first missing
 * ID ends binding with a NullPointerException that names it, so a holder never has null fields.
 */
package com.cyvavio.wifiknight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.button.MaterialButton;
import com.cyvavio.wifiknight.R;

public final class FragmentSpeedBinding implements ViewBinding {
  /**
   * Unlike the other screens' roots, this is a LinearLayout, so getRoot returns that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSpeedDetection;

  /**
   * The same object as rootView, because bind obtains it by casting the root and not by an ID
   * search.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * One of two LineChart fields; bind finds this one by download_line_chart and the other by
   * line_chart.
   */
  @NonNull
  public final LineChart downloadLineChart;

  @NonNull
  public final ImageView ivDownloadChart;

  /**
   * The ImageView fields are found by ID like the others, so each of the four IDs must exist below
   * the root and must be an ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView ivSpeedBg;

  @NonNull
  public final ImageView ivSpeedPointer;

  @NonNull
  public final ImageView ivUploadChart;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final TextView tvDownloadLabel;

  @NonNull
  public final TextView tvSpeedMbps;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUploadLabel;

  @NonNull
  public final TextView tvWifiName;

  /**
   * Private, so instances come only from bind, after all twelve lookups and the root cast have
   * succeeded.
   */
  private FragmentSpeedBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnSpeedDetection, @NonNull LinearLayout container,
      @NonNull LineChart downloadLineChart, @NonNull ImageView ivDownloadChart,
      @NonNull ImageView ivSpeedBg, @NonNull ImageView ivSpeedPointer,
      @NonNull ImageView ivUploadChart, @NonNull LineChart lineChart,
      @NonNull TextView tvDownloadLabel, @NonNull TextView tvSpeedMbps, @NonNull TextView tvTitle,
      @NonNull TextView tvUploadLabel, @NonNull TextView tvWifiName) {
    this.rootView = rootView;
    this.btnSpeedDetection = btnSpeedDetection;
    this.container = container;
    this.downloadLineChart = downloadLineChart;
    this.ivDownloadChart = ivDownloadChart;
    this.ivSpeedBg = ivSpeedBg;
    this.ivSpeedPointer = ivSpeedPointer;
    this.ivUploadChart = ivUploadChart;
    this.lineChart = lineChart;
    this.tvDownloadLabel = tvDownloadLabel;
    this.tvSpeedMbps = tvSpeedMbps;
    this.tvTitle = tvTitle;
    this.tvUploadLabel = tvUploadLabel;
    this.tvWifiName = tvWifiName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return this layout's root rather than the parent, which bind
    // needs; a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_speed, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpeedBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so that leaving the labeled block early still identifies
    // which view was absent.
    int id;
    // Every null lookup breaks to the error path below, and reaching the return means every ID
    // resolved; with several IDs absent, only the first in this order is reported.
    missingId: {
      id = R.id.btn_speed_detection;
      MaterialButton btnSpeedDetection = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeedDetection == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root-level container is a cast. The
      // cast comes after the button lookup, so a layout missing btn_speed_detection reports that
      // missing ID before a wrong root type raises ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.download_line_chart;
      LineChart downloadLineChart = ViewBindings.findChildViewById(rootView, id);
      if (downloadLineChart == null) {
        break missingId;
      }

      id = R.id.iv_download_chart;
      ImageView ivDownloadChart = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadChart == null) {
        break missingId;
      }

      id = R.id.iv_speed_bg;
      ImageView ivSpeedBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeedBg == null) {
        break missingId;
      }

      id = R.id.iv_speed_pointer;
      ImageView ivSpeedPointer = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeedPointer == null) {
        break missingId;
      }

      id = R.id.iv_upload_chart;
      ImageView ivUploadChart = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadChart == null) {
        break missingId;
      }

      id = R.id.line_chart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.tv_download_label;
      TextView tvDownloadLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadLabel == null) {
        break missingId;
      }

      id = R.id.tv_speed_mbps;
      TextView tvSpeedMbps = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedMbps == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_upload_label;
      TextView tvUploadLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadLabel == null) {
        break missingId;
      }

      id = R.id.tv_wifi_name;
      TextView tvWifiName = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiName == null) {
        break missingId;
      }

      // The root is cast again for the rootView field and is the same object as container.
      return new FragmentSpeedBinding((LinearLayout) rootView, btnSpeedDetection, container,
          downloadLineChart, ivDownloadChart, ivSpeedBg, ivSpeedPointer, ivUploadChart, lineChart,
          tvDownloadLabel, tvSpeedMbps, tvTitle, tvUploadLabel, tvWifiName);
    }
    // The numeric ID is turned into its package:type/entry resource name, so the message names the
    // missing view rather than showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
