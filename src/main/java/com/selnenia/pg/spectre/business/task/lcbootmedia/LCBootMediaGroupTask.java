/*
 * Turns a task into a single placeholder Device and runs LCBootMediaGroupSubTask for it.
 * setupDataForTask pulls the needed beans from the application context and builds the device from
 * the task's parameter string, used as both IP and name. It tags the device with the first console
 * entity's entity id and loads the matching LCBootMediaDetails. getNewChildTask hands the beans,
 * the creator and that console to each new sub task, using fields that setupDataForTask fills.
 * Device lookup and credential hooks here return null or do nothing.
 */
package com.selnenia.pg.spectre.business.task.lcbootmedia;

import com.selnenia.pg.spectre.business.configuration.SpectreConfigurationMgr;
import com.selnenia.pg.spectre.business.lcbootmediamanager.LCBootMediaManager;
import com.selnenia.pg.spectre.business.scvmmintegration.SCVMMIntegrationAdapter;
import com.selnenia.pg.spectre.integration.lcbootmedia.entity.LCBootMediaDetails;
import com.selnenia.pg.spectre.integration.lcbootmedia.jpa.LCBootMediaRepository;
import com.selnenia.pg.tetris.business.task.TetrisBaseSubTask;
import com.selnenia.pg.tetris.business.task.TetrisBaseTask;
import com.selnenia.pg.tetris.business.task.entity.ConsoleEntity;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.tetris.commons.utilities.PasswordHelperImpl;

import java.util.LinkedList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.BeansException;

/**
 * 
 * This is the group task that sets up a dummy device and starts the sub task
 * 
 */
public class LCBootMediaGroupTask extends TetrisBaseTask {
	private SCVMMIntegrationAdapter scvmmIntegrationAdapter;
	private SpectreConfigurationMgr spectreConfigurationMgr;
	private static final Logger logger = Logger
			.getLogger(LCBootMediaGroupTask.class);
	private LCBootMediaManager lCBootMediaManager;
	private LCBootMediaRepository lCBootMediaRepository;
	private LCBootMediaDetails lCBootMediaDetails;
	private PasswordHelperImpl passwordHelper;
	private ConsoleEntity childConsole;

	public ConsoleEntity getChildConsole() {
		return childConsole;
	}

	public void setChildConsole(ConsoleEntity childConsole) {
		this.childConsole = childConsole;
	}

	public SpectreConfigurationMgr getSpectreConfigurationMgr() {
		return spectreConfigurationMgr;
	}

	public void setSpectreConfigurationMgr(
			SpectreConfigurationMgr spectreConfigurationMgr) {
		this.spectreConfigurationMgr = spectreConfigurationMgr;
	}

	public SCVMMIntegrationAdapter getScvmmIntegrationAdapter() {
		return scvmmIntegrationAdapter;
	}

	public void setScvmmIntegrationAdapter(
			SCVMMIntegrationAdapter scvmmIntegrationAdapter) {
		this.scvmmIntegrationAdapter = scvmmIntegrationAdapter;
	}

	/**
	 * Holds the placeholder device. getDevices returns this live list, and each setupDataForTask
	 * call appends another device.
	 */
	LinkedList<Device> list = new LinkedList<>();

	@Override
	public List<Device> getDevices() {
		return list;
	}

	protected String getTaskGroupName() {
		if (logger.isInfoEnabled()) {
			logger.info("Entering getTaskGroupName():"
					+ TaskTypeEnum.LCBOOTMEDIA.getLabel());
		}
		return TaskTypeEnum.LCBOOTMEDIA.getLabel();
	}

