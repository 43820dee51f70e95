package com.selnenia.pg.orion.jobmgr;

/**
 * The job manager: runs jobs on its Quartz scheduler, records their history and reports their status over
 * the queue manager.
 */
public interface IJobManager {

    /**
     * Kind of JMS destination job status messages are sent to.
     */
    public enum MsgDestinationType {
        QUEUE, TOPIC
    }

    /**
     * @return the class registered with the job manager under this name, or null
     */
    public Class<?> getRegisteredClass(String className);
}
