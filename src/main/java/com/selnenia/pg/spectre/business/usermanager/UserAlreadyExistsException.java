package com.selnenia.pg.spectre.business.usermanager;

/** Thrown when a user is created under a name another user already has. */
public class UserAlreadyExistsException extends Exception {

	private static final long serialVersionUID = 1L;

	public UserAlreadyExistsException(String msg) {
		super(msg);
	}
}
