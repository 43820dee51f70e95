package com.selnenia.pg.skyhawk.ui.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 *	
 * Alert Information for views.  
 *
 */
@JsonIgnoreProperties(ignoreUnknown=true)
@SuppressWarnings({"serial"})
public class UIAlertInfo extends UIBaseObject {

	// All four counts start at 0 until set.
	public UIAlertInfo() {
	}

	// All four parameters are ints, so swapping two arguments still compiles but stores the values
	// in the wrong fields. Keep the argument order the same as the assignments below.
	public UIAlertInfo(int currentNumberOfAlerts, int maxNumberOfAlerts,
			int numberOfDaysToRetainAlerts, int timeoutForDuplicateAlerts) {
		super();
		this.currentNumberOfAlerts = currentNumberOfAlerts;
		this.maxNumberOfAlerts = maxNumberOfAlerts;
		this.numberOfDaysToRetainAlerts = numberOfDaysToRetainAlerts;
		this.timeoutForDuplicateAlerts = timeoutForDuplicateAlerts;
	}


	/**
	 * Current number of Alerts. 
	 */	
	@JsonProperty
	public int currentNumberOfAlerts;

	/**
	 * The maximum number of alerts stored. 
	 */	
	@JsonProperty
	public int maxNumberOfAlerts;

	/**
	 * number of days to retain old alerts before they are automatically deleted. 
	 */
	@JsonProperty
	public int numberOfDaysToRetainAlerts;

	/**
	 * How long a duplicate alert is considered a duplicate. 
	 */
	@JsonProperty
	public int timeoutForDuplicateAlerts;

	//toString
	@Override
	public String toString() {
		// Prints every field, including currentNumberOfAlerts.
		return "UIAlertInfo [currentNumberOfAlerts=" + currentNumberOfAlerts
				+ ", maxNumberOfAlerts=" + maxNumberOfAlerts
				+ ", numberOfDaysToRetainAlerts=" + numberOfDaysToRetainAlerts
				+ ", timeoutForDuplicateAlerts=" + timeoutForDuplicateAlerts
				+ "]";
	}

	
	
	
}
