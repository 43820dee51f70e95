/*
 * Sets up a racadm boot-to-network-ISO run for a single device and creates its subtasks.
 * setupDataForTask fetches the server configuration manager and the OS profile repository from the
 * application context. It then builds one Device whose IP and name are both the task parameter
 * string. getNewChildTask hands those two collaborators to each new BootToNetworkISORacAdmSubTask,
 * so init must run before any child is made.
 */
package com.selnenia.pg.spectre.business.task.boottonetworkiso;

import com.selnenia.pg.spectre.business.operatingsystemprofile.OperatingSystemProfileRepository;
import com.selnenia.pg.spectre.business.serverconfiguration.ServerConfigurationMgr;
import com.selnenia.pg.tetris.business.task.TetrisBaseSubTask;
import com.selnenia.pg.tetris.business.task.TetrisBaseTask;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.common.protocol.entity.Device;

import java.util.LinkedList;

import org.apache.log4j.Logger;
import org.springframework.beans.BeansException;

public class BootToNetworkISORacAdmTask extends TetrisBaseTask{

	private static final Logger logger = Logger
			.getLogger(BootToNetworkISORacAdmTask.class);
	
	private ServerConfigurationMgr serverConfigMgr = null;
	private OperatingSystemProfileRepository osRepository;
	 /**
	  * Filled with exactly one device by setupDataForTask.
	  */
	 LinkedList<Device> list = new LinkedList<Device>();

	@Override
	protected void setupDataForTask() {
		logger.info("Entering setupDataForTask()");

		String params = task.getParameters();
	
		// Must run before getNewChildTask, which copies these beans into each child; an unknown
		// bean name makes getBean fail here with a BeansException.
		init();

		// one device, named by the parameters.
		Device applianceDummy = findDeviceByIP(params, null);
		list.add(applianceDummy);
	}

	private void init()throws BeansException {
		serverConfigMgr = (ServerConfigurationMgr) appContext.getBean("serverConfigMgr");		
		osRepository= (OperatingSystemProfileRepository)appContext.getBean("osProfileDAO");
	}

	@Override
	protected String getTaskGroupName() {
		logger.info("Entering getTaskGroupName():"
				+ TaskTypeEnum.BOOTTONETWORKISORACADM.name());

		// The group name is the enum constant's own name, BOOTTONETWORKISORACADM.
		return TaskTypeEnum.BOOTTONETWORKISORACADM.name();
	}

	@Override
	protected TetrisBaseSubTask getNewChildTask() {
		logger.info("Entering getNewChildTask()");
		BootToNetworkISORacAdmSubTask task = new BootToNetworkISORacAdmSubTask();	
		task.setServerConfigMgr(serverConfigMgr);
		task.setOsRepository(osRepository);
		return task;
	}	

	  @Override
	  protected void cleanUp() {
	    super.cleanUp();
	    osRepository = null;
	    serverConfigMgr = null;
	   
	  }
	  
	  @Override
	  protected void setCredentials(Device device, String IPOrName) {
	  }

	  @Override
	  protected Device findDeviceByIP(String IP, Device.CredentialType cred) {
		// the one device of the run, named by the parameters (as the 005 task base made it)
		Device device = new Device();
		device.setIP(IP);
		device.setName(IP);
		return device;
	}
	
	 /**
	  * Always returns null; this task gets its device only through findDeviceByIP.
	  */
	 protected Device findDeviceByName(String name, Device.CredentialType cred) {
	    return null;
	  }
	 
	
	
}
