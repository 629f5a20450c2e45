/*
 * Stand-in for the NHN data library's IDataObject (the library is not served), written for this
 * project from the calls in DataManager, DataWorker and RequestQueue: a request the data queues carry.
 * A higher priority is taken first; key and type let queued requests be removed or cancelled.
 */
package com.nhn.android.data;

public interface IDataObject {
	int getPriority();

	int getRequestKey();

	int getRequestType();
}
