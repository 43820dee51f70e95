/*
 * Rejects parameter values that are blank or contain any of six shell control characters, throwing
 * a runtime exception from ExceptionUtilities with code 267027 in both cases.
 */
package com.selnenia.pg.spectre.commons.utilities;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class FilterParameter {

	private static final Logger logger = Logger.getLogger(FilterParameter.class);

	public static void validateParameter(String variableValue) {
		logger.info("Entering validateParameter()");
		char[] invalidChars = { '&', '|', ';', '`', '>', '<' };
		// isBlank covers null, empty and whitespace-only values, so the character check never
		// receives null.
		if (StringUtils.isBlank(variableValue)) {
			logger.error("Parameter value cannot be null or blank");
			throw ExceptionUtilities.getSpectreRuntimeException(
					267027,
					"Parameter cannot be null or blank");
		} else if (!StringUtils.containsNone(variableValue, invalidChars)) {
			logger.error("Not a valid value/Security Failed");
			throw ExceptionUtilities
					.getSpectreRuntimeException(
							267027,
							"Parameter cannot contains special characters like (&, |, ;, `, >, <).");
		}
	}
}
