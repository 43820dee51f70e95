/*
 * Holds a server's model and service tag together with an LctComplianceStatus and, as plain
 * strings, the reason and type of non-compliance. Every field is null until its setter runs.
 * Nothing here checks that the reason and type agree with the status.
 */
package com.selnenia.pg.spectre.business.metrics.entity.model;

public class ServerMetaData {
	private String model;
	private String serviceTag;
	
	private LctComplianceStatus complaintStatus;
	private String noncompliantReason;
	private String noncompliantType;

	
	public String getModel() {
		return model;
	}

	public void setModel(String model) {
		this.model = model;
	}

	public String getServiceTag() {
		return serviceTag;
	}

	public void setServiceTag(String serviceTag) {
		this.serviceTag = serviceTag;
	}

	public LctComplianceStatus getComplaintStatus() {
		return complaintStatus;
	}

	public void setComplaintStatus(LctComplianceStatus complaintStatus) {
		this.complaintStatus = complaintStatus;
	}

	public String getNoncompliantReason() {
		return noncompliantReason;
	}

	public void setNoncompliantReason(String noncompliantReason) {
		this.noncompliantReason = noncompliantReason;
	}

	public String getNoncompliantType() {
		return noncompliantType;
	}

	public void setNoncompliantType(String noncompliantType) {
		this.noncompliantType = noncompliantType;
	}

	
}
