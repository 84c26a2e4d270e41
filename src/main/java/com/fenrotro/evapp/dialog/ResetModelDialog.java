/*
 * Shows an informational dialog with a caller-supplied title and body and no buttons. A
 * ResetModelDialog's Build builder inflates the layout and binds the two text views. It fills them
 * with the given strings, sets the window width and returns a newly created dialog. The user
 * closes that dialog by touching outside it.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrotro.evapp.R;
import com.fenrotro.evapp.utils.WindowUtils;

/**
 * @Describe 恢复默认示例弹框
 */

public class ResetModelDialog extends Dialog {

    private View mPopView;
    public OnBleQueryListener onBleQueryListener;
    private Activity activity;
    Context context;
    public Builder Build; // 内部建造器

    public ResetModelDialog(Context context) {
        super(context);
        Build = new Builder(this.context);
        this.context = context;
    }

    public ResetModelDialog(Context context, int themeResId) {
        super(context, themeResId);
        Build = new Builder(this.context);
        this.context = context;
    }

    /**
     * Holds the bound text views. Each build() call inflates a fresh layout, rebinds these fields
     * to it and returns a new dialog.
     */
    public class Builder {
        ResetModelDialog dialog;
        View view = null;
        Activity activity = null;

        @BindView(R.id.tv_reset_model_title)
        TextView tvResetModelTitle;

        @BindView(R.id.tv_reset_model_content)
        TextView tvResetModelContent;

        private Context mContext;

        //构造器
        public Builder(Context context) {
            mContext = context;
        }

        //建造窗口
        public ResetModelDialog build(Context context, Activity activity, String title, String content) {

            this.activity = activity;
            LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            dialog = new ResetModelDialog(context, R.style.MyDialogStyle);
            //点击屏幕空白位置时 是否点击无效
            dialog.setCanceledOnTouchOutside(true);
            view = mInflater.inflate(R.layout.dialog_reset_model, null);
            ButterKnife.bind(this, view);


            // The text views exist only after ButterKnife.bind above, so setting the title and
            // content has to follow that call.
            tvResetModelTitle.setText(title);

            tvResetModelContent.setText(content);

            dialog.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            Window dialogWindow = dialog.getWindow();
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            WindowUtils windowUtils = new WindowUtils(activity);
            // The cast happens before the subtraction, so a window width of 1080 gives a dialog
            // 1040 wide.
            layoutParams.width = (int) windowUtils.getWindowWidth() - 40;
            dialog.getWindow().setAttributes(layoutParams);
            dialog.setContentView(view);
            return dialog;
        }
    }

    /**
     * 自定义回调接口
     */
    public interface OnBleQueryListener {
        void isBle(boolean ble, boolean wifi, String xuLieHao);
    }
}
