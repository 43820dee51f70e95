/*
 * Contract for checking one kind of Identification and turning it into permissions;
 * getIdentificationType names the kind a module handles.
 */
package com.selnenia.pg.spectre.business.security;

public interface SecurityModule<T extends Identification> {
	
	Class<T> getIdentificationType();
	
	Permission findPermissions (T id) ;

}
