/*
 * Declares the booking history screen's binding. It has public fields for the header and footer
 * layouts, the call and message icons, the history list, the divider and two included layouts,
 * plus two bindable variables: a bookings view model and a provider. Static bind and inflate
 * methods resolve the booking_history layout through DataBindingUtil, using the default component
 * or a given one, and cast the result to this type. The setters are abstract, so the concrete
 * binding decides how a new value marks views for rebinding.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevia.R;
import com.nordevia.profile.bookings.MyBookingsViewModel;
import com.nordevia.profile.bookings.model.Provider;

/**
 * A data binding class to give access to all the Views in a
 * layout with ids and the variables
 */
public abstract class BookingHistoryBinding extends ViewDataBinding {

	/**
	 * Referencing all the {@link androidx.databinding.ViewDataBinding} that are included
	 * at this layout.
	 */
	@NonNull
	public final IncludeBannerBinding includeBanner;
	/**
	 * Both included bindings come from separate layouts and are registered as children in the
	 * constructor.
	 */
	@NonNull
	public final IncludeProviderinfoBinding includeProviderinfo;


	/**
	 * Referencing all the {@link android.view.View} that have an Id at this layout.
	 */
	@NonNull
	public final View devider;
	@NonNull
	public final RecyclerView historyList;
	@NonNull
	public final AppCompatImageView imgCall;
	@NonNull
	public final AppCompatImageView imgMessage;
	@NonNull
	public final RelativeLayout relativeFooter;
	@NonNull
	public final RelativeLayout relativeHeader;


	/**
	 * BookingHistoryBindingImpl reads this field on each rebind and on icon clicks; it changes
	 * through setMyBookingsViewModel.
	 */
	@Bindable
	protected MyBookingsViewModel mMyBookingsViewModel;

	@Bindable
	protected Provider mModalProvider;


	protected BookingHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
		, View devider, RecyclerView historyList, AppCompatImageView imgCall, AppCompatImageView imgMessage, IncludeBannerBinding includeBanner, IncludeProviderinfoBinding includeProviderinfo, RelativeLayout relativeFooter, RelativeLayout relativeHeader
		) {
		super( _bindingComponent, _root, _localFieldCount);
		this.devider = devider;

		this.historyList = historyList;

		this.imgCall = imgCall;

		this.imgMessage = imgMessage;

		this.includeBanner = includeBanner;

		// Registering each included binding as contained makes the library treat it as part of
		// this binding rather than as a standalone one.
		setContainedBinding(this.includeBanner);
		this.includeProviderinfo = includeProviderinfo;

		setContainedBinding(this.includeProviderinfo);
		this.relativeFooter = relativeFooter;

		this.relativeHeader = relativeHeader;

	}

	/**
	 * In BookingHistoryBindingImpl, each setter stores the value, marks its dirty bit and requests
	 * a rebind; null is accepted.
	 */
	public abstract void setMyBookingsViewModel(@Nullable MyBookingsViewModel myBookingsViewModel);
	public abstract void setModalProvider(@Nullable Provider modalProvider);


	@Nullable
	public MyBookingsViewModel getMyBookingsViewModel(){
		return this.mMyBookingsViewModel;
	}
	@Nullable
	public Provider getModalProvider(){
		return this.mModalProvider;
	}

	public static BookingHistoryBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static BookingHistoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		// Resolves the binding for booking_history over an existing view; the cast to this type
		// depends on that layout mapping to this class.
		return (BookingHistoryBinding)bind(bindingComponent, view, R.layout.booking_history);
	}
	@NonNull
	public static BookingHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static BookingHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		return (BookingHistoryBinding)inflateInternal(inflater, R.layout.booking_history, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static BookingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static BookingHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		// With a null parent and no attach, the returned root is detached, and the caller must add
		// it to a view tree.
		return (BookingHistoryBinding)inflateInternal(inflater, R.layout.booking_history, null, false, bindingComponent);
	}
}
