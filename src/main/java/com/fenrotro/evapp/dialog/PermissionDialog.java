/*
 * Shows a permission prompt whose confirm button reports true to a listener and closes the dialog,
 * while its cancel button ends the app's process. Setup follows the same order as the other
 * dialogs: register the listener on a Builder, then call build to inflate, bind and size the
 * window. The listener sits on the dialog that created the Builder, and build returns a new dialog
 * instance.
 */
package com.fenrotro.evapp.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrotro.evapp.R;
import com.fenrotro.evapp.utils.WindowUtils;

public class PermissionDialog extends Dialog {
    public OnQueryListener onQueryListener;
    private View mPopView;
    public Builder Build;
    Context context;

    public PermissionDialog(Context context) {
        super(context);
        Build = new Builder(this.context);
        this.context = context;
    }

    public PermissionDialog(Context context, int themeResId) {
        super(context, themeResId);
        Build = new Builder(this.context);
        this.context = context;
    }

    public interface OnQueryListener{
        /**
         * Only ever called with true, since cancel exits the process before any listener call.
         */
        void onQuery(boolean b);
    }

    public class Builder{
        PermissionDialog dialog;

        private Context mContext;

        View view = null;
        Activity activity = null;

        public Builder(Context context){
            mContext = context;
        }

        public Builder setOnQueryListener( OnQueryListener l){
            onQueryListener = l;
            return this;
        }

        @OnClick({R.id.tv_dialog_permission_query})
        public void tvDialogPolicyQueryOnclick(){
            // Without a listener, confirm simply dismisses.
            if(onQueryListener != null){
                onQueryListener.onQuery(true);
            }
            dialog.dismiss();
        }

        @OnClick({R.id.tv_dialog_permission_cancel})
        public void tvDialogPolicyCancelOnclick(){
            // System.exit(0) ends the whole process at once; the dialog is not dismissed and no
            // callback runs.
            System.exit(0);
        }

        public PermissionDialog build(Context context, final Activity activity){
            this.activity = activity;
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            dialog = new PermissionDialog(context, R.style.MyDialogStyle);
            // Touching outside closes the dialog without calling the listener or exiting, so the
            // prompt can be left without choosing either button.
            dialog.setCanceledOnTouchOutside(true);

            view = inflater.inflate(R.layout.dialog_permission, null);
            ButterKnife.bind(this,view);

            dialog.addContentView(view, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            WindowManager.LayoutParams layoutParams = dialog.getWindow()
                    .getAttributes();
            // The window width minus 40, for example 1080 becomes 1040; activity must be non-null
            // here.
            layoutParams.width = (int)new WindowUtils(activity).getWindowWidth() - 40;
            dialog.getWindow().setAttributes(layoutParams);
            dialog.setContentView(view);
            return dialog;
        }

    }
}
