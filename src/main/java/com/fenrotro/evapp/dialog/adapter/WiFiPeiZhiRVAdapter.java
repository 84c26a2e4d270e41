/*
 * Backs the network list: it holds ScanResult items, shows each SSID with a signal-strength icon,
 * and highlights the row tapped last. A tap reports the SSID through OnSSidListener, moves the
 * highlight by redrawing every row, and opens an InputWiFiPassDialog for that SSID with the type
 * string given to the constructor. Rows look up their data in dataList by position at both bind
 * and click time, so the list must not change between a bind and a click without a notify call.
 */
package com.fenrotro.evapp.dialog.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.net.wifi.ScanResult;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrotro.evapp.R;
import com.fenrotro.evapp.dialog.InputWiFiPassDialog;

import java.util.ArrayList;
import java.util.List;

public class WiFiPeiZhiRVAdapter extends RecyclerView.Adapter<WiFiPeiZhiRVAdapter.OneViewHolder> {
    private String account;
    public OnSSidListener onSSidQueryListener;

    public interface OnSSidListener {
        void getssid(String ssid);
    }

    public void setOnSSidQueryListener(WiFiPeiZhiRVAdapter.OnSSidListener onSSidQueryListener) {
        this.onSSidQueryListener = onSSidQueryListener;
    }

    private List<ScanResult> dataList = new ArrayList<>();
    private Activity activity;
    /**
     * Passed unchanged to InputWiFiPassDialog's build on every tap.
     */
    private String type;

    public WiFiPeiZhiRVAdapter(Activity activity, String type) {
        this.activity = activity;
        this.type = type;
    }


    /**
     * Always clears first, so null or an empty list gives zero rows. The full redraw also
     * re-applies the highlight by position.
     */
    public void replaceAll(List<ScanResult> scanResults) {
        dataList.clear();
        if (scanResults != null && scanResults.size() > 0) {
            dataList.addAll(scanResults);
        }
        notifyDataSetChanged();
    }

    /**
     * position must lie in 0..size, or addAll throws IndexOutOfBoundsException. The inserted range
     * starts at position and spans data.size() rows.
     */
    public void addData(int position, List<ScanResult> data) {
        dataList.addAll(position, data);
        notifyItemRangeInserted(position, data.size());
    }

    /**
     * Later rows shift up one index while selectPos keeps its number, so the highlight follows the
     * index, not the network.
     */
    public void removeData(int position) {
        dataList.remove(position);
        notifyItemRemoved(position);
    }


    @NonNull
    @Override
    public OneViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_wifipeizhi_rv_item, parent, false);
        return new OneViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull OneViewHolder holder, int position) {
        // setData looks the item up in dataList again by position and ignores this object.
        Object data = dataList.get(position);
        holder.setData(data, position);

    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * Index of the highlighted row. -1 matches no position, so nothing is highlighted until the
     * first tap.
     */
    private int selectPos = -1;

    public class OneViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_wifilist_name)
        TextView tvWiFiListName;
        @BindView(R.id.rly_wifilist)
        RelativeLayout rlyWiFiList;
        @BindView(R.id.iv_wifilist_strength)
        ImageView ivWiFiListStrength;
        @BindView(R.id.iv_wifilist_right_arrow)
        ImageView ivWiFiListRightArrow;
        /**
         * Position from the last bind, which the click handler uses to find its ScanResult.
         */
        int pos = 0;
        public View v;

        @OnClick(R.id.rly_wifilist)
        public void rlyWiFiListOnclick() {
            ScanResult scanResult = dataList.get(pos);
            if (onSSidQueryListener != null) {
                onSSidQueryListener.getssid(scanResult.SSID);
            }
            // notifyDataSetChanged rebinds every row, so the previously selected row goes back to
            // the gray style and the tapped row turns white.
            selectPos=pos;
            notifyDataSetChanged();
            InputWiFiPassDialog inputWiFiPassDialog = new InputWiFiPassDialog(activity);
            InputWiFiPassDialog.Builder Buillder = inputWiFiPassDialog.Build;
            Dialog dialogs = Buillder.build(activity, activity, scanResult.SSID, type);
            dialogs.show();
        }

        public OneViewHolder(View itemView) {
            super(itemView);
            v = itemView;
            ButterKnife.bind(this, v);
        }

        void setData(Object data, int pos) {
            ScanResult scanResult = dataList.get(pos);
            this.pos = pos;
            tvWiFiListName.setText(scanResult.SSID + "");
            int color;
            // The selected row gets white icons and white text on a green box, and other rows get
            // gray icons on a white box. Example: level -60 falls between -77 and -55, which gives
            // wifi_white3 when selected or wifi_gray3 otherwise.
            if (pos == selectPos) {
                // ScanResult.level is in dBm. Bands: below -88 gives 1 bar, -88 up to -77 gives 2,
                // -77 up to -55 gives 3, -55 and above gives 4, so every level sets an icon.
                if (scanResult.level < -88) {
                    ivWiFiListStrength.setBackgroundResource(R.mipmap.wifi_white1);
                } else if (scanResult.level >= -88 && scanResult.level < -77) {
                    ivWiFiListStrength.setBackgroundResource(R.mipmap.wifi_white2);
                } else if (scanResult.level >= -77 && scanResult.level < -55) {
                    ivWiFiListStrength.setBackgroundResource(R.mipmap.wifi_white3);
                } else if (scanResult.level >= -55) {
                    ivWiFiListStrength.setBackgroundResource(R.mipmap.wifi_white4);
                }
                ivWiFiListRightArrow.setBackgroundResource(R.mipmap.youjiantou);
                rlyWiFiList.setBackgroundResource(R.drawable.green_input_box2_);
                color = v.getContext().getResources().getColor(R.color.white);
            } else {
                ivWiFiListRightArrow.setBackgroundResource(R.mipmap.right_arrow);
                color = v.getContext().getResources().getColor(R.color.green_item_black_tv_color);
                rlyWiFiList.setBackgroundResource(R.mipmap.whit_input_box);
                // Uses the same dBm bands as the selected branch, with the gray icon set.
                if (scanResult.level < -88) {
                    ivWiFiListStrength.setBackgroundResource(R.mipmap.wifi_gray1);
                } else if (scanResult.level >= -88 && scanResult.level < -77) {
                    ivWiFiListStrength.setBackgroundResource(R.mipmap.wifi_gray2);
                } else if (scanResult.level >= -77 && scanResult.level < -55) {
                    ivWiFiListStrength.setBackgroundResource(R.mipmap.wifi_gray3);
                } else if (scanResult.level >= -55) {
                    ivWiFiListStrength.setBackgroundResource(R.mipmap.wifi_gray4);
                }
            }
            // Runs after both branches, so every rebind resets any text colour a recycled view
            // still carries.
            tvWiFiListName.setTextColor(color);

        }


    }

}
