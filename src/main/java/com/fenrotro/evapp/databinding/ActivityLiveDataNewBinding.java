/*
 * Wraps the inflated activity_live_data_new layout and gives typed, non-null access to 49 of its
 * child views, with a RelativeLayout as the root. Both inflate overloads inflate the layout and
 * hand the root to bind. bind looks up every id below that root in a fixed order and stops at the
 * first one it cannot find. If every lookup succeeds, bind passes the views to the private
 * constructor, which stores them in final fields. If a lookup fails, bind throws a
 * NullPointerException naming the missing id. A built instance therefore always holds the whole
 * set of views, and it never changes afterwards.
 */
package com.fenrotro.evapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrotro.evapp.R;

/**
 * Holds references only and keeps no other state. The constructor is private and only bind calls
 * it, so every instance comes from bind or from an inflate overload that ends in bind.
 */
public final class ActivityLiveDataNewBinding implements ViewBinding {
  /**
   * This is the view that bind received, cast to RelativeLayout. getRoot returns it, and every
   * other field is a descendant that was found from it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * These four ImageView fields are set once and bind has checked each one for null. Assigning a
   * new image or listener to one changes the live view on screen, because the field is a reference
   * and not a copy.
   */
  @NonNull
  public final ImageView ivLiveDataBack;

  @NonNull
  public final ImageView ivLiveDataSetting;

  @NonNull
  public final ImageView ivLivedataCharging;

  @NonNull
  public final ImageView ivPassSettingDeviceConnectType;

  /**
   * Both LinearLayout fields are looked up like the other views. The field type only matters when
   * the view is assigned: if the layout used another class for one of these ids, bind would fail
   * with a ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final LinearLayout llyLiveDataSanxiangStatusDataContentBg;

  @NonNull
  public final LinearLayout llyLiveDataStatusDataBg;

  /**
   * These six RelativeLayout fields are children found under rootView. They are not rootView
   * itself, which is kept separately and is reached through getRoot.
   */
  @NonNull
  public final RelativeLayout rlyLiveDataBack;

  @NonNull
  public final RelativeLayout rlyLiveDataBg;

  @NonNull
  public final RelativeLayout rlyLiveDataChargeTimeChargeSetting;

  @NonNull
  public final RelativeLayout rlyLiveDataCharging;

  @NonNull
  public final RelativeLayout rlyLiveDataDataBg;

  @NonNull
  public final RelativeLayout rlyLiveDataSetting;

  /**
   * These six TextView fields hold the current and voltage views for phases A, B and C. Each one
   * is bound to its own id, for example tv_live_data_charge_b_phase_voltage for
   * tvLiveDataChargeBPhaseVoltage.
   */
  @NonNull
  public final TextView tvLiveDataChargeAPhaseCurrent;

  @NonNull
  public final TextView tvLiveDataChargeAPhaseVoltage;

  @NonNull
  public final TextView tvLiveDataChargeBPhaseCurrent;

  @NonNull
  public final TextView tvLiveDataChargeBPhaseVoltage;

  @NonNull
  public final TextView tvLiveDataChargeCPhaseCurrent;

  @NonNull
  public final TextView tvLiveDataChargeCPhaseVoltage;

  /**
   * These four fields end in Data and carry the charge_sanxiang prefix. They are separate views
   * from the tvLiveDataSanxiang fields further down, which bind resolves from ids without the
   * charge_ part.
   */
  @NonNull
  public final TextView tvLiveDataChargeSanxiangDegreeData;

  @NonNull
  public final TextView tvLiveDataChargeSanxiangPowerData;

  @NonNull
  public final TextView tvLiveDataChargeSanxiangStatusData;

  @NonNull
  public final TextView tvLiveDataChargeSanxiangTemperData;

  @NonNull
  public final TextView tvLiveDataChargeSeconds;

  @NonNull
  public final TextView tvLiveDataChargeStatus;

