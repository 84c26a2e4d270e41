/*
 * Creates a dialog that holds one password field with confirm and cancel areas. A caller creates a
 * Builder, registers an OnQueryListener, then calls build, which inflates the layout, binds the
 * views and click handlers, and sizes the window; showing it is left to the caller. Confirm passes
 * the field's text to the listener and closes the dialog, and cancel only closes it. The listener
 * lives on the dialog instance that owns the Builder, while build creates and returns a separate
 * dialog instance.
 */
package com.fenrotro.evapp.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrotro.evapp.R;
import com.fenrotro.evapp.utils.WindowUtils;

public class InputChongDianZhuangPassDialog extends Dialog {
    public OnQueryListener onQueryListener;
    private View mPopView;
    private Activity activity;
    public Builder Build;
    Context context;

    public InputChongDianZhuangPassDialog(Context context) {
        super(context);
        Build = new Builder(this.context);
        this.context = context;
    }

    public InputChongDianZhuangPassDialog(Context context, int themeResId) {
        super(context, themeResId);
        Build = new Builder(this.context);
        this.context = context;
    }

    /**
     * Receives the entered text when the user confirms; content is an empty string if nothing was
     * typed.
     */
    public interface OnQueryListener{
        void query(String content);
    }

    public class Builder{
        InputChongDianZhuangPassDialog dialog;

        private Context mContext;

        @BindView(R.id.et_inputchongdianzhuangpass_pass)
        EditText etInputChongDianZhuangPassPass;

        View view = null;
        Activity activity = null;
        String name = "";

        @OnClick({R.id.rly_inputchongdianzhuangpass_cancel})
        public void rlyInputChongDianZhuangPassCancelOnclick(){
            dialog.dismiss();
        }

        @OnClick({R.id.rly_inputchongdianzhuangpass_query})
        public void rlyInputChongDianZhuangPassQueryOnclick(){
            // With no listener registered, confirm does nothing and the dialog stays open.
            if(onQueryListener != null){
                onQueryListener.query(etInputChongDianZhuangPassPass.getText().toString());
                dialog.dismiss();
            }
        }

        public Builder(Context context){
            mContext = context;
        }

        /**
         * Builder is an inner class, so this writes the enclosing dialog's field, which the
         * confirm handler later reads.
         */
        public Builder setOnQueryListener( OnQueryListener l){
            onQueryListener = l;
            return this;
        }

        public InputChongDianZhuangPassDialog build(Context context, final Activity activity){
            this.activity = activity;
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The dialog built here is a new instance, kept in dialog so both click handlers can
            // dismiss it; build must run before any click.
            dialog = new InputChongDianZhuangPassDialog(context, R.style.MyDialogStyle);
            dialog.setCanceledOnTouchOutside(true);

            view = inflater.inflate(R.layout.dialog_inputchongdianzhuangpass, null);
            // Binding must follow inflation, since it looks up the password field and the click
            // areas inside view.
            ButterKnife.bind(this,view);

            dialog.addContentView(view, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            WindowManager.LayoutParams layoutParams = dialog.getWindow()
                    .getAttributes();
            // The window width minus 40, so a 1080-wide window gives a 1040-wide dialog; activity
            // must be non-null here.
            layoutParams.width = (int)new WindowUtils(activity).getWindowWidth() - 40;
            dialog.getWindow().setAttributes(layoutParams);
            dialog.setContentView(view);
            return dialog;
        }

    }
}
