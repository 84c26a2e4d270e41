package com.fenrotro.evapp.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import com.fenrotro.evapp.R;
import com.fenrotro.evapp.databinding.DialogWloadingdialogBinding;

/**
 * The wait dialog: a hint text over a spinner (type 0) or over a percent circle (type 1). The
 * setters return this so calls can be chained; create returns the Dialog to show.
 */
public class WLoadingDialog {

    private Dialog dialog;
    private DialogWloadingdialogBinding binding;
    private Handler handler = new Handler(Looper.getMainLooper());

    public WLoadingDialog(Context context) {
        dialog = new Dialog(context, R.style.MyDialogStyle);
        binding = DialogWloadingdialogBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());
    }

    public WLoadingDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public WLoadingDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public WLoadingDialog setHintText(String text) {
        binding.textView.setText(text);
        return this;
    }

    /**
     * type 0 shows the spinner, type 1 the circle at percent.
     */
    public Dialog create(int type, int percent) {
        if (type == 1) {
            setProgress(percent);
            showPercent();
        } else {
            binding.loadingView.setVisibility(View.GONE);
            binding.loadingView2.setVisibility(View.VISIBLE);
        }
        return dialog;
    }

    public void setProgress(int progress) {
        binding.loadingView.setProgress(progress);
    }

    /**
     * Swaps the spinner for the percent circle.
     */
    public void showPercent() {
        binding.loadingView2.setVisibility(View.GONE);
        binding.loadingView.setVisibility(View.VISIBLE);
    }

    /**
     * May be called from any thread; off the main thread it is posted there.
     */
    public void dismiss() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            dialog.dismiss();
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    dialog.dismiss();
                }
            });
        }
    }
}
