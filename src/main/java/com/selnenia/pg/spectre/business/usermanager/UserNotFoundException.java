package com.selnenia.pg.spectre.business.usermanager;

/** Thrown when the user to change is found neither by id nor by name. */
public class UserNotFoundException extends Exception {

	private static final long serialVersionUID = 1L;

	public UserNotFoundException(String msg) {
		super(msg);
	}
}
