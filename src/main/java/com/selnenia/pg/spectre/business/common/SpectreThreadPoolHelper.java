/*
 * Lazily created singleton that owns one ThreadPoolExecutor and hands SpectreRunnable tasks to it.
 */
package com.selnenia.pg.spectre.business.common;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.apache.log4j.Logger;

/**
 * 
 *  SpectreThreadPoolHelper
 *  
 *  SpectreThreadPoolHelper is a simple helper to create a 
 *  thread pool.
 * 
 */

public class SpectreThreadPoolHelper {
    private final int poolSize = 10;
    private final int maxPoolSize = 20;
    /**
     * Threads beyond the 10 core ones end after 20 idle seconds.
     */
    private final long keepAliveTime = 20;
    
    private final ThreadPoolExecutor executor;

    private final static Logger logger = Logger
            .getLogger(SpectreThreadPoolHelper.class);

    /**
     * Holds at most 10 entries. The first 10 concurrent tasks get core threads, the next 10 wait
     * here, and tasks 21 to 30 start extra threads. A 31st task arriving while all are busy is
     * rejected with RejectedExecutionException under the default policy.
     */
    private final ArrayBlockingQueue<Runnable> taskQueue = 
                           new ArrayBlockingQueue<Runnable>(poolSize);

    private volatile static SpectreThreadPoolHelper instance;
    private static Object syncObject = new Object();


    public static SpectreThreadPoolHelper getInstance() {
        // Double-checked locking; the volatile field makes the fully built pool visible to other
        // threads once it is published.
        if (instance == null) {
            synchronized(syncObject) {
                if (instance == null) {
                    instance = new SpectreThreadPoolHelper();
                }
            }
        }
        return instance;
    }

    private SpectreThreadPoolHelper() {
        executor = new ThreadPoolExecutor(poolSize, maxPoolSize, keepAliveTime,
                                          TimeUnit.SECONDS, taskQueue);
    }

    public void runTask(SpectreRunnable task) {
        logger.info("Current task count: " + taskQueue.size());
        executor.execute(task);
    }
}
