/*
 * Runs as the consumer thread for DataManager.dataQueue. It blocks until an item is queued, then
 * takes the highest-priority one and passes each IDataObject to the processor. Items the processor
 * returns false for move to networkQueue for the dispatcher. requestStop sets a flag and enqueues
 * a marker, which wakes the blocked thread so it can exit.
 */
package com.nhn.android.data;

public class DataWorker extends Thread {
    //===================================================================================
    // 멤버 변수 
    //===================================================================================
	private boolean stopped;
    
	private IDataProcess processor;
    private final DataManager manager;

    //===================================================================================
    // constructor
    //===================================================================================
    public DataWorker(final DataManager manager) {
    	this.manager = manager;
    }

    //===================================================================================
    // 기능
    //===================================================================================
    /**
     * 요청 처리 작업을 중단한다.
     */
    public void requestStop() {
        stopped = true;        
        // The marker string is not an IDataObject; it only ends waitForItem so the loop can see
        // stopped.
        this.manager.dataQueue.offer("stop");
    }

    /**
     * 데이터를 처리하게 될 클래스를 설정한다.
     * @param processor
     */
    public void setProcessor(final IDataProcess processor) {
        this.processor = processor;        
    }
    
    @Override
    public void run() {
        while (true) {
        	//큐에 있는지 확인
        	boolean available = false;
        	try {
        		// An interrupt sets available to false and the loop waits again.
        		available = manager.dataQueue.waitForItem();
        	} catch(Exception e) {
        		available = false;
        	}
        	//작업 중지 요청 있었다면 반복 종료
        	if (stopped) {
        		break;
        	}
        	//큐에 작업할 아이템이 있어야 실행
        	if (!available) {
        		continue;
        	}
        	
        	//큐에서 작업할 요청을 가져온다
            Object item = null;
            try {
            	item = manager.dataQueue.poll();
                if (item == null) {
                    continue;
                }
                //작업할 아이템이 DataObject 타입이어야 한다
                if (item instanceof IDataObject == false) {
                	continue;
                }

                //데이터 작업 요청 처리
                if (null == this.processor) {
            		continue;
        		}          	
        		// A false result forwards the request to networkQueue.
        		if (!this.processor.processData(item, this.manager)) {
            		this.manager.networkQueue.offer(item);
            	}
            } catch (Exception e) {
                // Each item's exception is caught here, so one failing request does not end the
                // thread.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void start() {
        super.start();
        // Clears the stop flag once the thread has been started.
        this.stopped = false;
    }
}
