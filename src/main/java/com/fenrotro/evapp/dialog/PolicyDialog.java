/*
 * Builds the privacy policy dialog with confirm and cancel controls and a text body whose
 * bracketed passages become clickable. build() inflates and binds the layout and sets the window
 * width. It then loads the policy string and passes it to layoutContent, which wraps each
 * bracket-delimited range in a CustomClickableSpan. Confirm notifies the listener held on the
 * builder's owning dialog and dismisses. Cancel ends the process.
 */
package com.fenrotro.evapp.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrotro.evapp.R;
import com.fenrotro.evapp.utils.WindowUtils;
import com.fenrotro.evapp.widget.textviewspan.CustomClickableSpan;

/**
 * @Describe 隐私政策
 */

public class PolicyDialog extends Dialog {

    private View mPopView;
    public Builder Build; // 内部建造器
    public OnQueryListener onQueryListener;

    Context context;

    public PolicyDialog(Context context) {
        super(context);
        Build = new Builder(this.context);
        this.context = context;
    }

    public PolicyDialog(Context context, int themeResId) {
        super(context, themeResId);
        Build = new Builder(this.context);
        this.context = context;
    }

    /**
     * Non-static inner class: onQueryListener in its methods belongs to the dialog that created
     * the builder, not the one build() returns.
     */
    public class Builder {
        PolicyDialog dialog;
        View view = null;
        Activity activity = null;

        /**
         * Filled by ButterKnife.bind inside build(); it is null before that call and after unbind.
         */
        @BindView(R.id.tv_dialog_policy)
        TextView tvDialogPolicy;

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

        @OnClick(R.id.tv_dialog_policy_query)
        public void tvDialogPolicyQueryOnclick() {
            if (onQueryListener != null)
                onQueryListener.onQuery(true);
            dialog.dismiss();
        }

        @OnClick(R.id.tv_dialog_policy_cancel)
        public void tvDialogPolicyCancelOnclick() {
            // Terminates the whole app process, so declining the policy exits the app rather than
            // only closing the dialog.
            System.exit(0);
        }

        //建造窗口
        public PolicyDialog build(Context context, Activity activity) {

            this.activity = activity;
            LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            dialog = new PolicyDialog(context, R.style.MyDialogStyle);
            //点击屏幕空白位置时 是否点击无效
            dialog.setCanceledOnTouchOutside(true);
            view = mInflater.inflate(R.layout.dialog_policy, null);
            ButterKnife.bind(this, view);
            dialog.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            Window dialogWindow = dialog.getWindow();
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            WindowUtils windowUtils = new WindowUtils(activity);
            layoutParams.width = (int) windowUtils.getWindowWidth() - 40;
            dialog.getWindow().setAttributes(layoutParams);
            dialog.setContentView(view);


            // Must run after ButterKnife.bind, because layoutContent writes into tvDialogPolicy.
            // It relies on the activity stored at the top of build().
            String content = this.activity.getResources().getString(R.string.policy_and_agreement_content1);
            layoutContent(tvDialogPolicy, content);
            return dialog;
        }

        // 将括号包围的文字设为可点击链接
        private void layoutContent(TextView textView, final String content) {
            // Content with no left marker is shown as plain text and keeps the TextView's default
            // movement method.
            if (!content.contains(activity.getResources().getString(R.string.zuo_kuohao))) {
                textView.setText(content);
            } else {
                SpannableStringBuilder spannableString = new SpannableStringBuilder(content);
                int fromIndex = 0;
                int dstart = 0;

                // Scans left to right. Each pass finds the next left marker at or after fromIndex,
                // then moves fromIndex past the following right marker, so the next search starts
                // beyond this span.
                while (content.indexOf(activity.getResources().getString(R.string.zuo_kuohao), fromIndex) != -1) {

                    dstart = content.indexOf(activity.getResources().getString(R.string.zuo_kuohao), fromIndex);
                    // The span ends two characters past the start of the right marker. For
                    // example, a left marker at 5 and a right marker at 12 give fromIndex 14 and a
                    // span over [5, 14).
                    fromIndex = content.indexOf(activity.getResources().getString(R.string.you_kuohao), dstart) + 2;

                    if (fromIndex >= dstart) {

                        // The span receives the activity and its own start offset dstart.
                        // INCLUSIVE_EXCLUSIVE means text inserted at the start joins the span and
                        // text inserted at the end does not.
                        spannableString.setSpan(new CustomClickableSpan(activity, dstart), dstart, fromIndex,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    }

                }
                // LinkMovementMethod is what lets the TextView pass taps on to clickable spans.
                // Without it the spans render but do not react.
                textView.setMovementMethod(LinkMovementMethod.getInstance());
                textView.setText(spannableString);
            }
        }


    }


    /**
     * 自定义回调接口
     */
    public interface OnQueryListener {
        void onQuery(boolean yes);
    }
}
