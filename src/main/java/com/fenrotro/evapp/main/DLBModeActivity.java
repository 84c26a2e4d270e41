/*
 * Shows the charger's DLB setting screen, with an on/off switch and four mode tiles (normal, full
 * speed, hybrid, PV), and sends the chosen setting out as a BleTask. On start, initModeShow reads
 * the current state from string fields in APP and calls showSelectedImgText to highlight one tile.
 * A tile click sets modeType, restyles the tiles and shows a confirm dialog whose callback calls
 * dlbModeConfirm; the hybrid tile first asks for an amp value, and the switch row sends at once.
 * showSelectedImgText also recomputes dlbshiNeng, so it must run before dlbModeConfirm copies
 * modeType, hyBridData and dlbshiNeng into APP and enqueues the task.
 */
package com.fenrotro.evapp.main;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.NumberPicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.fenrotro.evapp.BaseActivity;
import com.fenrotro.evapp.R;
import com.fenrotro.evapp.application.APP;
import com.fenrotro.evapp.dialog.AlertMessageDialog;
import com.fenrotro.evapp.network.wifi.UDPUtils;
import com.fenrotro.evapp.task.BleTask;
import com.fenrotro.evapp.task.TaskPriority;
import com.fenrotro.evapp.utils.HexStringUtils;
import com.jaeger.library.StatusBarUtil;

/**
 * 充电桩模式设置
 */
public class DLBModeActivity extends BaseActivity {
    /**
     * Switch icon; only its background image changes (settingchecked_ for on, settingunchecked for
     * off), while the on/off state itself is read from the visibility of llyDLBModeOpenClose.
     */
    @BindView(R.id.iv_dlb_mode_dlb_open_close)
    ImageView ivDLBModeDLBOpenClose;
    @BindView(R.id.tv_dlb_mode_normal)
    TextView tvDLBModeNormal;
    @BindView(R.id.tv_dlb_mode_normal_content)
    TextView tvDLBModeNormalContent;
    @BindView(R.id.lly_dlb_mode_normal)
    LinearLayout llyDLBModeNormal;
    @BindView(R.id.tv_dlb_mode_guangfu)
    TextView tvDLBModeGuangFu;
    @BindView(R.id.tv_dlb_mode_guangfu_content)
    TextView tvDLBModeGuangFuContent;
    @BindView(R.id.lly_dlb_mode_guangfu)
    LinearLayout llyDLBModeGuangFu;
    @BindView(R.id.tv_dlb_mode_hybrid)
    TextView tvDLBModeHyBrid;
    @BindView(R.id.tv_dlb_mode_hybrid_content)
    TextView tvDLBModeHybridContent;
    @BindView(R.id.lly_dlb_mode_hybrid)
    LinearLayout llyDLBModeHYBrid;
    @BindView(R.id.tv_dlb_mode_full_speed)
    TextView tvDLBModeFullSpeed;
    @BindView(R.id.tv_dlb_mode_full_speed_content)
    TextView tvDLBModeFullSpeedContent;
    @BindView(R.id.lly_dlb_mode_full_speed)
    LinearLayout llyDLBModeFullSpeed;
    /**
     * Container of the four mode tiles; dlbOpenClose treats VISIBLE as DLB on and INVISIBLE as
     * off, so its visibility doubles as the switch state.
     */
    @BindView(R.id.lly_dlb_mode_open_close)
    LinearLayout llyDLBModeOpenClose;

    UDPUtils udpUtils;

    // 模式：-1 关，0 普通，1 全速，2 混合，3 光伏
    private int modeType = -1;

