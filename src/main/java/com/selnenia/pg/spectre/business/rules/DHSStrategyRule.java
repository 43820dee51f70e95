package com.selnenia.pg.spectre.business.rules;

import com.selnenia.pg.spectre.common.protocol.command.wsman.raidcmd.RaidWSManEnumValues;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.ControllerInfo;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.DHSStrategy;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.DedicatedHotSpareInfo;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.PhysicalDiskInfo;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.RaidTopology;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.VirtualDiskInfo;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

/*
 *  Applies the dedicated hot spare (DHS) strategy to every VD of the RAID topology.
 *  -	If DHS Strategy is Default and the server generation ordinal is at most 1,
 *  	all DHS entries are removed from the VD.
 *  -	If DHS Strategy is Custom
 *  	o	0 DHS: all DHS entries are removed from the VD
 *  	o	1 DHS: a single placeholder DHS entry is added (not allowed for RAID-0/R2)
 *  	o	any other count: all DHS entries are removed from the VD
 */
public class DHSStrategyRule implements GenericRule<RuleParameters, Object>{
	/**
	 * Logger instance
	 */
	private static final Logger logger = Logger.getLogger(DHSStrategyRule.class);

	/**
	 * Must be set before applyRule, which dereferences it for every VD.
	 */
	private RuleParameters ruleParameters = null;

	@Override
	public void setRuleParameters(RuleParameters ruleParameters) {
		this.ruleParameters = ruleParameters;
	}
	
	@Override
	public Object applyRule(Object targetObject) throws Exception {
		logger.debug("Entering DHSStrategyRule-applyRule");
		
		RaidTopology raidDetails = null;
		ControllerInfo ctrlInfo = null;
		
		// A non-RaidTopology target fails here with ClassCastException; null passes through and is
		// returned unchanged.
		raidDetails = (RaidTopology) targetObject;
		
		List<ControllerInfo> modifiedCtrlList = new ArrayList<ControllerInfo>();
		if(raidDetails != null && raidDetails.getCtrlInfo() != null){
			for(Iterator iterator = raidDetails.getCtrlInfo().iterator(); iterator.hasNext(); ) {
				ctrlInfo = (ControllerInfo) iterator.next();
				// The controller is modified in place and returned, so a null result never occurs
				// from applyDHSStrategyRule as written.
				ControllerInfo modifiedCtrlInfo = applyDHSStrategyRule(ctrlInfo);
				if(modifiedCtrlInfo == null){
					logger.debug("DHSStrategyRule Failed");
					RuntimeSpectreException exception = ExceptionUtilities.getSpectreRuntimeException(
							600001,
							Integer.toString(ruleParameters.getNumberOfDHSInASingleVD()));
					throw exception;
				}
				modifiedCtrlList.add(modifiedCtrlInfo);
			}
			
			// Clearing and re-adding happens only after every controller succeeded, so a thrown
			// error leaves the controller list order untouched.
			raidDetails.getCtrlInfo().clear();
			raidDetails.getCtrlInfo().addAll(modifiedCtrlList);
		}
		
		logger.debug("Exiting DHSStrategyRule-applyRule");
		return raidDetails;
	}
	
