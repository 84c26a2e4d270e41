/*
 * Base screen for the app's activities: onCreate removes the title bar, inflates the layout a
 * subclass names, binds its views and then hands control to the subclass's onInit. It also forces
 * font scale back to the default whenever the system scale differs. It offers shared UI helpers as
 * well: a toast that can be requested from any thread by routing it through a main-looper handler,
 * one reusable loading dialog held in a field, and several alert dialog variants.
 */
package com.fenrotro.evapp;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.fenrotro.evapp.application.APP;
import com.fenrotro.evapp.dialog.AlertMessageDialog;
import com.fenrotro.evapp.utils.ScreenAdaptUtil;
import com.fenrotro.evapp.widget.WLoadingDialog;

public abstract class BaseActivity extends FragmentActivity {
    /**
     * Single loading dialog shared by both wait-dialog methods; it is created lazily, hidden on
     * pause, and set back to null only by dismissWaitDialog.
     */
    public WLoadingDialog loadingDialog;
    /**
     * Bundle passed to onCreate, kept so subclasses can read restored state from onInit onward; it
     * is null on a fresh start.
     */
    public Bundle savedInstanceState;
    private Button btnMaps;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //隐藏标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The no-title feature has to be requested before content is set, and ButterKnife can only
        // find views after setContentView, so these steps keep this order.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        ScreenAdaptUtil.setCustomDensity(this, APP.getApp());
        this.savedInstanceState = savedInstanceState;
        // onInit runs last so subclasses already see bound views and the stored bundle.
        onInit();
    }

    protected abstract int getLayoutId();

    protected abstract void onInit();

    //禁止字体大小随系统的设置
    public void onConfigurationChanged(Configuration newConfig) {
        // Calling getResources here resets a non-default scale before the superclass handles the
        // change.
        if (newConfig.fontScale != 1)
            getResources();
        super.onConfigurationChanged(newConfig);
    }

    public Resources getResources() {
        Resources res = super.getResources();
        // Any scale other than 1, for example 1.3 from the system setting, is replaced by a
        // default configuration, so text stays at scale 1 on every access.
        if (res.getConfiguration().fontScale != 1) {//非默认值
            Configuration newConfig = new Configuration();
            newConfig.setToDefaults();//默认即非跟随系统，非默认值就当成设置页为“标准“时的大小了？
            res.updateConfiguration(newConfig, res.getDisplayMetrics());
        }
        return res;
    }

    /****
     * 注意，一定要在创建它的线程显示
     */
    public void showThreadToast(String msg) {
        // Toasts are shown on the main thread; from a worker thread the text is wrapped in a
        // message and handled by toastHandler, which is bound to the main looper.
        if (!Looper.getMainLooper().isCurrentThread()) {
            Message message = new Message();
            message.what = MSG_WHAT_SHOW_TOAST;
            message.obj = msg;
            toastHandler.sendMessage(message);
        } else {
            showToast(msg);
        }
    }

    /**
     * 显示吐丝
     */
    private static final int MSG_WHAT_SHOW_TOAST = 1;

    /**
     * Handles only messages whose what equals MSG_WHAT_SHOW_TOAST; any other message is ignored.
     */
    private Handler toastHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_WHAT_SHOW_TOAST)
                showToast((String) msg.obj);
        }
    };

    private void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /********
     * 显示等待对话框
     **/
    public void showWaitDialog(String info) {
        // Reuses the held dialog if there is one, so repeated calls update the hint on one
        // instance instead of stacking dialogs.
        if (loadingDialog == null) {
            loadingDialog = new WLoadingDialog(this);
        }
        // Back press can cancel this variant but touching outside cannot; it passes 0, 0 to
        // create, whereas showWaitPencentDialog passes 1 and its percent.
        loadingDialog.setCancelable(true)
                .setCanceledOnTouchOutside(false)
                .setHintText(info)
                .create(0, 0)
                .show();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the dialog but keeps the instance, so the next show reuses it. A finishing
        // activity's dialog is closed too, so its window does not outlive the activity.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }


    /**
     * Uses the same shared dialog as showWaitDialog but is not cancelable; calling it repeatedly
     * with rising percents, e.g. 10 then 50, reconfigures that one instance each time.
     */
    public void showWaitPencentDialog(final String info, int percent) {
        if (loadingDialog == null) {
            loadingDialog = new WLoadingDialog(this);
        }
        loadingDialog
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setHintText(info)
                .create(1, percent)
                .show();
    }

    public void dismissWaitDialog() {
        // Any exception from dismiss is swallowed, and the finally block always drops the
        // reference, so the next show builds a fresh dialog.
        try {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        } catch (Exception e) {

        } finally {
            loadingDialog = null;
        }
    }

    /*********
     * 显示一个普通的信息框
     ***/
    public void showAlertMessage(String title) {
        // Chains to the three-argument form with a null message and a null listener.
        showAlertMessage(title, null);
    }

    /*********
     * 显示一个普通的信息框
     ***/
    public void showAlertMessage(String title, String message) {
        showAlertMessage(title, message, null);
    }

    /******
     * 显示一个普通的信息框
     ***/
    public void showAlertMessage(String title, String message, DialogInterface.OnClickListener onClickListener) {
        // Cannot be cancelled by back press; with no listener given, the confirm button only
        // dismisses.
        new AlertDialog.Builder(this, R.style.AlertDialogTheme)
                .setIcon(R.mipmap.ic_launcher)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("确定", onClickListener == null ? (dialog, which) -> dialog.dismiss() : onClickListener)
                .create()
                .show();
    }

    public void showAlertMessageCancel(String title, String message, DialogInterface.OnClickListener onClickListener) {
        // Unlike showAlertMessage, this one can be cancelled and adds a neutral cancel button that
        // only dismisses.
        new AlertDialog.Builder(this, R.style.AlertDialogTheme)
                .setIcon(R.mipmap.ic_launcher)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(true)
                .setNeutralButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })

                .setPositiveButton(android.R.string.ok, onClickListener == null ? (dialog, which) -> {
                    dialog.dismiss();
                } : onClickListener)
                .create()
                .show();
    }

    public void showAlertMessageTime(String title, String message, AlertMessageDialog.OnQueryListener onQueryListener) {
        // Builds through AlertMessageDialog's Build object, passing this activity for both of
        // build's first two arguments, and reports the outcome via onQueryListener.
        new AlertMessageDialog(this)
                .Build
                .setOnQueryListener(onQueryListener)
                .build(this, this, title, message)
                .show();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }
}
