package com.selnenia.pg.spectre.business.metrics;

import com.selnenia.pg.spectre.business.metrics.entity.ChassisMetric;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple transfer object class for wrapping the metric objects
 * for a chassis wrapped as an object.
 */

public class ChassisMetricsObject {

    /**
     * Address of the chassis the metrics belong to; stored exactly as set, with no validation.
     */
    private String chassisIp;
	
	private List<ChassisMetric> listChassisMetrics;

   
    
    public String getChassisIp() {
		return chassisIp;
	}

	public void setChassisIp(String chassisIp) {
		this.chassisIp = chassisIp;
	}

    /**
     * The list is created on first access, so this getter never returns null; there is no setter,
     * and callers add metrics to the returned list in place.
     */
    public List<ChassisMetric> getListChassisMetrics() {
    	if (listChassisMetrics == null) {
    		listChassisMetrics = new ArrayList<ChassisMetric>();
    	}
		return listChassisMetrics;
	}
}
