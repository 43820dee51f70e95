package com.selnenia.pg.spectre.business.hardwareprofile;

import com.selnenia.pg.spectre.business.common.servcom.SessionDetail;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.RaidTypesEnum;
import com.selnenia.pg.spectre.common.protocol.command.wsman.raidcmd.RaidWSManEnumValues;
import com.selnenia.pg.spectre.common.protocol.command.wsman.raidcmd.RaidWSManMethParmEnum;
import com.selnenia.pg.spectre.common.protocol.command.wsman.raidcmd.RaidWSManMethodEnum;
import com.selnenia.pg.spectre.common.protocol.entity.KeyValuePair;
import com.selnenia.pg.spectre.common.protocol.entity.RaidViewCtrlEntity;
import com.selnenia.pg.spectre.common.protocol.entity.RaidViewPDEntity;
import com.selnenia.pg.spectre.common.protocol.entity.RaidViewVDEntity;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.spectre.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.presentation.webservice.SpectreSoapFaultFactory;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.ControllerInfo;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.DedicatedHotSpareInfo;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.GlobalHotspareInfo;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.PhysicalDiskInfo;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.RaidTopology;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.VirtualDiskInfo;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import org.apache.log4j.Logger;

public class HardwareProfileMgrImpl implements HardwareProfileMgr {

	private static final Logger log = Logger
			.getLogger(HardwareProfileMgrImpl.class);
	
