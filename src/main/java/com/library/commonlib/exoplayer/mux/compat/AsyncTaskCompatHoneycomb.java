/*
 * Runs an AsyncTask on the shared thread-pool executor so several tasks can run at once rather
 * than one after another.
 */
package com.library.commonlib.exoplayer.mux.compat;

import android.os.AsyncTask;

public class AsyncTaskCompatHoneycomb {
	public static <Params, Progress, Result> void executeParallel( AsyncTask<Params, Progress, Result> task, Params... parameters ) {

		task.executeOnExecutor( AsyncTask.THREAD_POOL_EXECUTOR, parameters );
	}
}
