/*
 * Shows a notice about a new app version. Callers reach the Builder through an AppVersionDialog
 * instance and call build. build makes a new styled dialog, inflates dialog_app_version, binds the
 * two TextViews and fills them with the version label and the release notes. It then sizes the
 * window to the activity's width and centres it. Both the close icon and the submit area only
 * dismiss the dialog.
 */
package com.fenrotro.evapp.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrotro.evapp.R;
import com.fenrotro.evapp.utils.WindowUtils;

public class AppVersionDialog extends Dialog{

    private View mPopView;
    Context context;
    private Activity activity;
    /**
     * An inner-class instance, so it writes this dialog's onQueryListener.
     */
    public AppVersionDialog.Builder Build;
    public OnQueryListener onQueryListener;

    //点击确定时的回调
    public interface OnQueryListener{
        void query(String s1,String s2,String s3);
    }

    public AppVersionDialog(Context context, int theme) {
        super(context, theme);
        Build = new AppVersionDialog.Builder(this.context);
        //后面需要依赖我们的里边的参数Context
        this.context = context;
    }
    public AppVersionDialog(Context context) {
        super(context);
        Build = new AppVersionDialog.Builder(this.context);
        //后面需要依赖我们的里边的参数Context
        this.context = context;
    }
    public class Builder{
        private Context mContext;
        AppVersionDialog dialog;
        View view = null;
        Activity activity = null;
        @BindView(R.id.tv_app_version_new_version)
        TextView tvAppVersionNewVersion;
        @BindView(R.id.tv_app_version_new_version_content)
        TextView tvAppVersionNewVersionContent;

        public Builder(Context context) {
            //传递过来的参数初始化给自己阿全局的参数
            this.mContext = context;
        }

        // 事件绑定
        public AppVersionDialog.Builder setOnQueryListener(OnQueryListener onQueryListener) {
            AppVersionDialog.this.onQueryListener = onQueryListener;
            return this;
        }

        //关闭和确定都只关闭对话框
        @OnClick({R.id.iv_app_version_closed, R.id.rly_app_version_submit})
        public void ivAppVersionClosedOnclick(){
            // dialog is assigned only in build, so this throws NullPointerException if it runs
            // before build.
            dialog.dismiss();
        }

        /**
         * Each call creates and returns a new dialog, and rebinds this builder's views to the
         * newly inflated layout.
         */
        public AppVersionDialog build(Context context, Activity activity, String newVersion, String newVersionContent){
            this.activity = activity;
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // 实例化dialog
            dialog = new AppVersionDialog(context, R.style.MyDialogStyle);// 创建自定义样式dialog
            dialog.setCanceledOnTouchOutside(true);
            // 将布局设置给dialog

            view = inflater.inflate(R.layout.dialog_app_version, null);
            // The two TextView fields stay null until this bind, so the setText calls must follow
            // it.
            ButterKnife.bind(this, view);
            //设置标题
            String newVersionTitle = activity.getResources().getString(R.string.new_version);
            // The version is appended directly to the label with no separator; for example,
            // "1.2.0" is added right after the new_version text. The content line below
            // concatenates with "", so a null newVersionContent is shown as "null".
            tvAppVersionNewVersion.setText(newVersionTitle + newVersion);
            //设置内容
            tvAppVersionNewVersionContent.setText("" + newVersionContent);
            dialog.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();

            //窗口宽度
            WindowUtils windowUtils = new WindowUtils(activity);
            //将宽度赋给dialog
            params.width =  (int) windowUtils.getWindowWidth();
            // Centres the window; its width was just set to the full value from getWindowWidth,
            // with no margin subtracted.
            params.gravity = Gravity.CENTER;
            dialog.getWindow().setAttributes(params);
            dialog.setContentView(view);
            return dialog;

        }

    }


}
