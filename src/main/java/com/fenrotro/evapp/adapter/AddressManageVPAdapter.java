/*
 * Supplies a ViewPager with one inflated page per entry in the account list. Each page records
 * only its position and shows no bean data.
 */
package com.fenrotro.evapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import butterknife.ButterKnife;

import com.fenrotro.evapp.R;
import com.fenrotro.evapp.bean.ChongDianZhuangAccountBean;

import java.util.List;

public class AddressManageVPAdapter extends PagerAdapter {

    private List<ChongDianZhuangAccountBean> dataList = null;
    private Context context;

    public AddressManageVPAdapter(Context context,List<ChongDianZhuangAccountBean> dataList) {
        this.context = context;
        // Stores the caller's list itself, so replaceAll clears and refills that same list object.
        this.dataList = dataList;
    }

    public void replaceAll(List<ChongDianZhuangAccountBean> list) {
        dataList.clear();
        if (list != null && list.size() > 0) {
            dataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Each page's key object is its view, as returned by instantiateItem.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflates with no parent, then adds the view to the container by hand. destroyItem
        // removes it again using the same view object.
        View view = View.inflate(context, R.layout.activity_address_manage_rv_item, null);
        ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.setData(position);
        container.addView(view);
        return view;
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public class ViewHolder {
        public View v;

        int pos =0;

        public ViewHolder(View v) {
            this.v = v;
            ButterKnife.bind(this, v);
        }

        public void setData(int i) {
            pos = i;
        }

    }
}
