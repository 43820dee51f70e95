package com.selnenia.pg.tetris.common;

import com.selnenia.pg.spectre.business.common.SpectreRunnable;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.apache.log4j.Logger;

/**
 * This singleton class will help initiate a instance of thread pool executor
 * 
 */
public class SpectreThreadPoolHelper {

	//initial thread pool size
	private final int poolSize = 10;
	//maximum allowable thread pool size
	private final int maxPoolSize = 20;
	//time an idle thread above the pool size is kept alive, in seconds
	private final long keepAliveTime = 20;
	private final ThreadPoolExecutor executor;
	private static final Logger logger = Logger.getLogger(SpectreThreadPoolHelper.class);
	/**
	 * Bounded to poolSize slots, so once 10 threads are busy up to 10 more tasks wait here; only
	 * when it is full do extra threads start, up to maxPoolSize.
	 */
	private final ArrayBlockingQueue<Runnable> taskQueue = new ArrayBlockingQueue<Runnable>(poolSize);
	
	/**
	 * Volatile so a thread that sees a non-null instance also sees a fully constructed executor.
	 */
	private static volatile SpectreThreadPoolHelper instance;
	private static Object syncObject = new Object();
	
	public static SpectreThreadPoolHelper getInstance(){
		if(instance == null){
			synchronized(syncObject){
				// Checked again under the lock because another thread may have created the
				// instance between the first check and acquiring the lock.
				if(instance == null)
					instance = new SpectreThreadPoolHelper();
			}
		}
		return instance;
	}
	
	/**
	 * Private constructor for singleton class
	 */
	private SpectreThreadPoolHelper(){
		executor = new ThreadPoolExecutor(poolSize, maxPoolSize, keepAliveTime, TimeUnit.SECONDS, taskQueue);
	}
	
	/**
	 * This method will begin a asynchronous task.
	 * @param task
	 */
	public void runTask(SpectreRunnable task){
		logger.info("Current task count: " + taskQueue.size());
		// With 20 threads running and 10 tasks queued, the default rejection policy throws
		// RejectedExecutionException to the caller.
		executor.execute(task);
	}
}
