/*
 * Stand-in for the NHN data library's IDataProcess (the library is not served), written for this
 * project from the calls in DataManager and DataWorker: the app's handler for each request the
 * DataWorker takes off the data queue. It returns false when the request needs the network, and the
 * worker then moves it to the network queue.
 */
package com.nhn.android.data;

public interface IDataProcess {
	boolean processData(Object data, DataManager manager);
}
