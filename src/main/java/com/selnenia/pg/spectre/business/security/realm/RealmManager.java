package com.selnenia.pg.spectre.business.security.realm;

import java.util.List;

import org.apache.shiro.realm.Realm;

/**
 * Allows clients to determine all available {@link Realm} implementations. Realms provide application
 * security data such as user accounts, roles, and permissions. Different {@code RealmManager} implementations can acquire those
 * realms in different ways according to application configuration.
 * <p/>
 * This {@code RealmManager} as described is only interested in fetching Realms for authentication purposes.
 */
public interface RealmManager {

	/**
	 * Gets all Realms maintained by this object.
	 * 
	 * @return all {@code Realm}s maintained by this object.
	 * @throws Exception
	 *             encountered by the underlying system
	 */
	List<Realm> getRealms() throws Exception;

	/**
	 * Gets the realm with the specified name.
	 * 
	 * @param repoRealmName
	 *            the name of the realm
	 * @return the realm with the specified name
	 * @throws Exception
	 *             encountered by the underlying system
	 */
	Realm getRealm(String repoRealmName) throws Exception;
}
