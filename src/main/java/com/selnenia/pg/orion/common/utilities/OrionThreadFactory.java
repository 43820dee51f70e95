/*
 * Every thread this factory makes joins the one group the constructor creates.
 */
package com.selnenia.pg.orion.common.utilities;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Thread factory whose threads belong to one named thread group and are named prefix-N.
 */
public class OrionThreadFactory implements ThreadFactory
{
    private final ThreadGroup group;
    private final String prefix;
    /**
     * Starts at 0 and is incremented before use, so names run prefix-1, prefix-2 and stay unique
     * across concurrent callers.
     */
    private final AtomicInteger count = new AtomicInteger();

    public OrionThreadFactory(String groupName, String prefix)
    {
        this.group = new ThreadGroup(groupName);
        this.prefix = prefix;
    }

    @Override
    public Thread newThread(Runnable r)
    {
        Thread t = new Thread(group, r, prefix + "-" + count.incrementAndGet());
        // Daemon threads do not keep the JVM from exiting.
        t.setDaemon(true);
        return t;
    }
}
