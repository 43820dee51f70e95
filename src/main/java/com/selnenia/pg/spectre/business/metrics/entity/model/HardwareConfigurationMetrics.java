/*
 * Holds a current value and a baseline value for one named attribute, located by service tag, host
 * name, component and component group. It also carries an error code, an error message, a
 * timestamp and a list of maps. Every setter assigns its argument directly, with no conversion or
 * validation, so the object reports exactly what was put in.
 */
package com.selnenia.pg.spectre.business.metrics.entity.model;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class HardwareConfigurationMetrics {

	private String serviceTag = null;
	private String hostName = null;
	private String componentName = null;
	private String componentGroupName = null;
	private String attributeName = null;
	private String currentValue = null;
	private String baselineValue = null;
	private int errorCode;
	private String errorMessage;
	/**
	 * errorCode is a primitive int and so starts at 0, while errorMessage and timeStamp start as
	 * null.
	 */
	private Date timeStamp = null;
	/**
	 * A list of string-keyed maps whose values are plain Objects, so callers must cast entries
	 * themselves. It stays null until setMetricHashMap is called.
	 */
	private ArrayList<HashMap<String, Object>> metricHashMap;
	
	public String getServiceTag() {
		return serviceTag;
	}
	public void setServiceTag(String serviceTag) {
		this.serviceTag = serviceTag;
	}
	public String getHostName() {
		return hostName;
	}
	public void setHostName(String hostName) {
		this.hostName = hostName;
	}
	
	public String getComponentName() {
		return componentName;
	}
	public void setComponetName(String componentName) {
		this.componentName = componentName;
	}
	public String getComponentGroupName() {
		return componentGroupName;
	}
	public void setComponetGroupName(String componentGroupName) {
		this.componentGroupName = componentGroupName;
	}
	public String getAttributeName() {
		return attributeName;
	}
	public void setAttributeName(String attributeName) {
		this.attributeName = attributeName;
	}
	public String getCurrentValue() {
		return currentValue;
	}
	public void setCurrentValue(String currentValue) {
		this.currentValue = currentValue;
	}
	public String getBaselineValue() {
		return baselineValue;
	}
	public void setBaselineValue(String baselineValue) {
		this.baselineValue = baselineValue;
	}
	public int getErrorCode() {
		return errorCode;
	}
	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}
	public String getErrorMessage() {
		return errorMessage;
	}
	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}
	public Date getTimeStamp() {
		return timeStamp;
	}
	public void setTimeStamp(Date timeStamp) {
		this.timeStamp = timeStamp;
	}
	public ArrayList<HashMap<String, Object>> getMetricHashMap() {
		return metricHashMap;
	}
	/**
	 * Keeps the caller's list reference, so later changes to that list show through
	 * getMetricHashMap.
	 */
	public void setMetricHashMap(ArrayList<HashMap<String, Object>> metricHashMap) {
		this.metricHashMap = metricHashMap;
	}
	
}
