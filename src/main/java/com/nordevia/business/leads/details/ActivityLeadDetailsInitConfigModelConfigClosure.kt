/*
 * Suspending function object that reads the database config entry of type "lead" through the
 * details screen's config DAO, giving null if absent.
 */
package com.nordevia.business.leads.details

import com.library.db.entity.EntityConfig
import kotlinx.coroutines.CoroutineScope

internal class ActivityLeadDetailsInitConfigModelConfigClosure(
    private val details: ActivityLeadDetails
) : suspend (CoroutineScope) -> EntityConfig? {

    override suspend fun invoke(scope: CoroutineScope): EntityConfig? =
        details.db.daoConfig().getItemByType("lead")
}
