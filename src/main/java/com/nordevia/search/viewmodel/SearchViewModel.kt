/*
 * Injectable view model that adds nothing of its own; its behaviour comes from BaseViewModel,
 * bound to SearchNavigator and built from the injected API helper and schedulers.
 */
package com.nordevia.search.viewmodel

import com.library.base.BaseViewModel
import com.library.remote.AppApiHelper
import com.library.remote.rx.SchedulerProvider
import javax.inject.Inject

class SearchViewModel @Inject
constructor(
    appApiHelper: AppApiHelper,
    schedulerProvider: SchedulerProvider,
) : BaseViewModel<SearchNavigator>(appApiHelper, schedulerProvider)
