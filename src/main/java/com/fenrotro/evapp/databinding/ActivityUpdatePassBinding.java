/*
 * Binds the password-change layout: three EditText inputs, three LinearLayout wrappers, a back
 * image, a back container, a finish container and a TextView. inflate builds the tree and hands
 * the root to bind. bind resolves the children by ID in declaration order and throws a
 * NullPointerException with the resource name of the first one missing. The llyUpdatePass field is
 * the root itself rather than a child, so it and getRoot return the same view. The private
 * constructor restricts creation to bind, so every field on any instance is non-null.
 */
package com.fenrotro.evapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenrotro.evapp.R;

public final class ActivityUpdatePassBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etUpdatePassNew;

    @NonNull
    public final EditText etUpdatePassNewAgain;

    @NonNull
    public final EditText etUpdatePassOld;

    @NonNull
    public final ImageView ivUpdatePassBack;

    /**
     * Same object as rootView; bind fills it by casting the root, not by lookup.
     */
    @NonNull
    public final LinearLayout llyUpdatePass;

    @NonNull
    public final LinearLayout llyUpdatePassAgain;

    @NonNull
    public final LinearLayout llyUpdatePassNew;

    @NonNull
    public final LinearLayout llyUpdatePassOld;

    @NonNull
    public final RelativeLayout rlyUpdatePassBack;

    @NonNull
    public final RelativeLayout rlyUpdatePassFinish;

    /**
     * Public final fields let callers read and change the views, such as the input text, but not
     * reassign them.
     */
    @NonNull
    public final TextView tvUpdatePassNoSame;

    /**
     * Private; reached only from bind after every lookup succeeded, with the root cast passed both
     * as rootView and as llyUpdatePass.
     */
    private ActivityUpdatePassBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etUpdatePassNew, @NonNull EditText etUpdatePassNewAgain,
            @NonNull EditText etUpdatePassOld, @NonNull ImageView ivUpdatePassBack,
            @NonNull LinearLayout llyUpdatePass, @NonNull LinearLayout llyUpdatePassAgain,
            @NonNull LinearLayout llyUpdatePassNew, @NonNull LinearLayout llyUpdatePassOld,
            @NonNull RelativeLayout rlyUpdatePassBack, @NonNull RelativeLayout rlyUpdatePassFinish,
            @NonNull TextView tvUpdatePassNoSame) {
        this.rootView = rootView;
        this.etUpdatePassNew = etUpdatePassNew;
        this.etUpdatePassNewAgain = etUpdatePassNewAgain;
        this.etUpdatePassOld = etUpdatePassOld;
        this.ivUpdatePassBack = ivUpdatePassBack;
        this.llyUpdatePass = llyUpdatePass;
        this.llyUpdatePassAgain = llyUpdatePassAgain;
        this.llyUpdatePassNew = llyUpdatePassNew;
        this.llyUpdatePassOld = llyUpdatePassOld;
        this.rlyUpdatePassBack = rlyUpdatePassBack;
        this.rlyUpdatePassFinish = rlyUpdatePassFinish;
        this.tvUpdatePassNoSame = tvUpdatePassNoSame;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUpdatePassBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach; the caller places the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUpdatePassBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false stops the inflater from attaching, so parent only shapes layout params. Attaching
        // is the addView below, which throws NullPointerException if attachToParent is true and
        // parent is null.
        View root = inflater.inflate(R.layout.activity_update_pass, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUpdatePassBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so a break leaves id at the failing ID. Of the ten
        // lookups, run in order, the first absent view is the one reported.
        missingId: {
            id = R.id.et_update_pass_new;
            // findChildViewById returns null when the ID is absent. The assignment's cast throws
            // ClassCastException if the view under this ID is not an EditText.
            EditText etUpdatePassNew = ViewBindings.findChildViewById(rootView, id);
            if (etUpdatePassNew == null) {
                break missingId;
            }

            id = R.id.et_update_pass_new_again;
            EditText etUpdatePassNewAgain = ViewBindings.findChildViewById(rootView, id);
            if (etUpdatePassNewAgain == null) {
                break missingId;
            }

            id = R.id.et_update_pass_old;
            EditText etUpdatePassOld = ViewBindings.findChildViewById(rootView, id);
            if (etUpdatePassOld == null) {
                break missingId;
            }

            id = R.id.iv_update_pass_back;
            ImageView ivUpdatePassBack = ViewBindings.findChildViewById(rootView, id);
            if (ivUpdatePassBack == null) {
                break missingId;
            }

            // Taken from rootView directly because findChildViewById searches only the root's
            // descendants, so the root itself cannot be found that way. This cast throws
            // ClassCastException if the root is not a LinearLayout, before the remaining lookups
            // run.
            LinearLayout llyUpdatePass = (LinearLayout) rootView;

            id = R.id.lly_update_pass_again;
            LinearLayout llyUpdatePassAgain = ViewBindings.findChildViewById(rootView, id);
            if (llyUpdatePassAgain == null) {
                break missingId;
            }

            id = R.id.lly_update_pass_new;
            LinearLayout llyUpdatePassNew = ViewBindings.findChildViewById(rootView, id);
            if (llyUpdatePassNew == null) {
                break missingId;
            }

            id = R.id.lly_update_pass_old;
            LinearLayout llyUpdatePassOld = ViewBindings.findChildViewById(rootView, id);
            if (llyUpdatePassOld == null) {
                break missingId;
            }

            id = R.id.rly_update_pass_back;
            RelativeLayout rlyUpdatePassBack = ViewBindings.findChildViewById(rootView, id);
            if (rlyUpdatePassBack == null) {
                break missingId;
            }

            id = R.id.rly_update_pass_finish;
            RelativeLayout rlyUpdatePassFinish = ViewBindings.findChildViewById(rootView, id);
            if (rlyUpdatePassFinish == null) {
                break missingId;
            }

            // Last lookup; success here means all ten views were found.
            id = R.id.tv_update_pass_no_same;
            TextView tvUpdatePassNoSame = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdatePassNoSame == null) {
                break missingId;
            }

            // The same root object fills both rootView and llyUpdatePass.
            return new ActivityUpdatePassBinding((LinearLayout) rootView, etUpdatePassNew,
                    etUpdatePassNewAgain, etUpdatePassOld, ivUpdatePassBack, llyUpdatePass,
                    llyUpdatePassAgain, llyUpdatePassNew, llyUpdatePassOld, rlyUpdatePassBack,
                    rlyUpdatePassFinish, tvUpdatePassNoSame);
        }
        // Reached only through a break; the name comes from the ID left by the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
