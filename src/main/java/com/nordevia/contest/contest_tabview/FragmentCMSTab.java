/*
 * Shows one CMS list inside a contest tab. newInstance stores the list id in the arguments, and
 * onViewCreated reads it back, hides the progress container and starts a CmsUtils request that
 * fills binding.listTrip. The response callback hides the progress container again. The view model
 * comes from the host activity's scope, so it is the same instance the other tabs of that activity
 * share.
 */
package com.nordevia.contest.contest_tabview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.library.base.BaseFragment;
import com.library.base.ViewModelProviderFactory;
import com.library.commonlib.cms.CmsUtils;
import com.library.commonlib.cms.modal.ItemsData;
import com.library.db.DB;
import com.library.prefs.AppPreferencesHelper;
import com.nordevia.contest.ActivityContestLandingPage;
import com.nordevia.contest.contest_tabview.viewmodal.TravelWithNordeviaViewModel;
import com.nordevia.contest.databinding.ContestFragmentListBinding;

import java.util.Objects;

import javax.inject.Inject;

public class FragmentCMSTab extends BaseFragment<TravelWithNordeviaViewModel> {
    @Inject
    ViewModelProviderFactory viewModelFactory;

    @Inject
    DB db;

    @Inject
    AppPreferencesHelper prefsHelper;

    /**
     * Set in onCreateView and cleared in onDestroy; the CMS callback checks it before touching any
     * view.
     */
    private ContestFragmentListBinding binding;

    private void loadCmsList(String listId) {
        new CmsUtils(getActivity(), binding.listTrip, "17", listId, prefsHelper) {
            @Override
            public void onCmsApiResponseProcessed(int mode, ItemsData result) {
                // The binding is set to null in onDestroy, so a response arriving later is
                // ignored here.
                if (FragmentCMSTab.this.binding == null) {
                    return;
                }
                FragmentCMSTab.this.binding.relativeProcess.setVisibility(View.GONE);
            }
        }.hitListApi(listId, 0);
    }

    public static FragmentCMSTab newInstance(String listId) {
        Bundle bundle = new Bundle();
        // This key must match the one onViewCreated reads.
        bundle.putString("listId", listId);

        FragmentCMSTab fragmentCMSTab = new FragmentCMSTab();
        fragmentCMSTab.setArguments(bundle);
        return fragmentCMSTab;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ContestFragmentListBinding.inflate(getLayoutInflater(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        binding = null;
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Arguments exist only when the fragment was created through newInstance; otherwise this
        // line throws.
        String listId = getArguments().getString("listId");

        binding.relativeProcess.setVisibility(View.GONE);
        loadCmsList(listId);

        // The screen view is logged only when the host is the contest landing page.
        if (getActivity() instanceof ActivityContestLandingPage) {
            ((ActivityContestLandingPage) getActivity()).setAnalyticScreenView("cms_tab");
        }
    }

    @Override
    public TravelWithNordeviaViewModel getViewModel() {
        // Scoping to the activity gives all of its tabs one shared instance; requireNonNull throws
        // if the fragment is not attached.
        return new ViewModelProvider(Objects.requireNonNull(getActivity()), viewModelFactory).get(TravelWithNordeviaViewModel.class);
    }
}
