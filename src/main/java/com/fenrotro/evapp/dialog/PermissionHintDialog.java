/*
 * Shows a themed permission hint dialog with a single confirm control. A PermissionHintDialog owns
 * a Builder in its Build field, and the builder stores the listener on that owning dialog. build()
 * inflates the layout, binds the confirm click, sets the window width and returns a second, newly
 * created dialog. Tapping confirm reports true to the listener, if one is set, and then dismisses
 * that new dialog.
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

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrotro.evapp.R;
import com.fenrotro.evapp.utils.WindowUtils;

/**
 * @Describe 权限提示弹框
 */

public class PermissionHintDialog extends Dialog {

    private View mPopView;
    public Builder Build; // 内部建造器
    /**
     * Written by Builder.setOnQueryListener and read on confirm; it may stay null, in which case
     * confirm only dismisses the dialog.
     */
    public OnQueryListener onQueryListener;

    Context context;

    public PermissionHintDialog(Context context) {
        super(context);
        Build = new Builder(this.context);
        this.context = context;
    }

    public PermissionHintDialog(Context context, int themeResId) {
        super(context, themeResId);
        Build = new Builder(this.context);
        this.context = context;
    }

    /**
     * Non-static inner class: onQueryListener here refers to the dialog that created this builder,
     * not to the dialog that build() constructs and returns.
     */
    public class Builder {
        PermissionHintDialog dialog;
        View view = null;
        Activity activity = null;

        private Context mContext;

        //构造器
        public Builder(Context context) {
            mContext = context;
        }

        //确定
        public Builder setOnQueryListener(OnQueryListener listener) {
            onQueryListener = listener;
            return this;
        }

        @OnClick(R.id.tv_dialog_permission_warning_query)
        public void tvDialogPolicyQueryOnclick() {
            if (onQueryListener != null)
                onQueryListener.onQuery(true);
            // dialog is assigned in build(), the same call that binds this handler, so it is set
            // whenever a click can reach here.
            dialog.dismiss();
        }


        //建造窗口
        public PermissionHintDialog build(Context context, Activity activity) {

            this.activity = activity;
            LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            dialog = new PermissionHintDialog(context, R.style.MyDialogStyle);
            //点击屏幕空白位置时 是否点击无效
            dialog.setCanceledOnTouchOutside(true);
            view = mInflater.inflate(R.layout.dialog_permission_warning, null);
            // Binding has to follow inflation. It attaches the debounced click on
            // tv_dialog_permission_warning_query to tvDialogPolicyQueryOnclick.
            ButterKnife.bind(this, view);
            dialog.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            Window dialogWindow = dialog.getWindow();
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            WindowUtils windowUtils = new WindowUtils(activity);
            // The cast applies to getWindowWidth() before the subtraction, so a reported width of
            // 1080 gives a dialog width of 1040.
            layoutParams.width = (int) windowUtils.getWindowWidth() - 40;
            dialog.getWindow().setAttributes(layoutParams);
            dialog.setContentView(view);
            return dialog;
        }
    }

    /**
     * 自定义回调接口
     */
    public interface OnQueryListener {
        void onQuery(boolean yes);
    }
}