	/**
	 * VD lists are rebuilt in place; a VD already changed stays changed if a later VD throws.
	 */
	private ControllerInfo applyDHSStrategyRule(ControllerInfo ctrlInfo) throws Exception{
		logger.debug("Entering DHSStrategyRule-applyDHSStrategyRule");
		ControllerInfo modifiedControllerInfo = ctrlInfo;
		
		List<VirtualDiskInfo> modifiedVDList = new ArrayList<VirtualDiskInfo>();
		
		for(Iterator iterator = ctrlInfo.getVDInfo().iterator(); iterator.hasNext(); ) {
			VirtualDiskInfo modifiedVDinfo = null;
			
			VirtualDiskInfo  currentVDInfo = (VirtualDiskInfo) iterator.next();
			// VDs without a name are kept in the rebuilt list as they came in, with no strategy
			// applied.
			if(currentVDInfo.getVirtualDiskName() == null){
				logger.debug("Skipping DHS Apply Rule since there are no VDs ");
				modifiedVDList.add(currentVDInfo);
				continue;
			}
			
			
			/**
			 * Scenario 1:
			 * In case of default hotspare strategy, function removeDHSEntriesFromVD will be called and 
			 * VD will be returned without any hot-spares .
			 * 
			 */
			if((ruleParameters.getServerSystemGeneration() != null
				&& ruleParameters.getServerSystemGeneration().ordinal() <= 1)
				&&(ruleParameters.getChoosenDHSStrategy().compareTo(DHSStrategy.DEFAULT) == 0)){
				
				// Generation ordinal 0 or 1 with DEFAULT strips hot spares; other generations keep
				// them unchanged.
				modifiedVDinfo = removeDHSEntriesFromVD(currentVDInfo);
			}
			
			
			/**
			 * Scenario 2:
			 * Error should be thrown in case of the custom strategy of hotspare and numberOfDHSInASingleVD is 1
			 * on a controller that cannot hold a dedicated hot spare.
			 */
			if((ctrlInfo.getControllerName().toLowerCase().contains("sas 6/ir")
					|| ctrlInfo.getControllerName().toLowerCase().contains("h200i")
					|| ctrlInfo.getControllerName().toLowerCase().contains("s100")
					|| ctrlInfo.getControllerName().toLowerCase().contains("s300"))
					&& (ruleParameters.getChoosenDHSStrategy().compareTo(DHSStrategy.CUSTOM) == 0)
					&& ruleParameters.getNumberOfDHSInASingleVD() == 1){
				// Controller name match is case-insensitive substring; a null controller name
				// throws NullPointerException before this point.
				logger.debug("DHS cannot be created on this controller "+ ctrlInfo.getControllerName());
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(600003);
				exception.addAttribute(ctrlInfo.getControllerName());
				throw exception;
			}
			
			/**
			 * Scenario 3:
			 * In case of Decicated HotSpare Strategy is custom strategy then there are three scenario:
			 * A) Appending 0 as hotspare
			 * removeDHSEntriesFromVD will be executed every time so no hotspare will present
			 * B) Appending 1 hotspares
			 * addOneDHSEntriesToSingleVD will be executed to add single hotspare to VD.
			 * C) Error in number of hotspares.
			 * removeDHSEntriesFromVD will be executed every time if number of hotspares is not 0 or 1 VD will be returned without hotspares.
			 * 
			 */
			if((ruleParameters.getChoosenDHSStrategy().compareTo(DHSStrategy.CUSTOM) == 0)){
				// Counts other than 0 and 1, including negatives, also strip all hot spares.
				switch(ruleParameters.getNumberOfDHSInASingleVD()){
					case 0:
						modifiedVDinfo = removeDHSEntriesFromVD(currentVDInfo);
						break;
					case 1:
						modifiedVDinfo = addOneDHSEntriesToSingleVD(currentVDInfo);
						break;
					default:
						modifiedVDinfo = removeDHSEntriesFromVD(currentVDInfo);
						break;
				}
			}//end of Scenario 3
			
			// Without a matching scenario the VD is kept as it came in.
			if(modifiedVDinfo != null){
				modifiedVDList.add(modifiedVDinfo);
			}
			else{
				modifiedVDList.add(currentVDInfo);
			}
		}
		
		// Clearing first is safe because modifiedVDList holds its own references to the VD
		// objects.
		modifiedControllerInfo.getVDInfo().clear();
		modifiedControllerInfo.getVDInfo().addAll(modifiedVDList);
		
		logger.debug("Exiting DHSStrategyRule-applyDHSStrategyRule");
		return modifiedControllerInfo;
	}
	
