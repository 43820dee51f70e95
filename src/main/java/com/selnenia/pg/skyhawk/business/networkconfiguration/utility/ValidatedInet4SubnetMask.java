/*
 * Parses a dotted mask string into a number and checks it with Inet4ConverterValidator's
 * subnet-mask rule, reporting the SKYHAWK_NC_INVALID_SUBNET_MASK error code when parsing or
 * validation fails; getValue returns the stored number.
 */
package com.selnenia.pg.skyhawk.business.networkconfiguration.utility;

import com.selnenia.pg.skyhawk.business.common.SkyHawkMgmtErrorCode;
import com.selnenia.pg.spectre.commons.utilities.ExceptionUtilities;

import org.apache.log4j.Logger;

/**
 * This class represents a validated subnet mask for IPv4.
 */

public class ValidatedInet4SubnetMask {

	private static final Logger logger = 
        Logger.getLogger(ValidatedInet4SubnetMask.class);

	long maskValue;
	
	public ValidatedInet4SubnetMask (String mask) {
		try {
			maskValue = 
				Inet4ConverterValidator.convertIpStringToLong(mask);
		} catch (IllegalArgumentException e) {
			logger.debug("Invalid IP specified for subnet mask.");
            ExceptionUtilities.handleSpectreRuntimeException(
                SkyHawkMgmtErrorCode.SKYHAWK_NC_INVALID_SUBNET_MASK.
                    getErrorCode());
            // Rethrown with the parse exception as its cause, so construction stops here even if
            // the error handler returns.
            throw new IllegalArgumentException("Subnet mask must use a valid format.", e);
		}
		
		// Here a parsed but invalid mask is passed only to the handler, with no direct throw.
		if (false == Inet4ConverterValidator.isValidSubnetMask(maskValue) ) {
			logger.debug("Invalid subnet mask specified.");
            ExceptionUtilities.handleSpectreRuntimeException(
                SkyHawkMgmtErrorCode.SKYHAWK_NC_INVALID_SUBNET_MASK.
                    getErrorCode());         
		}
		
	}
	
	public long getValue () {
		return this.maskValue;
	}
	
}
