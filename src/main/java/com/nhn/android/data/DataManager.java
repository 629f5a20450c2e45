/*
 * Coordinates request processing as a lazily created singleton. Requests go into dataQueue, where
 * a DataWorker thread takes them and runs them through the configured IDataProcess. Requests it
 * does not finish move to networkQueue, which the RequestDispatcher drains. The class also keeps
 * one lazily opened DBAdapter per database type, builds the client header strings in init, and
 * offers cancel and remove paths across both queues. release tears everything down and clears the
 * static state, so a later getInstance builds a fresh manager.
 */
package com.nhn.android.data;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.util.Log;

import com.nhn.android.util.Assertion;

/**
 * 진행되는 작업은 다음과 같다
 *
 * 1. 요청을 받는다.
 * 2. 요청을 쓰레드에서 처리한다.
 * 3. 네트워크 요청이 필요한 경우 네트워크 queue에 넣고 dispatcher가 네트워크 요청을 처리한다
 */

public class DataManager {
	//===================================================================================
	// 멤버 정의
	//===================================================================================		
	public DataWorker worker = null;//요청 처리를 하는 쓰레드
	/**
	 * Static and shared; isReleased treats null as the released state, and DB adapters are created
	 * with this context.
	 */
	public static Context appContext = null;

	/**
	 * Indexed by DB type, with length dbCount; null before initDBAdapters and after
	 * closeAllDBAdapters.
	 */
	private DBAdapter[] dbAdapters = null;//로컬 DB연결 관리
	public RequestQueue dataQueue = new RequestQueue("DataQueue");//미처 처리되지 못한 전달받은 요청들. 
	public RequestQueue networkQueue = null;//네트워크 연결이 필요한 작업

	private RequestDispatcher dispatcher = null;//네트워크요청 왔을 때 네트워크 connect와 작업처리 요청하는 객체

	private int dbCount = 0;//DB 어댑터 개수
	/**
	 * When null, cancellations only remove queued requests and nothing reaches sessions already
	 * handed to the dispatcher.
	 */
	private CancelSessionRequestCreator cancelRequestCreator = null;

	private static DataManager instance = null;		

	//===================================================================================
	// 미리 만들어둘 필요한 클래스 인터페이스
	//===================================================================================
	public interface CancelSessionRequestCreator {
		/**
		 * type으로 요청을 취소하는 작업 클래스 
		 */
		IDataObject createCancelNetworkSessionRequestWithType(int type, boolean notify);
		/**
		 * 하나씩 요청을 취소하는 작업 클래스 
		 */
		IDataObject createCancelNetworkSessionRequestWithKey(int key, boolean notify);
		/**
		 * Used by cancelAll to stop every session the dispatcher is running.
		 */
		IDataObject createCancelAllNetworkSessionRequest();
	}
	
	/**
	 * 로컬에 있는 DB접근을 하기 위한 작업클래스 
	 */
	public interface DBAdapterProvider {
		/**
		 * Called lazily by ensureDBAdapter the first time a type's slot is empty.
		 */
		DBAdapter createDBAdapter(Context context, int type);
		/**
		 * Sizes the adapter array during init.
		 */
		int getDBSize();
		/**
		 * Used instead of createDBAdapter for types that isExternalMemory reports as external, but
		 * only if external storage is available.
		 */
		DBAdapter getExternalDBAdapter(Context context, int type);
		DBAdapter getOfflineDBAdapterIfExist(Context context, int type);
		boolean isExternalMemory(int type);
	}

	/**
	 * When null, getDBAdapter returns whatever is cached in the slot without creating anything.
	 */
	private static DBAdapterProvider dbAdapterProvider = null;

	//===================================================================================
	// 초기화 메서드
	//===================================================================================
	public DataManager() {
		//요청 처리하는 쓰레드 생성하고 시작
		this.worker = new DataWorker(this);
		// The dataQueue field initializer runs before this constructor body, so the worker's queue
		// already exists when the thread starts waiting on it.
		this.worker.start();

		//네트워크 연결 필요한 작업 처리를 위한 dispatcher 생성
		this.dispatcher = new RequestDispatcher(2);

		//네트워크 연결이 필요한 요청 저장하는 큐 생성
		this.networkQueue = new RequestQueue("NetworkQueue");

		//dispatcher가 네트워크 연결 필요한 작업을 전달받아 처리할 큐를 설정한다
		this.dispatcher.setQueue(this.networkQueue);		
	}