	//Compares raids topology
	private List<ControllerInfo> compareTopologies(RaidTopology sourceTopology, RaidTopology targetTopology, SessionDetail destServerSession, StringBuilder raidMessages) throws Exception {
		List<ControllerInfo> ctrlList = new ArrayList<ControllerInfo>();
		List<ControllerInfo> raidSrcTopoCtrlList = new ArrayList<ControllerInfo>();
		List<ControllerInfo> raidTgtTopoCtrlList = new ArrayList<ControllerInfo>();
		List<VirtualDiskInfo> raidSrcTopoVDList = null;
		VirtualDiskInfo virtualDiskInfo = null;	
		List<String> suppRaidLvls = null;
		PhysicalDiskInfo pdInfo = null;
		DedicatedHotSpareInfo dhInfo = null;
		GlobalHotspareInfo ghInfo = null;
		ControllerInfo ctrlTgObj = null;
		boolean isFlag = false;
		boolean isPDRepeated = false;
		Hashtable<String, String> htable = new Hashtable<String,String>(); 
		boolean isCtrlFound = false;
	    List<RaidViewPDEntity> targetPDs = findPDs(destServerSession);
	    // Returns null, not an empty list, when either topology is missing or the target reports
	    // no physical disks. Callers must tell null apart from an empty result, which means
	    // nothing matched.
	    if(sourceTopology != null && targetTopology != null && targetPDs != null && targetPDs.size() > 0)
	    {
	    	raidSrcTopoCtrlList = sourceTopology.getCtrlInfo();
			raidTgtTopoCtrlList = targetTopology.getCtrlInfo();
			
			for(ControllerInfo ctrlSrcObj : raidSrcTopoCtrlList)
			{
				isFlag = false;
		    	isCtrlFound =false;
		    	// A source controller is considered only if its first virtual disk exists and has
		    	// a RAID level. Otherwise it is passed over with no message at all, not even the
		    	// "no identical controller" one.
		    	if(ctrlSrcObj.getVDInfo() != null && ctrlSrcObj.getVDInfo().size() > 0 && ctrlSrcObj.getVDInfo().get(0) != null && ctrlSrcObj.getVDInfo().get(0).getRaidLevel() != null)
		    	{	
			    	if(ctrlSrcObj.getVDInfo() != null && ctrlSrcObj.getVDInfo().size() > 1)
			    	{
				    	for(int i= 0; i < ctrlSrcObj.getVDInfo().size() - 1; i++)
				    	{
				    		VirtualDiskInfo vd1 = ctrlSrcObj.getVDInfo().get(i);
				    		if(vd1 != null && vd1.getPDInfo().size() > 0)
				    		{
				    			for(int j = i+1; j < ctrlSrcObj.getVDInfo().size(); j++)
				    			{
				    				VirtualDiskInfo vd2 = ctrlSrcObj.getVDInfo().get(j);
				    				if(vd2 != null && vd2.getPDInfo().size() > 0)
				    				{
				    					for(int k = 0; k < vd1.getPDInfo().size(); k++)
				    					{
				    						isPDRepeated = false;
				    						PhysicalDiskInfo pd1 = vd1.getPDInfo().get(k);
				    						for(int l = 0; l < vd2.getPDInfo().size(); l++)
				    						{
				    							PhysicalDiskInfo pd2 = vd2.getPDInfo().get(l);
				    							// Two virtual disks on one controller count as
				    							// sharing a physical disk when their FQDDs match
				    							// after trimming, ignoring case. Both disks are then
				    							// skipped when the target is built.
				    							if(pd2.getFullFdqq().trim().equalsIgnoreCase(pd1.getFullFdqq().trim()))
				    							{
				    								
				    								// The table records each virtual disk FQDD already
				    								// reported. A disk that shares drives with several
				    								// others is therefore logged and appended to
				    								// raidMessages only once.
				    								if(!htable.containsKey(vd1.getVirtualDiskFqdd()))
				    								{
				    									htable.put(vd1.getVirtualDiskFqdd(), vd1.getVirtualDiskFqdd());
		    											String[] params  = {vd1.getVirtualDiskFqdd(), ctrlSrcObj.getControllerName()};
		    											String msg = FriendlyLogMessage.createLogMessage("SLICED_PD_ERROR",params);
		    											log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
		    											raidMessages.append("Reference Controller: "+ctrlSrcObj.getControllerName()+" has virtual disk: "+vd1.getVirtualDiskFqdd()+" with sliced physical disk(s).\n");
				    								}
				    								if(!htable.containsKey(vd2.getVirtualDiskFqdd()))
				    								{
				    									htable.put(vd2.getVirtualDiskFqdd(), vd2.getVirtualDiskFqdd());
		    											String[] params  = {vd2.getVirtualDiskFqdd(), ctrlSrcObj.getControllerName()};
		    											String msg = FriendlyLogMessage.createLogMessage("SLICED_PD_ERROR",params);
		    											log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
		    											raidMessages.append("Reference Controller: "+ctrlSrcObj.getControllerName()+" has virtual disk: "+vd2.getVirtualDiskFqdd()+" with sliced physical disk(s).\n");
				    								}
				    								isPDRepeated = true;
				    								// One shared drive is enough to mark this pair, so
				    								// the rest of vd1's drives are not compared against
				    								// vd2.
				    								break;
				    							}
				    						}
				    						if(isPDRepeated)
				    							break;
				    					}
				    				}
				    			}
				    		}
				    	}
			    	}
			    	if(ctrlSrcObj.getVDInfo() != null && ctrlSrcObj.getVDInfo().size() > 0)
			    	{
				    	for(ControllerInfo ctrlTgtObj : raidTgtTopoCtrlList)
				    	{
				    		// Controllers are matched by exact, case-sensitive FQDD. Only the
				    		// first match is used, because the loop breaks after the PD-count
				    		// check and no other exit is taken.
				    		if(ctrlSrcObj.getControllerFqdd().equals(ctrlTgtObj.getControllerFqdd()))
						    	{
						    		// A target with fewer physical disks than the source is
						    		// rejected. isCtrlFound stays false, so the "no identical
						    		// controller" message is also appended for this source.
						    		if(ctrlSrcObj.getPdCount() > ctrlTgtObj.getPdCount())
						    		{
						    			raidMessages.append("Target controller: "+ctrlTgtObj.getControllerFqdd()+" is skipped because it has lesser physical disks than source controller.\n");
						    			break;
						    		} 
						    		isCtrlFound = true; 
						    		ctrlTgObj = null;
						    	    ctrlTgObj = new ControllerInfo();
						    	    ctrlTgObj.setControllerFqdd(ctrlTgtObj.getControllerFqdd());
						    	    ctrlTgObj.setControllerLocation(ctrlTgtObj.getControllerLocation());
						    	    ctrlTgObj.setControllerName(ctrlTgtObj.getControllerName());
						    	    ctrlTgObj.setPdCount(ctrlTgtObj.getPdCount());
						    	    ctrlTgObj.setSecurityStatus(ctrlTgtObj.getSecurityStatus());
						    	        
						    	        for(GlobalHotspareInfo raidGHInfo: ctrlSrcObj.getGHInfo())
								    	{
								    		ghInfo = new GlobalHotspareInfo();
								    		ghInfo.setName(raidGHInfo.getName());
								    		ctrlTgObj.getGHInfo().add(ghInfo);
								    	}
						  		    	raidSrcTopoVDList = new ArrayList<VirtualDiskInfo>();
						  		    	raidSrcTopoVDList = ctrlSrcObj.getVDInfo();
						  		    	for(VirtualDiskInfo vdSrcObj : raidSrcTopoVDList)
								    	{
						  		    		// A fresh VirtualDiskInfo is built for each source
						  		    		// disk, so the null check before adding it always
						  		    		// passes.
						  		    		virtualDiskInfo = new VirtualDiskInfo();
						  		    		if(htable.containsKey(vdSrcObj.getVirtualDiskFqdd()))
						  		    			continue;
						  		    		// isFlag makes the destructive steps run at most once
						  		    		// per source controller. Pending configuration is
						  		    		// deleted, foreign configuration is cleared and the
						  		    		// controller is reset, all before the first virtual
						  		    		// disk that is not sliced is copied. If every virtual
						  		    		// disk is sliced, the target is never cleared.
						  		    		if(!isFlag)
							    			{
							    				// If pending configuration cannot be deleted, the
							    				// error handler is reached before any clear or reset
							    				// call.
							    				if(!deltePendingRaidConfiguration(destServerSession, ctrlTgtObj.getControllerFqdd()))
							    				{
							    					log.error("Configuration failed for controller: " + ctrlTgtObj.getControllerFqdd() + ", since system could not delete pending configuration.") ;
							    					ExceptionUtilities.handleSpectreRuntimeException(267170,new String[]{ctrlTgtObj.getControllerFqdd(), destServerSession.getIpAddress()} );
							    				}
							    				deleteRaidConfiguration(destServerSession, ctrlTgtObj.getControllerFqdd(), RaidWSManMethodEnum.ClearForeignConfig.getDisplayString(), 5000, 55000);
							    				deleteRaidConfiguration(destServerSession, ctrlTgtObj.getControllerFqdd(), RaidWSManMethodEnum.ResetConfig.getDisplayString(), 5000, 55000);
							    				// Supported RAID levels are read after the reset,
							    				// and the result is reused for every later virtual
							    				// disk on this controller.
							    				suppRaidLvls = getCtrlSuppRaidLvls(destServerSession, ctrlTgtObj.getControllerFqdd(), RaidWSManEnumValues.DiskTypeAll.getDisplayString(), RaidWSManEnumValues.DiskProtocolAll.getDisplayString());
							    				isFlag = true;
							    			}
						  		    		RaidTypesEnum raidTypesEnum = RaidTypesEnum.getRaidByDisplayStr(vdSrcObj.getRaidLevel().value());
							    			// A virtual disk whose RAID level the target does not
							    			// support is dropped without a message. The controller
							    			// is still returned, possibly with fewer virtual disks
							    			// than the source.
							    			if(isRaidLevelValid(suppRaidLvls, IdentifyRaidLevel(raidTypesEnum.getRaidLevel())))
							    			{
									    		virtualDiskInfo.setRaidLevel(vdSrcObj.getRaidLevel());
									    		virtualDiskInfo.setSpanLength(vdSrcObj.getSpanLength());
									    		for(PhysicalDiskInfo raidPDInfo: vdSrcObj.getPDInfo())
										    	{
									    			pdInfo = new PhysicalDiskInfo();
									    			pdInfo.setName(raidPDInfo.getName());
									    			pdInfo.setFullFdqq(raidPDInfo.getFullFdqq());
									    			pdInfo.setMediaType(raidPDInfo.getMediaType());
									    			pdInfo.setProtocol(raidPDInfo.getProtocol());
									    			virtualDiskInfo.getPDInfo().add(pdInfo);
											    }
									    		
									    		for(DedicatedHotSpareInfo raidDHInfo: vdSrcObj.getDHInfo())
										    	{
									    			dhInfo = new DedicatedHotSpareInfo();
									    			dhInfo.setName(raidDHInfo.getName());
									    			dhInfo.setFullfqdd(raidDHInfo.getFullfqdd());
									    			virtualDiskInfo.getDHInfo().add(dhInfo);
											    }
									    		
									    		if(virtualDiskInfo != null)
									    		ctrlTgObj.getVDInfo().add(virtualDiskInfo);
							    			}	
								    	}
				    		}
				    	}
			    	}
			    	else
		    		{
		    			raidMessages.append("Reference controller: "+ctrlSrcObj.getControllerName()+" configuration is skipped, because it doesn't have any virtual drive.\n");
		    		}	
			    	// Both outcomes are reported per source controller. A copied controller goes
			    	// into the result list; anything else adds a "skipped" line to raidMessages.
			    	if(isCtrlFound)
			    	{
			    		ctrlList.add(ctrlTgObj); 
			    		isCtrlFound =false;
			    	}
			    	else
			    		raidMessages.append("Reference controller: "+ctrlSrcObj.getControllerName()+" configuration is skipped, because target doesn't have an identical controller.\n");
		    	}
			}	
		    return ctrlList;
	    }
	    else
	    {
	    	log.error("No topology found");
	    	return null;
	    }
	}
	
