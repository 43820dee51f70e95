-- The stored jobs of the task scheduler (spring/tetris.xml taskSchedulerFactoryBean, scheduler TetrisTaskScheduler),
-- removed when the program's schema is made anew; the job manager's own rows (OrionJobManager) stay.
delete from jobmanager.qrtz_fired_triggers where sched_name = 'TetrisTaskScheduler';
delete from jobmanager.qrtz_simple_triggers where sched_name = 'TetrisTaskScheduler';
delete from jobmanager.qrtz_cron_triggers where sched_name = 'TetrisTaskScheduler';
delete from jobmanager.qrtz_simprop_triggers where sched_name = 'TetrisTaskScheduler';
delete from jobmanager.qrtz_blob_triggers where sched_name = 'TetrisTaskScheduler';
delete from jobmanager.qrtz_triggers where sched_name = 'TetrisTaskScheduler';
delete from jobmanager.qrtz_paused_trigger_grps where sched_name = 'TetrisTaskScheduler';
delete from jobmanager.qrtz_job_details where sched_name = 'TetrisTaskScheduler';
delete from jobmanager.qrtz_calendars where sched_name = 'TetrisTaskScheduler';
