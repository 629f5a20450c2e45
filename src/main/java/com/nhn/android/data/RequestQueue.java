package com.nhn.android.data;

import java.util.ArrayList;

/**
 * Holds at most MAX_SIZE (200) items. IDataObject items can be removed by key or type; other
 * objects only leave through poll or clear.
 */
public class RequestQueue {
	//===================================================================================
	// 멤버 정의
	//===================================================================================		
	private static final int MAX_SIZE = 200;
	private final ArrayList<Object> items = new ArrayList<Object>();

	//===================================================================================
	// constructor
	//===================================================================================
	public RequestQueue(String name) {		
	}


	//===================================================================================
	// control
	//===================================================================================
	/**
	 * 메시지 큐가 있는지 확인한다. 
	 * @return 큐가 있다면 true, 없다면 메시지가 올때까지 대기
	 * @throws InterruptedException
	 */
	public synchronized boolean waitForItem() throws InterruptedException {
		// Blocks until the queue is non-empty but does not remove anything.
		while (true) {
			if (items.size() == 0) {
				this.wait();
				continue;
			} 
			return true;
		}
	}
	/**
	 * 큐 안에서 특정 requestKey를 가지고 있는 요청을 삭제한다.
	 * @param requestKey
	 * @return 요청을 삭제했다면 true, 해당 key를 가지고 있는 요청이 없다면 false 반환
	 */
	public synchronized boolean removeByKey(int requestKey) {
		// Scans from the newest end and removes only the first match it finds.
		for (int i = items.size() - 1 ; i >= 0 ; i-=1) {
			Object item = items.get(i);
			if (item instanceof IDataObject) {				
				final IDataObject data = (IDataObject)item;
				if (data.getRequestKey() == requestKey) {
					items.remove(i);
					return true;
				}
			}
		}
		return false;
	}
	/**
	 * 데이터를 큐에 추가한다.
	 * 큐가 가득찼다면 요청 타입이 12인 요청 하나를 삭제시켜 여유공간을 만든다.
	 * @param data
	 * @return offer 성공했다면 true, 실패라면 false
	 */
	public synchronized boolean offer(Object data) {
		// When full, the oldest type-12 request is evicted to make room; if there is none, the new
		// item is refused. notifyAll wakes waitForItem.
		if (items.size() == MAX_SIZE) {
			for (int i = 0 ; i < items.size() ; i++) {
				final Object item = items.get(i);
				if (item instanceof IDataObject && ((IDataObject) item).getRequestType() == 12) {
					items.remove(i);
					break;
				}
			}
			if (items.size() == MAX_SIZE) {
				return false;
			}
		}
		items.add(data);

		this.notifyAll();

		return true;
	}
	/**
	 * 요청 큐 중에서 우선순위가 가장 높은 요청을 꺼낸다.
	 */
	public synchronized Object poll() {
		Object data = null;

		// The highest priority wins and ties keep the earliest item, because the compare is
		// strict. Priorities [3,5,5] remove index 1. If the head is not an IDataObject (such as
		// "stop"), the head is taken.
		int size = this.items.size();
		if (size == 0) {
			data = null;
		} else {
			int targetIndex = 0;
			// get highest job priority
			
			final Object head = items.get(0);
			if (head instanceof IDataObject) {
				int priority = ((IDataObject) head).getPriority();
				for (int i = 1 ; i < size  ; i++) {
					Object targetTemp = items.get(i);

					if (targetTemp instanceof IDataObject) {
						IDataObject item = (IDataObject) targetTemp;
						if (priority < item.getPriority()) {
							priority = item.getPriority();
							targetIndex = i;
						}
					}
				}
			}
			data = items.remove(targetIndex);
		}

		return data;
	}
	/**
	 * 큐 안에서 특정 타입 데이터를 삭제한다.
	 * @param type
	 */
	public synchronized void removeByType(int type) {
		// Walks backward so removals do not shift indexes still to be visited.
		for (int i = items.size() - 1 ; i >= 0 ; i-=1) {
			final Object item = items.get(i);
			if (item instanceof IDataObject) {
				final IDataObject data = (IDataObject) item;
				if (data.getRequestType() == type) {
					items.remove(i);
				}
			}
		}
	}
	/**
	 * 현재 큐에 저장되어있는 요청들을 모두 취소시킨다.
	 */
	public synchronized void clear() {
		// Does not notify, so waiting threads stay blocked.
		for (int i = items.size() - 1 ; i >= 0 ; i-=1) {
			items.remove(i);
		}
	}

}
