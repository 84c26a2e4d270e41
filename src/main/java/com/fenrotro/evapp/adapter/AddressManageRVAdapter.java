/*
 * Lists saved charger accounts in a RecyclerView and tracks a single selected row. That selection
 * is held in selectpos, one value shared by every holder. A tap or a long press on a row sets
 * selectpos to that row's position and calls the matching listener. It then rebinds every row, so
 * setData highlights only the selected one. replaceAll, addData and removeData change dataList and
 * send the matching notification so the list redraws.
 */
package com.fenrotro.evapp.adapter;

import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.fenrotro.evapp.R;
import com.fenrotro.evapp.bean.ChongDianZhuangAccountBean;
import com.fenrotro.evapp.utils.HexStringUtils;
import com.fenrotro.evapp.widget.MySQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class AddressManageRVAdapter extends RecyclerView.Adapter<AddressManageRVAdapter.OneViewHolder>{
    /**
     * Backing list. Bound rows read it by index, so change it only through the methods below or
     * follow any change with a notify call.
     */
    public List<ChongDianZhuangAccountBean> dataList = new ArrayList<>();
    public OnClickListener onClickListener;
    public OnDeleteListener onDeleteListener;

    /**
     * Position of the highlighted row. At -1 no index matches, so nothing is highlighted until the
     * first tap or long press.
     */
    int selectpos = -1;

    /**
     * Copies the given entries into the existing list. A null or empty argument leaves the adapter
     * empty.
     */
    public void replaceAll(List<ChongDianZhuangAccountBean> list) {
        dataList.clear();
        if (list != null && list.size() > 0) {
            dataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * position must lie between 0 and the current size, or addAll throws. Example: with 3 items,
     * addData(3, two) appends and notifies positions 3 and 4.
     */
    public void addData(int position, List<ChongDianZhuangAccountBean> list) {
        dataList.addAll(position, list);
        notifyItemRangeInserted(position, list.size());
    }

    /**
     * position must refer to an existing item. selectpos is not shifted here, so the highlight
     * stays on the same index.
     */
    public void removeData(int position) {
        dataList.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public OneViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new OneViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.activity_address_manage_rv_item_new, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(OneViewHolder holder, int i) {
        // Passes the index along with the item, because setData re-reads the item from dataList
        // and stores the index for the click handlers.
        holder.setData(dataList.get(i),i);
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    public class OneViewHolder extends RecyclerView.ViewHolder {
        public View v;
        MySQLiteOpenHelper mySQLiteOpenHelper;

        @BindView(R.id.tv_address_manage_rv_item_account)
        TextView tvAddressManageRVItemAccount;
        @BindView(R.id.tv_address_manage_rv_item_remark)
        TextView tvAddressManageRVItemRemark;

        @BindView(R.id.iv_address_manage_rv_item_last_connectway)
        ImageView ivAddressManageRVItemLastConnectWay;

        @BindView(R.id.rly_address_manage_rv_item_check)
        RelativeLayout rlyAddressManageRVItemCheck;

        /**
         * Set on every bind, so the handlers act on the row this recycled holder currently shows
         * and not the one it was created for.
         */
        int pos =0;
        private String DELETE = "DELETE FROM account WHERE account=7;";



        public OneViewHolder(View v) {
            super(v);
            this.v = v;
            ButterKnife.bind(this, v);

        }

        @OnClick(R.id.rly_address_manage_rv_item_check)
        public void tvAddressManageRVItemCheckOnclick(){

            // Example: tapping the row at index 2 sets selectpos to 2. The full rebind then
            // highlights row 2 and resets the row that was highlighted before.
            selectpos = pos;
            if(onClickListener!= null){
                onClickListener.onclick(pos);
            }

            notifyDataSetChanged();
            Log.d("999999",""+pos);

        }

        @OnLongClick(R.id.rly_address_manage_rv_item_check)
        public void btAddressManageRVItemDeleteOnclick(){

            // A long press also selects the row first. It then reports onDelete(true, pos), and
            // the listener decides whether to call removeData.
            selectpos = pos;
            notifyDataSetChanged();

            if(onDeleteListener!= null){
                onDeleteListener.onDelete(true,pos);
            }
        }


        /**
         * The object argument is not used. The item is read again from dataList at index i.
         */
        void setData(Object object, final int i) {
            ChongDianZhuangAccountBean model = dataList.get(i);
            pos = i;

            // The account line shows the bean's wifipass field after an "ID: " label.
            tvAddressManageRVItemAccount.setText("ID: "+model.wifipass);
            tvAddressManageRVItemRemark.setText(model.remark);

            Log.d("999999",i+" selectpos:"+selectpos);
            if(i==selectpos){

                tvAddressManageRVItemAccount.setTextColor(Color.parseColor("#364757"));
                tvAddressManageRVItemRemark.setTextColor(Color.parseColor("#364757"));

                rlyAddressManageRVItemCheck.setBackgroundResource(R.drawable.logo);

                // An empty homewifissid picks the Bluetooth icon, and a non-empty one picks the
                // Wi-Fi icon. Selected rows use the drawable variants, while unselected rows use
                // the gray mipmap variants.
                if(HexStringUtils.isEmpty(model.homewifissid)){
                    ivAddressManageRVItemLastConnectWay.setBackgroundResource(R.drawable.bluetooth_blue);
                } else{
                    ivAddressManageRVItemLastConnectWay.setBackgroundResource(R.drawable.wifi_blue);
                }
            }else {

                tvAddressManageRVItemAccount.setTextColor(Color.parseColor("#9ca1a5"));
                tvAddressManageRVItemRemark.setTextColor(Color.parseColor("#9ca1a5"));

                rlyAddressManageRVItemCheck.setBackgroundResource(R.drawable.logo);

                if(HexStringUtils.isEmpty(model.homewifissid)){
                    ivAddressManageRVItemLastConnectWay.setBackgroundResource(R.mipmap.bluetooth_gray);
                }else{
                    ivAddressManageRVItemLastConnectWay.setBackgroundResource(R.mipmap.wifi_gray);
                }

            }



        }

    }

    /**
     * Called with the tapped row's position after selectpos has been updated.
     */
    public interface OnClickListener {
        void onclick(int pos);
    }
    /**
     * Called with true and the long-pressed row's position.
     */
    public interface OnDeleteListener {
        void onDelete(boolean flag,int pos);
    }
}
