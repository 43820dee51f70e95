package com.selnenia.pg.start;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import com.selnenia.pg.spectre.presentation.webservice.security.Context;
import com.selnenia.pg.spectre.presentation.webservice.security.TejasUserContext;

/**
 * Part of the program's start: the thread pool of the tasks' sub-tasks (spring/tetris.xml taskThreadPool). A job puts
 * its creator's console user in an inheritable thread-local (TetrisBaseTask, DeviceManagementConsoleImpl.setUserContext),
 * which only threads made after it inherit: each sub-task runs with the user of the thread that handed it on.
 */
public class UserContextThreadPoolExecutor extends ThreadPoolExecutor {

    public UserContextThreadPoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit,
            BlockingQueue<Runnable> workQueue) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue);
    }

    @Override
    public void execute(final Runnable task) {
        final Context user = TejasUserContext.getUserContext();
        super.execute(new Runnable() {
            @Override
            public void run() {
                TejasUserContext.setUserContext(user, true);
                task.run();
            }
        });
    }
}
