/*
 * Builds a themed dialog that lists scanned Wi-Fi networks: build() inflates the layout, binds the
 * list view, starts a scan through WifiControlUtils, fills the adapter with the scan list, then
 * sizes the window. Picks made in the list go to the listener stored on the WiFiPeiZhiDialog whose
 * Build field was used, not on the new dialog that build() returns. The click callback reads that
 * listener at click time, so it may be set before or after build().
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrotro.evapp.R;
import com.fenrotro.evapp.dialog.adapter.WiFiPeiZhiRVAdapter;
import com.fenrotro.evapp.network.wifi.WifiControlUtils;
import com.fenrotro.evapp.utils.WindowUtils;

public class WiFiPeiZhiDialog extends Dialog {
    Context context;
    private View mPopView;
    private Activity activity;
    public OnSSidQueryListener onSSidQueryListener;

    public WiFiPeiZhiDialog(Context context) {
        super(context);
        this.context = context;
    }

    public WiFiPeiZhiDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public interface OnSSidQueryListener {
        void getssid(String ssid);
    }

    /**
     * This initializer runs before the constructor body sets context, so build() takes its context
     * and activity from its own arguments.
     */
    public WiFiPeiZhiDialog.Builder Build = new WiFiPeiZhiDialog.Builder(this.context);

    public class Builder {
        View view = null;
        Activity activity = null;
        String account = "";
        @BindView(R.id.rv_dialog_wifilist)
        RecyclerView rvDialogWiFiList;
        WiFiPeiZhiRVAdapter rvAdapter;
        WiFiPeiZhiDialog dialog;
        private Context mContext;
        private WifiControlUtils wifiControlUtils;

        public Builder(Context context) {
            this.mContext = context;
        }



        /**
         * Stores the listener on the enclosing dialog, where initRV's click callback reads it, and
         * returns this for chaining.
         */
        public WiFiPeiZhiDialog.Builder setOnSSidQueryListener(WiFiPeiZhiDialog.OnSSidQueryListener onSSidQueryListener) {
            WiFiPeiZhiDialog.this.onSSidQueryListener = onSSidQueryListener;
            return this;
        }

        public WiFiPeiZhiDialog build(Context context, Activity activity, String account) {
            this.activity = activity;
            this.account = account;
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            dialog = new WiFiPeiZhiDialog(context, R.style.MyDialogStyle);
            dialog.setCanceledOnTouchOutside(true);
            view = inflater.inflate(R.layout.dialog_wifipeizhi, null);
            // Must run after view is inflated, which supplies rvDialogWiFiList, and before initRV,
            // which uses it.
            ButterKnife.bind(this, view);
            wifiControlUtils = new WifiControlUtils(activity);
            initRV();


            dialog.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            Window window = dialog.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            // Sets the dialog width to the window width from WindowUtils less 40, and leaves the
            // height as the attributes already have it.
            lp.width = (int) new WindowUtils(activity).getWindowWidth() - 40;

            window.setAttributes(lp);
            dialog.setContentView(view);
            return dialog;
        }

        private void initRV() {
            rvAdapter = new WiFiPeiZhiRVAdapter(activity, account);
            rvDialogWiFiList.setLayoutManager(new LinearLayoutManager(activity));
            rvDialogWiFiList.setAdapter(rvAdapter);
            rvAdapter.setOnSSidQueryListener(new WiFiPeiZhiRVAdapter.OnSSidListener() {
                @Override
                public void getssid(String ssid) {
                    if (onSSidQueryListener != null) {
                        onSSidQueryListener.getssid(ssid);
                    }
                }
            });
            // The adapter gets whatever getScanList returns right after scanWifi. Because
            // replaceAll clears first, a null or empty list just leaves no rows.
            wifiControlUtils.scanWifi();
            rvAdapter.replaceAll(wifiControlUtils.getScanList());
        }
    }

}