    // 混合模式电流（A）
    private int hyBridData = -1;
    // 0 关 1开
    private int dlbshiNeng = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dlb_mode_new;
    }

    @Override
    protected void onInit() {
        // Runs before initModeShow, so the status bar is already transparent when the tiles are
        // first styled.
        init();
        initModeShow();
    }

    private void init() {
        udpUtils = new UDPUtils();
        StatusBarUtil.setTransparent(this);
    }

    /**
     * Rebuilds the screen from values held in APP. A DLB flag of exactly "0" means off, so
     * modeType is set to -1 and the tiles are hidden; any other value, including an empty one,
     * counts as on. Example: flag "1", PV "2" and hybrid "16" give modeType 2 and hyBridData 16,
     * so the hybrid tile is highlighted with "16A" in its label.
     */
    private void initModeShow() {

        if (!HexStringUtils.isEmpty(APP.chongdianzhuangDLBShiNeng) && APP.chongdianzhuangDLBShiNeng.equals("0")) {
            modeType = -1;
            llyDLBModeOpenClose.setVisibility(View.INVISIBLE);
            ivDLBModeDLBOpenClose.setBackgroundResource(R.mipmap.settingunchecked);
        } else {
            // Integer.parseInt throws NumberFormatException if the PV or hybrid string holds
            // non-numeric text. An empty PV string leaves modeType at its current value (-1 on
            // first show), and the tiles then stay unstyled.
            if (!HexStringUtils.isEmpty(APP.chongdianzhuangPVShiNeng)) {
                modeType = Integer.parseInt(APP.chongdianzhuangPVShiNeng);
            }
            if (!HexStringUtils.isEmpty(APP.chongdianzhuangPVHUNHEMAXELEShiNeng)) {
                hyBridData = Integer.parseInt(APP.chongdianzhuangPVHUNHEMAXELEShiNeng);
            }
            llyDLBModeOpenClose.setVisibility(View.VISIBLE);
            ivDLBModeDLBOpenClose.setBackgroundResource(R.drawable.settingchecked_);

        }
        // Called in both branches so dlbshiNeng is recomputed from modeType; with modeType -1 this
        // only sets dlbshiNeng to 0.
        showSelectedImgText(modeType, hyBridData);
    }


    @OnClick(R.id.rly_dlb_mode_back)
    public void rlyDLBModeBackOnclick() {
        finish();
    }

    /**
     * The full speed tile is highlighted straight away, but the setting is sent only if the user
     * confirms the dialog, whose query callback calls dlbModeConfirm.
     */
    @OnClick(R.id.lly_dlb_mode_full_speed)
    public void rlyDLBModeFullSpeedOnclick() {
        modeType = 1;
        showSelectedImgText(modeType, hyBridData);

        String hintText = getResources().getString(R.string.hint);
        String pvText = getResources().getString(R.string.pv_mode);
        showAlertMessageTime(hintText, pvText, new AlertMessageDialog.OnQueryListener() {
            @Override
            public void query() {
                dlbModeConfirm();
            }
        });
    }

    /**
     * Hybrid needs an amp value, so modeType is not changed here; hyBridDataSelect sets it to 2
     * only after a number is picked.
     */
    @OnClick(R.id.lly_dlb_mode_hybrid)
    public void rlyDLBModeHybridOnclick() {
        hyBridDataSelect();
    }

    /**
     * Same flow as full speed, with modeType 3 and the PV message.
     */
    @OnClick(R.id.lly_dlb_mode_guangfu)
    public void rlyDLBModeGuangFuOnclick() {
        modeType = 3;
        showSelectedImgText(modeType, hyBridData);
        String hintText = getResources().getString(R.string.hint);
        String pvText = getResources().getString(R.string.pv_guangfu_mode);
        showAlertMessageTime(hintText, pvText, new AlertMessageDialog.OnQueryListener() {
            @Override
            public void query() {
                dlbModeConfirm();
            }
        });
    }

    /**
     * Same flow as full speed, with modeType 0 and the normal-mode message.
     */
    @OnClick(R.id.lly_dlb_mode_normal)
    public void rlyDLBModeNormalOnclick() {
        modeType = 0;
        showSelectedImgText(modeType, hyBridData);
        String hintText = getResources().getString(R.string.hint);
        String pvText = getResources().getString(R.string.normal_mode);
        showAlertMessageTime(hintText, pvText, new AlertMessageDialog.OnQueryListener() {
            @Override
            public void query() {
                dlbModeConfirm();
            }
        });
    }

    @OnClick(R.id.rly_dlb_mode_dlb_close)
    public void rlyDLBModeDLBCloseOnclick() {
        dlbOpenClose();
    }

    /**
     * DLB 开关切换
     */
    private void dlbOpenClose() {
        // Turning the switch on always starts in normal mode (0), whatever mode was active before
        // it was turned off. Turning it off sets -1, which makes showSelectedImgText set
        // dlbshiNeng to 0. Unlike the tile clicks, the change is sent at once with no confirm
        // dialog.
        if (llyDLBModeOpenClose.getVisibility() == View.INVISIBLE) {
            llyDLBModeOpenClose.setVisibility(View.VISIBLE);
            ivDLBModeDLBOpenClose.setBackgroundResource(R.drawable.settingchecked_);
            modeType = 0;
        } else {
            llyDLBModeOpenClose.setVisibility(View.INVISIBLE);
            ivDLBModeDLBOpenClose.setBackgroundResource(R.mipmap.settingunchecked);
            modeType = -1;
        }
        // Must come before dlbModeConfirm, because it derives dlbshiNeng from the new modeType.
        showSelectedImgText(modeType, hyBridData);
        dlbModeConfirm();
    }

    /**
     * 功能确认
     */
    private void dlbModeConfirm() {
        // Copies the three values into the shared APP fields, marks bleWriteType as "dlb" and sets
        // chongdianzhuangChargingTimeOut to 12 on every confirm.
        APP.dlbshiNeng = dlbshiNeng;
        APP.modeType = modeType;
        APP.hyBridData = hyBridData;
        APP.bleWriteType = "dlb";
        APP.chongdianzhuangChargingTimeOut = 12;
        // The task is enqueued with HIGH priority from a new thread rather than on the UI thread.
        // The BleTask arguments are read from the APP fields when that thread runs, not from this
        // activity, so a later confirm that rewrites APP first changes what this task carries.
        new Thread(new Runnable() {
            @Override
            public void run() {
                new BleTask("dlb", APP.dlbshiNeng, APP.modeType, APP.hyBridData).setPriority(TaskPriority.HIGH).enqueue();
            }
        }).start();
    }


    /**
     * 混合数据选择
     */
    private void hyBridDataSelect() {
        // Number picker for the hybrid current, from 0 to 32 in steps of 1 and labelled A.
        final NumberPicker picker = new NumberPicker(this);
        picker.setWidth(picker.getScreenWidthPixels());
        picker.setRange(0, 32, 1);
        picker.setLabel("A");
        picker.setUseWeight(false);

        picker.setSubmitTextColor(getColor(R.color.setting_pink_color));
        picker.setCancelTextColor(getColor(R.color.base_color3));
        picker.setCycleDisable(false);
        picker.setTopLineVisible(false);
        picker.setTextPadding(ConvertUtils.toPx(this, 15));
        // Dismissing the picker leaves modeType and hyBridData unchanged, since only the pick
        // listener writes them.
        picker.setCanceledOnTouchOutside(true);
        picker.setOnNumberPickListener(new NumberPicker.OnNumberPickListener() {
            @Override
            public void onNumberPicked(int index, Number item) {
                modeType = 2;
                hyBridData = item.intValue();
                showSelectedImgText(modeType, hyBridData);
                String hintText = getResources().getString(R.string.hint);
                String hunheText = getResources().getString(R.string.pv_hunhe_mode);
                showAlertMessageTime(hintText, hunheText, new AlertMessageDialog.OnQueryListener() {
                    @Override
                    public void query() {
                        dlbModeConfirm();
                    }
                });
            }
        });
        picker.show();
    }

    /**
     * For modes 0 to 3, highlights only the matching tile (select icon, white text, green rounded
     * background) and gives the other three the unselect icon, gray text and white background. It
     * also sets dlbshiNeng: 0 for mode -1 and 1 for every other value. Mode -1 and values outside
     * 0 to 3 change no views, so the tiles keep their last styling.
     */
    private void showSelectedImgText(int mode, int hunhMax) {
        int selectColor = getResources().getColor(R.color.white);
        int unSelectColor = getResources().getColor(R.color.gray_item_gray_tv_color);
        dlbshiNeng = 1;
        switch (mode) {
            case -1://关
                dlbshiNeng = 0;
                break;
            case 0:
                //普通模式
                Drawable selectNormalDrawable = getResources().getDrawable(R.drawable.normal_select_green);
                Drawable unselectFullSpeedDrawable = getResources().getDrawable(R.mipmap.fullspeed_unselect);
                Drawable unselectGuangfuDrawable = getResources().getDrawable(R.mipmap.guangfu_unselect);
                Drawable unselectHunheDrawable = getResources().getDrawable(R.mipmap.hunhe_unselect);
                //nodmal
                tvDLBModeNormal.setCompoundDrawablesWithIntrinsicBounds(null, selectNormalDrawable, null, null);
                tvDLBModeNormal.setTextColor(selectColor);
                tvDLBModeNormalContent.setTextColor(selectColor);
                llyDLBModeNormal.setBackgroundResource(R.drawable.green_rounded_rectangle__);
                //FullSpeed
                tvDLBModeFullSpeed.setCompoundDrawablesWithIntrinsicBounds(null, unselectFullSpeedDrawable, null, null);
                tvDLBModeFullSpeed.setTextColor(unSelectColor);
                tvDLBModeFullSpeedContent.setTextColor(unSelectColor);
                llyDLBModeFullSpeed.setBackgroundResource(R.mipmap.white_rounded_rectangle);
                //Guangfu
                tvDLBModeGuangFu.setCompoundDrawablesWithIntrinsicBounds(null, unselectGuangfuDrawable, null, null);
                tvDLBModeGuangFu.setTextColor(unSelectColor);
                tvDLBModeGuangFuContent.setTextColor(unSelectColor);
                llyDLBModeGuangFu.setBackgroundResource(R.mipmap.white_rounded_rectangle);
                //Hunhe
                tvDLBModeHyBrid.setCompoundDrawablesWithIntrinsicBounds(null, unselectHunheDrawable, null, null);
                tvDLBModeHyBrid.setTextColor(unSelectColor);
                tvDLBModeHybridContent.setTextColor(unSelectColor);
                llyDLBModeHYBrid.setBackgroundResource(R.mipmap.white_rounded_rectangle);
                break;
            case 1:
                //全速模式
                Drawable unselectNormalDrawable = getResources().getDrawable(R.mipmap.normal_unselect);
                Drawable selectFullSpeedDrawable = getResources().getDrawable(R.mipmap.fullspeed_select);
                Drawable unselectGuangfuDrawable1 = getResources().getDrawable(R.mipmap.guangfu_unselect);
                Drawable unselectHunheDrawable1 = getResources().getDrawable(R.mipmap.hunhe_unselect);
                //nodmal
                tvDLBModeNormal.setCompoundDrawablesWithIntrinsicBounds(null, unselectNormalDrawable, null, null);
                tvDLBModeNormal.setTextColor(unSelectColor);
                tvDLBModeNormalContent.setTextColor(unSelectColor);
                llyDLBModeNormal.setBackgroundResource(R.mipmap.white_rounded_rectangle);
                //FullSpeed
                tvDLBModeFullSpeed.setCompoundDrawablesWithIntrinsicBounds(null, selectFullSpeedDrawable, null, null);
                tvDLBModeFullSpeed.setTextColor(selectColor);
                tvDLBModeFullSpeedContent.setTextColor(selectColor);
                llyDLBModeFullSpeed.setBackgroundResource(R.drawable.green_rounded_rectangle__);
                //Guangfu
                tvDLBModeGuangFu.setCompoundDrawablesWithIntrinsicBounds(null, unselectGuangfuDrawable1, null, null);
                tvDLBModeGuangFu.setTextColor(unSelectColor);
                tvDLBModeGuangFuContent.setTextColor(unSelectColor);
                llyDLBModeGuangFu.setBackgroundResource(R.mipmap.white_rounded_rectangle);
                //Hunhe
                tvDLBModeHyBrid.setCompoundDrawablesWithIntrinsicBounds(null, unselectHunheDrawable1, null, null);
                tvDLBModeHyBrid.setTextColor(unSelectColor);
                tvDLBModeHybridContent.setTextColor(unSelectColor);
                llyDLBModeHYBrid.setBackgroundResource(R.mipmap.white_rounded_rectangle);
                break;
            case 2:
                //混合模式
                String hunheStr = " " + getResources().getString(R.string.pv_hunhe_mode);
                String hunheShowStr = "";
                // The label is the pv_hunhe_mode text with a leading space, and the amps are added
                // when a value is known: hunhMax 16 gives " <text> 16A", while -1 gives just "
                // <text>".
                if (hunhMax != -1) {
                    hunheShowStr = hunheStr + " " + hunhMax + "A";
                } else {
                    hunheShowStr = hunheStr;
                }
                Drawable unselectNormalDrawable1 = getResources().getDrawable(R.mipmap.normal_unselect);
                Drawable unselectFullSpeedDrawable2 = getResources().getDrawable(R.mipmap.fullspeed_unselect);
                Drawable unselectGuangfuDrawable2 = getResources().getDrawable(R.mipmap.guangfu_unselect);
                Drawable selectHUnheDrawable = getResources().getDrawable(R.drawable.hunhe_select_);
                //nodmal
                tvDLBModeNormal.setCompoundDrawablesWithIntrinsicBounds(null, unselectNormalDrawable1, null, null);
                tvDLBModeNormal.setTextColor(unSelectColor);
                tvDLBModeNormalContent.setTextColor(unSelectColor);
                llyDLBModeNormal.setBackgroundResource(R.mipmap.white_rounded_rectangle);
                //FullSpeed
                tvDLBModeFullSpeed.setCompoundDrawablesWithIntrinsicBounds(null, unselectFullSpeedDrawable2, null, null);
                tvDLBModeFullSpeed.setTextColor(unSelectColor);
                tvDLBModeFullSpeedContent.setTextColor(unSelectColor);
                llyDLBModeFullSpeed.setBackgroundResource(R.mipmap.white_rounded_rectangle);
                //Guangfu
                tvDLBModeGuangFu.setCompoundDrawablesWithIntrinsicBounds(null, unselectGuangfuDrawable2, null, null);
                tvDLBModeGuangFu.setTextColor(unSelectColor);
                tvDLBModeGuangFuContent.setTextColor(unSelectColor);
                llyDLBModeGuangFu.setBackgroundResource(R.mipmap.white_rounded_rectangle);
                //Hunhe
                tvDLBModeHyBrid.setCompoundDrawablesWithIntrinsicBounds(null, selectHUnheDrawable, null, null);
                tvDLBModeHyBrid.setTextColor(selectColor);
                // Only this case rewrites the hybrid tile's text; the other cases leave whatever
                // label it last had.
                tvDLBModeHyBrid.setText(hunheShowStr);
                tvDLBModeHybridContent.setTextColor(selectColor);
                llyDLBModeHYBrid.setBackgroundResource(R.drawable.green_rounded_rectangle__);

                break;

            case 3:
                //光伏模式
                Drawable unselectNormalDrawable2 = getResources().getDrawable(R.mipmap.normal_unselect);
                // This loads the unselected full speed icon, so only the PV tile
                // stands out.
                Drawable unselectFullSpeedDrawable3 = getResources().getDrawable(R.mipmap.fullspeed_unselect);
                Drawable SelectGuangfuDrawable2 = getResources().getDrawable(R.drawable.guangfu_select_);
                Drawable unselectHunheDrawable2 = getResources().getDrawable(R.mipmap.hunhe_unselect);
                //nodmal
                tvDLBModeNormal.setCompoundDrawablesWithIntrinsicBounds(null, unselectNormalDrawable2, null, null);
                tvDLBModeNormal.setTextColor(unSelectColor);
                tvDLBModeNormalContent.setTextColor(unSelectColor);
                llyDLBModeNormal.setBackgroundResource(R.mipmap.white_rounded_rectangle);
                //FullSpeed
                tvDLBModeFullSpeed.setCompoundDrawablesWithIntrinsicBounds(null, unselectFullSpeedDrawable3, null, null);
                tvDLBModeFullSpeed.setTextColor(unSelectColor);
                tvDLBModeFullSpeedContent.setTextColor(unSelectColor);
                llyDLBModeFullSpeed.setBackgroundResource(R.mipmap.white_rounded_rectangle);
                //Guangfu
                tvDLBModeGuangFu.setCompoundDrawablesWithIntrinsicBounds(null, SelectGuangfuDrawable2, null, null);
                tvDLBModeGuangFu.setTextColor(selectColor);
                tvDLBModeGuangFuContent.setTextColor(selectColor);
                llyDLBModeGuangFu.setBackgroundResource(R.drawable.green_rounded_rectangle__);
                //Hunhe
                tvDLBModeHyBrid.setCompoundDrawablesWithIntrinsicBounds(null, unselectHunheDrawable2, null, null);
                tvDLBModeHyBrid.setTextColor(unSelectColor);
                tvDLBModeHybridContent.setTextColor(unSelectColor);
                llyDLBModeHYBrid.setBackgroundResource(R.mipmap.white_rounded_rectangle);
                break;
            // Any other value restyles nothing and leaves dlbshiNeng at 1.
            default:
                break;
        }
    }


}
