/*
 * Holds one physical disk's readings as a plain bean: identifier, total and available size,
 * health, predictive-failure flag, media type, bus protocol and write endurance. Several string
 * fields start at "NA" or "Unknown" and keep those values until a setter replaces them.
 */
package com.selnenia.pg.spectre.business.metrics.entity.model;

import com.selnenia.pg.spectre.business.metrics.MetricUtil;

public class PhysicalDiskMetrics {
	private String 	fqdd;

	private double totalSize;

	private double availableSize;

	private String healthStatus = null;

	private String predictiveFailure = "NA";

	private String mediaType = "Unknown";
	
	private String busProtocol = "Unknown";
	
	private int writeEndurance;
	/**
	 * Maps a numeric bus code to a label without touching busProtocol, so pass the result to
	 * setBusProtocol to store it. Codes 1 to 7 have labels, so 5 gives "SATA"; any other value,
	 * such as 0 or 8, falls to the default and yields "Unknown".
	 */
	public String ConvertBusProtocol(int proto) {
		String returnStr = "";
		
		switch (proto) {
		
		case 1 :
			returnStr = "SCSI";
			break;
		case 2 :
			returnStr = "PATA";
			break;
		case 3 :
			returnStr = "FIBRE";
			break;
		case 4 :
			returnStr = "USB";
			break;
		case 5 :
			returnStr = "SATA";
			break;
		case 6 :
			returnStr = "SAS";
			break;
		case 7 :
			returnStr = "PCIE";
			break;
		default: returnStr = "Unknown";
			break;
		}
		
		return returnStr;
		
	}
	
	public String getBusProtocol() {
		return busProtocol;
		
		}
		
		public void setBusProtocol(String busProtocol) {
			this.busProtocol = busProtocol;
		}


	public String getMediaType() {
		return mediaType;
	}
	
	public void setMediaType(String mediaType) {
		this.mediaType = mediaType;
	}
	

	public int getWriteEndurance() {
		return writeEndurance;
	}
	public void setWriteEndurance(int writeEndurance) {
		this.writeEndurance = writeEndurance;
	}
	public double getTotalSize() {
		return totalSize;
	}

	public void setTotalSize(double totalSize) {
		this.totalSize = totalSize;
	}

	public double getAvailableSize() {
		return availableSize;
	}

	public void setAvailableSize(double availableSize) {
		this.availableSize = availableSize;
	}

	public String getPredictiveFailure() {
		return predictiveFailure;
	}

	public void setPredictiveFailure(String predictiveFailure) {
		this.predictiveFailure = predictiveFailure;
	}

	public String getFqdd() {
		return fqdd;
	}

	public void setFqdd(String fqdd) {
		this.fqdd = fqdd;
	}

	public String getHealthStatus() {
		return healthStatus;
	}

	/**
	 * Stores what MetricUtil.convertPrimaryStatusToString returns, not the argument itself, so
	 * getHealthStatus may differ from the value passed in; the field is null until this runs.
	 */
	public void setHealthStatus(String primaryStatus) {
		this.healthStatus = MetricUtil.convertPrimaryStatusToString(primaryStatus);
	}
}
