/*
 * Gson type token describing ArrayList<Filters>, used to parse the available filters list.
 */
package com.library.commonlib.cms.utils

import com.google.gson.reflect.TypeToken
import com.library.commonlib.cms.modal.Filters

class AvailableFiltersTypeToken : TypeToken<ArrayList<Filters>>() {
}
