/*
 * Sorts stage models by ascending key; compareValues places null keys first.
 */
package com.nordevia.business.leads.details

import com.nordevia.business.leads.model.config.StageModel

class StageKeyComparator : Comparator<StageModel> {
    override fun compare(o1: StageModel, o2: StageModel): Int {
        return compareValues(o1.key, o2.key)
    }
}
