/*
 * Holds one chassis health snapshot: a flag for whether active errors are supported, per-module
 * status entries, the active error list and an overall health string.
 */
package com.selnenia.pg.tetris.chassis.business.api;

import com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis.ChassisActiveError;

import java.util.ArrayList;
import java.util.List;

public class ChassisHealth {
	private boolean activeErrorsSupported;
	private List<ModInfoEntity> modules;
	private List<ChassisActiveError> errors;
	private String overallHealth;

	public boolean isActiveErrorsSupported() {
		return activeErrorsSupported;
	}

	public void setActiveErrorsSupported(boolean activeErrorsSupported) {
		this.activeErrorsSupported = activeErrorsSupported;
	}

	/**
	 * Creates the list on first call, so it is never returned as null and callers fill it in
	 * place; getErrors works the same way, and neither list has a setter.
	 */
	public List<ModInfoEntity> getModules() {
		if (this.modules == null) {
			this.modules = new ArrayList<ModInfoEntity>();
		}
		return this.modules;
	}

	public List<ChassisActiveError> getErrors() {
		if (errors == null) 
			errors = new ArrayList<>();
		return errors;
	}

	public String getOverallHealth() {
		return overallHealth;
	}

	public void setOverallHealth(String overallHealth) {
		this.overallHealth = overallHealth;
	}
}
