package com.selnenia.pg.spectre.business.security;

import java.util.List;

/**
 * Defines the interface for SECAPI-like security.
 * 
 */
public interface SecurityModule<T extends Identification> {
	/**
	 * @return The type of {@link Identification} that this permission resolver supports.
	 */
	public Class<T> getIdentificationType();

	/**
	 * Constructs a list of {@link Permission}s for the supplied identification object. The actual type of the <tt>identification</tt>
	 * argument will always be the class returned by {@link #getIdentificationType()}.
	 * 
	 * @param identification
	 *            The subclass of {@link Identification} to be identified.
	 * @return The list of permissions that are known or inferred from this principal.
	 */
	public List<Permission> findPermissions(T identification);

	/**
	 * @return The username associated with this principal, e.g. for audit purposes.
	 */
	public String getUserName(T identification);
}
