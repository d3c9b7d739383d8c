/*
 * Exposes the config lookup as a suspend function value taking a CoroutineScope, so it can be
 * passed where such a lambda is expected. The scope is not used, and the result is null when no
 * row matches.
 */
package com.nordevia.business.leads.home

import com.library.db.entity.EntityConfig
import kotlinx.coroutines.CoroutineScope

// Loads the lead configuration from the local database.
internal class ActivityMyLeadsInitConfigClosure(
    private val leads: ActivityMyLeads
) : suspend (CoroutineScope) -> EntityConfig? {
    override suspend fun invoke(scope: CoroutineScope): EntityConfig? {
        return leads.db.daoConfig().getItemByType("lead")
    }
}