	/**
	 * 로컬에 필요한 작업처리를 초기화하는 작업을 한다.
	 */
	public void init(Context context, IDataProcess dataProcess, DataManager.DBAdapterProvider dbAdapterProvider, boolean dbEnabled) {
		// Reads the package name from context, so context must be non-null.
		ClientInfo.setPackageName(context.getPackageName());

		//로컬에서 작업할 색인 만들기
		if (dbAdapterProvider != null) {
			// The DB array is sized only when a provider is given; without one, every getDBAdapter
			// call returns null.
			DBAdapter.setEnabled(dbEnabled);
			initDBAdapters(dbAdapterProvider.getDBSize());				
		}

		//데이터 처리를 할 IDataProcess를 설정
		setDataProcess(dataProcess);

		//로컬값각 변수설정, 네트워크 연결시 들어가는 헤더 정보 만들기
		DataManager.appContext = context;
		DataManager.dbAdapterProvider = dbAdapterProvider;

		String packageName = context.getPackageName();
		ClientInfo.setPackageName(packageName);
		// Stays as the fallback when the package lookup fails.
		String version = "x.x";
		try {
			PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
			version = packageInfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
		}
		// Produces a string of the form appName/versionName (Android release; model).
		StringBuilder sb = new StringBuilder();

		sb.append(ClientInfo.appName);
		sb.append("/");
		sb.append(version);
		sb.append(" (Android ");
		sb.append(android.os.Build.VERSION.RELEASE);
		sb.append("; ");
		sb.append(android.os.Build.MODEL);
		sb.append(")");
		ClientInfo.setUserAgent(sb.toString());

		// The builder is reset and reused for each header string.
		sb.setLength(0);
		sb.append("client://");
		sb.append(ClientInfo.appName);
		ClientInfo.setReferer(sb.toString());

		sb.setLength(0);
		// Only the version part of the app tag varies between installs.
		sb.append("android_NaverMap_");
		sb.append(version);
		ClientInfo.setAppTag(sb.toString());

		sb.setLength(0);
		sb.append("nApps");
		sb.append(" (Android ");
		sb.append(android.os.Build.VERSION.RELEASE);
		sb.append("; ");
		sb.append(android.os.Build.MODEL);
		sb.append("; ");
		sb.append(ClientInfo.appName);
		sb.append("; ");
		sb.append(version);
		sb.append(")");
		ClientInfo.setNAppsInfo(sb.toString());
	}

	//===================================================================================
	// 초기화
	//===================================================================================	
	public void setDataProcess(IDataProcess processor) {
		// The worker reads the processor for each item, so it can be swapped at any time; while it
		// is null, the worker skips items.
		this.worker.setProcessor(processor);
	}
	
	/**
	 * DB타입에 해당되는 DBAdapter를 생성한다.
	 * @param count 로컬 DB색인 개수
	 * @return 새로 만들었다면 true, 이미 있다면 false
	 */
	public boolean initDBAdapters(int count) {
		// Only the first call sizes the array; later calls leave it alone and return false until
		// closeAllDBAdapters sets it back to null.
		boolean ret = false;		
		if (this.dbAdapters == null) {
			this.dbCount = count;
			this.dbAdapters = new DBAdapter[count];
			ret = true;
		} else {
			Log.e("DataManager", "mDBAdapter is not null");
		}		
		return ret; 
	}

	/**
	 * The first call constructs the manager, which also starts the worker thread; after release
	 * the next call builds a new instance.
	 */
	public static DataManager getInstance() {
		if (instance == null) {
			instance = new DataManager();
		}

		return instance;
	}

	public void handleMessage(Handler cb, int msg, Object arg) {
		// Ignores cb and msg; arg must be an IDataObject or the cast throws ClassCastException.
		IDataObject data = (IDataObject) arg;
		addDataRequest(data);
	}


	public void setCancelSessionRequestCreator(CancelSessionRequestCreator creator) {
		this.cancelRequestCreator = creator;
	}	


