package com.nordevia.business.leads.intro

/**
 * Callback that accepts a response string and does nothing with it.
 */
internal object CrmViewModelHitGetLeadsClosure2 : (String) -> Unit {
  override fun invoke(p1: String) {
    onResponse(p1)
  }

  fun onResponse(p1: String) {
  }
}