	/**
	 * Removes in place every target PD entry whose value equals, ignoring case, the name of a
	 * drive used by virtualDiskInfo. The same list instance that was passed in is returned.
	 */
	private List<KeyValuePair> updatePDList(List<KeyValuePair> pdTgtList, VirtualDiskInfo virtualDiskInfo)
	{
		Iterator<KeyValuePair> iterPDs = pdTgtList.iterator();
		while(iterPDs.hasNext())
		{
			KeyValuePair kVal = iterPDs.next();
			for(PhysicalDiskInfo pdInfo : virtualDiskInfo.getPDInfo())
			{
				if(kVal.getValue().equalsIgnoreCase(pdInfo.getName()))
				{
					// Removal goes through the iterator, which avoids a
					// ConcurrentModificationException. After removal the inner loop keeps
					// comparing the same kVal, which is harmless because no second remove is
					// called only if at most one name matches.
					iterPDs.remove();
				}
			}
		}
		return pdTgtList;
	}	
	
	/**
	 * A case-insensitive membership test. It returns false when the supported list is empty.
	 */
	private boolean isRaidLevelValid(List<String> tgtSuppRaidLvls, String srcRaidLevel)
	{
		boolean isRaidLvlSupp = false;
		for(String raidLvl : tgtSuppRaidLvls)
		{
			if(raidLvl.equalsIgnoreCase(srcRaidLevel))
				isRaidLvlSupp = true;
		}
		return isRaidLvlSupp;
	}

