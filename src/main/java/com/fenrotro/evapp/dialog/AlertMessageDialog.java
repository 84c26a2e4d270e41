/*
 * Shows a confirmation dialog whose confirm button stays disabled during a countdown. Callers
 * create an outer dialog to reach its inner Builder, optionally set an OnQueryListener, then call
 * build. build creates a fresh styled dialog, inflates dialog_alert_message, binds its TextViews,
 * sizes the window from the activity and starts the countdown thread. Confirm runs the listener
 * and then dismisses; cancel only dismisses. The listener is stored on the outer dialog whose
 * Builder set it, not on the dialog that build returns.
 */
package com.fenrotro.evapp.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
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

/**
 * 提醒对话框
 */
public class AlertMessageDialog extends Dialog{

    private View mPopView;
    Context context;
    private Activity activity;
    /**
     * Because Builder is an inner class, this instance reads and writes this dialog's
     * onQueryListener.
     */
    public Builder Build;
    public OnQueryListener onQueryListener;

    //点击确定时的回调
    public interface OnQueryListener{
        /**
         * Called on the main thread from the confirm click, before the dialog is dismissed.
         */
        public void query();
    }

    public AlertMessageDialog(Context context, int theme) {
        super(context, theme);
        Build = new Builder(this.context);
        //后面需要依赖我们的里边的参数Context
        this.context = context;
    }
    public AlertMessageDialog(Context context) {
        super(context);
        Build = new Builder(this.context);
        //后面需要依赖我们的里边的参数Context
        this.context = context;
    }
    public class Builder{
        private Context mContext;
        AlertMessageDialog dialog;
        View view = null;
        Activity activity = null;
        @BindView(R.id.tv_dialog_alert_message_title)
        TextView tvDialogAlertMessageTitle;
        @BindView(R.id.tv_dialog_alert_message_content)
        TextView tvDialogAlertMessageContent;
        @BindView(R.id.tv_dialog_alert_message_query)
        TextView tvDialogAlertMessageQuery;
        @BindView(R.id.tv_dialog_alert_message_cancel)
        TextView tvDialogALertMessageCancel;

        public Builder(Context context) {
            //传递过来的参数初始化给自己阿全局的参数
            this.mContext = context;
        }

        // 事件绑定
        public  AlertMessageDialog.Builder setOnQueryListener(OnQueryListener onQueryListener) {
            //点击确定时会回调这个监听
            AlertMessageDialog.this.onQueryListener = onQueryListener;
            // Returns the builder so calls can be chained, for example
            // setOnQueryListener(l).build(...).
            return this;
        }

        /**
         * The onQueryListener read here is the field of the enclosing dialog that owns this
         * Builder. The listener runs first, then the dialog is dismissed.
         */
        @OnClick(R.id.tv_dialog_alert_message_query)
        public void tvDialogAlertMessageQueryOnclick(){
            if(onQueryListener!=null){
                onQueryListener.query();
            }
            // dialog is assigned only by build, so a click before build would throw
            // NullPointerException.
            dialog.dismiss();
        }
        @OnClick(R.id.tv_dialog_alert_message_cancel)
        public void tvDialogALertMessageCancelOnclick(){
            dialog.dismiss();
        }



        /**
         * Must run before any click can happen, because it assigns dialog and the bound views.
         * Each call creates a new dialog and rebinds this builder's fields to a newly inflated
         * view.
         */
        public  AlertMessageDialog build(Context context,Activity activity,String title,String text){
            init(context,activity,title,text);
            return dialog;

        }
        //初始化对话框
        private void init(Context context,Activity activity,String title,String text) {
            this.activity = activity;
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // 实例化dialog
            dialog = new AlertMessageDialog(context, R.style.MyDialogStyle);// 创建自定义样式dialog
            // The dialog created just above is the one that is shown and dismissed. It has its own
            // separate Build, unrelated to this builder.
            dialog.setCanceledOnTouchOutside(true);
            // 将布局设置给dialog

            view = inflater.inflate(R.layout.dialog_alert_message, null);
            // ButterKnife.bind fills the four TextView fields and sets the click listeners through
            // AlertMessageDialog$Builder_ViewBinding. The fields are null until this line, so the
            // setText calls must come after it.
            ButterKnife.bind(this, view);
            //设置标题
            tvDialogAlertMessageTitle.setText(title);
            //设置内容
            tvDialogAlertMessageContent.setText(text);
            dialog.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();

            //窗口宽度
            WindowUtils windowUtils = new WindowUtils(activity);
            // The thread posts its view changes through activity.runOnUiThread, so activity must
            // be non-null, and each change happens on the main thread.
            threeSecondQueryThread();
            //将宽度赋给dialog
            params.width =  (int) windowUtils.getWindowWidth() - 40;
            // params.width was set to the window width less 40; for example, a window width of
            // 1080 gives 1040. Applying the params is what makes that width take effect.
            dialog.getWindow().setAttributes(params);
            dialog.setContentView(view);

        }
        //三秒后点击变为可点击
        private void threeSecondQueryThread() {
            // Timeline from the thread's start: the button is disabled and greyed, then labelled 3
            // at about 0 s, 2 at about 1 s, 1 at about 2 s and 0 at about 3 s. After one more
            // sleep, at about 4 s, it is re-enabled with the query text in white.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //设置成不可点击
                            tvDialogAlertMessageQuery.setEnabled(false);
                            ColorStateList colorStateList = activity.getResources().getColorStateList(R.color.gray);
                            tvDialogAlertMessageQuery.setTextColor(colorStateList);
                        }
                    });
                    // Each pass posts the label for the current i, formatting R.string.confirm
                    // with that count, and then sleeps one second.
                    for(int i = 3; i >= 0 ; i--){
                        if (i==3){
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    tvDialogAlertMessageQuery.setText(activity.getResources().getString(R.string.confirm,3));
                                }
                            });
                        }
                        if (i==2){
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    tvDialogAlertMessageQuery.setText(activity.getResources().getString(R.string.confirm,2));
                                }
                            });
                        }
                        if (i==1){
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    tvDialogAlertMessageQuery.setText(activity.getResources().getString(R.string.confirm,1));
                                }
                            });
                        }
                        if (i==0){
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    tvDialogAlertMessageQuery.setText(activity.getResources().getString(R.string.confirm,0));
                                }
                            });
                        }
                        // An interrupt is only logged and the loop carries on, so interrupting the
                        // thread does not shorten the countdown.
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    // Runs after the last sleep whether or not the dialog is still showing, and
                    // puts the button back into its clickable state.
                    activity.runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            tvDialogAlertMessageQuery.setEnabled(true);
                            tvDialogAlertMessageQuery.setText(activity.getResources().getString(R.string.query));
                            ColorStateList colorStateList = activity.getResources().getColorStateList(R.color.white);
                            tvDialogAlertMessageQuery.setTextColor(colorStateList);
                        }
                    });
                }
            }).start();
        }
    }


}
