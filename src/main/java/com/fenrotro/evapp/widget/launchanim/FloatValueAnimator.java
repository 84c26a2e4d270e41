/*
 * Drives one 0-to-1 ValueAnimator on the main thread and fans its start, frame and end events out
 * to registered listeners. The latest value is kept so listeners can read it through getValue
 * while they are called. Listeners must be added before start's posted work runs to receive
 * onAnimStart.
 */
package com.fenrotro.evapp.widget.launchanim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs a value from 0 to 1 over the given time on the main thread. Several updaters share one
 * animator; the first start runs it and later starts are ignored.
 */
public class FloatValueAnimator {

    public interface Listener {
        void onAnimStart();

        void onAnimUpdate(float value);

        void onAnimEnd();
    }

    private final long duration;
    private final List<Listener> listeners = new ArrayList<>();
    /**
     * Set on the first start and never reset, so an instance animates at most once.
     */
    private boolean started = false;
    private float value = 0f;

    public FloatValueAnimator(long duration) {
        this.duration = duration;
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public float getValue() {
        return value;
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        // Posted to the main looper because a ValueAnimator has to be started on a thread with a
        // Looper, and start may be called from another thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
                animator.setDuration(duration);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        // Stored before the listeners are called so that getValue inside
                        // onAnimUpdate returns this frame's value.
                        value = (float) animation.getAnimatedValue();
                        for (Listener listener : listeners) {
                            listener.onAnimUpdate(value);
                        }
                    }
                });
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        for (Listener listener : listeners) {
                            listener.onAnimStart();
                        }
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Forced to 1 before onAnimEnd so listeners that read getValue on the last
                        // frame see the end value.
                        value = 1f;
                        for (Listener listener : listeners) {
                            listener.onAnimEnd();
                        }
                    }
                });
                animator.start();
            }
        });
    }
}
