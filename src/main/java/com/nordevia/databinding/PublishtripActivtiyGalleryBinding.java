/*
 * Declares the typed view holder for the publishtrip_activtiy_gallery data-binding layout, with
 * fifteen view references, two of them nested bindings of included layouts. The static inflate and
 * bind overloads all funnel into ViewDataBinding's inflateInternal or bind with this layout id.
 * PublishtripActivtiyGalleryBindingImpl supplies the actual views and the rebinding logic.
 * Overloads without a component argument use DataBindingUtil's default component.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.library.commonlib.RobotoBold;
import com.nordevia.library.materiallib.ProgressView;

public abstract class PublishtripActivtiyGalleryBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final ImageView imgArrow;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgOption;

    /**
     * Binding of the included footer layout rather than a plain view; its own views are reached
     * through it.
     */
    @NonNull
    public final IncludeFooterSelectionBinding includeFooterSelection;

    /**
     * Binding of the included intro layout; like the footer, it is registered as a contained
     * binding in the constructor.
     */
    @NonNull
    public final MicroblogIncludeIntostepBinding includeIntro;

    @NonNull
    public final RecyclerView listDeviceImg;

    @NonNull
    public final ProgressView progressview;

    @NonNull
    public final RelativeLayout relativeParent;

    @NonNull
    public final RelativeLayout relativeSelectedAlbum;

    @NonNull
    public final RelativeLayout relativeToolbar;

    @NonNull
    public final Spinner spinnerAlbum;

    @NonNull
    public final RobotoBold textSelectedAlbum;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final View viewShadow;

    /**
     * _localFieldCount is how many observable slots the base class tracks;
     * PublishtripActivtiyGalleryBindingImpl passes 2, one for each included binding.
     */
    protected PublishtripActivtiyGalleryBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppBarLayout appbar, ImageView imgArrow, ImageView imgBack,
            ImageView imgOption, IncludeFooterSelectionBinding includeFooterSelection,
            MicroblogIncludeIntostepBinding includeIntro, RecyclerView listDeviceImg,
            ProgressView progressview, RelativeLayout relativeParent,
            RelativeLayout relativeSelectedAlbum, RelativeLayout relativeToolbar,
            Spinner spinnerAlbum, RobotoBold textSelectedAlbum, Toolbar toolbar, View viewShadow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.imgArrow = imgArrow;
        this.imgBack = imgBack;
        this.imgOption = imgOption;
        this.includeFooterSelection = includeFooterSelection;
        // Registers the footer binding as contained in this one, so that changes in it are
        // reported back here and rebinding can be driven from the parent.
        setContainedBinding(this.includeFooterSelection);
        this.includeIntro = includeIntro;
        setContainedBinding(this.includeIntro);
        this.listDeviceImg = listDeviceImg;
        this.progressview = progressview;
        this.relativeParent = relativeParent;
        this.relativeSelectedAlbum = relativeSelectedAlbum;
        this.relativeToolbar = relativeToolbar;
        this.spinnerAlbum = spinnerAlbum;
        this.textSelectedAlbum = textSelectedAlbum;
        this.toolbar = toolbar;
        this.viewShadow = viewShadow;
    }

    @NonNull
    public static PublishtripActivtiyGalleryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Resolves the default component and defers to the four-argument overload; attaching to
        // root is left to the inflater itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PublishtripActivtiyGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PublishtripActivtiyGalleryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached, with no parent to supply layout params.
        return ViewDataBinding.<PublishtripActivtiyGalleryBinding>inflateInternal(inflater, com.nordevia.R.layout.publishtrip_activtiy_gallery, null, false, component);
    }

    @Deprecated
    @NonNull
    public static PublishtripActivtiyGalleryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PublishtripActivtiyGalleryBinding>inflateInternal(inflater, com.nordevia.R.layout.publishtrip_activtiy_gallery, root, attachToRoot, component);
    }

    public static PublishtripActivtiyGalleryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PublishtripActivtiyGalleryBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds an already inflated view of this layout; the layout id tells the base class which
        // binding to create, and the result is cast to this type.
        return (PublishtripActivtiyGalleryBinding)bind(component, view, com.nordevia.R.layout.publishtrip_activtiy_gallery);
    }
}
