/*
 * Runs one action on a new thread and posts its result to a callback on the main looper. The
 * builder sets both before create returns the job.
 */
package com.selrono.yqzb.util;

import android.os.Handler;
import android.os.Looper;

public class AsyncJob<T> {
	public interface AsyncAction<T> {
		T doAsync();
	}

	public interface AsyncResultAction<T> {
		void onResult(T result);
	}

	private AsyncAction<T> action;
	private AsyncResultAction<T> whenFinished;

	/**
	 * Each call starts another thread and runs the action again; the action and the callback must
	 * both be set.
	 */
	public void start() {
		new Thread() {
			public void run() {
				final T result = action.doAsync();
				// The handler is bound to the main looper, so onResult runs on the UI thread
				// although it is created on the worker.
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					public void run() {
						whenFinished.onResult(result);
					}
				});
			}
		}.start();
	}

	public static class AsyncJobBuilder<T> {
		private final AsyncJob<T> job = new AsyncJob<>();

		public AsyncJobBuilder<T> doInBackground(AsyncAction<T> action) {
			job.action = action;
			return this;
		}

		public AsyncJobBuilder<T> doWhenFinished(AsyncResultAction<T> whenFinished) {
			job.whenFinished = whenFinished;
			return this;
		}

		public AsyncJob<T> create() {
			return job;
		}
	}
}
