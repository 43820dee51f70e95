/*
 * Detaches a driver pack and an ISO image from one server, found by the service tag held in the
 * task parameters, and retries each step until both succeed or five rounds pass. processTask gets
 * a session for that tag from the injected ServerConfigurationMgr and calls detachDriver and
 * detachISO with it. It then writes a SUCCESS/FAILED summary to the task history along with the
 * last LC error code and string. Finally it logs a user-facing success, or hands error 267102 to
 * ExceptionUtilities. The manager must be set through setServerConfigMgr before processTask runs.
 */
package com.selnenia.pg.spectre.business.task.serverconfig;

import com.selnenia.pg.spectre.business.serverconfiguration.ServerConfigurationMgr;
import com.selnenia.pg.tetris.business.task.TetrisBaseSubTask;
import com.selnenia.pg.tetris.business.task.entity.TaskStatus;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;

import org.apache.log4j.Logger;

public class DetachGroupSubTask extends TetrisBaseSubTask {

	private static final Logger logger = Logger.getLogger(DetachGroupSubTask.class);
	private ServerConfigurationMgr serverConfigMgr;
	/**
	 * Overwritten by each processTask call, so it holds the session for the current service tag
	 * only.
	 */
	SessionDetail sessionDetail;

	private final int RETRY = 5;
	private final int ONE_SECOND = 1000;

	@Override
	protected void processTask(Device host) throws Exception {
		logger.info("Detach subTask called for host: "+host.getName());
		String serviceTag=group.getTask().getParameters();

		StringBuilder resultMsg = new StringBuilder();

		boolean driversDetached = false;
		boolean ISOdetached = false;
		String lcErrorCode = null;
		String lcErrorStr = null;
		
		try {
			sessionDetail = serverConfigMgr.getSessionDetail(serviceTag);

			
			// Each round retries only the step still pending and skips a step that has succeeded.
			// Every attempt is followed by a 10 second sleep, so five rounds with both steps
			// failing wait 100 seconds.
			for( int i = 0; i < RETRY; i++ ) {
				// try for detach driver pack
				lcErrorCode = null;
				lcErrorStr = null;
				
				if( !driversDetached ) {
					try {
						driversDetached = serverConfigMgr.detachDriver(sessionDetail);
					} catch ( RuntimeSpectreException e ) {
						lcErrorCode = e.getLCErrorCode();
						lcErrorStr = e.getLCErrorStr();
						
						// Deleting already deleted task is a success
						if( "OSD7".equals( lcErrorCode ) ) {
							driversDetached = true;
						}
						if( !driversDetached ) {
							logger.info("Retrying detach driver pack for host: "+host.getName());
						}
					}
					Thread.sleep( 10 * ONE_SECOND );
				}

				// try for detach iso
				if( driversDetached ) {
					lcErrorCode = null;
					lcErrorStr = null;
				}
				
				if( !ISOdetached ) {
					try {
						ISOdetached = serverConfigMgr.detachISO( sessionDetail );
					} catch ( RuntimeSpectreException e ) {
						lcErrorCode = e.getLCErrorCode();
						lcErrorStr = e.getLCErrorStr();
						
						logger.info("Retrying detach ISO image for host: "+host.getName());
					}
					Thread.sleep( 10 * ONE_SECOND );
				}
				
				if( driversDetached && ISOdetached ) break;
			}

			resultMsg.append( "Detach driver pack: " );
			resultMsg.append( (driversDetached)?"SUCCESS":"FAILED" );
			resultMsg.append( " | Detach ISO image: " );
			resultMsg.append(  (ISOdetached)?"SUCCESS":"FAILED"  );
			resultMsg.append(" for host: "+host.getName()+" ("+serviceTag+")");

			// Example: driver detached and ISO failed gives "Detach driver pack: SUCCESS | Detach
			// ISO image: FAILED for host: h (tag)". The status stays IN_PROGRESS in either
			// outcome.
			group.updateTaskHistoryDetail(TaskStatus.IN_PROGRESS,host, resultMsg.toString(),resultMsg.toString(),new String[] {lcErrorCode, lcErrorStr});

			
			if( driversDetached && ISOdetached ) {
				String msg = FriendlyLogMessage.createLogMessage(resultMsg.toString(), new String[] {});
				logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
			} else {
				String msg = FriendlyLogMessage.createLogMessage(resultMsg.toString(), new String[] {});
				logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
				// Passes the last LC error code and string, together with error 267102 and the
				// summary message.
				ExceptionUtilities.handleRuntimeSpectre( 267102, lcErrorCode, lcErrorStr, msg);
			}
		} catch (RuntimeSpectreException e) {
			String msg = FriendlyLogMessage.createLogMessage(
					"DETACH_ISO_DRIVER_PACK_FAILED ", new String[] {
									e.getMessage() });
			logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			e.addAttribute( msg );
			throw e;
		} catch (Exception e) {
			String msg = FriendlyLogMessage.createLogMessage(
					"DETACH_ISO_DRIVER_PACK_FAILED", new String[] {
							e.getMessage() });
			logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			ExceptionUtilities.handleRuntimeSpectre( 267102, msg );
		}
		
		logger.info("Detach subTask processTask exited for host: "+host.getName());
	}

	@Override
	protected boolean isAuthInfoRequired() {
		// The sub task runs without device authentication info and fetches the session by service
		// tag instead.
		return false;
	}

	public void setServerConfigMgr(ServerConfigurationMgr serverConfigMgr) {
		this.serverConfigMgr = serverConfigMgr;
	}

	public ServerConfigurationMgr getServerConfigMgr() {
		return serverConfigMgr;
	}

}
