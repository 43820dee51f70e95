package com.selnenia.pg.spectre.presentation.webservice.security;

/**
 * The console user on whose behalf the current thread works (held by TejasUserContext).
 */
public class Context {

	private final String userName;
	private final String userPwd;

	public Context(String userName, String userPwd) {
		this.userName = userName;
		this.userPwd = userPwd;
	}

	public String getUserName() {
		return userName;
	}

	public String getUserPwd() {
		return userPwd;
	}

	@Override
	public String toString() {
		return "Context [userName=" + userName + "]";
	}
}
