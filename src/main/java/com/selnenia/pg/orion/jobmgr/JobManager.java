package com.selnenia.pg.orion.jobmgr;

import com.selnenia.pg.orion.common.utilities.ConfigurationUtils;
import com.selnenia.pg.orion.databasemanager.DatabaseFactory;
import com.selnenia.pg.orion.databasemanager.IDatabase;
import com.selnenia.pg.orion.jobmgr.entity.JobExecutionHistory;
import com.selnenia.pg.orion.jobmgr.entity.JobHistory;
import com.selnenia.pg.orion.jobmgr.impl.JobHistoryManager;
import com.selnenia.pg.orion.jobmgr.impl.OrionDBDefs;
import com.selnenia.pg.orion.jobmgr.impl.QuartzListener;
import com.selnenia.pg.orion.queuemanager.IQMManager;
import com.selnenia.pg.orion.queuemanager.QMManager;
import com.selnenia.pg.orion.queuemanager.QMManagerConfig;
import com.selnenia.pg.orion.queuemanager.connections.QMException;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import javax.sql.DataSource;

import org.apache.log4j.Logger;
import org.quartz.JobKey;
import org.quartz.Scheduler;
import org.quartz.SchedulerException;
import org.quartz.impl.StdSchedulerFactory;
import org.quartz.utils.ConnectionProvider;
import org.quartz.utils.DBConnectionManager;

/**
 * The job manager singleton. Created on first use (the web application creates it at start through
 * JMServletContextListener), it opens its database (Quartz job store and job history, settings in
 * jobmanager.properties), connects to the queue manager for status messages and starts its Quartz
 * scheduler with QuartzListener as job, trigger and scheduler listener.
 */
public final class JobManager implements IJobManager {

    /** Topic on which the status of every job execution is published. */
    public static final String STATUS_TOPIC = "orion.jobmanager.status";

    private static final String CONFIG_FILE = "jobmanager.properties";
    private static final String PROP_QM_INSTANCE = "jobmanager.qm.instance.name";
    private static final String PROP_QM_CONNECTOR = "jobmanager.qm.connector.url";
    private static final String QUARTZ_DATA_SOURCE = "orionJobManager";

    private static final Logger _logger = Logger.getLogger(JobManager.class);
    private static JobManager _instance;

    private final Scheduler _scheduler;
    private final IQMManager _qmgr;
    private final JobHistoryManager _jobHistoryManager;

    private JobManager() throws Exception {
        Properties props = ConfigurationUtils.resolveAndReadPropertiesFile(CONFIG_FILE, JobManager.class.getClassLoader());
        Set<Class<?>> entities = new HashSet<Class<?>>();
        entities.add(JobHistory.class);
        entities.add(JobExecutionHistory.class);
        IDatabase database = DatabaseFactory.createDatabaseInstance(props, new OrionDBDefs(), entities);

        _qmgr = createQueueManager(props);
        _jobHistoryManager = new JobHistoryManager(database, _qmgr);

        final DataSource ds = database.getPostgresDataSource();
        DBConnectionManager.getInstance().addConnectionProvider(QUARTZ_DATA_SOURCE, new ConnectionProvider() {
            @Override
            public Connection getConnection() throws SQLException {
                return ds.getConnection();
            }

            @Override
            public void shutdown() {
            }

            @Override
            public void initialize() {
            }
        });
        Properties quartzProps = new Properties();
        for (Map.Entry<Object, Object> e : props.entrySet()) {
            if (String.valueOf(e.getKey()).startsWith("org.quartz.")) {
                quartzProps.put(e.getKey(), e.getValue());
            }
        }
        quartzProps.setProperty("org.quartz.jobStore.dataSource", QUARTZ_DATA_SOURCE);
        _scheduler = new StdSchedulerFactory(quartzProps).getScheduler();

        QuartzListener listener = new QuartzListener(_jobHistoryManager);
        _scheduler.getListenerManager().addJobListener(listener);
        _scheduler.getListenerManager().addTriggerListener(listener);
        _scheduler.getListenerManager().addSchedulerListener(listener);
        _scheduler.start();
        _logger.info("JobManager started scheduler " + _scheduler.getSchedulerName() + '.');
    }

    private static IQMManager createQueueManager(Properties props) {
        QMManagerConfig config = new QMManagerConfig(props.getProperty(PROP_QM_INSTANCE, QMManager.DEFAULT_INSTANCE_NAME),
                props.getProperty(PROP_QM_CONNECTOR, QMManager.DEFAULT_LOCAL_CONNECTOR));
        try {
            return QMManager.createInstance(config);
        } catch (QMException e) {
            _logger.error("JobManager runs without queue manager: job status messages are not sent.", e);
            return null;
        }
    }

    /**
     * Returns the job manager, creating it on first use and again after its scheduler was shut down (the web
     * application stopped and started again in the same JVM).
     */
    public static synchronized JobManager getInstance() {
        if (_instance == null || _instance.isShutdown()) {
            try {
                _instance = new JobManager();
            } catch (Exception e) {
                String msg = "Unable to start the JobManager.";
                _logger.fatal(msg, e);
                throw new IllegalStateException(msg, e);
            }
        }
        return _instance;
    }

    private boolean isShutdown() {
        try {
            return _scheduler.isShutdown();
        } catch (SchedulerException e) {
            return true;
        }
    }

    public Scheduler getScheduler() {
        return _scheduler;
    }

    public IQMManager getQueueManager() {
        return _qmgr;
    }

    public JobHistoryManager getJobHistoryManager() {
        return _jobHistoryManager;
    }

    public boolean deleteJob(JobKey jobKey) throws SchedulerException {
        return _scheduler.deleteJob(jobKey);
    }

    /**
     * No classes are registered with this program's job manager: Quartz's own class loaders find every
     * job class, so this always answers null.
     */
    @Override
    public Class<?> getRegisteredClass(String className) {
        return null;
    }
}
