/*
 * Implements the booking history binding. It maps the layout into nine slots and keeps a bit set
 * of what changed; on each rebind it pushes provider and view model values into the icons and the
 * included provider info layout. Setters, and changes reported by the two included bindings, set
 * dirty bits and request a rebind. executeBindings snapshots and clears the bits, then updates
 * only the views whose masks match. The call and message icons share one callback, told apart by a
 * source id, which forwards to the view model only when both variables are set.
 */
package com.nordevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.nordevia.R;
import com.nordevia.generated.callback.OnClickListener;

public class BookingHistoryBindingImpl extends BookingHistoryBinding implements OnClickListener.Listener {

	/**
	 * Map to match bindings with Ids
	 */
	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
	static {
		// Nine slots: 0 root, 1 header, 2 call icon, 3 message icon, 4 footer, 5 and 6 the
		// included bindings, 7 divider, 8 history list; these indices must match the constructor's
		// casts.
		sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
		// include_providerinfo sits inside slot 1 and its binding is stored in slot 5;
		// include_banner sits inside slot 4 and goes to slot 6.
		sIncludes.setIncludes(1, new String[] {"include_providerinfo"}, new int[] {5}, new int[] {R.layout.include_providerinfo});
		sIncludes.setIncludes(4, new String[] {"include_banner"}, new int[] {6}, new int[] {R.layout.include_banner});
		// Only the divider and the list are found by id; slots 1 to 4 have no ids here and are
		// filled from the tags on those views, which the constructor later clears.
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.devider, 7);
		sViewsWithIds.put(R.id.history_list, 8);
	}

	/**
	 * Referencing all the {@link android.view.View#getTag()} that are
	 * specified. As these don't specifically change, these are final.
	 */
	@SuppressWarnings("unused")
	@NonNull
	private final android.widget.RelativeLayout rootLayout;


	@Nullable
	private final android.view.View.OnClickListener callClickListener;

	@Nullable
	private final android.view.View.OnClickListener messageClickListener;


	public BookingHistoryBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
		this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 9, sIncludes, sViewsWithIds));
	}

	private BookingHistoryBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root
		, @NonNull Object[] bindings) {
		// Two local fields: in onFieldChange, field id 0 is the provider info binding and field id
		// 1 is the banner binding.
		super(_bindingComponent, _root, 2
			, (android.view.View) bindings[7]
			, (androidx.recyclerview.widget.RecyclerView) bindings[8]
			, (androidx.appcompat.widget.AppCompatImageView) bindings[2]
			, (androidx.appcompat.widget.AppCompatImageView) bindings[3]
			, (com.nordevia.databinding.IncludeBannerBinding) bindings[6]
			, (com.nordevia.databinding.IncludeProviderinfoBinding) bindings[5]
			, (android.widget.RelativeLayout) bindings[4]
			, (android.widget.RelativeLayout) bindings[1]
			);

		this.imgCall.setTag(null);
		this.imgMessage.setTag(null);
		this.rootLayout = (android.widget.RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.relativeFooter.setTag(null);
		this.relativeHeader.setTag(null);
		setRootTag(_root);
		//_INTERNAL.1 = OnClickListener( this, 1 )
		this.callClickListener = new OnClickListener( this, 1 );
		// _INTERNAL.2 = OnClickListener( this, 2 )
		this.messageClickListener = new OnClickListener( this, 2 );

		// Invalidating last means the first bind sees every field and both listeners already
		// assigned.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Dirty bits: 0x1 provider info changed, 0x2 banner changed, 0x4 view model set, 0x8
			// provider set, 0x10 full refresh. 0x10 is in every mask executeBindings checks, so
			// this replaces the set yet still rebinds everything, and both includes are
			// invalidated as well.
			mDirtyFlags = 0x10L;
		}
		includeProviderinfo.invalidateAll();
		includeBanner.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (includeProviderinfo.hasPendingBindings()) {
			return true;
		}
		if (includeBanner.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Only a change to all properties of an include (field id 0) is taken; it sets that
		// include's bit and reports a change, while other ids return false.
		switch (localFieldId) {
			case 0 :
				return onChangeIncludeProviderinfo((com.nordevia.databinding.IncludeProviderinfoBinding) object, fieldId);
			case 1 :
				return onChangeIncludeBanner((com.nordevia.databinding.IncludeBannerBinding) object, fieldId);
		}
		return false;
	}
	private boolean onChangeIncludeProviderinfo(IncludeProviderinfoBinding includeProviderinfo, int fieldId) {
		// 0 is the id for "all properties"
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeIncludeBanner(IncludeBannerBinding includeBanner, int fieldId) {
		// 0 is the id for "all properties"
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Only the two ids that the setters pass to notifyPropertyChanged are accepted; any other
		// id leaves state unchanged and returns false.
		if (22 == variableId) {
			setMyBookingsViewModel((com.nordevia.profile.bookings.MyBookingsViewModel) variable);
		}
		else if (20 == variableId) {
			setModalProvider((com.nordevia.profile.bookings.model.Provider) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setMyBookingsViewModel(@Nullable com.nordevia.profile.bookings.MyBookingsViewModel MyBookingsViewModel) {
		this.mMyBookingsViewModel = MyBookingsViewModel;
		synchronized(this) {
			// A set ORs its bit into the pending set, notifies property listeners, then asks for a
			// rebind, so several sets made before the rebind runs can be folded into one pass.
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(22);
		super.requestRebind();
	}
	@Override
	public void setModalProvider(@Nullable com.nordevia.profile.bookings.model.Provider ModalProvider) {
		this.mModalProvider = ModalProvider;
		synchronized(this) {
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(20);
		super.requestRebind();
	}

	@Override
	public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
		// The owner is passed on to both includes so they bind under the same lifecycle owner as
		// this binding.
		super.setLifecycleOwner(lifecycleOwner);
		includeProviderinfo.setLifecycleOwner(lifecycleOwner);
		includeBanner.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// The flags are copied and cleared under the lock, so a setter that runs during this pass
		// sets a fresh bit and schedules another pass instead of being lost.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String modalProviderGetCallCtaUrl = null;
		boolean modalProviderGetChatEnabled = false;
		java.lang.Integer modalProviderCallCtaUrlJavaLangStringLength = null;
		boolean modalProviderCallCtaUrlJavaLangStringLengthInt0 = false;
		int modalProviderGetChatEnabledViewVISIBLEViewGONE = 0;
		int modalProviderCallCtaUrlJavaLangStringLengthInt0ViewVISIBLEViewGONE = 0;
		com.nordevia.profile.bookings.MyBookingsViewModel myBookingsViewModel = mMyBookingsViewModel;
		com.nordevia.profile.bookings.model.Provider modalProvider = mModalProvider;
		com.library.modal.profile.ModelUser modalProviderModalUser = null;

		// 0x18 covers a provider change or a full refresh; a null provider leaves chatEnabled
		// false, the URL null and the user null, so both icons end up GONE.
		if ((dirtyFlags & 0x18L) != 0) {



				if (modalProvider != null) {
					// read modalProvider.chatEnabled
					modalProviderGetChatEnabled = modalProvider.getChatEnabled();
					// read modalProvider.callCtaUrl
					modalProviderGetCallCtaUrl = modalProvider.getCallCtaUrl();
					// read modalProvider.user
					modalProviderModalUser = modalProvider.getUser();
				}
				if((dirtyFlags & 0x18L) != 0) {
					if(modalProviderGetChatEnabled) {
							dirtyFlags |= 0x40L;
					}
					else {
							dirtyFlags |= 0x20L;
					}
				}


				// read modalProvider.chatEnabled ? View.VISIBLE : View.GONE
				modalProviderGetChatEnabledViewVISIBLEViewGONE = ((modalProviderGetChatEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


				// read (modalProvider.callCtaUrl)?.length()
				modalProviderCallCtaUrlJavaLangStringLength = (modalProviderGetCallCtaUrl)!=null? modalProviderGetCallCtaUrl.length():null;


				// read (modalProvider.callCtaUrl)?.length() > 0
				modalProviderCallCtaUrlJavaLangStringLengthInt0 = (androidx.databinding.ViewDataBinding.safeUnbox(modalProviderCallCtaUrlJavaLangStringLength))> (0);
				if((dirtyFlags & 0x18L) != 0) {
					if(modalProviderCallCtaUrlJavaLangStringLengthInt0) {
							dirtyFlags |= 0x100L;
					}
					else {
							dirtyFlags |= 0x80L;
					}
				}


				// read (modalProvider.callCtaUrl)?.length() > 0 ? View.VISIBLE : View.GONE
				modalProviderCallCtaUrlJavaLangStringLengthInt0ViewVISIBLEViewGONE = ((modalProviderCallCtaUrlJavaLangStringLengthInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
		}

		// Listeners are attached only on a full refresh, since the two listener objects never
		// change after construction.
		if ((dirtyFlags & 0x10L) != 0) {

			this.imgCall.setOnClickListener(callClickListener);
			this.imgMessage.setOnClickListener(messageClickListener);
		}

		// For example, a callCtaUrl of "" gives length 0, and a null URL gives null, which
		// safeUnbox turns into 0; both fail the > 0 test, so the call icon is GONE, while a URL of
		// length 1 or more shows it. chatEnabled alone controls the message icon.
		if ((dirtyFlags & 0x18L) != 0) {

			this.imgCall.setVisibility(modalProviderCallCtaUrlJavaLangStringLengthInt0ViewVISIBLEViewGONE);
			this.imgMessage.setVisibility(modalProviderGetChatEnabledViewVISIBLEViewGONE);
			this.includeProviderinfo.setModalUser(modalProviderModalUser);
		}
		// 0x14 covers a new view model or a full refresh.
		if ((dirtyFlags & 0x14L) != 0) {

			this.includeProviderinfo.setBookingViewModel(myBookingsViewModel);
		}
		// Included bindings run last so the values just set on provider info take effect in this
		// same pass.
		executeBindingsOn(includeProviderinfo);
		executeBindingsOn(includeBanner);
	}
	@Override
	public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
		// localize variables for thread safety
		// modalProvider
		com.nordevia.profile.bookings.model.Provider modalProvider = mModalProvider;
		// myBookingsViewModel
		com.nordevia.profile.bookings.MyBookingsViewModel myBookingsViewModel = mMyBookingsViewModel;
		// modalProvider != null
		boolean modalProviderJavaLangObjectNull = false;
		// myBookingsViewModel != null
		boolean myBookingsViewModelJavaLangObjectNull = false;
		// myBookingsViewModel != null && modalProvider != null
		boolean myBookingsViewModelJavaLangObjectNullModalProviderJavaLangObjectNull = false;
		// modalProvider.user
		com.library.modal.profile.ModelUser modalProviderModalUser = null;



		switch(sourceId) {
			case 1: {
				modalProviderJavaLangObjectNull = (modalProvider) != (null);
				myBookingsViewModelJavaLangObjectNull = (myBookingsViewModel) != (null);
				// myBookingsViewModel != null && modalProvider != null
				myBookingsViewModelJavaLangObjectNullModalProviderJavaLangObjectNull = (myBookingsViewModelJavaLangObjectNull) && (modalProviderJavaLangObjectNull);
				// A click does nothing until both the view model and the provider have been set.
				if ((myBookingsViewModelJavaLangObjectNullModalProviderJavaLangObjectNull)) {






					myBookingsViewModel.onCallClick(modalProvider.getLeadPurchaseId());
				}
				break;
			}
			case 2: {
				modalProviderJavaLangObjectNull = (modalProvider) != (null);
				myBookingsViewModelJavaLangObjectNull = (myBookingsViewModel) != (null);
				// myBookingsViewModel != null && modalProvider != null
				myBookingsViewModelJavaLangObjectNullModalProviderJavaLangObjectNull = (myBookingsViewModelJavaLangObjectNull) && (modalProviderJavaLangObjectNull);
				if ((myBookingsViewModelJavaLangObjectNullModalProviderJavaLangObjectNull)) {


						// modalProvider.user
						modalProviderModalUser = modalProvider.getUser();
						// modalProvider.user != null
						boolean modalProviderModalUserJavaLangObjectNull = (modalProviderModalUser) != (null);
					// The message icon also needs the provider's user; for a provider without one,
					// the click does nothing.
					if(modalProviderModalUserJavaLangObjectNull) {

						// modalProvider.user.id
						myBookingsViewModel.onMessageClick(modalProviderModalUser.getId());
					}
				}
				break;
			}
		}
	}
	/**
	 * All bits set at construction keep the binding pending until the first executeBindings clears
	 * them.
	 */
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