	@Override
	protected void setupDataForTask() {
		try {
			if (logger.isInfoEnabled()) {
				logger.info("Entering setupDataForTask()");
			}
			// A null parameter string is only logged; the device then gets a null IP and name.
			final String ip = task.getParameters();
			Device device;
			// Must run before the repository lookup below and before getNewChildTask copies the
			// beans.
			init();
			// create a dummy host and submit it for the lcbootmedia create task
			// to run
			device = new Device();
			device.setIP(ip);
			device.setName(ip);
			if (ip == null) {
				if (logger.isDebugEnabled()) {
					logger.debug("setupDataForTask: params is null");
				}
			} else {
				if (logger.isDebugEnabled()) {
					logger.debug("setupDataForTask: iDRAC IP = " + ip);
				}
			}

			LCBootMediaDetails lcbootmedia = null;

			ConsoleEntity consoleEntity = getGroupEntity();

			logger.debug("setting child console of grouptask:"
					+ consoleEntity);
			setChildConsole(consoleEntity);
			// A null console is only logged. The next statement then throws, and the Throwable
			// branch reports it as error 310049.
			if (consoleEntity == null) {
				if (logger.isDebugEnabled()) {
					logger.debug("setupDataForTask: groupEntity is null");
				}
			}
			logger.debug("setupDataForTask: console entity = "
					+ consoleEntity.getId());

			// The entity id is the key the sub task uses to reload the same LCBootMediaDetails
			// record.
			device.setEntityId(consoleEntity.getEntityId());

			// The device is added before the details lookup, so it stays in the list even if that
			// lookup fails.
			list.add(device);

			if (logger.isInfoEnabled()) {
				logger.info("setupDataForTask():Setting up dummy data done: Entity ID"
						+ consoleEntity.getEntityId());
			}

			lcbootmedia = lCBootMediaRepository
					.findLCBootMediaDetailsByID(consoleEntity.getEntityId());
			// A missing record becomes error 310049 through the Throwable branch below.
			if (lcbootmedia == null) {
				throw new RuntimeException(
						"LCBootMediaDetails object not found with id "
								+ consoleEntity.getEntityId());
			}
			setLCBootMediaDetails(lcbootmedia);

		} catch (final RuntimeSpectreException e) {
			logger.info("Exception thrown in setupDataForTask(");
			throw e;
		} catch (final Throwable e) {
			logger.info("Exception thrown in setupDataForTask(");
			final RuntimeSpectreException rse = new RuntimeSpectreException(e);
			rse.setErrorID(310049);
			// details may not have been loaded yet when the failure occurred
			rse.addAttribute(lCBootMediaDetails != null ? lCBootMediaDetails
					.getName() : "");
			throw rse;
		}
	}

	/**
	 * Only the first console entity is used. An empty list makes get(0) throw, which also ends as
	 * error 310049.
	 */
	private ConsoleEntity getGroupEntity() {
		final List<ConsoleEntity> consoleEntities = task
				.getConsoleEntities();
		return consoleEntities.get(0);
	}

	/**
	 * This method is used to return the LC boot media sub task
	 */
	@Override
	protected TetrisBaseSubTask getNewChildTask() {
		if (logger.isInfoEnabled()) {
			logger.info("Entering getNewChildTask()");
		}
		final LCBootMediaGroupSubTask subTask = new LCBootMediaGroupSubTask();
		subTask.setlCBootMediaRepository(lCBootMediaRepository);
		subTask.setScvmmIntegrationAdapter(scvmmIntegrationAdapter);
		subTask.setSpectreConfigurationMgr(spectreConfigurationMgr);
		subTask.setPasswordHelper(passwordHelper);
		subTask.setCreatedBy(getTask().getCreatedBy());
		logger.debug("setting task console:" + childConsole);
		subTask.setConsoleEntity(childConsole);
		return subTask;
	}

	public LCBootMediaManager getLCBootMediaManager() {
		return lCBootMediaManager;
	}

	public void setLCBootMediaManager(
			LCBootMediaManager lCBootMediaManager) {
		this.lCBootMediaManager = lCBootMediaManager;
	}

	public LCBootMediaDetails getLCBootMediaDetails() {
		return lCBootMediaDetails;
	}

	public void setLCBootMediaDetails(LCBootMediaDetails lCBootMediaDetails) {
		this.lCBootMediaDetails = lCBootMediaDetails;
	}

	/**
	 * Get the required components from the application context
	 * 
	 * @throws BeansException
	 */
	private void init() throws BeansException {
		lCBootMediaManager = (LCBootMediaManager) appContext
				.getBean("lCBootMediaManager");
		lCBootMediaRepository = (LCBootMediaRepository) appContext
				.getBean("lCBootMediaDAO");
		scvmmIntegrationAdapter = (SCVMMIntegrationAdapter) appContext
				.getBean("scvmmIntegrationAdapter");
		spectreConfigurationMgr = (SpectreConfigurationMgr) appContext
				.getBean("spectreConfigurationMgr");
		passwordHelper = (PasswordHelperImpl) appContext
				.getBean("passwordHelper");
	}

	@Override
	protected void cleanUp() {
		super.cleanUp();
		lCBootMediaManager = null;
	}

	/**
	 * No credentials are set because the device is a placeholder.
	 */
	@Override
	protected void setCredentials(Device device, String ipOrName) {

	}

	/**
	 * Name and IP lookups both return null, so the base task gets no stored device from either.
	 */
	@Override
	protected Device findDeviceByIP(String ip,
			com.selnenia.pg.tetris.common.protocol.entity.Device.CredentialType credentialType) {
		return null;
	}

	@Override
	protected Device findDeviceByName(String name,
			com.selnenia.pg.tetris.common.protocol.entity.Device.CredentialType credentialType) {
		return null;
	}

	/**
	 * Selects the executor by this name.
	 */
	@Override
	protected String getTaskExecutorName() {
		return "lcBootMediaThreadPool";
	}

}
