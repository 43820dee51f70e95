/*
 * Lists the stored metric kinds, each with a display label, a value string and a numeric id from 1
 * to 4.
 */
package com.selnenia.pg.spectre.business.metrics.entity;

import java.util.Hashtable;
import java.util.Map;

public enum MetricTypeEnum {
	
	HEALTHMETRICS("Health", "HEALTHMETRICS", 1L),
	EXTENDEDMETRICS("Extended", "EXTENDEDMETRICS", 2L),
	FIRMWAREMETRICS("Firmware", "FIRMWAREMETRICS", 3L),
	HARDWARECONFIGURATIONMETRICS("HardwareConfiguration","HARDWARECONFIGURATIONMETRICS", 4L); 
	
	/**
	 * Each id is non-null, which getLOV relies on because Hashtable rejects null values.
	 */
	private Long id;
	private String label;
	private String value;
	
	MetricTypeEnum(String label, String value, Long id) {
		this.label = label;
		this.value = value;
		this.id =id;
	}

	public String getLabel() {
		return label;
	}

	public String getValue() {
		return value;
	}
	
	public Long getId() {
		return id;
	}

	/**
	 * Returns the label, so string concatenation shows "Health", not "HEALTHMETRICS".
	 */
	@Override
	public String toString() {
		return label;
	}
	
	/**
	 * Builds a new Hashtable on each call, keyed by constant name, for example "FIRMWAREMETRICS"
	 * to 3, so callers may change it freely.
	 */
	public static Map<String, Long> getLOV(){
	    
	    Map<String, Long> lov = new Hashtable<String, Long>();
        
        for(MetricTypeEnum raidMethod : MetricTypeEnum.values()){
            lov.put(raidMethod.name(), raidMethod.getId());
        }
        
        return lov;
	}
}
