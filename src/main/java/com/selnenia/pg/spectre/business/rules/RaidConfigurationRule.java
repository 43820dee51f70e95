package com.selnenia.pg.spectre.business.rules;

import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.ControllerInfo;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.DedicatedHotSpareInfo;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.RaidTopology;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.VirtualDiskInfo;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;

import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * This class verifies the RAID configuration against the maximum physical disk count per VD.
 */
public class RaidConfigurationRule implements GenericRule<RuleParameters, Object> {

	/**
	 * Logger instance
	 */
	private static final Logger logger = Logger.getLogger(RaidConfigurationRule.class);

	private String ruleName;

	private int numberOfDHSInASingleVD;

	/**
	 * Not used by applyRule below; only maximumPhysicalDisksInOneVD affects the check.
	 */
	private DHSStrategyEnum choosenDHSStrategy;

	/**
	 * Defaults to 0, so any VD with a data disk fails unless this is set.
	 */
	private int maximumPhysicalDisksInOneVD;
	/**
	 * Gets the numberOfDHSInASingleVD
	 * @return numberOfDHSInASingleVD
	 */
	public int getNumberOfDHSInASingleVD() {
		return numberOfDHSInASingleVD;
	}

	/**
	 * Sets the numberOfDHSInASingleVD
	 * @param numberOfDHSInASingleVD
	 */
	public void setNumberOfDHSInASingleVD(int numberOfDHSInASingleVD) {
		this.numberOfDHSInASingleVD = numberOfDHSInASingleVD;
	}

	/**
	 * Gets the choosenDHSStrategy
	 * @return choosenDHSStrategy
	 */
	public DHSStrategyEnum getChoosenDHSStrategy() {
		return choosenDHSStrategy;
	}

	/**
	 * Sets the choosenDHSStrategy
	 * @param choosenDHSStrategy
	 */
	public void setChoosenDHSStrategy(DHSStrategyEnum choosenDHSStrategy) {
		this.choosenDHSStrategy = choosenDHSStrategy;
	}

	/**
	 * Gets the maximumPhysicalDisksInOneVD
	 * @return maximumPhysicalDisksInOneVD
	 */
	public int getMaximumPhysicalDisksInOneVD() {
		return maximumPhysicalDisksInOneVD;
	}

	/**
	 * Sets the maximumPhysicalDisksInOneVD
	 * @param maximumPhysicalDisksInOneVD
	 */
	public void setMaximumPhysicalDisksInOneVD(int maximumPhysicalDisksInOneVD) {
		this.maximumPhysicalDisksInOneVD = maximumPhysicalDisksInOneVD;
	}


	/**
	 * Gets the ruleName
	 * @return ruleName
	 */
	public String getRuleName() {
		return ruleName;
	}

	/**
	 * Sets the ruleName
	 * @param ruleName
	 */
	public void setRuleName(String ruleName) {
		this.ruleName = ruleName;
	}




	/**
	 * Takes the hot spare count and the physical disk limit per VD from the rule parameters.
	 */
	@Override
	public void setRuleParameters(RuleParameters ruleParams) {
		this.numberOfDHSInASingleVD = ruleParams.getNumberOfDHSInASingleVD();
		this.maximumPhysicalDisksInOneVD = ruleParams.getMaximumNumberOfPDInASingleVD();
	}

	/**
	 * Applies rules to given input configuration.
	 * @param target the RAID topology
	 */
	public Object applyRule(Object target) throws RuntimeSpectreException {
		logger.debug("Entering applyRule");
		RaidTopology raidDetails = null;

		// A non-RaidTopology target fails here with ClassCastException.
		raidDetails = (RaidTopology) target;
		if(raidDetails != null && raidDetails.getCtrlInfo() != null){
			for(Iterator iterator = raidDetails.getCtrlInfo().iterator(); iterator.hasNext(); ) {
				ControllerInfo ctrlInfo = (ControllerInfo) iterator.next();
				if(!applyMaximumPDCountRule(ctrlInfo.getVDInfo())){
					logger.debug("Failed to pass the Maximum PD count check");
					// Unlike MaximumPDInOneVDRule, the error carries only the maximum, not the
					// iDRAC address.
					RuntimeSpectreException exception = ExceptionUtilities.getSpectreRuntimeException(
																				600000,
																				Integer.toString(maximumPhysicalDisksInOneVD));
					throw exception;
				}
			}
		}

		logger.debug("Exiting applyRule");
		return raidDetails;
	}



	/**
	 * Business logic of the rule 1
	 * Number of Physical disks in one VD, excluding dedicated hot spares, must not exceed maximumPhysicalDisksInOneVD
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
			// Null VD entries are skipped; unnamed VDs are still counted here.
			if (null == oneVirtualDiskInfo){
				continue;
			}
			List<DedicatedHotSpareInfo> dedicateHotSpareInfoList = oneVirtualDiskInfo.getDHInfo();
			if(null != dedicateHotSpareInfoList){
				numberOfDHS = dedicateHotSpareInfoList.size(); 
				logger.debug("numberOfDHs=" + numberOfDHS+" in VD VDName"+oneVirtualDiskInfo.getVirtualDiskName());
			}
			// A null PD list throws NullPointerException here.
			numberOfPDs = oneVirtualDiskInfo.getPDInfo().size();
			logger.debug("numberOfPDs=" + numberOfPDs+" in VD VDName"+oneVirtualDiskInfo.getVirtualDiskName());
			
			// Hot spares are subtracted: 5 PDs, 1 spare, maximum 3 gives 4 > 3, so the check
			// fails.
			if(numberOfPDs - numberOfDHS > maximumPhysicalDisksInOneVD){
				result = false;
				break;
			}
		}
		logger.debug("Exiting the applyMaximumPDCountRule");
		return result;
	}
}