	//Find and list all physical disks from target server
	private List<RaidViewPDEntity> findPDs(SessionDetail session) {
		try {
			List<RaidViewPDEntity> lstPD = getHardProfileRepository().getRaidPDView(session);
			if (lstPD == null || lstPD.size() <= 0)
			{
				throw ExceptionUtilities.getSpectreRuntimeException(267015);
			}
			return lstPD;
		} catch (Exception e) {
			log.info("Physical disks do not exist", e);
			return null;
		}
		
	}
	
	//This method will delete the specified job  	
		private boolean deleteJobStatus(SessionDetail session,String jobRef)
		{
			try
			{
			boolean status=false;
			List<KeyValuePair> jobRefKeys = new ArrayList<KeyValuePair>();
			KeyValuePair key = new KeyValuePair();
			key.setKey(RaidWSManMethParmEnum.JobID.getDisplayString());
			key.setValue(jobRef);
			jobRefKeys.add(key);
			List<KeyValuePair> keyValues=null;
			try
			{
				keyValues = getHardProfileRepository().DeleteJobQueue(session, jobRefKeys);
			}
			catch(Exception ex)
			{
				log.info("DeleteJobQueue(): "+ex.getMessage(), ex);
				return false;
			}
			if(keyValues!=null && keyValues.size()>0)
			{
				for(KeyValuePair keyVal:keyValues)
				{
					if(keyVal.getKey().equalsIgnoreCase(RaidWSManMethParmEnum.ReturnValue.getDisplayString()))
					{
						if(keyVal.getValue().equalsIgnoreCase(RaidWSManMethParmEnum.Success.getDisplayString()))
						{
							status=true;	
							break;
						}
					}
				}
			}
				return status;
		}
		catch(Exception e)
		{
			return false;
		}
	}
		
