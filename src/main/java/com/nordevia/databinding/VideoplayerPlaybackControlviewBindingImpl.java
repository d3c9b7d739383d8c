/*
 * Connects the playback control layout to its fields by looking up a fixed table of view ids. The
 * static table assigns twelve view ids to slots 1 through 12. mapBindings walks the root view and
 * fills a 13-element array, and slot 0 holds the root itself. The private constructor casts each
 * slot to its view type and passes it to the superclass. The layout binds no variables and
 * observes no fields, so the only state is mDirtyFlags: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is non-zero. All
 * three access the flags inside synchronized(this).
 */
package com.nordevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordevia.R;

public class VideoplayerPlaybackControlviewBindingImpl extends VideoplayerPlaybackControlviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is an index into the array from mapBindings; the constructor reads the same
        // indices, for example the exo_duration view at slot 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relative_player_seekbar, 1);
        sViewsWithIds.put(R.id.linear_exo_info, 2);
        sViewsWithIds.put(R.id.text_exo_title, 3);
        sViewsWithIds.put(R.id.text_exo_tag, 4);
        sViewsWithIds.put(R.id.img_exo_fullscreen, 5);
        sViewsWithIds.put(R.id.exo_position, 6);
        sViewsWithIds.put(R.id.exo_progress, 7);
        sViewsWithIds.put(R.id.exo_duration, 8);
        sViewsWithIds.put(R.id.img_exo_volume, 9);
        sViewsWithIds.put(R.id.play_pause_view, 10);
        sViewsWithIds.put(R.id.exo_play, 11);
        sViewsWithIds.put(R.id.exo_pause, 12);
    }

    public VideoplayerPlaybackControlviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 13 must exceed the highest slot number, 12, and mapBindings must run before the
        // private constructor can read the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private VideoplayerPlaybackControlviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because this layout has no observable objects for onFieldChange to
        // watch.
        super(bindingComponent, root, 0
            , (com.library.commonlib.RobotoRegular) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (com.library.commonlib.RobotoRegular) bindings[6]
            , (com.google.android.exoplayer2.ui.DefaultTimeBar) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (com.library.commonlib.playpauseview.PlayPauseView) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.library.commonlib.RobotoRegular) bindings[4]
            , (com.library.commonlib.RobotoBold) bindings[3]
            );
        // Clears any tag on the root view, which is the same view as slot 0.
        this.linearExoFooter.setTag(null);
        // Stores this binding on the root view's tag so the binding can be looked up again from
        // the view.
        setRootTag(root);
        // Moves mDirtyFlags from its all-ones start value to 0x1 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough here, because no variable needs a flag of its own.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist, so nothing is stored; every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No bound variables; only the dirty flags are cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set so that a binding counts as pending before the constructor's
     * invalidateAll runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
