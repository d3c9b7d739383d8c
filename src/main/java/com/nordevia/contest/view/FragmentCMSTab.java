/*
 * Shows a CMS-driven list inside one contest tab. newInstance stores the list id in the fragment
 * arguments; onViewCreated reads it back, hides the progress container, and hands the list view
 * and id to CmsUtils for its list API call. It then reports a "cms_tab" screen view when hosted by
 * ActivityContestLandingPage. The view model is scoped to the activity, so this tab shares one
 * ContestLandingPageViewModel with its host, and CmsUtils calls back into this fragment as its
 * listener.
 */
package com.nordevia.contest.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.nordevia.R;
import com.nordevia.appcomponents.ViewModelProviderFactory;
import com.nordevia.appcomponents.data.local.db.DB;
import com.nordevia.appcomponents.data.local.prefs.AppPreferencesHelper;
import com.nordevia.appcomponents.view.base.BaseFragment;
import com.nordevia.contest.viewmodal.ContestLandingPageViewModel;
import com.nordevia.custompage.models.CustomList;
import com.nordevia.databinding.ProfileFragmentTripBinding;
import com.nordevia.homepage.utils.CmsUtils;
import com.nordevia.library.common.Utils;

import java.util.Objects;

import javax.inject.Inject;

public class FragmentCMSTab extends BaseFragment<ProfileFragmentTripBinding, ContestLandingPageViewModel>  implements CmsUtils.CmsCustomPageListener {
    /**
     * Set by FragmentCMSTab_MembersInjector; getViewModel uses this factory to build the shared
     * view model.
     */
    @Inject
    ViewModelProviderFactory factory;
    @Inject
    DB db;
    @Inject
    AppPreferencesHelper pref;
    /**
     * Assigned in onViewCreated from the base class binding; loadList reads it, so it must run
     * after that assignment.
     */
    private ProfileFragmentTripBinding binding;

    public FragmentCMSTab() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = getViewDataBinding();
        // Arguments exist only when the fragment was built through newInstance, and this key must
        // match the one written there.
        String listId = getArguments().getString("listId");
        binding.relativeProcess.setVisibility(View.GONE);
        loadList(listId);
        if (getActivity()  instanceof ActivityContestLandingPage){
            ((ActivityContestLandingPage)getActivity()).setAnalyticScreenView("cms_tab");
        }
    }


    private void loadList(String listId) {

        // Passes this fragment as listener, so CmsUtils callbacks such as manageLoader land here.
        new CmsUtils(getActivity(), this, binding.listTrip, "17", listId, db, pref, false).callListApi(listId, 0);
    }

    @Override
    public void onGetListApiResponse(CustomList customListResponse) {

    }


    @Override
    public ContestLandingPageViewModel getViewModel() {
        // Scoping to the activity returns the same instance for every tab on that screen;
        // requireNonNull throws if the fragment has no activity.
        return ViewModelProviders.of(Objects.requireNonNull(getActivity()), factory).get(ContestLandingPageViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 7;
    }

    @Override
    public int getLayoutId() {
        return R.layout.profile_fragment_trip;
    }

    public static FragmentCMSTab newInstance(String list_id) {
        Bundle bundle = new Bundle();
        // The key must match the one onViewCreated reads.
        bundle.putString("listId", list_id);
        FragmentCMSTab fragment = new FragmentCMSTab();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void manageLoader(boolean showProcessBar) {
        // Shows or hides the shared app loader on the host activity, not the relativeProcess view
        // hidden in onViewCreated.
        new Utils().showAppLoader(getActivity(),showProcessBar);
    }
}
