/*
 * Serializable holder for the result of a RAID configuration step. It carries a ConfigJobDetail,
 * the controller and HS FQDD strings named for validation, and a flag for an error creating HS.
 * Each field starts as null or false until its setter is called.
 */
package com.selnenia.pg.skyhawk.business.device;

import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.ConfigJobDetail;

import java.io.Serializable;

public class RaidConfigResponse implements Serializable {
	private static final long serialVersionUID = 1L;
	private ConfigJobDetail configJobDetail = null;
	private String validateCtrlFQDD = null;
	private String validateHSFQDD = null;
	private boolean errorCreatingHS = false;
	

	public ConfigJobDetail getConfigJobDetail() {
		return configJobDetail;
	}
	public void setConfigJobDetail(ConfigJobDetail configJobDetail) {
		this.configJobDetail = configJobDetail;
	}
	public String getValidateCtrlFQDD() {
		return validateCtrlFQDD;
	}
	public void setValidateCtrlFQDD(String validateCtrlFQDD) {
		this.validateCtrlFQDD = validateCtrlFQDD;
	}
	public String getValidateHSFQDD() {
		return validateHSFQDD;
	}
	public void setValidateHSFQDD(String validateHSFQDD) {
		this.validateHSFQDD = validateHSFQDD;
	}
	public boolean isErrorCreatingHS() {
		return errorCreatingHS;
	}
	public void setErrorCreatingHS(boolean errorCreatingHS) {
		this.errorCreatingHS = errorCreatingHS;
	}
}
