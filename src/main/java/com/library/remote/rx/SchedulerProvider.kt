package com.library.remote.rx

import io.reactivex.Scheduler

/**
 * Schedulers that view models subscribe and observe on, behind an interface so they can be
 * swapped.
 */
interface SchedulerProvider {

    fun computation(): Scheduler

    fun io(): Scheduler

    fun ui(): Scheduler
}
