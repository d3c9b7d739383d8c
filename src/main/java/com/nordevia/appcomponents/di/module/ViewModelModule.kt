/*
 * Builds the class-keyed ViewModel map that Dagger assembles from @IntoMap bindings, one entry per
 * screen ViewModel, and makes ViewModelProviderFactory the type supplied wherever
 * ViewModelProvider.Factory is injected. Every @Binds here only aliases a binding that must
 * already exist, so each listed ViewModel needs to be constructible by Dagger inside AppComponent,
 * where this module is installed.
 */
package com.nordevia.appcomponents.di.module

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.library.base.ViewModelProviderFactory
import com.library.commonlib.cms.CustomPageViewModel
import com.nordevia.appcomponents.di.ViewModelKey
import com.nordevia.bookings.viewmodel.MyBookingsViewModel
import com.nordevia.business.leads.details.viewmodel.LeadDetailsViewModel
import com.nordevia.business.leads.home.viewmodel.MyLeadsViewModel
import com.nordevia.business.leads.intro.CrmViewModel
import com.nordevia.comment.viewmodel.ViewModelTripComments
import com.nordevia.contest.ContestViewModel
import com.nordevia.contest.contest_nested.viewmodal.ViewModelBigPictureContest
import com.nordevia.explore.viewmodal.ExplorePhotoVideoBlogViewModel
import com.nordevia.lead.LeadsViewModel
import com.nordevia.payment.ViewModelCollectPayment
import com.nordevia.profile.collection.viewmodel.ViewModelCollections
import com.nordevia.profile.earnbadge.viewmodal.ViewModelEarnBadges
import com.nordevia.profile.viewmodal.EditProfileViewModel
import com.nordevia.socialdiscovery.viewmodal.ViewModelSocialDiscovery
import com.nordevia.subcommunities.viewmodel.ViewModelSubCommunities

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(ViewModelSocialDiscovery::class)
    abstract fun bindViewModelSocialDiscovery(viewModal: ViewModelSocialDiscovery): ViewModel

    /**
     * Example: looking up ViewModelSubCommunities::class.java in the map gives a provider that
     * creates a ViewModelSubCommunities, typed as ViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ViewModelSubCommunities::class)
    abstract fun bindViewModelSubCommunities(viewModal: ViewModelSubCommunities): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ViewModelCollectPayment::class)
    abstract fun bindViewModelCollectPayment(viewModal: ViewModelCollectPayment): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ViewModelCollections::class)
    abstract fun bindViewModelCollections(viewModal: ViewModelCollections): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LeadsViewModel::class)
    abstract fun bindLeadsViewModel(viewModal: LeadsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LeadDetailsViewModel::class)
    abstract fun bindLeadDetailsViewModel(viewModal: LeadDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ViewModelEarnBadges::class)
    abstract fun bindViewModelEarnBadges(viewModal: ViewModelEarnBadges): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ContestViewModel::class)
    abstract fun bindContestViewModel(viewModal: ContestViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ViewModelBigPictureContest::class)
    abstract fun bindViewModelBigPictureContest(viewModal: ViewModelBigPictureContest): ViewModel

    /**
     * Dagger ignores method names such as this one; only the key and the parameter type matter.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ViewModelTripComments::class)
    abstract fun bindTripCommentswModel(viewModal: ViewModelTripComments): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MyBookingsViewModel::class)
    abstract fun bindMyBookingsViewModel(viewModal: MyBookingsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MyLeadsViewModel::class)
    abstract fun bindMyLeadsViewModel(viewModal: MyLeadsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CrmViewModel::class)
    abstract fun bindCrmViewModel(viewModal: CrmViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ExplorePhotoVideoBlogViewModel::class)
    abstract fun bindExplorePhotoVideoBlogViewModel(viewModal: ExplorePhotoVideoBlogViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(EditProfileViewModel::class)
    abstract fun bindEditProfileViewModel(viewModal: EditProfileViewModel): ViewModel

    /**
     * CustomPageViewModel lives in the library package, yet its entry sits in this map, so it is
     * created with AppComponent's bindings.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CustomPageViewModel::class)
    abstract fun bindCustomPageViewModel(viewModal: CustomPageViewModel): ViewModel

    /**
     * A plain alias, not a map entry: ViewModelProviderFactory must itself be injectable, and with
     * no scope annotation here a new factory may be built for each injection.
     */
    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelProviderFactory): ViewModelProvider.Factory
}
