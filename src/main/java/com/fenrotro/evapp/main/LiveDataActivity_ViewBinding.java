/*
 * Connects a LiveDataActivity to the widgets of its live charging-data screen, then releases them
 * on unbind. The constructor finds each required view by resource id under a root view and assigns
 * it to one of the activity's fields. It wires four debounced click listeners: the charging row,
 * back, charge-time setting and settings, each forwarding to one activity method. The four
 * clickable views are also kept in this object, because three of them have no activity field and
 * unbind needs every one to detach its listener. The expected order is one constructor call while
 * the layout is attached, then at most one unbind; a second unbind throws.
 */
package com.fenrotro.evapp.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrotro.evapp.R;

public class LiveDataActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled here; nulling it in unbind marks the binding as cleared.
   */
  private LiveDataActivity target;

  /**
   * Charging row, kept so unbind can remove its listener; it is also stored in
   * target.rlyLiveDataCharging.
   */
  private View view7f0801ec;

  /**
   * Back row, held only here since the activity has no field for it; needed for unbind.
   */
  private View view7f0801e9;

  /**
   * Charge-time setting row, held only here for unbind.
   */
  private View view7f0801eb;

  /**
   * Settings row, held only here for unbind.
   */
  private View view7f0801ef;

  public LiveDataActivity_ViewBinding(LiveDataActivity target) {
    // Uses the window's decor view as the search root, so setContentView must have run before
    // this, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source may be any view that contains every id below; target is final because the listeners
   * capture it.
   */
  public LiveDataActivity_ViewBinding(final LiveDataActivity target, View source) {
    this.target = target;

    // Reused for the four clickable views so each can be stored both for its listener and for
    // unbind.
    View view;
    // Each findRequiredViewAsType call throws if the id is missing under source or the view is not
    // of the named class, and the quoted field text goes into that error message; so the layout
    // must hold all of these ids or construction fails partway, leaving earlier fields set.
    target.tvLiveDataChargeTimeChargeStatus = Utils.findRequiredViewAsType(source, R.id.tv_live_data_charge_time_charge_status, "field 'tvLiveDataChargeTimeChargeStatus'", TextView.class);
    target.tvLiveDataChargeTimeChargeBegin = Utils.findRequiredViewAsType(source, R.id.tv_live_data_charge_time_charge_begin, "field 'tvLiveDataChargeTimeChargeBegin'", TextView.class);
    target.tvLiveDataChargeTimeChargeEnd = Utils.findRequiredViewAsType(source, R.id.tv_live_data_charge_time_charge_end, "field 'tvLiveDataChargeTimeChargeEnd'", TextView.class);
    target.tvLiveDataChargeStatus = Utils.findRequiredViewAsType(source, R.id.tv_live_data_charge_status, "field 'tvLiveDataChargeStatus'", TextView.class);
    target.tvLiveDataChargeSeconds = Utils.findRequiredViewAsType(source, R.id.tv_live_data_charge_seconds, "field 'tvLiveDataChargeSeconds'", TextView.class);
    target.tvLiveDataDianLiu = Utils.findRequiredViewAsType(source, R.id.tv_live_data_dianliu, "field 'tvLiveDataDianLiu'", TextView.class);
    target.tvLiveDataDianYa = Utils.findRequiredViewAsType(source, R.id.tv_live_data_dianya, "field 'tvLiveDataDianYa'", TextView.class);
    target.tvLiveDataDuShu = Utils.findRequiredViewAsType(source, R.id.tv_live_data_dushu, "field 'tvLiveDataDuShu'", TextView.class);
    target.tvLiveDataWenDu = Utils.findRequiredViewAsType(source, R.id.tv_live_data_wendu, "field 'tvLiveDataWenDu'", TextView.class);
    target.tvLiveDataGongLv = Utils.findRequiredViewAsType(source, R.id.tv_live_data_gonglv, "field 'tvLiveDataGongLv'", TextView.class);
    target.tvLiveDataStatus = Utils.findRequiredViewAsType(source, R.id.tv_live_data_status, "field 'tvLiveDataStatus'", TextView.class);
    target.tvLiveDataSanXiangStatus = Utils.findRequiredViewAsType(source, R.id.tv_live_data_sanxiang_status, "field 'tvLiveDataSanXiangStatus'", TextView.class);
    target.tvLiveDataSanXiangTemper = Utils.findRequiredViewAsType(source, R.id.tv_live_data_sanxiang_temper, "field 'tvLiveDataSanXiangTemper'", TextView.class);
    target.tvLiveDataSanXiangDegree = Utils.findRequiredViewAsType(source, R.id.tv_live_data_sanxiang_degree, "field 'tvLiveDataSanXiangDegree'", TextView.class);
    target.tvLiveDataSanXiangPower = Utils.findRequiredViewAsType(source, R.id.tv_live_data_sanxiang_power, "field 'tvLiveDataSanXiangPower'", TextView.class);
    target.tvLiveDataSanXiangDianYa = Utils.findRequiredViewAsType(source, R.id.tv_live_data_sanxiang_dianya, "field 'tvLiveDataSanXiangDianYa'", TextView.class);
    target.tvLiveDataSanXiangDianLiu = Utils.findRequiredViewAsType(source, R.id.tv_live_data_sanxiang_dianliu, "field 'tvLiveDataSanXiangDianLiu'", TextView.class);
    target.tvLiveDataDianLiuData = Utils.findRequiredViewAsType(source, R.id.tv_live_data_dianliudata, "field 'tvLiveDataDianLiuData'", TextView.class);
    target.tvLiveDataDianYaData = Utils.findRequiredViewAsType(source, R.id.tv_live_data_dianyadata, "field 'tvLiveDataDianYaData'", TextView.class);
    target.tvLiveDataDuShuData = Utils.findRequiredViewAsType(source, R.id.tv_live_data_dushudata, "field 'tvLiveDataDuShuData'", TextView.class);
    target.tvLiveDataGongLvData = Utils.findRequiredViewAsType(source, R.id.tv_live_data_gonglvdata, "field 'tvLiveDataGongLvData'", TextView.class);
    target.tvLiveDataWenDuData = Utils.findRequiredViewAsType(source, R.id.tv_live_data_wendudata, "field 'tvLiveDataWenDuData'", TextView.class);
    // ImageView is requested here, so a layout that uses another widget type under this id fails
    // the cast check.
    target.ivLiveDataCharging = Utils.findRequiredViewAsType(source, R.id.iv_livedata_charging, "field 'ivLiveDataCharging'", ImageView.class);
    target.tvLiveDataChargingStatusData = Utils.findRequiredViewAsType(source, R.id.tv_live_data_charging_status_data, "field 'tvLiveDataChargingStatusData'", TextView.class);
    target.rlyLiveDataDataBg = Utils.findRequiredViewAsType(source, R.id.rly_live_data_data_bg, "field 'rlyLiveDataDataBg'", RelativeLayout.class);
    target.llyLiveDataSanXiangStatusDataContentBg = Utils.findRequiredViewAsType(source, R.id.lly_live_data_sanxiang_status_data_content_bg, "field 'llyLiveDataSanXiangStatusDataContentBg'", LinearLayout.class);
    target.tvLiveDataChargeAPhaseCurrent = Utils.findRequiredViewAsType(source, R.id.tv_live_data_charge_a_phase_current, "field 'tvLiveDataChargeAPhaseCurrent'", TextView.class);
    target.tvLiveDataChargeBPhaseCurrent = Utils.findRequiredViewAsType(source, R.id.tv_live_data_charge_b_phase_current, "field 'tvLiveDataChargeBPhaseCurrent'", TextView.class);
    target.tvLiveDataChargeCPhaseCurrent = Utils.findRequiredViewAsType(source, R.id.tv_live_data_charge_c_phase_current, "field 'tvLiveDataChargeCPhaseCurrent'", TextView.class);
    target.tvLiveDataChargeAPhaseVoltage = Utils.findRequiredViewAsType(source, R.id.tv_live_data_charge_a_phase_voltage, "field 'tvLiveDataChargeAPhaseVoltage'", TextView.class);
    target.tvLiveDataChargeBPhaseVoltage = Utils.findRequiredViewAsType(source, R.id.tv_live_data_charge_b_phase_voltage, "field 'tvLiveDataChargeBPhaseVoltage'", TextView.class);
    target.tvLiveDataChargeCPhaseVoltage = Utils.findRequiredViewAsType(source, R.id.tv_live_data_charge_c_phase_voltage, "field 'tvLiveDataChargeCPhaseVoltage'", TextView.class);
    target.tvLiveDataChargeSanXiangPowerData = Utils.findRequiredViewAsType(source, R.id.tv_live_data_charge_sanxiang_power_data, "field 'tvLiveDataChargeSanXiangPowerData'", TextView.class);
    target.tvLiveDataChargeSanXiangDegreeData = Utils.findRequiredViewAsType(source, R.id.tv_live_data_charge_sanxiang_degree_data, "field 'tvLiveDataChargeSanXiangDegreeData'", TextView.class);
    target.tvLiveDataChargeSanXiangTemperData = Utils.findRequiredViewAsType(source, R.id.tv_live_data_charge_sanxiang_temper_data, "field 'tvLiveDataChargeSanXiangTemperData'", TextView.class);
    target.tvLiveDataChargeSanXiangStatusData = Utils.findRequiredViewAsType(source, R.id.tv_live_data_charge_sanxiang_status_data, "field 'tvLiveDataChargeSanXiangStatusData'", TextView.class);
    // These three device fields use pass_setting ids; the lookup only needs those ids to exist
    // somewhere under source.
    target.tvPassSettingDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_pass_setting_device_name, "field 'tvPassSettingDeviceName'", TextView.class);
    target.tvPassSettingDeviceId = Utils.findRequiredViewAsType(source, R.id.tv_pass_setting_device_id, "field 'tvPassSettingDeviceId'", TextView.class);
    target.ivPassSettingDeviceConnectType = Utils.findRequiredViewAsType(source, R.id.iv_pass_setting_device_connect_type, "field 'ivPassSettingDeviceConnectType'", ImageView.class);
    target.rlyLiveDataBg = Utils.findRequiredViewAsType(source, R.id.rly_live_data_bg, "field 'rlyLiveDataBg'", RelativeLayout.class);
    target.llyLiveDataStatusDataBg = Utils.findRequiredViewAsType(source, R.id.lly_live_data_status_data_bg, "field 'llyLiveDataStatusDataBg'", LinearLayout.class);
    target.tvLiveDataCharging = Utils.findRequiredViewAsType(source, R.id.tv_live_data_charging, "field 'tvLiveDataCharging'", TextView.class);
    // The charging row is both a field and a click target, so it is found once untyped, then cast
    // for the field, and the same View gets the listener.
    view = Utils.findRequiredView(source, R.id.rly_live_data_charging, "field 'rlyLiveDataCharging' and method 'rlyLiveDataChargingOnclick'");
    target.rlyLiveDataCharging = Utils.castView(view, R.id.rly_live_data_charging, "field 'rlyLiveDataCharging'", RelativeLayout.class);
    view7f0801ec = view;
    // The debouncing listener ignores a repeat tap delivered before the previous one is handled,
    // so a quick double tap calls rlyLiveDataChargingOnclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlyLiveDataChargingOnclick();
      }
    });
    target.tvLiveDataTitle = Utils.findRequiredViewAsType(source, R.id.tv_live_data_title, "field 'tvLiveDataTitle'", TextView.class);
    // The back row is bound for its click only and is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.rly_live_data_back, "method 'tvLiveDataBackOnclick'");
    view7f0801e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvLiveDataBackOnclick();
      }
    });
    // The charge-time row has no field either; taps go to tvLiveDataChargeTimeingOnclick.
    view = Utils.findRequiredView(source, R.id.rly_live_data_charge_time_charge_setting, "method 'tvLiveDataChargeTimeingOnclick'");
    view7f0801eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvLiveDataChargeTimeingOnclick();
      }
    });
    // Taps on the settings row go to rlyLiveDataSettingOnclick; like the back and charge-time
    // rows, it is reached later only through view7f0801ef.
    view = Utils.findRequiredView(source, R.id.rly_live_data_setting, "method 'rlyLiveDataSettingOnclick'");
    view7f0801ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlyLiveDataSettingOnclick();
      }
    });
  }

  @Override
  public void unbind() {
    LiveDataActivity target = this.target;
    // target is nulled before any field is cleared, so a repeated unbind stops here rather than
    // clearing fields twice or calling setOnClickListener on a nulled view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor assigned, 44 in all, so the activity stops holding these
    // views after unbind.
    target.tvLiveDataChargeTimeChargeStatus = null;
    target.tvLiveDataChargeTimeChargeBegin = null;
    target.tvLiveDataChargeTimeChargeEnd = null;
    target.tvLiveDataChargeStatus = null;
    target.tvLiveDataChargeSeconds = null;
    target.tvLiveDataDianLiu = null;
    target.tvLiveDataDianYa = null;
    target.tvLiveDataDuShu = null;
    target.tvLiveDataWenDu = null;
    target.tvLiveDataGongLv = null;
    target.tvLiveDataStatus = null;
    target.tvLiveDataSanXiangStatus = null;
    target.tvLiveDataSanXiangTemper = null;
    target.tvLiveDataSanXiangDegree = null;
    target.tvLiveDataSanXiangPower = null;
    target.tvLiveDataSanXiangDianYa = null;
    target.tvLiveDataSanXiangDianLiu = null;
    target.tvLiveDataDianLiuData = null;
    target.tvLiveDataDianYaData = null;
    target.tvLiveDataDuShuData = null;
    target.tvLiveDataGongLvData = null;
    target.tvLiveDataWenDuData = null;
    target.ivLiveDataCharging = null;
    target.tvLiveDataChargingStatusData = null;
    target.rlyLiveDataDataBg = null;
    target.llyLiveDataSanXiangStatusDataContentBg = null;
    target.tvLiveDataChargeAPhaseCurrent = null;
    target.tvLiveDataChargeBPhaseCurrent = null;
    target.tvLiveDataChargeCPhaseCurrent = null;
    target.tvLiveDataChargeAPhaseVoltage = null;
    target.tvLiveDataChargeBPhaseVoltage = null;
    target.tvLiveDataChargeCPhaseVoltage = null;
    target.tvLiveDataChargeSanXiangPowerData = null;
    target.tvLiveDataChargeSanXiangDegreeData = null;
    target.tvLiveDataChargeSanXiangTemperData = null;
    target.tvLiveDataChargeSanXiangStatusData = null;
    target.tvPassSettingDeviceName = null;
    target.tvPassSettingDeviceId = null;
    target.ivPassSettingDeviceConnectType = null;
    target.rlyLiveDataBg = null;
    target.llyLiveDataStatusDataBg = null;
    target.tvLiveDataCharging = null;
    target.rlyLiveDataCharging = null;
    target.tvLiveDataTitle = null;

    // Each listener captures target, so detaching them from the views breaks the link from the
    // view tree back to the activity; the stored references are then dropped as well.
    view7f0801ec.setOnClickListener(null);
    view7f0801ec = null;
    view7f0801e9.setOnClickListener(null);
    view7f0801e9 = null;
    view7f0801eb.setOnClickListener(null);
    view7f0801eb = null;
    view7f0801ef.setOnClickListener(null);
    view7f0801ef = null;
  }
}
