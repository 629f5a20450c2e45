/*
 * Stand-in for the NHN data library's RequestDispatcher (the library is not served), written for this
 * project from the calls in DataManager: a pool of worker threads that take IDataObject requests from
 * the network queue (setQueue starts them) and run them. A request does its own network work: one that
 * is also a Runnable is run, any other is dropped. addRequest (used for cancel requests) runs the
 * request at once on the caller's thread, ahead of anything still queued. stop ends the workers; a
 * request already running completes.
 */
package com.nhn.android.data;

import android.util.Log;

public class RequestDispatcher {
	private final Thread[] workers;
	private volatile RequestQueue queue;
	private volatile boolean stopped;

	public RequestDispatcher(int threadCount) {
		workers = new Thread[threadCount];
	}

	public synchronized void setQueue(RequestQueue queue) {
		this.queue = queue;
		for (int i = 0; i < workers.length; i++) {
			if (workers[i] == null && !stopped) {
				workers[i] = new Thread(this::work, "RequestDispatcher-" + i);
				workers[i].setDaemon(true);
				workers[i].start();
			}
		}
	}

	public void addRequest(IDataObject request) {
		if (!stopped) {
			execute(request);
		}
	}

	public synchronized void stop() {
		stopped = true;
		for (Thread worker : workers) {
			if (worker != null) {
				worker.interrupt();
			}
		}
	}

	private void work() {
		while (!stopped) {
			Object item;
			try {
				RequestQueue current = queue;
				current.waitForItem();
				item = current.poll();
			} catch (InterruptedException e) {
				break;
			}
			if (!stopped && item instanceof IDataObject) {
				execute((IDataObject) item);
			}
		}
	}

	private void execute(IDataObject request) {
		if (!(request instanceof Runnable)) {
			return;
		}
		try {
			((Runnable) request).run();
		} catch (RuntimeException e) {
			Log.e("RequestDispatcher", "request " + request.getRequestKey() + " failed", e);
		}
	}
}
