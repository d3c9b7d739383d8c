/*
 * Gson type token for reading a JSON array into ArrayList<Filters>.
 */
package com.library.commonlib.cms.utils

import com.google.gson.reflect.TypeToken
import com.library.commonlib.cms.modal.Filters

class AppliedFiltersTypeToken : TypeToken<ArrayList<Filters>>() {
}
