/*
 * Builds a bottom-anchored dialog where the user enters a Wi-Fi password and a device password for
 * a given network name. The build method stores the network name, mode and activity, inflates and
 * binds the layout, shows the name after a connecting label, and stretches the window to full
 * width. Confirm writes the name and Wi-Fi password into static fields on CCommandUtils and APP.
 * It then either queues a high-priority BleTask (mode "select") or opens PassSettingActivity,
 * reports all three values to the listener, and dismisses. The eye area toggles whether the Wi-Fi
 * password is shown.
 */
package com.fenrotro.evapp.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrotro.evapp.R;
import com.fenrotro.evapp.adddevice.PassSettingActivity;
import com.fenrotro.evapp.application.APP;
import com.fenrotro.evapp.network.wifi.TCPUtils;
import com.fenrotro.evapp.network.wifi.UDPUtils;
import com.fenrotro.evapp.network.wifi.WifiControlUtils;
import com.fenrotro.evapp.task.BleTask;
import com.fenrotro.evapp.task.TaskPriority;
import com.fenrotro.evapp.utils.WindowUtils;
import com.fenrotro.evapp.utils.command.CCommandUtils;

public class InputWiFiPassDialog extends Dialog {
    public OnQueryListener onQueryListener;
    private View mPopView;
    private Activity activity;
    public Builder Build;
    Context context;

    public InputWiFiPassDialog(Context context) {
        super(context);
        Build = new Builder(this.context);
        this.context = context;
    }

    public InputWiFiPassDialog(Context context, int themeResId) {
        super(context, themeResId);
        Build = new Builder(this.context);
        this.context = context;
    }

    public interface OnQueryListener{
        /**
         * Called on confirm with the network name, the Wi-Fi password and the device-password
         * field's text, in that order.
         */
        void query(String ssid, String pass, String dev_pass);
    }

    public class Builder{
        InputWiFiPassDialog dialog;

        private Context mContext;

        @BindView(R.id.tv_inputwifipass_name)
        TextView tvInputWiFiPassName;

        @BindView(R.id.iv_inputwifipass_pass_eyes)
        ImageView ivInputWiFiPassPassEyes;

        @BindView(R.id.et_inputwifipass_pass)
        EditText etInputWiFiPassPass;

        @BindView(R.id.et_inputwifipass_wifipass)
        EditText etInputWiFiPassWiFiPass;

        /**
         * Visibility state of the Wi-Fi password: 0 means masked and 1 means shown; it starts
         * masked.
         */
        int eye = 0;

        View view = null;
        Activity activity = null;
        String name = "";

        private WifiControlUtils wifiControlUtils;
        private TCPUtils tcpUtils;
        private UDPUtils udpUtils;

        /**
         * Mode passed to build. Only "select" sends the credentials over BLE; any other value,
         * including null, opens PassSettingActivity instead.
         */
        private String type;

        @OnClick({R.id.rly_inputwifipass_pass_eyes})
        public void ivInputWiFiPassPassEyesOnclick(){
            // Switching to shown swaps the icon and replaces the password mask with a
            // transformation that displays the characters.
            if (eye == 0) {
                eye = 1;
                ivInputWiFiPassPassEyes.setBackgroundResource(R.mipmap.yanjing2);
                etInputWiFiPassWiFiPass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                // Places the cursor after the last character (position 3 for "abc"), so typing
                // continues at the end after the switch.
                CharSequence charSequence = etInputWiFiPassWiFiPass.getText();
                if (charSequence instanceof Spannable) {
                    Spannable spanText = (Spannable) charSequence;
                    Selection.setSelection(spanText, charSequence.length());
                }
            } else {
                // Switching back to masked restores the closed-eye icon and the password mask.
                eye = 0;
                ivInputWiFiPassPassEyes.setBackgroundResource(R.mipmap.biyan2);
                etInputWiFiPassWiFiPass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                CharSequence charSequence = etInputWiFiPassWiFiPass.getText();
                if (charSequence instanceof Spannable) {
                    Spannable spanText = (Spannable) charSequence;
                    Selection.setSelection(spanText, charSequence.length());
                }
            }
        }

        @OnClick({R.id.rly_inputwifipass_cancel})
        public void rlyInputWiFiPassCancelOnclick(){
            dialog.dismiss();
        }

        @OnClick({R.id.rly_inputwifipass_query})
        public void rlyInputWiFiPassQueryOnclick(){
            // The BleTask below is built from these static fields, and they keep their values
            // after the dialog closes.
            CCommandUtils.wifiname = name;
            CCommandUtils.wifipass = etInputWiFiPassWiFiPass.getText().toString();
            /* 发送wifi信息，激活wifi */
            APP.chongdianzhuangChargingTimeOut = 12;
            APP.bleWriteType = "tellwifi";
            // type is checked for null first, so a null mode falls through to the activity branch.
            if (type != null && type.equals("select")){
                // The task is created and enqueued on a new background thread rather than on the
                // thread that delivered the click.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        new BleTask("tellwifi", CCommandUtils.wifiname, CCommandUtils.wifipass)
                                .setPriority(TaskPriority.HIGH).enqueue();
                    }
                }).start();
            }else {
                // This branch needs activity to be non-null; the network name and Wi-Fi password
                // travel as the "ssid" and "pass" extras.
                activity.startActivity(new Intent(activity, PassSettingActivity.class)
                        .putExtra("ssid", name)
                        .putExtra("pass", etInputWiFiPassWiFiPass.getText().toString()));
            }
            // The listener is optional and runs in both branches, after the thread has started or
            // the activity launch has been requested.
            if(onQueryListener != null){
                onQueryListener.query(name, etInputWiFiPassWiFiPass.getText().toString(), etInputWiFiPassPass.getText().toString());
            }
            // Dismissal here does not depend on a listener being set, unlike the confirm handler
            // of the single-field password dialog.
            dialog.dismiss();
        }

        public Builder(Context context){
            mContext = context;
        }

        public Builder setOnQueryListener( OnQueryListener l){
            onQueryListener = l;
            return this;
        }

        /**
         * Must be called before the dialog is used, because the click handlers rely on type,
         * activity, name and dialog set here.
         */
        public InputWiFiPassDialog build(Context context, Activity activity, String name, String type){
            this.type = type;
            this.activity = activity;
            this.name = name;
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            dialog = new InputWiFiPassDialog(context, R.style.MyDialogStyle);
            dialog.setCanceledOnTouchOutside(true);

            view = inflater.inflate(R.layout.dialog_inputwifipass, null);
            // Binding follows inflation and fills tvInputWiFiPassName, which is used a few lines
            // below.
            ButterKnife.bind(this,view);

            wifiControlUtils = new WifiControlUtils(activity);
            tcpUtils = new TCPUtils();
            udpUtils = new UDPUtils();

            // The label is the connecting string followed directly by the network name, with no
            // separator added.
            String text = (String) activity.getResources().getText(R.string.connecting) + name;
            tvInputWiFiPassName.setText(text);

            dialog.addContentView(view, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            WindowManager.LayoutParams layoutParams = dialog.getWindow()
                    .getAttributes();
            // Full window width plus bottom gravity lay the dialog along the bottom edge, while
            // the other dialogs subtract 40 and keep the default position.
            layoutParams.width = (int)new WindowUtils(activity).getWindowWidth();
            layoutParams.gravity = Gravity.BOTTOM;
            dialog.getWindow().setAttributes(layoutParams);

            dialog.setContentView(view);
            return dialog;
        }

    }
}