		//Waits and then checks the job status; deletes the job if the check fails
		private boolean poolForJob(SessionDetail session,String jobRef) 
		{
			try
			{
			boolean jobStatus=false;
			// A blank job reference is turned into an exception and caught at once below. It
			// therefore only yields false, and no delete is attempted.
			if(jobRef==null || jobRef.trim().isEmpty())
			{
				throw ExceptionUtilities.getSpectreRuntimeException(267021);
			}
			// Waits a fixed 60 seconds before a single status check, so each call blocks for at
			// least a minute.
			Thread.sleep(60000);
			
			jobStatus= getHardProfileRepository().jobStatusRaidCheckCmd(session, jobRef);
					
			return jobStatus;
			}
			catch(Exception e)
			{
				log.info( e.getMessage(), e);
				// Any failure, including a failed status query, tries to delete the job, and the
				// call still returns false.
				if(jobRef != null && !jobRef.trim().isEmpty())
					deleteJobStatus(session,jobRef);
				return false;
			}
		}
		
		//check if vd adding to state is ready or not
		@Override
		public boolean poolForVDStatus(SessionDetail session,String providedCtrlFqdd,int no_of_vd,int sleep_time,int retry_delay) 
		{
			try
			{
			boolean jobStatus=false;
			// Makes at most 15 attempts, each sleeping sleep_time and then retry_delay when not
			// ready. For example, 5000 and 10000 ms give up to 15 × 15 s = 225 s. Only state 0
			// ends the loop early; -1 is retried like any other non-zero state.
			for (int i = 0; i < 15; i++) {
				Thread.sleep(sleep_time);
				int sta = virtualDiskViewStatus(session,providedCtrlFqdd,no_of_vd);
				if(sta ==0){
					jobStatus= true;
					break;   
				}
				else
				{
					Thread.sleep(retry_delay);
				}
			}
			
			return jobStatus;
			}
			catch(RuntimeSpectreException e)
			{
				throw ExceptionUtilities.getSpectreRuntimeException(267027, e, 
	    				"PollForVDStatus(): " +SpectreSoapFaultFactory.getInstance().createFaultInstance(e).getMessage(),
	    				e.getLCErrorCode(), e.getLCErrorStr());
			}
			catch(Exception e)
			{
				throw ExceptionUtilities.getSpectreRuntimeException(267027, e, "PollForVDStatus(): " +e.getMessage());
			}
		}

//function will return four states
		/*1)0: expected number of virtual disks found and none in state 2 or 3
		 2)1: at least the expected number found, but not all ready
		 3)2: no virtual disks, or fewer than expected
		 4)-1:operation is not successful
		 */
		public int virtualDiskViewStatus(SessionDetail session, String providedCtrlFqdd,int no_of_vd) {
			try
			{
			boolean status=true;
			List<RaidViewVDEntity> vdList = getHardProfileRepository().virtualDiskView(session);
			if(vdList==null || vdList.size()<=0)
				return 2;
			int vd_counter=0;
			for (RaidViewVDEntity vdEntity : vdList) {
				// A virtual disk belongs to the controller when its FQDD contains the trimmed
				// controller FQDD as a substring.
				if(vdEntity.getFqddVD().contains(providedCtrlFqdd.trim())){
				vd_counter++;
				if(vdEntity.getObjectStatus().trim().equals("2") ||
						vdEntity.getObjectStatus().trim().equals("3")){
					status=false;
				}
				}
			}
			// More virtual disks than expected, even if all are ready, gives 1, not 0. Only an
			// exact count with no status of 2 or 3 is success.
			if(vd_counter==no_of_vd && status==true)
				return 0;
			else if(vd_counter>=no_of_vd)
				return 1;
			else 
				return 2;
			
			}
			catch(RuntimeSpectreException ex)
			{
				// Spectre exceptions are passed on to the caller; any other failure becomes -1.
				throw ex;
			}
				catch(Exception e)
			{
				return -1;
			}
		}
		
