/*
 * Starts each add, remove and move animation at once on the item view's property animator and
 * tracks the holder in a shared running list. Each end action resets the view and dispatches the
 * matching finished callback, but only if the holder is still listed. When the list empties, it
 * reports that all animations have finished. Changes are reported finished without animating.
 * endAnimation and endAnimations cancel work and drain the same list, so each holder is dispatched
 * at most once.
 */
package com.welvavik.pressure.bp.widget;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import java.util.ArrayList;
import java.util.List;

/**
 * Item animator that grows added items from nothing, shrinks removed ones away and slides moved ones.
 */
public class RvScaleItemAnimator extends SimpleItemAnimator {

    /**
     * Holders with a started animation not yet finished; isRunning reads it, and its emptiness
     * after a finish triggers dispatchAnimationsFinished.
     */
    private final List<RecyclerView.ViewHolder> running = new ArrayList<>();

    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        View view = holder.itemView;
        // Scale is set to zero before the animator starts, so the item grows from nothing instead
        // of flashing at full size first.
        view.setScaleX(0f);
        view.setScaleY(0f);
        running.add(holder);
        dispatchAddStarting(holder);
        view.animate().scaleX(1f).scaleY(1f).setDuration(getAddDuration())
                .withEndAction(() -> finish(holder, () -> dispatchAddFinished(holder))).start();
        // Returning false asks RecyclerView for no runPendingAnimations call, since the animation
        // has already started.
        return false;
    }

    @Override
    public boolean animateRemove(RecyclerView.ViewHolder holder) {
        View view = holder.itemView;
        running.add(holder);
        dispatchRemoveStarting(holder);
        view.animate().scaleX(0f).scaleY(0f).setDuration(getRemoveDuration())
                .withEndAction(() -> finish(holder, () -> dispatchRemoveFinished(holder))).start();
        return false;
    }

    @Override
    public boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        View view = holder.itemView;
        // Subtracting the current translation continues a move from where the view is drawn. For
        // example, fromX 0, toX 100 and translationX 20 give deltaX 80.
        int deltaX = toX - fromX - (int) view.getTranslationX();
        int deltaY = toY - fromY - (int) view.getTranslationY();
        // Nothing to cover, so the move is dispatched finished at once and never enters the
        // running list.
        if (deltaX == 0 && deltaY == 0) {
            dispatchMoveFinished(holder);
            return false;
        }
        // The negative offset draws the view at its old spot, from which it slides to translation
        // zero at its new layout position.
        view.setTranslationX(-deltaX);
        view.setTranslationY(-deltaY);
        running.add(holder);
        dispatchMoveStarting(holder);
        view.animate().translationX(0f).translationY(0f).setDuration(getMoveDuration())
                .withEndAction(() -> finish(holder, () -> dispatchMoveFinished(holder))).start();
        return false;
    }

    @Override
    public boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder,
                                 int fromLeft, int fromTop, int toLeft, int toTop) {
        // The new holder is dispatched only when it differs from the old one, so one holder is not
        // reported twice.
        dispatchChangeFinished(oldHolder, true);
        if (newHolder != null && newHolder != oldHolder) {
            dispatchChangeFinished(newHolder, false);
        }
        return false;
    }

    /**
     * The view is reset first so a recycled holder keeps no leftover scale or offset. The remove
     * check stops a second dispatch after endAnimation has already taken the holder out.
     */
    private void finish(RecyclerView.ViewHolder holder, Runnable dispatch) {
        reset(holder.itemView);
        if (running.remove(holder)) {
            dispatch.run();
            if (running.isEmpty()) {
                dispatchAnimationsFinished();
            }
        }
    }

    private static void reset(View view) {
        view.setScaleX(1f);
        view.setScaleY(1f);
        view.setTranslationX(0f);
        view.setTranslationY(0f);
    }

    /**
     * Left empty because every animate method starts its own animation immediately.
     */
    @Override
    public void runPendingAnimations() {
    }

    @Override
    public void endAnimation(@NonNull RecyclerView.ViewHolder item) {
        // The animation is cancelled before the reset so it stops writing the properties that
        // reset restores.
        item.itemView.animate().cancel();
        reset(item.itemView);
        if (running.remove(item)) {
            dispatchAnimationFinished(item);
        }
    }

    @Override
    public void endAnimations() {
        // Iterates over a copy because endAnimation removes holders from running while the loop
        // walks it.
        for (RecyclerView.ViewHolder holder : new ArrayList<>(running)) {
            endAnimation(holder);
        }
        // Sent even when nothing was running, so listeners still hear that animations ended.
        dispatchAnimationsFinished();
    }

    @Override
    public boolean isRunning() {
        return !running.isEmpty();
    }
}
