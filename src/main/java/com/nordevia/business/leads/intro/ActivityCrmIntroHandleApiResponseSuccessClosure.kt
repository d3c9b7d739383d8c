/*
 * Saves a received payload as a lead-page config row in the local database on the IO dispatcher.
 */
package com.nordevia.business.leads.intro

import com.library.db.DbUtils
import com.library.db.entity.EntityConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Stores the received lead config in the local database on the IO dispatcher
internal class ActivityCrmIntroHandleApiResponseSuccessClosure(
    private val model: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // invoke suspends until the insert finishes, because withContext waits for its block to
        // complete.
        withContext(Dispatchers.IO) {
            val config = EntityConfig()
            // Throws ClassCastException when model is neither null nor a String.
            config.data = model as String?
            config.pageType = "lead"
            DbUtils.provideRoomDb().daoConfig().insert(config)
        }
    }
}