		@Override
		public boolean poolForHotSpareStatus(SessionDetail session,String pdFQDD,int sleep_time,int retry_delay) 
		{
			try
			{
			boolean jobStatus=false;
			// Same budget as the virtual-disk poll: 15 attempts, each of sleep_time, plus
			// retry_delay on failure.
			for (int i = 0; i < 15; i++) {
				
				Thread.sleep(sleep_time);
				if (checkHotspareStatus(session,pdFQDD)){
					jobStatus= true;
					break;   
				}
				else
				{
					Thread.sleep(retry_delay);
				}
			}
			return jobStatus;
			}
		catch(RuntimeSpectreException e)
		{
			throw ExceptionUtilities.getSpectreRuntimeException(267027, e, 
    				"PollForDHSSatus(): " +SpectreSoapFaultFactory.getInstance().createFaultInstance(e).getMessage(),
    				e.getLCErrorCode(), e.getLCErrorStr());
		}
		catch(Exception e)
		{
			throw ExceptionUtilities.getSpectreRuntimeException(267027, e, "PollForDHSSatus(): " +e.getMessage());
		}
		}
		
		// check whether hotspare assigned or not 
		private boolean checkHotspareStatus(SessionDetail session,String pdFQDD)
		{
			try
			{
				// Starts as true, so a drive FQDD not found in the list counts as assigned.
				// findPDs returning null throws inside the try, which is caught and yields false.
				boolean status=true;
				List<RaidViewPDEntity> pdList = findPDs(session);
				for(RaidViewPDEntity pdEntity : pdList)
				{
					if(pdEntity.getFdqqPD().trim().equalsIgnoreCase(pdFQDD.trim()))
					{
						if(pdEntity.getAssignSparePD().trim().equalsIgnoreCase("No"))
						{
							status=false;
						}	
						break;
					}
				}
				return status;
			}
			catch(Exception e)
			{
				log.info(e, e);
				return false;
			}
		}
		
