/*
 * Builds the permission explanation dialog, which offers confirm and cancel. The Build builder of
 * a PermissionWarningDialog inflates the layout, binds both clicks, sets the window width and
 * returns a newly created dialog. Confirm notifies the listener held on the builder's owning
 * dialog and then dismisses. Cancel ends the process.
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
 * @Describe 权限说明弹框
 */

public class PermissionWarningDialog extends Dialog {

    private View mPopView;
    public Builder Build; // 内部建造器
    /**
     * Set through Builder.setOnQueryListener on the dialog that owns the builder. It may be null;
     * confirm checks for that before calling it.
     */
    public OnQueryListener onQueryListener;

    Context context;

    public PermissionWarningDialog(Context context) {
        super(context);
        Build = new Builder(this.context);
        this.context = context;
    }

    public PermissionWarningDialog(Context context, int themeResId) {
        super(context, themeResId);
        Build = new Builder(this.context);
        this.context = context;
    }

    /**
     * Non-static inner class, so onQueryListener resolves to the dialog that created this builder
     * rather than the one build() returns.
     */
    public class Builder {
        PermissionWarningDialog dialog;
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

        @OnClick(R.id.tv_dialog_permission_query)
        public void tvDialogPolicyQueryOnclick() {
            if (onQueryListener != null)
                onQueryListener.onQuery(true);
            // dialog is set in build(), where this click is also bound, so it is never null when
            // the handler runs.
            dialog.dismiss();
        }

        @OnClick(R.id.tv_dialog_permission_cancel)
        public void tvDialogPolicyCancelOnclick() {
            // System.exit(0) terminates the whole app process, not just the dialog, so declining
            // here leaves the app.
            System.exit(0);
        }

        //建造窗口
        public PermissionWarningDialog build(Context context, Activity activity) {

            this.activity = activity;
            LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            dialog = new PermissionWarningDialog(context, R.style.MyDialogStyle);
            //点击屏幕空白位置时 是否点击无效
            dialog.setCanceledOnTouchOutside(true);
            view = mInflater.inflate(R.layout.dialog_permission, null);
            // Must come after inflation; it attaches both the confirm and cancel click handlers to
            // views in dialog_permission.
            ButterKnife.bind(this, view);
            dialog.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            Window dialogWindow = dialog.getWindow();
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            WindowUtils windowUtils = new WindowUtils(activity);
            // The width is the int window width minus 40; for example, 720 becomes 680.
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