	public void addDataRequest(IDataObject data) {
		// After release the queue is null and the request is dropped.
		if (!Assertion.checkNotNull(this.dataQueue)) {
			return;
		}
		// When the queue already holds its maximum of 200 items and none can be evicted, offer
		// returns false and the request is lost.
		this.dataQueue.offer(data);
	}			


	public DBAdapter getDBAdapter(int type) {
		// Public lookups always take the external-storage path for types the provider marks as
		// external.
		return getDBAdapter(type, true);
	}



	public void closeAllDBAdapters() {
		// Closes every slot up to dbCount, then nulls the array so initDBAdapters can size it
		// again.
		for (int i = 0 ; i < dbCount ; i += 1) {
			this.closeDBAdapter(i);
		}
		this.dbAdapters = null;		
	}

	/**
	 * 요청들을 다 지우고 작업도 중단한다.
	 */
	public synchronized void cancelAll() {
		// Clears pending data requests first, then pending network requests, and finally asks the
		// dispatcher to abort sessions already in progress.
		if (!Assertion.checkNotNull(this.dataQueue)) {
			return;
		}

		this.dataQueue.clear();

		if (!Assertion.checkNotNull(this.networkQueue)) {
			return;
		}
		this.networkQueue.clear();
		this.cancelAllNetworkRequests();
	}


	public void closeDBAdapter(int type) {
		if (!Assertion.checkNotNull(this.dbAdapters)) {
			return;
		}

		// type must be a valid index into dbAdapters; an empty slot is skipped.
		if (null != this.dbAdapters[type]) {
			this.dbAdapters[type].close();
			this.dbAdapters[type] = null;
		}
	}


	/**
	 * Tries each stage in turn. A key found in dataQueue never reached the network, so the method
	 * stops there. A key found in networkQueue is removed. Otherwise the request is treated as in
	 * flight and a cancel request is sent without notification.
	 */
	public synchronized void cancelRequestByKey(int requestKey) {
		if (!Assertion.checkNotNull(this.dataQueue)) {
			return;
		}
		
		if (this.dataQueue.removeByKey(requestKey)) {
			return;
		}
		
		if (!Assertion.checkNotNull(this.networkQueue)) {
			return;
		}
		
		if (!this.networkQueue.removeByKey(requestKey)) {		
			this.cancelNetworkRequestByKey(requestKey, false);
		}
	}


	public boolean isReleased() {
		return (appContext == null);
	}

	/**
	 * Cancellation runs while the dispatcher still exists, so the cancel request can reach it.
	 * requestStop must run before dataQueue is nulled, because it enqueues a wake-up marker into
	 * that queue.
	 */
	public void release() {
		this.cancelAll();
		this.releaseDispatcher();
		this.closeAllDBAdapters();
		this.worker.requestStop();
		this.worker = null;
		this.networkQueue = null;
		this.dataQueue = null;
		DataManager.appContext = null;
		instance = null;
		dbAdapterProvider = null;
	}


	/**
	 * Same lookup as cancelRequestByKey but never sends a cancel for in-flight sessions.
	 */
	public synchronized  void removeRequestByKey(int requestKey) {
		if (!Assertion.checkNotNull(this.dataQueue)) {
			return;
		}
		if (this.dataQueue.removeByKey(requestKey)) {
			return;
		}
		if (!Assertion.checkNotNull(this.networkQueue)) {
			return;
		}

		this.networkQueue.removeByKey(requestKey);
	}


	/**
	 * Removes every request of the type from both queues, then always sends a cancel-by-type with
	 * notification, whether or not anything was found in the queues.
	 */
	public synchronized void cancelRequestsByType(int type) {
		if (!Assertion.checkNotNull(this.dataQueue)) {
			return;
		}

		this.dataQueue.removeByType(type);

		if (!Assertion.checkNotNull(this.networkQueue)) {
			return;
		}

		this.networkQueue.removeByType(type);
		this.cancelNetworkRequestByType(type, true);
	}


	/**
	 * Does nothing while the array is null; otherwise fills an empty slot through the provider
	 * using appContext, so init must have run first.
	 */
	public void ensureDBAdapter(int type) {
		if (null != this.dbAdapters) {
			if (null == this.dbAdapters[type]) {
				DBAdapter dbAdapter = dbAdapterProvider.createDBAdapter(appContext, type);
				this.setDBAdapter(dbAdapter, type);
			}
			Assertion.checkNotNull(this.dbAdapters[type]);
		}		
	}

