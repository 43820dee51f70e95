/*
 * Bundles one connection profile with its console, its WS-Man credential list and its managed
 * entity list, so ConnectionProfileMgr can add, update and return them as one unit.
 */
package com.selnenia.pg.tetris.business.profile.entity;

import com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfile;

import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.WsmanCredentials;

import java.util.ArrayList;
import java.util.List;

public class OverallProfile {
	
	/**
	 * Both lists start empty, so the getters return null only after a setter has stored null. The
	 * setters keep the caller's list reference, so later changes to that list show up here.
	 */
	private List<WsmanCredentials> wsmanList = new ArrayList<>();
	private List<ProfileConsoleEntity> entityList = new ArrayList<>();
	
	/**
	 * Profile and console both start null, and callers must set them before using them.
	 */
	private ConnectionProfile profile = null;
	private ProfileConsole console = null;
	
	public List<WsmanCredentials> getWsmanList() {
		return wsmanList;
	}
	
	public void setWsmanList(List<WsmanCredentials> wsmanList) {
		this.wsmanList = wsmanList;
	}

	public List<ProfileConsoleEntity> getEntityList() {
		return entityList;
	}
	
	public void setEntityList(List<ProfileConsoleEntity> entityList) {
		this.entityList = entityList;
	}

	public ConnectionProfile getProfile() {
		return profile;
	}

	public void setProfile(ConnectionProfile profile) {
		this.profile = profile;
	}

	public ProfileConsole getConsole() {
		return console;
	}
	
	public void setConsole(ProfileConsole console) {
		this.console = console;
	}

	
	
}
