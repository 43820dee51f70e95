/*
 * Resolves user names and permissions for a session identification by asking a VCenterSDK
 * connection built from the identification's address and session id. Connections can be reused
 * through an injected Ehcache Cache keyed by session id. Without a cache, each call builds a fresh
 * connection. Both getUserName and findPermissions obtain their connection from
 * GetCachedConnection, which replaces a cached connection that reports itself invalid.
 */
package com.selnenia.pg.spectre.business.security.vcenter;

import com.selnenia.pg.spectre.business.security.Permission;
import com.selnenia.pg.spectre.business.security.SecurityModule;
import com.selnenia.pg.spectre.integration.security.VCenterSDK;

import java.util.ArrayList;
import java.util.List;

import net.sf.ehcache.Cache;
import net.sf.ehcache.Element;

/**
 * Security module.  Validates that a user is allowed access to a given portion of the system, based on provided credentials.
 *
 */
public class VCenterSessionSecurityModule implements SecurityModule<VCenterSessionIdentification> {
	
	/**
	 * Stays null unless setConnectionsCache is called; while null, connections are never reused.
	 */
	private Cache connectionsCache = null;
	
	public Cache getConnectionsCache() {
		return connectionsCache;
	}

	public void setConnectionsCache(Cache securityCache) {
		this.connectionsCache = securityCache;
	}

	private VCenterSDK GetCachedConnection(VCenterSessionIdentification id)
	{
		String sessionId = id.getSessionId();
		String vCenterAddress = id.getVcenterAddress();
		if (null == this.connectionsCache)
		{
			return new VCenterSDK(vCenterAddress, sessionId);			
		}
		else
		{
			// The key is the session id alone, so two identifications with the same session id but
			// different addresses share one cached connection.
			Element e = this.connectionsCache.get(sessionId);
			if (null == e)
			{
				VCenterSDK connection = new VCenterSDK(vCenterAddress, sessionId);
				e = new Element(sessionId, connection);
				this.connectionsCache.put(e);
			}
			VCenterSDK cachedConnection = (VCenterSDK) e.getObjectValue();
			// Whether found in the cache or just put there, the connection is checked. An invalid
			// one is removed and replaced by a new one, which is returned without a second check.
			if (!cachedConnection.ConnectionIsValid())
			{
				this.connectionsCache.remove(e);
				VCenterSDK connection = new VCenterSDK(vCenterAddress, sessionId);
				e = new Element(sessionId, connection);
				this.connectionsCache.put(e);
				cachedConnection = connection;
			}
			return cachedConnection;
		}
	}

	@Override
	public String getUserName(VCenterSessionIdentification id)
	{
		VCenterSDK vcenterSDK = GetCachedConnection(id);
		return vcenterSDK.getUserName(id.getVcenterAddress(), id.getSessionId());
	}
	
	/* (non-Javadoc)
	 * @see com.selnenia.pg.spectre.business.security.SecurityModule#findPermissions(com.selnenia.pg.spectre.business.security.Identification)
	 */
	@Override
	public List<Permission> findPermissions(VCenterSessionIdentification id) {
		List<Permission> permissions = new ArrayList<Permission>();
		VCenterSDK vcenterSDK = GetCachedConnection(id);
		// Permissions come entirely from the SDK, scoped by the identification's entity type and
		// entity name.
		permissions = vcenterSDK.getPermission(id.getVcenterAddress(), id.getSessionId(), id.getEntityType(), id.getEntityName());
		return permissions;
	}
	
	
	
	@Override
	public Class<VCenterSessionIdentification> getIdentificationType()
	{
		return VCenterSessionIdentification.class;
	}
}