	/**
	 * Removes all the Dedicated hotspare entries from the VD, together with the matching physical disks.
	 * @param oneVirtualDiskInfo
	 * @return the modified VD
	 */
	private VirtualDiskInfo removeDHSEntriesFromVD(VirtualDiskInfo oneVirtualDiskInfo) {
		logger.debug("Entering DHSStrategyRule-removeDHSEntriesFromVD");
		
		VirtualDiskInfo modifiedVDinfo = oneVirtualDiskInfo;
		try {
			// A VD with a null hot spare list or null PD list is returned untouched.
			if (modifiedVDinfo != null && oneVirtualDiskInfo.getDHInfo() != null&&oneVirtualDiskInfo.getPDInfo()!=null) {
				logger.debug("DHS Found, Iterating to remove the DHS "
						+ "list of size=" + modifiedVDinfo.getDHInfo().size());
				logger.debug("Removing DHS Entries from VD Name::"
						+ modifiedVDinfo.getVirtualDiskName());

				List<DedicatedHotSpareInfo> dhsList = modifiedVDinfo.getDHInfo();
				DedicatedHotSpareInfo dhsInfo = null;

				List<PhysicalDiskInfo> pdListToRemove = new ArrayList<PhysicalDiskInfo>();

				for (int i = 0; i < dhsList.size(); i++) {
					logger.debug("DHS Found, Iterating to remove the DHS from PD List");
					dhsInfo = dhsList.get(i);
					String dhsfqdd = dhsInfo.getFullfqdd();

					logger.debug("DHS FQDD=" + dhsfqdd);
					PhysicalDiskInfo pdInfo = null;
					for (Iterator iterator = oneVirtualDiskInfo.getPDInfo().iterator(); iterator.hasNext();) {
						pdInfo = (PhysicalDiskInfo) iterator.next();

						// A PD with null FQDD throws here; the catch below then skips both
						// removals.
						if (pdInfo != null && pdInfo.getFullFdqq().equalsIgnoreCase(dhsfqdd)) {
							logger.debug("PD Name =" + pdInfo.getName()
                                  + ", FQDD =" + pdInfo.getFullFdqq()
                                  + " ,with hot spare Status="+ pdInfo.getHotSpareStatus()
                                  + " will be removed from PD list"
                                  );
							pdListToRemove.add(pdInfo);
						}
					}
				}
				// Removal is collected first so the PD list is not changed while being iterated.
				modifiedVDinfo.getPDInfo().removeAll(pdListToRemove);
				modifiedVDinfo.getDHInfo().clear();
			}
		} catch (Exception ex) {
			// Failures are logged and swallowed, so callers always get the VD back.
			logger.error("Error in removing the DHS entry::", ex);
		}

		logger.debug("DHSStrategyRule-removeDHSEntriesFromVD, successfully clared the DHS Entries");
		logger.debug("Exiting DHSStrategyRule-removeDHSEntriesFromVD");
		return modifiedVDinfo;

	}
	
	/**
	 * Adds one hot spare to VD. In case of RAID-0/R2, an exception is thrown.
	 * @param oneVirtualDiskInfo
	 * @return the modified VD
	 * @throws Exception 
	 */
	private VirtualDiskInfo addOneDHSEntriesToSingleVD(VirtualDiskInfo oneVirtualDiskInfo) throws Exception {
		logger.debug("Entering DHSStrategyRule-addOneDHSEntriesToSingleVD");
		VirtualDiskInfo modifiedVDinfo = null;
		// Existing spares are stripped first, so the VD ends with exactly one entry.
		modifiedVDinfo = removeDHSEntriesFromVD(oneVirtualDiskInfo);
		
		logger.debug("Displaying the RAID level: "+oneVirtualDiskInfo.getRaidLevel());
		// A null RAID level throws NullPointerException here.
		if(oneVirtualDiskInfo.getRaidLevel().equalsIgnoreCase(RaidWSManEnumValues.R2.getDisplayString())
				|| oneVirtualDiskInfo.getRaidLevel().equalsIgnoreCase(RaidWSManEnumValues.RAID0.getDisplayString())){
			logger.debug("RAID-0 should not have any DHS, throwing an exception "+ oneVirtualDiskInfo.getRaidLevel());
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(600002);
			throw exception;
		}
		else{
			// Placeholder entry only; it matches no real PD by FQDD.
			DedicatedHotSpareInfo dedicatedHotSpareInfo = new DedicatedHotSpareInfo();
			dedicatedHotSpareInfo.setFullfqdd("dummyfqdd");
			dedicatedHotSpareInfo.setName("dummyname");
			modifiedVDinfo.getDHInfo().add(dedicatedHotSpareInfo);
		}
		
		logger.debug("DHSStrategyRule-removeDHSEntriesFromVD, successfully added one DHS Entry to the VD :"+ modifiedVDinfo.getVirtualDiskName());
		logger.debug("Exiting DHSStrategyRule-addOneDHSEntriesToSingleVD");
		return modifiedVDinfo;
	}
}