  /**
   * The begin, end and status views of the time-charge block are separate ids. They sit alongside
   * rlyLiveDataChargeTimeChargeSetting, which bind looks up earlier in its sequence.
   */
  @NonNull
  public final TextView tvLiveDataChargeTimeChargeBegin;

  @NonNull
  public final TextView tvLiveDataChargeTimeChargeEnd;

  @NonNull
  public final TextView tvLiveDataChargeTimeChargeStatus;

  @NonNull
  public final TextView tvLiveDataCharging;

  @NonNull
  public final TextView tvLiveDataChargingStatusData;

  /**
   * Starting here, several fields come in pairs where one name adds a data suffix, such as
   * tvLiveDataDianliu and tvLiveDataDianliudata. Each field of a pair has its own id, so writing
   * to one never affects the other.
   */
  @NonNull
  public final TextView tvLiveDataDianliu;

  @NonNull
  public final TextView tvLiveDataDianliudata;

  @NonNull
  public final TextView tvLiveDataDianya;

  @NonNull
  public final TextView tvLiveDataDianyadata;

  @NonNull
  public final TextView tvLiveDataDushu;

  @NonNull
  public final TextView tvLiveDataDushudata;

  @NonNull
  public final TextView tvLiveDataGonglv;

  @NonNull
  public final TextView tvLiveDataGonglvdata;

  @NonNull
  public final TextView tvLiveDataSanxiangDegree;

  @NonNull
  public final TextView tvLiveDataSanxiangDianliu;

  @NonNull
  public final TextView tvLiveDataSanxiangDianya;

  @NonNull
  public final TextView tvLiveDataSanxiangPower;

  @NonNull
  public final TextView tvLiveDataSanxiangStatus;

  @NonNull
  public final TextView tvLiveDataSanxiangTemper;

  @NonNull
  public final TextView tvLiveDataStatus;

  @NonNull
  public final TextView tvLiveDataTitle;

  @NonNull
  public final TextView tvLiveDataWendu;

  @NonNull
  public final TextView tvLiveDataWendudata;

  /**
   * Both device TextViews use ids with the pass_setting prefix, as does
   * ivPassSettingDeviceConnectType. They are still resolved inside this layout, below rootView.
   */
  @NonNull
  public final TextView tvPassSettingDeviceId;

  @NonNull
  public final TextView tvPassSettingDeviceName;