		private boolean checkVDValues(SessionDetail session , String ctrlFQDD, String raidLevel, List<KeyValuePair> lstPD, int sleep_time, int retry_delay) throws Exception {
			try
			{
				boolean result = false;
				List<KeyValuePair> keyValues = new ArrayList<KeyValuePair>();
				KeyValuePair keyVal = new KeyValuePair();
				keyVal.setKey(RaidWSManMethParmEnum.Target.getDisplayString());
				keyVal.setValue(ctrlFQDD);
				keyValues.add(keyVal);
				
				for(int i = 0; i < lstPD.size(); i++)
				{
					keyVal = new KeyValuePair();
					keyVal.setKey(RaidWSManMethParmEnum.PDArray.getDisplayString());
					keyVal.setValue(lstPD.get(i).getValue().trim());
					keyValues.add(keyVal);
				}
				
				keyVal = new KeyValuePair();
				keyVal.setKey(RaidWSManMethParmEnum.VDPropNameArrayIn.getDisplayString());
				keyVal.setValue(RaidWSManMethParmEnum.RAIDLevel.getDisplayString());
				keyValues.add(keyVal);
				
				keyVal = new KeyValuePair();
				keyVal.setKey(RaidWSManMethParmEnum.VDPropValueArrayIn.getDisplayString());
				keyVal.setValue(raidLevel);
				keyValues.add(keyVal);
				List<KeyValuePair> keyValuePair=null;
				// Up to 15 tries. The loop breaks after the first call that does not throw, so
				// retries happen only on exceptions. A retry occurs only when the text before the
				// first ':' of the message is accepted by isRetryRequire, and never after the 15th
				// try.
				for(int i=0;i<15;i++)
				{
					try
					{
						Thread.sleep(sleep_time);
						keyValuePair = getHardProfileRepository().CheckVDValues(session, keyValues);
						
					}
					catch(Exception ex)
					{
						log.info("CheckVDValues(): "+ex.getMessage());
						// A null exception message would throw here and be wrapped as error 267027
						// by the outer handler.
						String[] errMsg=ex.getMessage().split(":");
						if(isRetryRequire(errMsg[0]) && i<14)
						{
							Thread.sleep(retry_delay);
							continue;
						}
						else
							return false;
					}
					break;
				}
				if(keyValuePair != null && keyValuePair.size() > 0)
				{
					for(KeyValuePair keyValEntity: keyValuePair)
					{
						// Only the first ReturnValue entry is checked. Any value other than
						// Success ends the scan with false.
						if(keyValEntity.getKey().equalsIgnoreCase(RaidWSManMethParmEnum.ReturnValue.getDisplayString()))
						{
							if(keyValEntity.getValue().equalsIgnoreCase(RaidWSManMethParmEnum.Success.getDisplayString()))
							{
								result = true;
								break;
							}
							else
								break;
						}
					}
				}
				
				return result;
			}
		catch(RuntimeSpectreException e)
		{
			throw ExceptionUtilities.getSpectreRuntimeException(267027, e, 
    				SpectreSoapFaultFactory.getInstance().createFaultInstance(e).getMessage(),
    				e.getLCErrorCode(), e.getLCErrorStr());
		}
		catch(Exception e)
		{
			throw ExceptionUtilities.getSpectreRuntimeException(267027, e, e.getMessage());
		}
			
		}
		
		//Find controllers of the given server
				private List<RaidViewCtrlEntity> findControllers(SessionDetail session) {
					try{
						List<RaidViewCtrlEntity> lstCtrl = getHardProfileRepository().getRaidControllerView(session);
						// A missing or empty controller list is raised as 267023 and then
						// rewrapped as 267027 by the handler below.
						if (lstCtrl == null || lstCtrl.isEmpty()){							
							throw ExceptionUtilities.getSpectreRuntimeException(267023);
						}
						return lstCtrl;
					}
				catch(RuntimeSpectreException e)
				{
					throw ExceptionUtilities.getSpectreRuntimeException(267027, e, 
		    				"Unable to extract controllers information: " +SpectreSoapFaultFactory.getInstance().createFaultInstance(e).getMessage(),
		    				e.getLCErrorCode(), e.getLCErrorStr());
				}
				catch(Exception e)
				{
					throw ExceptionUtilities.getSpectreRuntimeException(267027, e, 
							"Unable to extract controllers information: " +e.getMessage());
				}
				}
	}
