/*
 * Static converters between the user web service's SOAP objects and the database entities for
 * users, roles, permissions and user filters, plus string renderings with the password masked.
 * Conversions toward SOAP walk the user, role and permission graph only as deep as a depth
 * argument allows, and each level passes depth minus one to the next. Conversions toward the
 * database copy only scalar fields. Invalid filters are rejected by throwing SpectreFaultMsg with
 * a fault built from a security error code.
 */
package com.selnenia.pg.spectre.presentation.user;

import com.selnenia.pg.skyhawk.business.common.SkyHawkMgmtErrorCode;
import com.selnenia.pg.spectre.business.security.entity.Role;
import com.selnenia.pg.spectre.business.security.entity.User;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.fault.SpectreFault;
import com.selnenia.pg.spectre.integration.database.jpa.UserFilter;
import com.selnenia.pg.spectre.user.ws.PartialUser;
import com.selnenia.pg.spectre.user.ws.Permission;
import com.selnenia.pg.spectre.user.ws.Permissions;
import com.selnenia.pg.spectre.user.ws.Roles;
import com.selnenia.pg.spectre.user.ws.SpectreFaultMsg;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public final class DTOAssembler {

	///////////////////////////////////////////////////////////////////
	// User conversions

	/**
	 * Convert a user in an internal DB object
	 * 
	 * This will set just the simple attributes of the User (no collections of
	 * Roles or Permissions)
	 * 
	 * @param u
	 * @return
	 */
	public static User toDBUser(com.selnenia.pg.spectre.user.ws.User u) {
		// Null in gives null out, so callers must check the result before using it.
		if (u == null)
			return null;

		User user = new User();

		// missing flags default to true
		if( u.isChangePassword() != null ) {
			user.setChangePassword(u.isChangePassword());
		} else {
			user.setChangePassword(true);
		}
			
		user.setDescription(u.getDescription());
		user.setEmail(u.getEmail());

		if( u.isEnabled() != null ) {
			user.setEnabled(u.isEnabled());
		} else {
			user.setEnabled(true);
		}
			
		if( u.isFirstLogin() != null ) {
			user.setFirstLogin(u.isFirstLogin());
		} else {
			user.setFirstLogin(true);
		}
			
		user.setFirstName(u.getFirstName());
		user.setLastName(u.getLastName());
		// The password goes across unchanged, while toXMLUser never copies it onto the DTO.
		user.setPassword(u.getPassword());
		user.setTelephone(u.getTelephone());
		user.setUserId(u.getUserId());
		user.setUsername(u.getUsername());

		return user;
	}

	/**
	 * Convert a user object to DTO object
	 * 
	 * @param u
	 * @param depth Level to go down the graph of roles and permissions
	 * @return
	 */
	public static com.selnenia.pg.spectre.user.ws.User toXMLUser(User u, int depth) {
		if (u == null)
			return null;

		// The password is not set on the outgoing DTO, and null or empty text fields become empty
		// strings. User ID and username are copied as they are, null included.
		com.selnenia.pg.spectre.user.ws.User user = new com.selnenia.pg.spectre.user.ws.User();
		user.setChangePassword(u.isChangePassword());
		user.setDescription(StringUtils.defaultIfEmpty(u.getDescription(), ""));
		user.setEmail(StringUtils.defaultIfEmpty(u.getEmail(), ""));
		user.setEnabled(u.isEnabled());
		user.setFirstLogin(u.isFirstLogin());
		user.setFirstName(StringUtils.defaultIfEmpty(u.getFirstName(), ""));
		user.setLastName(StringUtils.defaultIfEmpty(u.getLastName(), ""));
		user.setTelephone(StringUtils.defaultIfEmpty(u.getTelephone(), ""));
		user.setUserId(u.getUserId());
		user.setUsername(u.getUsername());

		// Depth example: depth 2 gives roles with their permissions, because toXMLRoles runs at 1
		// and toXMLRole fills permissions. Depth 1 gives roles without permissions, and depth 0 or
		// less gives no roles element at all.
		if (u.getRoles() != null && depth > 0) {
			Roles r = new Roles();
			r.getRole().addAll(DTOAssembler.toXMLRoles(u.getRoles(), depth - 1));
			user.setRoles(r);
		}

		return user;
	}

	/**
	 * Convert objects
	 * 
	 * @param us
	 * @param depth
	 * @return
	 */
	public static List<com.selnenia.pg.spectre.user.ws.User> toXMLUsers(Collection<User> us, int depth) {
		List<com.selnenia.pg.spectre.user.ws.User> users = new ArrayList<com.selnenia.pg.spectre.user.ws.User>();

		// A null collection yields an empty list. Null users become null entries, and every user
		// gets the same depth.
		if (us != null) {
			for (User u : us)
				users.add(DTOAssembler.toXMLUser(u, depth));
		}
		return users;
	}

	///////////////////////////////////////////////////////////////////
	// Role coversions

	/**
	 * Convert a role SOAP object into a DB object.
	 * 
	 * No set collections (permissions) or audit fields (created, updated, etc)
	 * whatsoever.
	 * 
	 * @param r
	 * @return
	 */
	public static Role toDBRole(com.selnenia.pg.spectre.user.ws.Role r) {
		if (r == null)
			return null;

		Role role = new Role();
		role.setRoleId(r.getRoleId());
		role.setName(r.getName());

		return role;
	}

	/**
	 * Return a SOAP role object from a DB object
	 * 
	 * Permissions are only filled in when depth is greater than zero.
	 * 
	 * @param r
	 * @param depth
	 * @return
	 */
	public static com.selnenia.pg.spectre.user.ws.Role toXMLRole(Role r, int depth) {
		if (r == null)
			return null;

		com.selnenia.pg.spectre.user.ws.Role role = new com.selnenia.pg.spectre.user.ws.Role();

		role.setRoleId(r.getRoleId());
		role.setName(r.getName());

		// Permissions have no children, so depth is not passed on. A null permission collection
		// also leaves the element unset.
		if (r.getPermissions() != null && depth > 0) {
			Permissions p = new Permissions();
			p.getPermission().addAll(DTOAssembler.toXMLPermissions(r.getPermissions()));
			role.setPermissions(p);
		}

		return role;
	}

	public static List<com.selnenia.pg.spectre.user.ws.Role> toXMLRoles(Collection<Role> rs, int depth) {
		List<com.selnenia.pg.spectre.user.ws.Role> roles = new ArrayList<com.selnenia.pg.spectre.user.ws.Role>();

		// A null collection yields an empty list, and each role receives the depth unchanged.
		if (rs != null) {
			for (Role r : rs)
				roles.add(DTOAssembler.toXMLRole(r, depth));
		}

		return roles;
	}

	///////////////////////////////////////////////////////////////////
	// Permission converstions

	public static Permission toXMLPermission(com.selnenia.pg.spectre.business.security.entity.Permission p) {
		if (p == null)
			return null;

		// Only the ID, name and description are carried over.
		Permission permission = new Permission();
		permission.setPermissionId(p.getPermissionId());
		permission.setName(p.getName());
		permission.setDescription(p.getDescription());

		return permission;
	}

	public static List<Permission> toXMLPermissions(Collection<com.selnenia.pg.spectre.business.security.entity.Permission> ps) {
		List<Permission> permissions = new ArrayList<Permission>();
		// A null collection gives an empty list, and null elements give null entries.
		if (ps != null) {
			for (com.selnenia.pg.spectre.business.security.entity.Permission p : ps)
				permissions.add(DTOAssembler.toXMLPermission(p));
		}
		return permissions;
	}

	///////////////////////////////////////////////////////////////////
	// Utility methods

	public static String xmlToString(com.selnenia.pg.spectre.user.ws.User user) {
		// Only a mask is written for the password, and only when one is present. User ID is always
		// appended, so at least one trailing separator exists for the final trim. Example: a user
		// with only ID 7 and username "bob" gives {User UserId:"7", Username:"bob"}.
		StringBuilder sb = new StringBuilder("{User ");
		sb.append("UserId:\"" + user.getUserId() + "\", ");
		if (user.getUsername() != null)
			sb.append("Username:\"" + user.getUsername() + "\", ");
		if (user.getPassword() != null)
			sb.append("Password:\"" + "******" + "\", ");
		if (user.getFirstName() != null)
			sb.append("FirstName:\"" + user.getFirstName() + "\", ");
		if (user.getLastName() != null)
			sb.append("LastName:\"" + user.getLastName() + "\", ");
		if (user.getEmail() != null)
			sb.append("Email:\"" + user.getEmail() + "\", ");
		if (user.getTelephone() != null)
			sb.append("Telephone:\"" + user.getTelephone() + "\", ");
		if (user.getDescription() != null)
			sb.append("Description:\"" + user.getDescription() + "\", ");
		if (user.isChangePassword() != null)
			sb.append("ChangePW:\"" + user.isChangePassword() + "\", ");
		if (user.isEnabled() != null)
			sb.append("Enabled:\"" + user.isEnabled() + "\", ");
		if (user.isFirstLogin() != null)
			sb.append("FirstLogin:\"" + user.isFirstLogin() + "\", ");

		// lop off the final two characters (", ") and append the closing brace
		return sb.substring(0, sb.length() - 2) + "}";
	}

	public static String xmlToString(PartialUser partialUser) {
		// Same layout and masking as the User overload, under a PartialUser label.
		StringBuilder sb = new StringBuilder("{PartialUser ");
		sb.append("UserId:\"" + partialUser.getUserId() + "\", ");
		if (partialUser.getUsername() != null)
			sb.append("Username:\"" + partialUser.getUsername() + "\", ");
		if (partialUser.getPassword() != null)
			sb.append("Password:\"" + "******" + "\", ");
		if (partialUser.getFirstName() != null)
			sb.append("FirstName:\"" + partialUser.getFirstName() + "\", ");
		if (partialUser.getLastName() != null)
			sb.append("LastName:\"" + partialUser.getLastName() + "\", ");
		if (partialUser.getEmail() != null)
			sb.append("Email:\"" + partialUser.getEmail() + "\", ");
		if (partialUser.getTelephone() != null)
			sb.append("Telephone:\"" + partialUser.getTelephone() + "\", ");
		if (partialUser.getDescription() != null)
			sb.append("Description:\"" + partialUser.getDescription() + "\", ");
		if (partialUser.isChangePassword() != null)
			sb.append("ChangePW:\"" + partialUser.isChangePassword() + "\", ");
		if (partialUser.isEnabled() != null)
			sb.append("Enabled:\"" + partialUser.isEnabled() + "\", ");
		if (partialUser.isFirstLogin() != null)
			sb.append("FirstLogin:\"" + partialUser.isFirstLogin() + "\", ");

		// lop off the final two characters (", ") and append the closing brace
		return sb.substring(0, sb.length() - 2) + "}";
	}

	public static String toString(Collection objects) {

		StringBuilder sb = new StringBuilder();

		// A null or empty collection gives the empty string.
		if (objects == null || objects.size() == 0)
			return sb.toString();

		for (Object obj : objects) {
			// The separator depends on text already being present, so an element whose toString is
			// empty adds no separator before the next one.
			if (sb.length() != 0) {
				sb.append(", ");
			}
			sb.append(obj.toString());
		}

		return sb.toString();
	}

	///////////////////////////////////////////////////////////////////
	// Filter conversion Methods

	public static UserFilter toDBUserFilter(com.selnenia.pg.spectre.user.ws.UserFilter uf) throws SpectreFaultMsg {

		// throwException always throws, so each check ends the method. The filter, its field and
		// its value must all be non-null to reach construction.
		if (uf == null) {
			throwException(SkyHawkMgmtErrorCode.SKYHAWK_SECURITY_INVALID_FILTER.getErrorCode());
		}

		if (uf.getField() == null) {
			throwException(SkyHawkMgmtErrorCode.SKYHAWK_SECURITY_INVALID_FILTER.getErrorCode());
		}

		if (uf.getValue() == null) {
			throwException(SkyHawkMgmtErrorCode.SKYHAWK_SECURITY_INVALID_FILTER.getErrorCode());
		}
		// The SOAP field enum is mapped to the entity field enum through its toString form by
		// User.UserField.fromString.
		com.selnenia.pg.spectre.integration.database.jpa.UserFilter userFilter = new com.selnenia.pg.spectre.integration.database.jpa.UserFilter(
				User.UserField.fromString(uf.getField().toString()), uf.getValue(), uf.isContains());
		return userFilter;
	}

	public static List<com.selnenia.pg.spectre.integration.database.jpa.UserFilter> toDBUserFilters(
			List<com.selnenia.pg.spectre.user.ws.UserFilter> ufs) throws SpectreFaultMsg {

		List<com.selnenia.pg.spectre.integration.database.jpa.UserFilter> userFilters = new ArrayList<com.selnenia.pg.spectre.integration.database.jpa.UserFilter>();
		if (ufs != null) {
			// The first invalid filter aborts the whole conversion with a fault, and the filters
			// already converted are discarded.
			for (com.selnenia.pg.spectre.user.ws.UserFilter uf : ufs)
				userFilters.add(DTOAssembler.toDBUserFilter(uf));
		}
		return userFilters;
	}

	///////////////////////////////////////////////////////////////////
	// private methods

	private static void throwException(int errorCode) throws SpectreFaultMsg {
		throwException(errorCode, null);
	}

	/**
	 * Declared void but never returns normally. The outer message is null, so the detail comes
	 * from the fault that getFault builds.
	 */
	private static void throwException(int errorCode, String message) throws SpectreFaultMsg {
		SpectreFault spectreFault = getFault(errorCode, message);
		throw new SpectreFaultMsg(null, spectreFault);
	}

	private static SpectreFault getFault(int errorCode) {
		return getFault(errorCode, null);
	}

	/**
	 * A given message becomes both the exception message and an attribute for the fault. The error
	 * code goes on the exception, and SpectreSecuritySoapFaultFactory builds the fault from it.
	 */
	private static SpectreFault getFault(int errorCode, String message) {
		RuntimeSpectreException exception = null;
		if (message != null) {
			exception = new RuntimeSpectreException(message);
			exception.addAttribute(message);
		} else {
			exception = new RuntimeSpectreException();
		}
		exception.setErrorID(errorCode);
		SpectreFault spectreFault = SpectreSecuritySoapFaultFactory.getInstance().createFaultInstance(exception);
		return spectreFault;
	}
}
