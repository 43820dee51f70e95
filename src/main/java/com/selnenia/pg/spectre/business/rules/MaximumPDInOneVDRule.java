/*
 * Checks a RAID topology without changing it: for each controller, each VD's physical disk count
 * minus its dedicated hot spare count is compared with the maximum held in the rule parameters.
 * setRuleParameters must be called before applyRule, because both the check and the error
 * arguments read the stored parameters. A controller that fails is passed to
 * ExceptionUtilities.handleSpectreRuntimeException with error 600000. The same topology object is
 * returned. For ALL, RuleBuilder puts this rule before the DHS strategy rule, so the counts are
 * taken before hot spares are removed or added.
 */
package com.selnenia.pg.spectre.business.rules;

import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.ControllerInfo;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.DedicatedHotSpareInfo;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.RaidTopology;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.VirtualDiskInfo;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;

import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Checks that no VD holds more physical disks than the configured maximum.
 */
public class MaximumPDInOneVDRule implements GenericRule<RuleParameters, Object> {

	/**
	 * Logger instance
	 */
	private static final Logger logger = Logger.getLogger(MaximumPDInOneVDRule.class);
	
	/**
	 * Stays null until setRuleParameters is called, and applyRule depends on it.
	 */
	private RuleParameters ruleParameters = null;

	@Override
	public void setRuleParameters(RuleParameters ruleParameters) {
		this.ruleParameters = ruleParameters;
	}
	
	@Override
	public Object applyRule(Object targetObject) throws Exception {
		logger.debug("Entering MaximumPDInOneVDRule- applyRule");
		
		RaidTopology raidDetails = null;
		ControllerInfo ctrlInfo = null;
		
		// Any target that is not a RaidTopology fails this cast. A null topology or a null
		// controller list skips every check.
		raidDetails = (RaidTopology) targetObject;
		if(raidDetails != null && raidDetails.getCtrlInfo() != null){
			for(Iterator iterator = raidDetails.getCtrlInfo().iterator(); iterator.hasNext(); ) {
				ctrlInfo = (ControllerInfo) iterator.next();
				// Each controller's VD list must be non-null, because the count check iterates it
				// directly.
				if(!applyMaximumPDCountRule(ctrlInfo.getVDInfo())){
					logger.debug("Failed to pass the Maximum PD count check");
					// The arguments are the iDRAC address and the configured maximum. If this call
					// returns, the loop goes on to the next controller.
					ExceptionUtilities.handleSpectreRuntimeException(
							600000,
							new String[]{ruleParameters.getiDRACIPAddress(), Integer.toString(ruleParameters.getMaximumNumberOfPDInASingleVD())});
				}
			}
		}
		
		logger.debug("Exiting MaximumPDInOneVDRule-applyRule");
		return raidDetails;
	}
	
	/**
	 * Business logic of the rule 1
	 * Number of Physical disks in one VD, excluding dedicated hot spares, must not exceed the configured maximum
	 * @param vdInfo
	 * @return true if passes the check else false
	 */
	private boolean applyMaximumPDCountRule(List<VirtualDiskInfo> vdInfo) {
		logger.debug("Entering the applyMaximumPDCountRule");
		
		boolean result = true;
		for(Iterator iterator = vdInfo.iterator(); iterator.hasNext(); ) {
			int numberOfPDs = 0;
			int numberOfDHS = 0;
			VirtualDiskInfo  oneVirtualDiskInfo = (VirtualDiskInfo) iterator.next();
			if (null == oneVirtualDiskInfo){
				continue;
			}
			// Unnamed VDs are not checked. Setting result to true here cannot hide an earlier
			// failure, because a failure breaks out of the loop.
			if(oneVirtualDiskInfo.getVirtualDiskName() == null ){
				result = true;
				logger.debug("VD VDName: " + oneVirtualDiskInfo.getVirtualDiskName() +" skipping the applyMaximumPDCountRule as the VD Name is null");
				continue;
			}
			
			List<DedicatedHotSpareInfo> dedicateHotSpareInfoList = oneVirtualDiskInfo.getDHInfo();
			// A missing hot spare list counts as zero hot spares.
			if(null != dedicateHotSpareInfoList){
				numberOfDHS = dedicateHotSpareInfoList.size(); 
				logger.debug("numberOfDHs=" + numberOfDHS+" in VD VDName"+oneVirtualDiskInfo.getVirtualDiskName());
			}
			numberOfPDs = oneVirtualDiskInfo.getPDInfo().size();
			logger.debug("numberOfPDs=" + numberOfPDs+" in VD VDName"+oneVirtualDiskInfo.getVirtualDiskName());
			
			// With a maximum of 6, 8 PDs and 2 DHS give 6, which passes. 9 PDs and 2 DHS give 7,
			// which fails and stops the loop.
			if(numberOfPDs - numberOfDHS > ruleParameters.getMaximumNumberOfPDInASingleVD()){
				result = false;
				break;
			}
		}
		
		logger.debug("Exiting the applyMaximumPDCountRule");
		return result;
	}
}
