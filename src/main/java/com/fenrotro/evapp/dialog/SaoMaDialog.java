/*
 * Shows a scan dialog in which the user enters a serial number by typing or scanning, picks
 * Bluetooth or WiFi, and confirms. build() stores the ScanHelp, inflates and binds the layout,
 * makes the two check boxes exclusive and sets the window width. The scan control runs ScanHelp
 * and writes its result into the serial field. Confirm reports the chosen mode and the field text
 * through OnBleQueryListener, held on the builder's owning dialog, then dismisses.
 */
package com.fenrotro.evapp.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrotro.evapp.R;
import com.fenrotro.evapp.ScanHelp;
import com.fenrotro.evapp.utils.WindowUtils;

/**
 * @Describe 扫码弹框
 */

public class SaoMaDialog extends Dialog {

    private View mPopView;
    /**
     * Set through Builder.setOnBleQueryListener. rlyDialogSaoMaQueryOnclick calls it without a
     * null check, so it must be set before confirm is tapped with a box checked.
     */
    public OnBleQueryListener onBleQueryListener;
    private Activity activity;
    Context context;
    public Builder Build; // 内部建造器

    public SaoMaDialog(Context context) {
        super(context);
        Build = new Builder(this.context);
        this.context = context;
    }

    public SaoMaDialog(Context context, int themeResId) {
        super(context, themeResId);
        Build = new Builder(this.context);
        this.context = context;
    }

    /**
     * Non-static inner class: onBleQueryListener in its methods refers to the dialog that created
     * the builder, not to saoMaDialog.
     */
    public class Builder {
        SaoMaDialog saoMaDialog;
        View view = null;
        Activity activity = null;

        @BindView(R.id.et_dialog_saoma_xuliehao)
        EditText etDialogSaoMaXuLieHao;

        @BindView(R.id.cb_dialog_saoma_lanya)
        CheckBox cbDialogSaoMaLanYa;

        @BindView(R.id.cb_dialog_saoma_wifi)
        CheckBox cbDialogSaoMaWiFi;

        private Context mContext;
        private ScanHelp scanHelp;

        //构造器
        public Builder(Context context) {
            mContext = context;
        }


        @OnClick(R.id.tv_dialog_saoma_saoma)
        public void tvDialogSaoMaSaoMaOnclick() {
            // The callback is set before start() so that it is in place when the scan reports.
            // scanHelp is the instance handed to build().
            scanHelp.setCallback(new ScanHelp.Callback() {
                @Override
                public void result(int code, String result) {
                    // Both branches write result into etDialogSaoMaXuLieHao, so any result value
                    // replaces the field's text.
                    if (code == ScanHelp.Callback.CODE_SUCCESS) {
                        etDialogSaoMaXuLieHao.setText(result);
                    } else {
                        etDialogSaoMaXuLieHao.setText(result);
                    }
                }

            });
            scanHelp.start();
        }


        @OnClick(R.id.rly_dialog_saoma_query)
        public void rlyDialogSaoMaQueryOnclick() {
            // Each checked box triggers its own call: (true, false) for Bluetooth and (false,
            // true) for WiFi. With neither box checked, no call is made and the dialog just
            // closes.
            if (cbDialogSaoMaLanYa.isChecked()) {
                onBleQueryListener.isBle(true, false, etDialogSaoMaXuLieHao.getText().toString());
            }
            if (cbDialogSaoMaWiFi.isChecked()) {
                onBleQueryListener.isBle(false, true, etDialogSaoMaXuLieHao.getText().toString());
            }
            // saoMaDialog is assigned in build(), where this click is also bound, so it is set
            // whenever this runs.
            saoMaDialog.dismiss();
        }

        //确定
        public Builder setOnBleQueryListener(OnBleQueryListener listener) {
            onBleQueryListener = listener;
            return this;
        }

        //建造窗口
        public SaoMaDialog build(Context context, Activity activity, ScanHelp _ScanHelp) {

            this.activity = activity;
            // Kept for the scan handler. A null here only fails when the scan control is tapped.
            this.scanHelp = _ScanHelp;
            LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            saoMaDialog = new SaoMaDialog(context, R.style.MyDialogStyle);
            //点击屏幕空白位置时 是否点击无效
            saoMaDialog.setCanceledOnTouchOutside(true);
            view = mInflater.inflate(R.layout.dialog_saoma, null);
            ButterKnife.bind(this, view);

            // Checking one box unchecks the other. That unchecking fires the other listener with b
            // false, which does nothing, so the two listeners never call each other in a loop.
            cbDialogSaoMaLanYa.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        cbDialogSaoMaWiFi.setChecked(false);
                    }
                }
            });

            cbDialogSaoMaWiFi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        cbDialogSaoMaLanYa.setChecked(false);
                    }
                }
            });


            saoMaDialog.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            Window dialogWindow = saoMaDialog.getWindow();
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            WindowUtils windowUtils = new WindowUtils(activity);
            // The width is the int window width minus 40; for example, 720 gives 680.
            layoutParams.width = (int) windowUtils.getWindowWidth() - 40;
            saoMaDialog.getWindow().setAttributes(layoutParams);
            saoMaDialog.setContentView(view);


            return saoMaDialog;
        }
    }

    /**
     * 自定义回调接口
     */
    public interface OnBleQueryListener {
        /**
         * Each call from SaoMaDialog sets exactly one of ble and wifi to true. xuLieHao is the
         * serial field's text at confirm time and may be empty.
         */
        void isBle(boolean ble, boolean wifi, String xuLieHao);
    }
}
