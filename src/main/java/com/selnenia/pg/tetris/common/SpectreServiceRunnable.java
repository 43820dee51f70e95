package com.selnenia.pg.tetris.common;

import com.selnenia.pg.spectre.business.common.LinuxServiceAction;
import com.selnenia.pg.spectre.business.common.SpectreRunnable;
import com.selnenia.pg.tetris.business.common.SpectreMgmtErrorCode;
import com.selnenia.pg.tetris.business.deployment.IssueCommands;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.utilities.entity.CommandResponse;

import org.apache.log4j.Logger;

/**
 * This is a helper class designed to delay the thread that is executing this
 * instance before performing an action on a Linux service.
 * 
 */
public class SpectreServiceRunnable extends SpectreRunnable
{
	
	/**
	 * The service to be managed
	 */
	private final String serviceName;
	/**
	 * The action to be performed on the service
	 */
	private final LinuxServiceAction serviceAction;



	private static final Logger logger = Logger
			.getLogger(SpectreServiceRunnable.class);

	/**
	 * 
	 * @param secondsToDelayThread
	 *            The number of seconds to delay this thread
	 */
	public SpectreServiceRunnable(final int secondsToDelayThread,
			final String serviceName,
			final LinuxServiceAction serviceAction)
	{
		this.numOfSecondsToDelayThread = secondsToDelayThread;
		this.serviceName = serviceName;
		this.serviceAction = serviceAction;
	}



	@Override
	protected void executeTask()
	{
		final String serviceCmd = "sudo /sbin/service "+ serviceName+
				" "+serviceAction.value();
		this.logger.info("restart the service: "+ this.serviceName+ ", cmd ="
				+ serviceCmd);

		CommandResponse response;
		try
		{
			response = IssueCommands.issueSystemCommand(serviceCmd);
			if (response.getReturnCode().equals("512"))
			{
				this.logger.error("Cmd="+ serviceCmd
						+ ", JNI call failed");
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception
						.setErrorID(SpectreMgmtErrorCode.SPECTRE_SA_FAILED_EXECUTE_COMMAND
								.getErrorCode());
				exception.addAttribute(serviceCmd);
				throw exception;
			}
		}
		catch (Exception e)
		{
			this.logger.error("Cmd="+ serviceCmd
					+ ", Exception: "+ e.toString());
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception
					.setErrorID(SpectreMgmtErrorCode.SPECTRE_SA_FAILED_EXECUTE_COMMAND
							.getErrorCode());
			exception.addAttribute(serviceCmd);
			throw exception;
		}
		this.logger.info("Finishing restart service: "+ this.serviceName);

	}

}
