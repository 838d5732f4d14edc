// Stand-in for KotlinPleaseAnimate (com.github.florent37:kotlinpleaseanimate, not on Maven Central): a chain of view animations. Each animated view gets expectations (scale, alpha, rotation); start() runs them together over the chain's duration with its interpolator, with start and end actions, after the chain it follows, if any.
package com.github.florent37.kotlinpleaseanimate;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public class PleaseAnim {
    public long duration;
    public Interpolator interpolator;
    public final List<Function1> startActions = new ArrayList<>();
    public final List<Function1> endActions = new ArrayList<>();
    private final Map<View, List<Expectations>> views = new LinkedHashMap<>();
    private final PleaseAnim previous;

    protected PleaseAnim(long duration, Interpolator interpolator, PleaseAnim previous) {
        this.duration = duration;
        this.interpolator = interpolator != null ? interpolator : new LinearInterpolator();
        this.previous = previous;
    }

    /** Expectations of one view in this chain, made by the chain's own kind of builder. */
    protected Expectations newExpectations() {
        return new Expectations();
    }

    /** Adds a view to the chain; the block fills its expectations. A null duration or interpolator keeps the chain's. */
    protected final Expectations expect(View view, Function1 block) {
        Expectations expectations = newExpectations();
        block.invoke(expectations);
        views.computeIfAbsent(view, v -> new ArrayList<>()).add(expectations);
        return expectations;
    }

    /** Starts the chains this one follows first, then this one. */
    public void start() {
        runAfterPredecessors(null);
    }

    private void runAfterPredecessors(Runnable next) {
        if (previous != null) {
            previous.runAfterPredecessors(() -> run(next));
        } else {
            run(next);
        }
    }

    private void run(Runnable next) {
        for (Function1 action : new ArrayList<>(startActions)) {
            action.invoke(this);
        }
        final List<View> targets = new ArrayList<>(views.keySet());
        final List<float[]> from = new ArrayList<>();
        final List<float[]> to = new ArrayList<>();
        for (View view : targets) {
            float[] start = {view.getScaleX(), view.getScaleY(), view.getAlpha(), view.getRotation()};
            float[] end = start.clone();
            for (Expectations expectations : views.get(view)) {
                expectations.applyTo(end);
            }
            from.add(start);
            to.add(end);
        }
        ValueAnimator clock = ValueAnimator.ofFloat(0f, 1f);
        clock.setDuration(Math.max(0L, duration));
        clock.setInterpolator(interpolator);
        clock.addUpdateListener(animation -> {
            float f = (float) animation.getAnimatedValue();
            for (int i = 0; i < targets.size(); i++) {
                float[] a = from.get(i);
                float[] b = to.get(i);
                View view = targets.get(i);
                view.setScaleX(a[0] + (b[0] - a[0]) * f);
                view.setScaleY(a[1] + (b[1] - a[1]) * f);
                view.setAlpha(a[2] + (b[2] - a[2]) * f);
                view.setRotation(a[3] + (b[3] - a[3]) * f);
            }
        });
        clock.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                for (Function1 action : new ArrayList<>(endActions)) {
                    action.invoke(PleaseAnim.this);
                }
                if (next != null) {
                    next.run();
                }
            }
        });
        clock.start();
    }
}
