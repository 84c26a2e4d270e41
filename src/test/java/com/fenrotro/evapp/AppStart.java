/*
 * Starts the app's list of saved piles with two piles running, lets it run, then prints every
 * visible text of the screen and of each showing dialog. It draws the screen and those dialogs
 * into one bitmap and writes it as a PNG.
 */
package com.fenrotro.evapp;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

import standin.pile.Pile;

/**
 * The start command (see README): starts the app at AddressManageActivity with the stand-ins,
 * prints what the screen shows and writes target/screen.png. Not part of the test suite.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTestBase {
    @Test
    public void start() throws Exception {
        startPiles(new Pile("100000001", 0), new Pile("100000002", 1));
        AddressManageActivity activity = Robolectric.buildActivity(AddressManageActivity.class).setup().get();
        // Run time comes from the system property start.millis, 3000 ms when it is unset.
        idle(Long.getLong("start.millis", 3000));
        View screen = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getSimpleName());
        print(screen);
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        // Dialogs have their own windows, which the activity's decor view does not draw, so each
        // one still showing is drawn on top separately.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (!dialog.isShowing()) continue;
            View top = dialog.getWindow().getDecorView();
            System.out.println("== dialog");
            print(top);
            canvas.save();
            // Centres the dialog over the screen; a 600x400 dialog on a 1080x1920 screen is drawn
            // at (240, 760).
            canvas.translate((screen.getWidth() - top.getWidth()) / 2f, (screen.getHeight() - top.getHeight()) / 2f);
            top.draw(canvas);
            canvas.restore();
        }
        // The target directory has to exist already, or FileOutputStream throws.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== wrote target/screen.png");
    }

    /**
     * Walks the tree depth-first in child order and skips any subtree whose root is not visible,
     * printing only non-empty texts.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i));
        }
    }
}
