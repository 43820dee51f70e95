/*
 * Sets up a group task that checks for WinPE updates. setupDataForTask first runs init, which
 * fetches the managers, repositories and helpers from appContext by bean name. It then builds one
 * placeholder Device whose IP and name both come from the task's parameter string, tags that
 * device with the first console entity's entity id, and adds it to the shared device list. Next it
 * loads the WinPeDetail for that id and stores it. getDevices returns that list, and
 * getNewChildTask gives each WinPeUpdateGroupSubTask the collaborators that init loaded, so init
 * must run before any child is created.
 */
package com.selnenia.pg.spectre.business.task.WinPeUpdate;

import com.selnenia.pg.spectre.business.configuration.SpectreConfigurationMgr;
import com.selnenia.pg.spectre.business.scvmmintegration.SCVMMIntegrationAdapter;
import com.selnenia.pg.spectre.business.winpemanager.WinPeMngr;
import com.selnenia.pg.spectre.business.winpemanager.WinPeUpdateRepository;
import com.selnenia.pg.spectre.business.winpemanager.entity.WinPeDetail;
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
 *  Run for a WinPE checking for Updates task group
 */
public class WinPeUpdateGroupTask extends  TetrisBaseTask {

    /**
     * The collaborators below are overwritten by init from appContext on each setupDataForTask
     * call, so values injected through the setters last only until setup runs.
     */
    private SCVMMIntegrationAdapter scvmmIntegrationAdapter;
    private SpectreConfigurationMgr spectreConfigurationMgr;
	private static final Logger logger = Logger.getLogger(WinPeUpdateGroupTask.class);
    private WinPeMngr winPeMgr;

    private WinPeUpdateRepository winPeRepository;
	/**
	 * Stored only after a successful lookup at the end of setupDataForTask; it stays null until
	 * then.
	 */
	private WinPeDetail detail;
    private PasswordHelperImpl passwordHelper;
    
    
    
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

    public void setScvmmIntegrationAdapter(SCVMMIntegrationAdapter scvmmIntegrationAdapter) {
        this.scvmmIntegrationAdapter = scvmmIntegrationAdapter;
    }
    
    
    /**
     * Shared device list; each setupDataForTask call appends one more placeholder and no shown
     * code clears it.
     */
    LinkedList<Device> list = new LinkedList<Device>();

	/**
	 * Returns the field itself, not a copy, so callers see devices added later and can change the
	 * list.
	 */
	@Override
	public List<Device> getDevices() {
        return list;
	}

	@Override
	protected String getTaskGroupName() {
		logger.info("Entering getTaskGroupName():"+TaskTypeEnum.WINPEUPDATE.getLabel());
		return TaskTypeEnum.WINPEUPDATE.getLabel();
	}

	@Override
	protected void setupDataForTask() {
		
		Device applianceDummy;
		try{
			logger.info("Entering setupDataForTask()");
			// The raw parameter string serves as both IP and name; when it is null, the
			// placeholder gets a null IP and a null name.
			String params = task.getParameters();
			
			init(); // initializing
			
			applianceDummy = new Device();
			
			applianceDummy.setIP(params); // get from task params.
			applianceDummy.setName(params);

			if (params == null) {
				logger.debug("setupDataForTask: params is null");
			} else {
				logger.debug("setupDataForTask: iDRAC IP = " + params);
			}

			WinPeDetail details = null;
			
			// An empty console entity list makes getGroupEntity throw IndexOutOfBoundsException,
			// which the Throwable catch wraps as error 310042.
			ConsoleEntity groupEntity = getGroupEntity();
			
			if (groupEntity == null){
				logger.debug("setupDataForTask: groupEntity is null");
			}
			logger.debug("setupDataForTask: console entity = "+groupEntity.getId());		
			applianceDummy.setEntityId(groupEntity.getEntityId());
						
            // The device is added before the detail lookup, so it stays in the list even when the
            // lookup below fails.
            list.add(applianceDummy);
			
			logger.info("setupDataForTask():Setting up dummy data done: Entity ID"+groupEntity.getEntityId());
			details = winPeRepository.findWinPeDetailsById(groupEntity
					.getEntityId());
			// This plain RuntimeException is caught by the Throwable handler below and rethrown
			// wrapped with error id 310042.
			if (details == null) {
				throw new RuntimeException(
						"WinPeDetail object not found with id "
								+ groupEntity.getEntityId());
			}
			
			setDetail(details);
			
		}
		catch (RuntimeSpectreException e) {
		    logger.info("Exception thrown in setupDataForTask(");
			throw e;
			
		} catch (Throwable e) {
            logger.info("Exception thrown in setupDataForTask(");
			RuntimeSpectreException exception = new RuntimeSpectreException(e);
			exception.setErrorID(310042);
			// This reads the field, not the local details, so the attribute is added only if an
			// earlier successful setup stored a detail.
			if (detail != null) {
				exception.addAttribute(detail.getName());
			}
			throw exception;
		}
		
	}

	/**
	 * Treats the first console entity as the group; any further entries are ignored.
	 */
	private ConsoleEntity getGroupEntity() {

		List<ConsoleEntity> consoleEntities = task.getConsoleEntities();
		return consoleEntities.get(0);
	}

	/**
	 * The child receives whatever the fields hold now, so after cleanUp it gets a null WinPE
	 * manager; the creator is copied from the owning task.
	 */
	@Override
	protected TetrisBaseSubTask getNewChildTask() {
        logger.info("Entering getNewChildTask()");
		WinPeUpdateGroupSubTask task = new WinPeUpdateGroupSubTask();
		task.setWinPeUpdateMgr(this.winPeMgr);
		task.setWinPeRepository(winPeRepository);
        task.setScvmmIntegrationAdapter(scvmmIntegrationAdapter);
        task.setSpectreConfigurationMgr(spectreConfigurationMgr);
        task.setPasswordHelper(passwordHelper);
        task.setCreatedBy(getTask().getCreatedBy());
		return task;
	}

	public WinPeMngr getWinPeMgr() {
		return winPeMgr;
	}

	public void setWinPeMgr(WinPeMngr winPeMgr) {
		this.winPeMgr = winPeMgr;
	}
	
	public WinPeDetail getDetail() {
		return detail;
	}

	public void setDetail(WinPeDetail detail) {
		this.detail = detail;
	}
	
	/*
	 * This method initializes the supported objects
	 */
	private void init() throws BeansException{
		
		winPeMgr = (WinPeMngr) appContext
				.getBean("winPeMngr");
		
		winPeRepository = (WinPeUpdateRepository) appContext
				.getBean("winPeUpdateDAO");
		
        
        
        scvmmIntegrationAdapter = (SCVMMIntegrationAdapter) appContext
                .getBean("scvmmIntegrationAdapter");
        spectreConfigurationMgr = (SpectreConfigurationMgr) appContext
                .getBean("spectreConfigurationMgr");
        
        passwordHelper = (PasswordHelperImpl) appContext.getBean("passwordHelper");
	}

    /**
     * Runs the base cleanup first, then drops only the WinPE manager; the other collaborators and
     * the device list are kept.
     */
    @Override
    protected void cleanUp() {
        super.cleanUp();
        winPeMgr = null;//null the winPE Mgr
        
    }

    @Override
    protected void setCredentials(Device device, String IPOrName) {
    }

    /**
     * No device lookup is done for this task type; both finders always return null.
     */
    @Override
    protected Device findDeviceByIP(String IP,Device.CredentialType credentialtype) {
        return null;
    }

    @Override
    protected Device findDeviceByName(String name, Device.CredentialType credentialtype) {
        return null;
    }
}