	//===================================================================================
	// Network 연결 관리
	//===================================================================================	
	/**
	 * 네트워크를 연결해서 처리할 작업을 dispatcher 큐에 전달한다.
	 */
	private void sendNetworkRequest(IDataObject request) {
		// Cancel requests go straight to the dispatcher instead of through networkQueue.
		Assertion.checkNotNull(this.dispatcher);
		this.dispatcher.addRequest(request);
	}

	private void cancelNetworkRequestByKey(int requestKey, boolean useCallback) {
		if (null == this.cancelRequestCreator) {
			return;
		}

		IDataObject cancelRequest = this.cancelRequestCreator.createCancelNetworkSessionRequestWithKey(requestKey, useCallback);
		this.sendNetworkRequest(cancelRequest);
	}


	private void cancelNetworkRequestByType(int type, boolean useCallback) {
		if (null == this.cancelRequestCreator) {
			return;
		}

		IDataObject cancelRequest = this.cancelRequestCreator.createCancelNetworkSessionRequestWithType(type, useCallback);
		this.sendNetworkRequest(cancelRequest);
	}


	private void cancelAllNetworkRequests() {
		if (null == this.cancelRequestCreator) {
			return;
		}
		IDataObject cancelRequest = this.cancelRequestCreator.createCancelAllNetworkSessionRequest();
		this.sendNetworkRequest(cancelRequest);
	}

	/**
	 * 네트워크 현재 큐/작업/연결 다 취소/중단시킨다
	 */
	private void releaseDispatcher(){
		if (null != this.dispatcher) {
			this.dispatcher.stop();
			this.dispatcher = null;
		}		
	}

	//===================================================================================
	// DBAdapter setting
	//===================================================================================
	private DBAdapter getDBAdapter(int type, boolean isExternal) {
		// do/while(false) acts as a block with early exits. With no array the result is null, and
		// with no provider it is the cached slot. For external types, unavailable storage closes
		// the slot and returns null, an open cached adapter is reused, and otherwise a new one
		// comes from the provider. Internal types are created lazily. Any exception empties the
		// slot and returns null.
		DBAdapter retDBAdapter = null;
		do {
			if (!Assertion.checkNotNull(this.dbAdapters)) {
				break;
			}
			
			DBAdapter dbAdapter = this.dbAdapters[type];

			try {

				if (null == dbAdapterProvider) {
					retDBAdapter = dbAdapter;
					break;
				}
				if (true == isExternal && dbAdapterProvider.isExternalMemory(type)) {
					DBAdapter tempAdapter= null;
					if (!ExternalMemory.isAvailable()) {
						Log.e("getDBAdapter", "not available external memory " + type);
						this.closeDBAdapter(type);
						dbAdapter = null;
						break;
					}

					if (null != dbAdapter) {
						// A cached adapter that has been closed is dropped and replaced from the
						// provider.
						if (dbAdapter.isOpen()) {
							retDBAdapter = dbAdapter;
							break;
						}
						this.dbAdapters[type] = null;
						dbAdapter = null;
					}

					tempAdapter = dbAdapterProvider.getExternalDBAdapter(appContext, type);

					dbAdapter = tempAdapter;
				} else {
					this.ensureDBAdapter(type);				
					dbAdapter = this.dbAdapters[type];
				}
			} catch (Exception e) {
				e.printStackTrace();
				dbAdapters[type]=null;
				dbAdapter = null;
			}

			if (dbAdapter != null) {
				// Stores a newly obtained external adapter so later calls reuse it while it stays
				// open.
				this.dbAdapters[type] = dbAdapter;
				retDBAdapter = this.dbAdapters[type];
				break;
			}
			retDBAdapter = dbAdapter;

		} while (false);

		return retDBAdapter;
	}


	/**
	 * Writes only when checkBoundary accepts type against dbCount and the array exists.
	 */
	private void setDBAdapter(DBAdapter dbAdapter, int type) {
		if (!Assertion.checkBoundary(type, 0, dbCount)) {
			return;
		}

		if (!Assertion.checkNotNull(this.dbAdapters)) {
			return;
		}

		this.dbAdapters[type] = dbAdapter;
	}
}
