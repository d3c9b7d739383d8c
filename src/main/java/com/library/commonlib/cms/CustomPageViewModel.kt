/*
 * Passes the injected API helper and scheduler provider to BaseViewModel for the custom page and
 * adds nothing else.
 */
package com.library.commonlib.cms

import com.library.base.BaseViewModel
import com.library.remote.AppApiHelper
import com.library.remote.rx.SchedulerProvider
import javax.inject.Inject

class CustomPageViewModel @Inject constructor(
    appApiHelper: AppApiHelper, schedulerProvider: SchedulerProvider
) : BaseViewModel<CustomPageNavigator>(appApiHelper, schedulerProvider) {
}
