/*
 * Creates a two-button confirmation dialog whose result is reported as a boolean. A Builder
 * registers an OnQueryListener, and build inflates the layout, binds the click handlers and sizes
 * the window. Confirm reports true and cancel reports false, and both then dismiss the dialog. The
 * listener is stored on the dialog that created the Builder, while build returns a new dialog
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

public class NameAndPassDialog extends Dialog {
    public OnQueryListener onQueryListener;
    private View mPopView;
    public Builder Build;
    Context context;

    public NameAndPassDialog(Context context) {
        super(context);
        Build = new Builder(this.context);
        this.context = context;
    }

    public NameAndPassDialog(Context context, int themeResId) {
        super(context, themeResId);
        Build = new Builder(this.context);
        this.context = context;
    }

    public interface OnQueryListener{
        /**
         * b is true for the confirm view and false for the cancel view; closing by touching
         * outside calls neither.
         */
        void onQuery(boolean b);
    }

    public class Builder{
        NameAndPassDialog dialog;

        private Context mContext;

        View view = null;
        Activity activity = null;

        public Builder(Context context){
            mContext = context;
        }

        public Builder setOnQueryListener( OnQueryListener l){
            // Builder is an inner class, so this sets the enclosing dialog's listener, which both
            // click handlers read.
            onQueryListener = l;
            return this;
        }

        @OnClick({R.id.tv_dialog_setting_name_pass_query})
        public void tvDialogPolicyQueryOnclick(){
            // The listener is optional; the dialog is dismissed whether or not one is set.
            if(onQueryListener != null){
                onQueryListener.onQuery(true);
            }
            dialog.dismiss();
        }

        @OnClick({R.id.tv_dialog_setting_name_pass_cancel})
        public void tvDialogPolicyCancelOnclick(){
            if(onQueryListener != null){
                onQueryListener.onQuery(false);
            }
            dialog.dismiss();
        }

        public NameAndPassDialog build(Context context, final Activity activity){
            this.activity = activity;
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // dialog is the instance both click handlers dismiss, so build must run before any
            // click can arrive.
            dialog = new NameAndPassDialog(context, R.style.MyDialogStyle);
            dialog.setCanceledOnTouchOutside(true);

            view = inflater.inflate(R.layout.dialog_setting_name_pass, null);
            // Only click handlers are bound; the Builder has no injected view fields.
            ButterKnife.bind(this,view);

            dialog.addContentView(view, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            WindowManager.LayoutParams layoutParams = dialog.getWindow()
                    .getAttributes();
            // The window width minus 40, for example 720 becomes 680.
            layoutParams.width = (int)new WindowUtils(activity).getWindowWidth() - 40;
            dialog.getWindow().setAttributes(layoutParams);
            dialog.setContentView(view);
            return dialog;
        }

    }
}