  /**
   * The parameters must stay in the same order as the argument list in bind. Many of them share a
   * type, so swapping two would still compile and would silently store views in the wrong fields.
   */
  private ActivityLiveDataNewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLiveDataBack,
      @NonNull ImageView ivLiveDataSetting, @NonNull ImageView ivLivedataCharging,
      @NonNull ImageView ivPassSettingDeviceConnectType,
      @NonNull LinearLayout llyLiveDataSanxiangStatusDataContentBg,
      @NonNull LinearLayout llyLiveDataStatusDataBg, @NonNull RelativeLayout rlyLiveDataBack,
      @NonNull RelativeLayout rlyLiveDataBg,
      @NonNull RelativeLayout rlyLiveDataChargeTimeChargeSetting,
      @NonNull RelativeLayout rlyLiveDataCharging, @NonNull RelativeLayout rlyLiveDataDataBg,
      @NonNull RelativeLayout rlyLiveDataSetting, @NonNull TextView tvLiveDataChargeAPhaseCurrent,
      @NonNull TextView tvLiveDataChargeAPhaseVoltage,
      @NonNull TextView tvLiveDataChargeBPhaseCurrent,
      @NonNull TextView tvLiveDataChargeBPhaseVoltage,
      @NonNull TextView tvLiveDataChargeCPhaseCurrent,
      @NonNull TextView tvLiveDataChargeCPhaseVoltage,
      @NonNull TextView tvLiveDataChargeSanxiangDegreeData,
      @NonNull TextView tvLiveDataChargeSanxiangPowerData,
      @NonNull TextView tvLiveDataChargeSanxiangStatusData,
      @NonNull TextView tvLiveDataChargeSanxiangTemperData,
      @NonNull TextView tvLiveDataChargeSeconds, @NonNull TextView tvLiveDataChargeStatus,
      @NonNull TextView tvLiveDataChargeTimeChargeBegin,
      @NonNull TextView tvLiveDataChargeTimeChargeEnd,
      @NonNull TextView tvLiveDataChargeTimeChargeStatus, @NonNull TextView tvLiveDataCharging,
      @NonNull TextView tvLiveDataChargingStatusData, @NonNull TextView tvLiveDataDianliu,
      @NonNull TextView tvLiveDataDianliudata, @NonNull TextView tvLiveDataDianya,
      @NonNull TextView tvLiveDataDianyadata, @NonNull TextView tvLiveDataDushu,
      @NonNull TextView tvLiveDataDushudata, @NonNull TextView tvLiveDataGonglv,
      @NonNull TextView tvLiveDataGonglvdata, @NonNull TextView tvLiveDataSanxiangDegree,
      @NonNull TextView tvLiveDataSanxiangDianliu, @NonNull TextView tvLiveDataSanxiangDianya,
      @NonNull TextView tvLiveDataSanxiangPower, @NonNull TextView tvLiveDataSanxiangStatus,
      @NonNull TextView tvLiveDataSanxiangTemper, @NonNull TextView tvLiveDataStatus,
      @NonNull TextView tvLiveDataTitle, @NonNull TextView tvLiveDataWendu,
      @NonNull TextView tvLiveDataWendudata, @NonNull TextView tvPassSettingDeviceId,
      @NonNull TextView tvPassSettingDeviceName) {
    // Each parameter is copied into the field of the same name, one to one. No lookup or check
    // happens here, because bind has already rejected any null view before calling the
    // constructor.
    this.rootView = rootView;
    this.ivLiveDataBack = ivLiveDataBack;
    this.ivLiveDataSetting = ivLiveDataSetting;
    this.ivLivedataCharging = ivLivedataCharging;
    this.ivPassSettingDeviceConnectType = ivPassSettingDeviceConnectType;
    this.llyLiveDataSanxiangStatusDataContentBg = llyLiveDataSanxiangStatusDataContentBg;
    this.llyLiveDataStatusDataBg = llyLiveDataStatusDataBg;
    this.rlyLiveDataBack = rlyLiveDataBack;
    this.rlyLiveDataBg = rlyLiveDataBg;
    this.rlyLiveDataChargeTimeChargeSetting = rlyLiveDataChargeTimeChargeSetting;
    this.rlyLiveDataCharging = rlyLiveDataCharging;
    this.rlyLiveDataDataBg = rlyLiveDataDataBg;
    this.rlyLiveDataSetting = rlyLiveDataSetting;
    this.tvLiveDataChargeAPhaseCurrent = tvLiveDataChargeAPhaseCurrent;
    this.tvLiveDataChargeAPhaseVoltage = tvLiveDataChargeAPhaseVoltage;
    this.tvLiveDataChargeBPhaseCurrent = tvLiveDataChargeBPhaseCurrent;
    this.tvLiveDataChargeBPhaseVoltage = tvLiveDataChargeBPhaseVoltage;
    this.tvLiveDataChargeCPhaseCurrent = tvLiveDataChargeCPhaseCurrent;
    this.tvLiveDataChargeCPhaseVoltage = tvLiveDataChargeCPhaseVoltage;
    this.tvLiveDataChargeSanxiangDegreeData = tvLiveDataChargeSanxiangDegreeData;
    this.tvLiveDataChargeSanxiangPowerData = tvLiveDataChargeSanxiangPowerData;
    this.tvLiveDataChargeSanxiangStatusData = tvLiveDataChargeSanxiangStatusData;
    this.tvLiveDataChargeSanxiangTemperData = tvLiveDataChargeSanxiangTemperData;
    this.tvLiveDataChargeSeconds = tvLiveDataChargeSeconds;
    this.tvLiveDataChargeStatus = tvLiveDataChargeStatus;
    this.tvLiveDataChargeTimeChargeBegin = tvLiveDataChargeTimeChargeBegin;
    this.tvLiveDataChargeTimeChargeEnd = tvLiveDataChargeTimeChargeEnd;
    this.tvLiveDataChargeTimeChargeStatus = tvLiveDataChargeTimeChargeStatus;
    this.tvLiveDataCharging = tvLiveDataCharging;
    this.tvLiveDataChargingStatusData = tvLiveDataChargingStatusData;
    this.tvLiveDataDianliu = tvLiveDataDianliu;
    this.tvLiveDataDianliudata = tvLiveDataDianliudata;
    this.tvLiveDataDianya = tvLiveDataDianya;
    this.tvLiveDataDianyadata = tvLiveDataDianyadata;
    this.tvLiveDataDushu = tvLiveDataDushu;
    this.tvLiveDataDushudata = tvLiveDataDushudata;
    this.tvLiveDataGonglv = tvLiveDataGonglv;
    this.tvLiveDataGonglvdata = tvLiveDataGonglvdata;
    this.tvLiveDataSanxiangDegree = tvLiveDataSanxiangDegree;
    this.tvLiveDataSanxiangDianliu = tvLiveDataSanxiangDianliu;
    this.tvLiveDataSanxiangDianya = tvLiveDataSanxiangDianya;
    this.tvLiveDataSanxiangPower = tvLiveDataSanxiangPower;
    this.tvLiveDataSanxiangStatus = tvLiveDataSanxiangStatus;
    this.tvLiveDataSanxiangTemper = tvLiveDataSanxiangTemper;
    this.tvLiveDataStatus = tvLiveDataStatus;
    this.tvLiveDataTitle = tvLiveDataTitle;
    this.tvLiveDataWendu = tvLiveDataWendu;
    this.tvLiveDataWendudata = tvLiveDataWendudata;
    this.tvPassSettingDeviceId = tvPassSettingDeviceId;
    this.tvPassSettingDeviceName = tvPassSettingDeviceName;
  }

  /**
   * The return type is narrowed from the View declared by ViewBinding to RelativeLayout. Callers
   * can therefore use the root's layout type without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout without a parent, so the root gets no layout parameters from a container.
   * The caller then attaches the view itself, for example by passing getRoot() to an activity's
   * setContentView.
   */
  @NonNull
  public static ActivityLiveDataNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false. The three-argument overload then
    // never reaches its addView branch.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   * Whatever parent is given, the returned binding wraps the layout's own root and not the parent.
   */
  @NonNull
  public static ActivityLiveDataNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout's own root rather than parent. This
    // keeps bind's cast to RelativeLayout valid, while a non-null parent can still supply layout
    // parameters for that root.
    View root = inflater.inflate(R.layout.activity_live_data_new, parent, false);
    // Attaching happens by hand after inflation, so the inflated root is added to parent exactly
    // once.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view is reported only from bind. If attachToParent was true, the root has
    // already been added to parent when bind throws.
    return bind(root);
  }

  /**
   * Works on any view tree that contains all 49 ids below rootView. rootView itself must be a
   * RelativeLayout, or the cast at construction throws ClassCastException after all lookups have
   * succeeded.
   */
  @NonNull
  public static ActivityLiveDataNewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing;
    // id then holds the id of that view.
    int id;
    // A labeled block is used rather than a loop. This lets each lookup keep its own typed local
    // variable, while every failure still goes through the one error path after the block.
    missingId: {
      // id is set before each lookup and not after it. That way, when a lookup returns null and
      // the code breaks out, id still names the view that was not found.
      id = R.id.iv_live_data_back;
      ImageView ivLiveDataBack = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveDataBack == null) {
        break missingId;
      }

      id = R.id.iv_live_data_setting;
      ImageView ivLiveDataSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveDataSetting == null) {
        break missingId;
      }

      id = R.id.iv_livedata_charging;
      ImageView ivLivedataCharging = ViewBindings.findChildViewById(rootView, id);
      if (ivLivedataCharging == null) {
        break missingId;
      }

      id = R.id.iv_pass_setting_device_connect_type;
      ImageView ivPassSettingDeviceConnectType = ViewBindings.findChildViewById(rootView, id);
      if (ivPassSettingDeviceConnectType == null) {
        break missingId;
      }

      id = R.id.lly_live_data_sanxiang_status_data_content_bg;
      // ViewBindings.findChildViewById infers its return type from the variable it is assigned to.
      // A view of another class under this id would therefore fail with a ClassCastException, not
      // with the missing-view error.
      LinearLayout llyLiveDataSanxiangStatusDataContentBg = ViewBindings.findChildViewById(rootView, id);
      if (llyLiveDataSanxiangStatusDataContentBg == null) {
        break missingId;
      }

      id = R.id.lly_live_data_status_data_bg;
      LinearLayout llyLiveDataStatusDataBg = ViewBindings.findChildViewById(rootView, id);
      if (llyLiveDataStatusDataBg == null) {
        break missingId;
      }

      id = R.id.rly_live_data_back;
      RelativeLayout rlyLiveDataBack = ViewBindings.findChildViewById(rootView, id);
      if (rlyLiveDataBack == null) {
        break missingId;
      }

      id = R.id.rly_live_data_bg;
      RelativeLayout rlyLiveDataBg = ViewBindings.findChildViewById(rootView, id);
      if (rlyLiveDataBg == null) {
        break missingId;
      }

      id = R.id.rly_live_data_charge_time_charge_setting;
      RelativeLayout rlyLiveDataChargeTimeChargeSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlyLiveDataChargeTimeChargeSetting == null) {
        break missingId;
      }

      id = R.id.rly_live_data_charging;
      RelativeLayout rlyLiveDataCharging = ViewBindings.findChildViewById(rootView, id);
      if (rlyLiveDataCharging == null) {
        break missingId;
      }

      id = R.id.rly_live_data_data_bg;
      RelativeLayout rlyLiveDataDataBg = ViewBindings.findChildViewById(rootView, id);
      if (rlyLiveDataDataBg == null) {
        break missingId;
      }

      id = R.id.rly_live_data_setting;
      RelativeLayout rlyLiveDataSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlyLiveDataSetting == null) {
        break missingId;
      }

      // The phase lookups run in the same order as the fields: A, B, C, and within each phase
      // current before voltage. If several are missing, only the first in this order is reported.
      id = R.id.tv_live_data_charge_a_phase_current;
      TextView tvLiveDataChargeAPhaseCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveDataChargeAPhaseCurrent == null) {
        break missingId;
      }

      id = R.id.tv_live_data_charge_a_phase_voltage;
      TextView tvLiveDataChargeAPhaseVoltage = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveDataChargeAPhaseVoltage == null) {
        break missingId;
      }

      id = R.id.tv_live_data_charge_b_phase_current;
      TextView tvLiveDataChargeBPhaseCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveDataChargeBPhaseCurrent == null) {
        break missingId;
      }

      id = R.id.tv_live_data_charge_b_phase_voltage;
      TextView tvLiveDataChargeBPhaseVoltage = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveDataChargeBPhaseVoltage == null) {
        break missingId;
      }

      id = R.id.tv_live_data_charge_c_phase_current;
      TextView tvLiveDataChargeCPhaseCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveDataChargeCPhaseCurrent == null) {
        break missingId;
      }

      id = R.id.tv_live_data_charge_c_phase_voltage;
      TextView tvLiveDataChargeCPhaseVoltage = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveDataChargeCPhaseVoltage == null) {
        break missingId;
      }

      id = R.id.tv_live_data_charge_sanxiang_degree_data;
      TextView tvLiveDataChargeSanxiangDegreeData = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveDataChargeSanxiangDegreeData == null) {
        break missingId;
      }

      id = R.id.tv_live_data_charge_sanxiang_power_data;
      TextView tvLiveDataChargeSanxiangPowerData = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveDataChargeSanxiangPowerData == null) {
        break missingId;
      }

      id = R.id.tv_live_data_charge_sanxiang_status_data;
      TextView tvLiveDataChargeSanxiangStatusData = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveDataChargeSanxiangStatusData == null) {
        break missingId;
      }

      id = R.id.tv_live_data_charge_sanxiang_temper_data;
      TextView tvLiveDataChargeSanxiangTemperData = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveDataChargeSanxiangTemperData == null) {
        break missingId;
      }

      // Each step follows the same pattern: set the id, look it up, break if it is null. A new
      // view in the layout needs its own step here, a matching field, and a constructor parameter
      // in the same position.
      id = R.id.tv_live_data_charge_seconds;
      TextView tvLiveDataChargeSeconds = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveDataChargeSeconds == null) {
        break missingId;
      }

      id = R.id.tv_live_data_charge_status;
      TextView tvLiveDataChargeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveDataChargeStatus == null) {
        break missingId;
      }

      id = R.id.tv_live_data_charge_time_charge_begin;
      TextView tvLiveDataChargeTimeChargeBegin = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveDataChargeTimeChargeBegin == null) {
        break missingId;
      }

      id = R.id.tv_live_data_charge_time_charge_end;
      TextView tvLiveDataChargeTimeChargeEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveDataChargeTimeChargeEnd == null) {
        break missingId;
      }

      id = R.id.tv_live_data_charge_time_charge_status;
      TextView tvLiveDataChargeTimeChargeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveDataChargeTimeChargeStatus == null) {
        break missingId;
      }

      id = R.id.tv_live_data_charging;
      TextView tvLiveDataCharging = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveDataCharging == null) {
        break missingId;
      }

      id = R.id.tv_live_data_charging_status_data;
      TextView tvLiveDataChargingStatusData = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveDataChargingStatusData == null) {
        break missingId;
      }

      id = R.id.tv_live_data_dianliu;
      TextView tvLiveDataDianliu = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveDataDianliu == null) {
        break missingId;
      }

      id = R.id.tv_live_data_dianliudata;
      TextView tvLiveDataDianliudata = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveDataDianliudata == null) {
        break missingId;
      }

      id = R.id.tv_live_data_dianya;
      TextView tvLiveDataDianya = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveDataDianya == null) {
        break missingId;
      }

      id = R.id.tv_live_data_dianyadata;
      TextView tvLiveDataDianyadata = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveDataDianyadata == null) {
        break missingId;
      }

      id = R.id.tv_live_data_dushu;
      TextView tvLiveDataDushu = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveDataDushu == null) {
        break missingId;
      }

      id = R.id.tv_live_data_dushudata;
      TextView tvLiveDataDushudata = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveDataDushudata == null) {
        break missingId;
      }

      id = R.id.tv_live_data_gonglv;
      TextView tvLiveDataGonglv = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveDataGonglv == null) {
        break missingId;
      }

      id = R.id.tv_live_data_gonglvdata;
      TextView tvLiveDataGonglvdata = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveDataGonglvdata == null) {
        break missingId;
      }

      id = R.id.tv_live_data_sanxiang_degree;
      TextView tvLiveDataSanxiangDegree = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveDataSanxiangDegree == null) {
        break missingId;
      }

      id = R.id.tv_live_data_sanxiang_dianliu;
      TextView tvLiveDataSanxiangDianliu = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveDataSanxiangDianliu == null) {
        break missingId;
      }

      id = R.id.tv_live_data_sanxiang_dianya;
      TextView tvLiveDataSanxiangDianya = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveDataSanxiangDianya == null) {
        break missingId;
      }

      id = R.id.tv_live_data_sanxiang_power;
      TextView tvLiveDataSanxiangPower = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveDataSanxiangPower == null) {
        break missingId;
      }

      id = R.id.tv_live_data_sanxiang_status;
      TextView tvLiveDataSanxiangStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveDataSanxiangStatus == null) {
        break missingId;
      }

      id = R.id.tv_live_data_sanxiang_temper;
      TextView tvLiveDataSanxiangTemper = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveDataSanxiangTemper == null) {
        break missingId;
      }

      id = R.id.tv_live_data_status;
      TextView tvLiveDataStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveDataStatus == null) {
        break missingId;
      }

      // Lookups continue in field order. For example, if both tv_live_data_title and
      // tv_pass_setting_device_id are absent, the error names tv_live_data_title, because it is
      // checked first.
      id = R.id.tv_live_data_title;
      TextView tvLiveDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveDataTitle == null) {
        break missingId;
      }

      id = R.id.tv_live_data_wendu;
      TextView tvLiveDataWendu = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveDataWendu == null) {
        break missingId;
      }

      id = R.id.tv_live_data_wendudata;
      TextView tvLiveDataWendudata = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveDataWendudata == null) {
        break missingId;
      }

      id = R.id.tv_pass_setting_device_id;
      TextView tvPassSettingDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (tvPassSettingDeviceId == null) {
        break missingId;
      }

      // This is the last check. Reaching the return below means all 49 lookups returned non-null
      // views.
      id = R.id.tv_pass_setting_device_name;
      TextView tvPassSettingDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvPassSettingDeviceName == null) {
        break missingId;
      }

      // Only at this point is rootView cast to RelativeLayout. The argument order mirrors the
      // constructor parameters one for one.
      return new ActivityLiveDataNewBinding((RelativeLayout) rootView, ivLiveDataBack,
          ivLiveDataSetting, ivLivedataCharging, ivPassSettingDeviceConnectType,
          llyLiveDataSanxiangStatusDataContentBg, llyLiveDataStatusDataBg, rlyLiveDataBack,
          rlyLiveDataBg, rlyLiveDataChargeTimeChargeSetting, rlyLiveDataCharging,
          rlyLiveDataDataBg, rlyLiveDataSetting, tvLiveDataChargeAPhaseCurrent,
          tvLiveDataChargeAPhaseVoltage, tvLiveDataChargeBPhaseCurrent,
          tvLiveDataChargeBPhaseVoltage, tvLiveDataChargeCPhaseCurrent,
          tvLiveDataChargeCPhaseVoltage, tvLiveDataChargeSanxiangDegreeData,
          tvLiveDataChargeSanxiangPowerData, tvLiveDataChargeSanxiangStatusData,
          tvLiveDataChargeSanxiangTemperData, tvLiveDataChargeSeconds, tvLiveDataChargeStatus,
          tvLiveDataChargeTimeChargeBegin, tvLiveDataChargeTimeChargeEnd,
          tvLiveDataChargeTimeChargeStatus, tvLiveDataCharging, tvLiveDataChargingStatusData,
          tvLiveDataDianliu, tvLiveDataDianliudata, tvLiveDataDianya, tvLiveDataDianyadata,
          tvLiveDataDushu, tvLiveDataDushudata, tvLiveDataGonglv, tvLiveDataGonglvdata,
          tvLiveDataSanxiangDegree, tvLiveDataSanxiangDianliu, tvLiveDataSanxiangDianya,
          tvLiveDataSanxiangPower, tvLiveDataSanxiangStatus, tvLiveDataSanxiangTemper,
          tvLiveDataStatus, tvLiveDataTitle, tvLiveDataWendu, tvLiveDataWendudata,
          tvPassSettingDeviceId, tvPassSettingDeviceName);
    }
    // Reached only by a break out of the block, with id holding the first id that was not found.
    // getResourceName turns that int into a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown exception names a single id, for example ending in id/tv_live_data_wendu. Other
    // ids that are also missing but come later in the sequence are not reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
