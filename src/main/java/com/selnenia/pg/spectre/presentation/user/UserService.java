/*
 * Exposes user and role administration as a SOAP endpoint. Each operation parses its string UUIDs,
 * loads entities through the user, role and user-role repositories, converts between web-service
 * DTOs and database entities with DTOAssembler, and writes audit and user-facing log messages. A
 * single failure is raised as a SpectreFaultMsg built by throwException and getFault. Field
 * validation and the batch operations instead gather several faults into one SpectreFaults list
 * and raise it as a single SpectreFaultsMsg. Every method that changes data is synchronized on the
 * service instance, so those methods never overlap; the read methods are not synchronized. The
 * caller's identity, used for self-service and logging, comes from the injected WebServiceContext.
 */
package com.selnenia.pg.spectre.presentation.user;

import com.selnenia.pg.skyhawk.business.common.SkyHawkMgmtErrorCode;
import com.selnenia.pg.skyhawk.business.entity.view.UserRoleAssociation;
import com.selnenia.pg.spectre.business.security.RoleRepository;
import com.selnenia.pg.spectre.business.security.UserRepository;
import com.selnenia.pg.spectre.business.security.UserRoleRepository;
import com.selnenia.pg.spectre.business.security.entity.Role;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.spectre.fault.SpectreFault;
import com.selnenia.pg.spectre.fault.SpectreFaults;
import com.selnenia.pg.spectre.presentation.security.SecurityService;
import com.selnenia.pg.spectre.presentation.webservice.security.SecurityHelper;
import com.selnenia.pg.spectre.user.ws.PartialUser;
import com.selnenia.pg.spectre.user.ws.Roles;
import com.selnenia.pg.spectre.user.ws.SpectreFaultMsg;
import com.selnenia.pg.spectre.user.ws.SpectreFaultsMsg;
import com.selnenia.pg.spectre.user.ws.User;
import com.selnenia.pg.spectre.user.ws.UserExpand;
import com.selnenia.pg.spectre.user.ws.UserField;
import com.selnenia.pg.spectre.user.ws.UserList;
import com.selnenia.pg.spectre.user.ws.UserPagination;
import com.selnenia.pg.spectre.user.ws.UserServicePort;
import com.selnenia.pg.spectre.user.ws.Users;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Resource;
import javax.jws.WebService;
import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;
import javax.xml.ws.Holder;
import javax.xml.ws.WebServiceContext;

import org.apache.axis.utils.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

@WebService(endpointInterface = "com.selnenia.pg.spectre.user.ws.UserServicePort")
public class UserService implements UserServicePort {
	private final static Logger logger = Logger.getLogger(UserService.class);
	// Usernames are alphanumerics only (case-insensitive)
	private static Pattern usernamePattern = Pattern.compile("^[a-z0-9]+$",
			Pattern.CASE_INSENSITIVE);
	/**
	 * Anchored at both ends, so find() succeeds only if every character is a space, hyphen, dot,
	 * plus, parenthesis, letter or digit; for example "(01) 234-567 ext 8" passes and "01/234"
	 * fails.
	 */
	private static Pattern telephonePattern = Pattern.compile(
			"^[ \\-\\.\\+a-z0-9\\(\\)]+$", Pattern.CASE_INSENSITIVE);
	/**
	 * JAX-WS injects the context of the current request here; when it is absent, getCurrentUser,
	 * getCurrentUserUUID and getCurrentUsername all return null.
	 */
	@Resource
	WebServiceContext wsContext;
	@Autowired
	private UserRepository userDAO;
	@Autowired
	private RoleRepository roleDAO;
	@Autowired
	private UserRoleRepository userRoleDAO;
	@Autowired
	private SecurityService securityService;

	@Override
	public synchronized String createUser(User user) throws SpectreFaultMsg,
			SpectreFaultsMsg {
		logger.info("Entering UserService method createUser()");
		if (user == null) {
			throwException(
					SkyHawkMgmtErrorCode.SKYHAWK_SECURITY_INVALID_PARAMETER
							.getErrorCode(), "User cannot be null");
		}
		// Validation runs outside the try below, so its SpectreFaultsMsg reaches the caller
		// unchanged and lists every invalid field at once, including a missing or weak password.
		com.selnenia.pg.spectre.business.security.entity.User u = DTOAssembler
				.toDBUser(user);
		validateUser(u);

		// From here on, any exception, including one from the repository, is converted into a
		// single SpectreFaultMsg by the fault factory.
		try {
			UUID uuid = userDAO.createUser(u);
			// audit the escaped user object, without its password
			String password = user.getPassword();
			String userXml;
			// The password is restored in a finally block, so the caller's DTO gets its password
			// back even if serialization throws.
			user.setPassword(null);
			try {
				userXml = DTOAssembler.xmlToString(user);
			} finally {
				user.setPassword(password);
			}
			audit("SS_CREATE_USER_AUDIT", uuid.toString(),
					escapeStr(userXml));
			userFacingSuccess("SS_CREATE_USER_SUCCESS", u.getUsername());
			logger.info("Exiting UserService method createUser()");
			return uuid.toString();
		} catch (Exception ex) {
			logger.error("", ex);
			throw new SpectreFaultMsg(ex.getMessage(),
					SpectreSecuritySoapFaultFactory.getInstance()
							.createFaultInstance(ex));
		}

	}

	@Override
	public User getUser(String userId, UserExpand expand) throws SpectreFaultMsg {
		logger.info("Entering UserService method getUser(" + userId + ")");
		UUID uuid = validateUUID(userId);
		com.selnenia.pg.spectre.business.security.entity.User user = userDAO
				.getUserById(uuid);
		if (user == null) {
			throwException(
					SkyHawkMgmtErrorCode.SKYHAWK_SECURITY_UNKNOWN_USER.getErrorCode(),
					userId);

		}
		int expandDepth = 0;
		// A null or any other expand value keeps depth 0; ROLES gives depth 1 and
		// ROLES_PERMISSIONS gives depth 2, which is then passed to DTOAssembler.
		if (UserExpand.ROLES.equals(expand)) {
			expandDepth = 1;
		} else if (UserExpand.ROLES_PERMISSIONS.equals(expand)) {
			expandDepth = 2;
		}
		try {
			return DTOAssembler.toXMLUser(user, expandDepth);
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
			throw new SpectreFaultMsg(null, SpectreSecuritySoapFaultFactory
					.getInstance().createFaultInstance(e));
		} finally {
			logger.info("Exiting UserService method getUser()");
		}
	}

	@Override
	public User getSelf() throws SpectreFaultMsg {
		logger.info("Entering UserService method getSelf()");
		try {
			com.selnenia.pg.spectre.business.security.entity.User user = getCurrentUser();
			// Null is returned rather than a fault when there is no request context or the login
			// has no stored user record.
			if (user == null) {
				return null;
			} else {
				// The caller's own record is always expanded to depth 2, the same depth that
				// ROLES_PERMISSIONS gives in getUser.
				return DTOAssembler.toXMLUser(user, 2);
			}
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
			throw new SpectreFaultMsg(null, SpectreSecuritySoapFaultFactory
					.getInstance().createFaultInstance(e));
		} finally {
			logger.info("Exiting UserService method getSelf()");
		}
	}

	@Override
	public UserList listUsers(UserPagination pagination)
			throws SpectreFaultMsg, SpectreFaultsMsg {
		SpectreFaults sf = new SpectreFaults();
		UserList users = new UserList();
		// These defaults apply only when pagination is null: the first page of one user, sorted by
		// username ascending.
		int offset = 0;
		int limit = 1;
		UserField orderBy = UserField.USERNAME;
		boolean ascending = true;

		if (pagination != null) {
			offset = pagination.getOffset();
			limit = pagination.getLimit();
			ascending = pagination.isAscending();
			if (pagination.getSortBy() != null) {
				orderBy = pagination.getSortBy();
			}
		}

		logger.info("Entering UserService method listUsers(" + offset + ","
				+ limit + ")" + this);

		// Offset and limit are both checked before anything is thrown, so a request with offset -1
		// and limit 0 gets two faults in one SpectreFaultsMsg.
		if (offset < 0) {

			sf.getSpectreFault().add(
					getFault(SkyHawkMgmtErrorCode.SKYHAWK_SECURITY_INVALID_OFFSET
							.getErrorCode()));
		}
		if (limit < 1) {
			sf.getSpectreFault().add(
					getFault(SkyHawkMgmtErrorCode.SKYHAWK_SECURITY_INVALID_LIMIT
							.getErrorCode()));
		}
		if (sf.getSpectreFault().size() > 0) {
			throw new SpectreFaultsMsg(null, sf);
		}

		try {
			// The web-service sort field is mapped to the entity sort field by its enum constant
			// name.
			List<UserRoleAssociation> uras = userRoleDAO.getUserRoleAssociations(offset,
					limit,
					com.selnenia.pg.spectre.business.security.entity.User.UserField
							.fromString(orderBy.name()), ascending);
			users.getUser().addAll(convertToUsers(uras));
			// The total is the count of all users, not the size of this page, so a client can
			// compute the number of pages.
			users.setTotalRecords(userDAO.getUserCount());
			return users;
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
			throw new SpectreFaultMsg(null, SpectreSecuritySoapFaultFactory
					.getInstance().createFaultInstance(e));
		}
	}

	/**
     * Process the details of the user role association
     * to collect the user by id and build the list accordingly.
     */
	private Collection<? extends User> convertToUsers(List<UserRoleAssociation> uras) throws SpectreFaultMsg {
	    List<User> returnList = new ArrayList<User>();
	    for(UserRoleAssociation ura: uras) {
	        // Each association costs one more lookup by id, expanded to depth 1. If a lookup
	        // fails, getUser's SpectreFaultMsg is caught in listUsers and wrapped again by the
	        // fault factory.
	        returnList.add(getUser(ura.getUserId(),UserExpand.ROLES));
	    }
	    return returnList;
    }

	@Override
	public synchronized void updateSelf(PartialUser user) throws SpectreFaultMsg,
			SpectreFaultsMsg {
		logger.info("Entering UserService method updateSelf()");

		com.selnenia.pg.spectre.business.security.entity.User currentVersion = getCurrentUser();
		if (currentVersion == null) {
			// This is the administrator's own login session, and it cannot be
			// updated
			throwException(
					SkyHawkMgmtErrorCode.SKYHAWK_SECURITY_INVALID_USER.getErrorCode(),
					"Admin user is not updatable");
		}
		if (user == null) {
			throwException(
					SkyHawkMgmtErrorCode.SKYHAWK_SECURITY_INVALID_PARAMETER
							.getErrorCode(), "PartialUser cannot be null");
		}

		// The username is captured before anything changes, so validateUser can skip the duplicate
		// check when the username is unchanged.
		String currentUsername = currentVersion.getUsername();
		SpectreFaults sf = new SpectreFaults();
		// Order matters here: copyBasicAttributes sets changePassword to true when a password is
		// supplied, and the next step turns it back to false. A user who changes their own
		// password is therefore not asked to change it again.
		copyBasicAttributes(currentVersion, user);
		if (user.getPassword() != null) {
			currentVersion.setChangePassword(false);
		}
		// On this self-service path firstLogin can only be cleared. Sending true adds a fault,
		// while false is applied.
		if (user.isFirstLogin() != null) {
			if (!user.isFirstLogin()) {
				currentVersion.setFirstLogin(user.isFirstLogin());
			} else {
				sf
						.getSpectreFault()
						.add(
								getFault(SkyHawkMgmtErrorCode.SKYHAWK_SECURITY_SELF_FIRST_LOGIN
										.getErrorCode()));
			}
		}
		// Enabled, changePassword and username may not be changed through self-service. Sending
		// any of them adds one fault each, and validation still runs so that all problems come
		// back together.
		if (user.isEnabled() != null) {
			sf.getSpectreFault()
					.add(
							getFault(SkyHawkMgmtErrorCode.SKYHAWK_SECURITY_SELF_ENABLED
									.getErrorCode()));
		}
		if (user.isChangePassword() != null) {
			sf
					.getSpectreFault()
					.add(
							getFault(SkyHawkMgmtErrorCode.SKYHAWK_SECURITY_SELF_CHANGE_PASSWORD
									.getErrorCode()));
		}
		if (user.getUsername() != null) {
			sf.getSpectreFault().add(
					getFault(SkyHawkMgmtErrorCode.SKYHAWK_SECURITY_SELF_USERNAME
							.getErrorCode()));
		}
		// validateUser also requires the stored password to be present and strong, so an update
		// that leaves the password untouched is still checked against the password rules.
		validateUser(currentVersion, currentUsername, sf);
		if (sf.getSpectreFault().size() > 0) {
			throw new SpectreFaultsMsg(null, sf);
		}
		// Unlike createUser and updateUser, a repository exception here is not caught, so it
		// leaves the method unwrapped.
		userDAO.updateUser(currentVersion);
		// Same clear-and-restore step as in createUser; as in createUser and updateUser, this
		// audit text is passed through escapeStr.
		String password = user.getPassword();
		String userXml;
		user.setPassword(null);
		try {
			userXml = DTOAssembler.xmlToString(user);
		} finally {
			user.setPassword(password);
		}
		audit("SS_UPDATE_SELF_AUDIT", currentUsername+" ("+ currentVersion.getUserId()+")", escapeStr(userXml));
		userFacingSuccess("SS_UPDATE_SELF_SUCCESS",
				currentUsername);
	}

	/**
	 * Only non-null fields of the partial user overwrite the entity, so null means leave
	 * unchanged. An empty string is not null and does overwrite. Supplying a password also flags
	 * the user to change it.
	 */
	private void copyBasicAttributes(
			com.selnenia.pg.spectre.business.security.entity.User currentVersion,
			PartialUser user) throws SpectreFaultMsg {
		if (user.getDescription() != null) {
			currentVersion.setDescription(user.getDescription());
		}
		if (user.getEmail() != null) {
			currentVersion.setEmail(user.getEmail());
		}
		if (user.getFirstName() != null) {
			currentVersion.setFirstName(user.getFirstName());
		}
		if (user.getLastName() != null) {
			currentVersion.setLastName(user.getLastName());
		}
		if (user.getPassword() != null) {
			currentVersion.setPassword(user.getPassword());
			currentVersion.setChangePassword(true);
		}
		if (user.getTelephone() != null) {
			currentVersion.setTelephone(user.getTelephone());
		}
	}

	@Override
	public synchronized void updateUser(PartialUser user) throws SpectreFaultMsg,
			SpectreFaultsMsg {
		logger.info("Entering UserService method updateUser()");

		if (user == null || user.getUserId() == null) {
			throwException(
					SkyHawkMgmtErrorCode.SKYHAWK_SECURITY_INVALID_PARAMETER
							.getErrorCode(), "PartialUser or UserId cannot be null.");
		}

		// validateUUID throws on a malformed id before the repository is queried.
		com.selnenia.pg.spectre.business.security.entity.User currentVersion = userDAO
				.getUserById(validateUUID(user.getUserId()));
		// Both names are captured before any change so that a rename can be reported after the
		// update succeeds.
		String oldUsername = null;
		String newUsername = null;
		if (currentVersion != null) {
			oldUsername = currentVersion.getUsername();
		}
		if (user != null) {
			newUsername = user.getUsername();
		}

		if (currentVersion == null) {
			throwException(SkyHawkMgmtErrorCode.SKYHAWK_SECURITY_UNKNOWN_USER
					.getErrorCode());
		}
		copyBasicAttributes(currentVersion, user);
		// This is still the stored name, because the username is changed only on the next line.
		// validateUser uses it to exempt the user's own name from the duplicate check, and the
		// audit uses it as the label.
		String currentUsername = currentVersion.getUsername();
		if (user.getUsername() != null) {
			currentVersion.setUsername(user.getUsername());
		}
		// Applied after copyBasicAttributes, so an explicit changePassword value wins over the
		// true that a new password sets.
		if (user.isChangePassword() != null) {
			currentVersion.setChangePassword(user.isChangePassword());
		}
		if (user.isEnabled() != null) {
			currentVersion.setEnabled(user.isEnabled());
		}
		if (user.isFirstLogin() != null) {
			currentVersion.setFirstLogin(user.isFirstLogin());
		}
		SpectreFaults sf = new SpectreFaults();
		validateUser(currentVersion, currentUsername, sf);
		if (sf.getSpectreFault().size() > 0) {
			throw new SpectreFaultsMsg(null, sf);
		}
		try {
			userDAO.updateUser(currentVersion);

			String password = user.getPassword();
			String userXml;
			user.setPassword(null);
			try {
				userXml = DTOAssembler.xmlToString(user);
			} finally {
				user.setPassword(password);
			}
			audit("SS_UPDATE_USER_AUDIT", currentUsername + " ("
					+ currentVersion.getUserId() + ")", escapeStr(userXml));
			userFacingSuccess("SS_UPDATE_USER_SUCCESS", currentVersion.getUsername());
			// The rename message appears only when the names differ other than in letter case;
			// "bob" to "Bob" gives no rename message.
			if (oldUsername != null && newUsername != null
					&& !oldUsername.equalsIgnoreCase(newUsername)) {
				userFacingSuccess("SS_RENAME_USER_SUCCESS", oldUsername,
						newUsername);
			}

		} catch (Exception e) {
			logger.error(e.getMessage(), e);
			throw new SpectreFaultMsg(null, SpectreSecuritySoapFaultFactory
					.getInstance().createFaultInstance(e));

		}
	}

	@Override
	public synchronized void deleteUsers(List<String> userIds) throws SpectreFaultMsg,
			SpectreFaultsMsg {
		logger.info("Entering UserService method deleteUser()");
		SpectreFaults faults = new SpectreFaults();
		if (userIds != null) {
			// Each id is handled in its own try block. A bad or unknown id adds a fault and
			// processing moves on to the next id, and all faults are thrown together after the
			// loop. A null list does nothing.
			for (String userId : userIds) {
				try {
					UUID uuid = validateUUID(userId);
					com.selnenia.pg.spectre.business.security.entity.User u = userDAO
							.getUserById(uuid);
					if (u == null) {
						throwException(
								SkyHawkMgmtErrorCode.SKYHAWK_SECURITY_UNKNOWN_USER
										.getErrorCode(),
								"Didn't find user with uuid: " + userId);
					}
					// The user's role links are removed before the user row is deleted.
					roleDAO.removeUserFromAllRoles(uuid);
					userDAO.deleteUser(uuid);
					audit("SS_DELETE_USER_AUDIT", u.getUsername() + " ("
							+ u.getUserId() + ")");
					userFacingSuccess("SS_DELETE_USER_SUCCESS", u.getUsername());
				} catch (Exception e) {
					e.printStackTrace();
					logger.error(e.getMessage(), e);
					// A fault raised by throwException keeps its original fault info; any other
					// exception is converted by the fault factory.
					if (e instanceof SpectreFaultMsg) {
						faults.getSpectreFault().add(
								((SpectreFaultMsg) e).getFaultInfo());
					} else {
						faults.getSpectreFault().add(
								SpectreSecuritySoapFaultFactory.getInstance()
										.createFaultInstance(e));
					}

				}
			}
		}

		logger.info("Exiting UserService method deleteUser()");
		if (faults.getSpectreFault().size() > 0) {
			throw new SpectreFaultsMsg(null, faults);
		}
	}

	@Override
	public Roles getRolesForUser(String userId)
	throws SpectreFaultMsg {
		logger.info("Entering UserService method getRolesForUser(" + userId + ")");
		UUID uuid = validateUUID(userId);
		com.selnenia.pg.spectre.business.security.entity.User u = userDAO
		.getUserById(uuid);
		if (u == null) {
			throwException(SkyHawkMgmtErrorCode.SKYHAWK_SECURITY_UNKNOWN_USER
					.getErrorCode(), "Didn't find user with uuid: " + userId);
		}
		Roles r=new Roles();
		// Roles come from offset 0 with a null limit, ordered by name ascending, and are converted
		// at depth 0, so they carry no nested detail.
		r.getRole().addAll(DTOAssembler.toXMLRoles(roleDAO.getRolesForUserById(uuid, 0, (Integer)null, Role.RoleField.NAME, true),0));
		return r;
	}

	/**
	 * The Holder parameters serve as both input and output. Defaults chosen here are written back
	 * for the caller, and total receives the number of users in the role, not the page size.
	 */
	@Override
	public void getUsersForRole(Integer offset, Holder<Integer> limit,
			Holder<UserField> orderBy, Boolean ascending, String strRoleId,
			Holder<Integer> offsetOut, Holder<Boolean> ascendingOut,
			Holder<Integer> total, Holder<Users> users)
	throws SpectreFaultMsg {
		logger.info("Entering UserService method getUsersForRole(" + strRoleId + ")");
		UUID roleId = validateUUID(strRoleId);
		// The role's existence is checked first, so an unknown role is reported before any paging
		// error. Only the first problem is thrown; nothing is collected.
		if (roleDAO.getRoleById(roleId) == null) {
			throwException(SkyHawkMgmtErrorCode.SKYHAWK_SECURITY_UNKNOWN_ROLE
					.getErrorCode(), "Didn't find role with uuid: " + strRoleId);
		}
		if(offset==null) {
			offsetOut.value = 0;
		} else {
			offsetOut.value = offset;
		}
		if(offsetOut.value < 0 ) {
			throwException(SkyHawkMgmtErrorCode.SKYHAWK_SECURITY_INVALID_OFFSET
					.getErrorCode());
		}
		// A null limit is allowed and passed to the repository as null; only zero or negative
		// values are rejected.
		if(limit.value!=null && limit.value<=0) {
			throwException(SkyHawkMgmtErrorCode.SKYHAWK_SECURITY_INVALID_LIMIT
					.getErrorCode());
		}
		if(ascending == null) {
			ascendingOut.value =true;
		} else {
			ascendingOut.value = ascending;
		}
		if(orderBy.value == null) {
			// The default sort field is written back into the holder, so the reply shows the order
			// that was actually used.
			orderBy.value=UserField.USERNAME;
		}
		users.value = new Users();
		users.value.getUser().addAll(DTOAssembler.toXMLUsers(userDAO.getUsersForRoleById(roleId, offsetOut.value, limit.value,
				com.selnenia.pg.spectre.business.security.entity.User.UserField.fromString(orderBy.value.toString()), ascendingOut.value,null),1));
		total.value = userDAO.getUsersInRole(roleId);
	}

	@Override
	public synchronized void addUserToRoles(String userId, List<String> roleIds)
	throws SpectreFaultMsg {
		logger.info("Entering UserService method addUserToRole(" + userId
				+ "," + DTOAssembler.toString(roleIds) + ")");
		UUID userUuid = validateUUID(userId);
		com.selnenia.pg.spectre.business.security.entity.User user = null;
		if ((user = userDAO.getUserById(userUuid)) == null) {
			throwException(SkyHawkMgmtErrorCode.SKYHAWK_SECURITY_UNKNOWN_USER
					.getErrorCode(), "Didn't find user with uuid: " + userId);
		}
		// validateRoles stops at the first malformed or unknown role id. Duplicate ids collapse in
		// the UUID set below because UUIDs compare by value.
		Set<Role> roles = validateRoles(roleIds);
		Set<UUID> roleUuids = new HashSet<UUID>();
		for (Role r : roles) {
			roleUuids.add(UUID.fromString(r.getRoleId()));
		}
		// Roles the user already holds are dropped, so the repository only gets new links. For
		// example, a user holding A who asks for A and B gets only B added.
		if (user.getRoles() != null) {
			for (Role r : user.getRoles()) {
				roleUuids.remove(validateUUID(r.getRoleId()));
			}
		}

		try {
			if (roleUuids.size() > 0) {
				roleDAO.addUserToRoles(userUuid, roleUuids);
			}
			// The audit lists every requested role, including those already held, and is written
			// even when nothing was added.
			audit("SS_ADD_USER_TO_ROLES", user.getUsername() + "("
					+ user.getUserId() + ")", toRoleDetails(roles));
		} catch (Exception e) {
			e.printStackTrace();
			logger.error(e.getMessage(), e);
			throw new SpectreFaultMsg(null, SpectreSecuritySoapFaultFactory
					.getInstance().createFaultInstance(e));
		}
	}

	private Set<Role> validateRoles(List<String> roleIds)
	throws SpectreFaultMsg {
		Set<Role> roles = new HashSet<Role>();
		// Iterates the list directly, so roleIds must not be null. Each id costs one repository
		// lookup.
		for (String roleId : roleIds) {
			UUID roleUuid = validateUUID(roleId);
			Role r = roleDAO.getRoleById(roleUuid);
			if (r == null) {
				throwException(
						SkyHawkMgmtErrorCode.SKYHAWK_SECURITY_UNKNOWN_ROLE
						.getErrorCode(), "Didn't find role with uuid: "
						+ roleId);
			}
			roles.add(r);
		}
		return roles;
	}

	@Override
	public synchronized void removeUserFromRoles(String userId,
			List<String> roleIds) throws SpectreFaultMsg {
		logger.info("Entering UserService method removeUserFromRole(" + userId
				+ "," + DTOAssembler.toString(roleIds) + ")");
		UUID userUuid = validateUUID(userId);
		com.selnenia.pg.spectre.business.security.entity.User user = userDAO
		.getUserById(userUuid);
		if (user == null) {
			throwException(SkyHawkMgmtErrorCode.SKYHAWK_SECURITY_UNKNOWN_USER
					.getErrorCode(), "Didn't find user with uuid: " + userId);
		}
		Set<Role> roles = validateRoles(roleIds);
		Set<UUID> roleUUIDs = new HashSet<UUID>();
		for (Role r : roles) {
			roleUUIDs.add(UUID.fromString(r.getRoleId()));
		}
		try {
			// An empty role list skips the repository, but the audit and success messages are
			// still written, with an empty role list.
			if (roleUUIDs.size() > 0) {
				roleDAO.removeUserFromRoles(userUuid, roleUUIDs);
			}
			audit("SS_REMOVE_USER_FROM_ROLES", user.getUsername() + "("
					+ user.getUserId() + ")", toRoleDetails(roles));
			userFacingSuccess("SS_REMOVE_USER_FROM_ROLES", user.getUsername(), toRoleNames(roles));
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
			throw new SpectreFaultMsg(null, SpectreSecuritySoapFaultFactory
					.getInstance().createFaultInstance(e));
		}

	}

	@Override
	public synchronized void updateUserRoles(String userId, List<String> roleIds)
	throws SpectreFaultMsg, SpectreFaultsMsg {
		logger.info("Entering UserService method updateUserRoles(" + userId
				+ "," + DTOAssembler.toString(roleIds) + ")");
		UUID userUuid = validateUUID(userId);
		com.selnenia.pg.spectre.business.security.entity.User user = null;
		if ((user = userDAO.getUserById(userUuid)) == null) {
			throwException(SkyHawkMgmtErrorCode.SKYHAWK_SECURITY_UNKNOWN_USER
					.getErrorCode(), "Didn't find user with uuid: " + userId);
		}
		Set<Role> roles = validateRoles(roleIds);
		Set<UUID> roleUuids = new HashSet<UUID>();
		for (Role r : roles) {
			roleUuids.add(UUID.fromString(r.getRoleId()));
		}
		// An empty role list is rejected before any change is made.
		if (roleUuids.size() == 0) {
			throwException(SkyHawkMgmtErrorCode.SKYHAWK_SECURITY_INVALID_ROLE_UPDATE
					.getErrorCode());
		}

		try {
			if (roleUuids.size() > 0) {
				roleDAO.updateUserRoles(userUuid, roleUuids);
			}
			audit("SS_UPDATE_USER_ROLES", user.getUsername() + "("
					+ user.getUserId() + ")", toRoleDetails(roles));
		} catch (Exception e) {
			e.printStackTrace();
			logger.error(e.getMessage(), e);
			throw new SpectreFaultMsg(null, SpectreSecuritySoapFaultFactory
					.getInstance().createFaultInstance(e));
		}
	}

	@Override
	public synchronized void setUserLoginEnabled(Boolean enabled) throws SpectreFaultMsg,
			SpectreFaultsMsg {
		// A null value means logins are allowed. If no SecurityService is set, the call has no
		// effect.
		if (enabled == null) {
			enabled = true;
		}
		if (securityService != null) {
			securityService.setAllowLogins(enabled);
		}
	}

	@Override
	public synchronized void setUsersEnabled(List<String> userIds, Boolean enabled)
	throws SpectreFaultMsg, SpectreFaultsMsg {
		logger.info("Entering UserService method setUsersEnabled()");
		// Rejected on entry because the value is later unboxed to choose between "enabled" and
		// "disabled".
		if (enabled == null) {
			throwException(
					SkyHawkMgmtErrorCode.SKYHAWK_SECURITY_INVALID_PARAMETER
							.getErrorCode(), "Enabled cannot be null");
		}
		String userNamesToLog = "";
		SpectreFaults faults = new SpectreFaults();
		if (userIds != null) {
			for (String userId : userIds) {
				try {
					UUID uuid = validateUUID(userId);
					com.selnenia.pg.spectre.business.security.entity.User u = userDAO
					.getUserById(uuid);

					if (u == null) {
						throwException(
								SkyHawkMgmtErrorCode.SKYHAWK_SECURITY_UNKNOWN_USER
								.getErrorCode(),
								"Didn't find user with uuid: " + userId);
					}

					// Builds a comma-separated list of the names found. A name is added before its
					// update, so it appears in the log even if that update then fails.
					if (userNamesToLog != "") {
						userNamesToLog += ", ";
					}
					userNamesToLog += u.getUsername();

					u.setEnabled(enabled);
					userDAO.updateUser(u);
				} catch (Exception e) {
					logger.error(e.getMessage(), e);
					if (e instanceof SpectreFaultMsg) {
						faults.getSpectreFault().add(
								((SpectreFaultMsg) e).getFaultInfo());
					} else {
						faults.getSpectreFault().add(
								SpectreSecuritySoapFaultFactory.getInstance()
								.createFaultInstance(e));
					}

				}
			}
		}
		String log_text = "";
		// enabled is never null here, because a null value is rejected on entry.
		if (enabled) {
			log_text = "enabled";
		} else {
			log_text = "disabled";
		}

		// Both log messages are written even when some ids failed. The faults are thrown only
		// afterwards, so the caller learns of partial failure after the successful updates have
		// been saved.
		audit("SS_ENABLE_DISABLE_USERS_AUDIT", log_text, userNamesToLog, String.valueOf(userIds));
		userFacingSuccess("SS_ENABLE_DISABLE_USERS_SUCCESS", log_text, userNamesToLog);

		logger.info("Exiting UserService method setUsersEnabled()");
		if (faults.getSpectreFault().size() > 0) {
			throw new SpectreFaultsMsg(null, faults);
		}
	}

	@Override
	public com.selnenia.pg.spectre.user.ws.Role getRole(String roleId)
	throws SpectreFaultMsg {
		logger.info("Entering UserService method getRole(" + roleId + ")");
		UUID roleUuid = validateUUID(roleId);
		Role r = roleDAO.getRoleById(roleUuid);

		if (r == null) {
			throwException(SkyHawkMgmtErrorCode.SKYHAWK_SECURITY_UNKNOWN_ROLE
					.getErrorCode(), "Didn't find role with uuid: " + roleId);
		}
		// Role details are converted at depth 1.
		return DTOAssembler.toXMLRole(r,1);
	}

	/**
	 * Resolves the login name from the message context's permission user and looks it up. The
	 * result is null when there is no context or when no stored user has that login.
	 */
	private com.selnenia.pg.spectre.business.security.entity.User getCurrentUser() {
		if (wsContext == null) {
			return null;
		}
		String username = SecurityHelper.getPermissionUser(wsContext
				.getMessageContext());
		return userDAO.getUserByLogin(username);
	}

	private String getCurrentUserUUID() {
		if (wsContext == null) {
			return null;
		}
		com.selnenia.pg.spectre.business.security.entity.User u = getCurrentUser();
		if (u != null) {
			return u.getUserId();
		} else {
			// When the login has no stored user, the login name itself stands in for the id, so
			// the audit header reads "name(name)".
			return SecurityHelper
			.getPermissionUser(wsContext.getMessageContext());
		}
	}

	private String getCurrentUsername() {
		if (wsContext == null) {
			return null;
		}
		return SecurityHelper
		.getPermissionUser(wsContext.getMessageContext());
	}

	private void throwException(int errorCode) throws SpectreFaultMsg {
		throwException(errorCode, null);
	}

	/**
	 * Always throws. Callers depend on this when they use a value right after a null check that
	 * calls it.
	 */
	private void throwException(int errorCode, String message) throws SpectreFaultMsg {
		SpectreFault spectreFault = getFault(errorCode, message);
		throw new SpectreFaultMsg(null, spectreFault);

	}

	private SpectreFault getFault(int errorCode) {
		return getFault(errorCode, null);
	}

	/**
	 * A non-null message becomes both the exception text and an attribute. Each fault is also
	 * logged at warn level when it is built, even if it is only added to a list.
	 */
	private SpectreFault getFault(int errorCode, String message) {
		RuntimeSpectreException exception=null;
		if (message != null) {
			exception = new RuntimeSpectreException(
					message);
			exception.addAttribute(message);
		}else{
			exception=new RuntimeSpectreException();
		}
		exception.setErrorID(errorCode);
		logger.warn(exception.getMessage());
		return SpectreSecuritySoapFaultFactory.getInstance().createFaultInstance(exception);

	}

	/**
	 * Null and malformed strings both map to INVALID_PARAMETER; a malformed string is also echoed
	 * back in the fault.
	 */
	private UUID validateUUID(String strUUID) throws SpectreFaultMsg {
		if (strUUID == null) {
			throwException(SkyHawkMgmtErrorCode.SKYHAWK_SECURITY_INVALID_PARAMETER
					.getErrorCode());
		}
		try {
			return UUID.fromString(strUUID);
		} catch (IllegalArgumentException ex) {
			throwException(SkyHawkMgmtErrorCode.SKYHAWK_SECURITY_INVALID_PARAMETER
					.getErrorCode(), strUUID);
		}
		// This line is never reached, because throwException always throws. The return is still
		// required, since the language cannot tell that the catch block ends in a throw.
		return null;
	}

	/**
	 * Used by createUser. It collects every field fault and throws them together as one
	 * SpectreFaultsMsg, with no current username, so any existing user with the same login counts
	 * as a duplicate.
	 */
	void validateUser(com.selnenia.pg.spectre.business.security.entity.User u)
	throws SpectreFaultsMsg {
		SpectreFaults sf = new SpectreFaults();
		validateUser(u, null,true, sf);
		if (sf.getSpectreFault().size() > 0) {
			throw new SpectreFaultsMsg(null, sf);
		}
	}

	/**
	 * Adds faults to the caller's list without throwing, so the caller can merge them with its own
	 * faults before it throws.
	 */
	void validateUser(com.selnenia.pg.spectre.business.security.entity.User u, String currentUsername,
			SpectreFaults sf) {
		validateUser(u, currentUsername,true, sf);
	}
	
	/**
	 * Each field check adds at most one fault. When checkUsernameUniqueness is false, the
	 * repository lookup for duplicates is skipped.
	 */
	void validateUser(com.selnenia.pg.spectre.business.security.entity.User u, String currentUsername,boolean checkUsernameUniqueness,
			SpectreFaults sf) {
		
		if (!StringUtils.isEmpty(u.getDescription())
				&& u.getDescription().length() > 254) {// TODO check SOAP
														// string length
			sf
					.getSpectreFault()
					.add(
							getFault(SkyHawkMgmtErrorCode.SKYHAWK_SECURITY_INVALID_DESCRIPTION
									.getErrorCode()));
		}
		if (!StringUtils.isEmpty(u.getEmail())) {
			if (u.getEmail().length() > 256) {
				sf
						.getSpectreFault()
						.add(
								getFault(SkyHawkMgmtErrorCode.SKYHAWK_SECURITY_INVALID_EMAIL
										.getErrorCode()));

			} else {
				try {
					new InternetAddress(u.getEmail(), true);
				} catch (AddressException ae) {
					sf
							.getSpectreFault()
							.add(
									getFault(SkyHawkMgmtErrorCode.SKYHAWK_SECURITY_INVALID_EMAIL
											.getErrorCode()));
				}
			}
		}
		// Names longer than 64 characters fail. Otherwise only letters, digits and whitespace are
		// allowed, so "O'Brien" fails, while empty or null passes.
		if (!StringUtils.isEmpty(u.getFirstName())
				&& u.getFirstName().length() > 64) {
			sf
					.getSpectreFault()
					.add(
							getFault(SkyHawkMgmtErrorCode.SKYHAWK_SECURITY_INVALID_FIRST_NAME
									.getErrorCode()));
		} else if (!isCharacterDigitOnly(u.getFirstName())) {
			sf
					.getSpectreFault()
					.add(
							getFault(SkyHawkMgmtErrorCode.SKYHAWK_SECURITY_INVALID_FIRST_NAME
									.getErrorCode()));
		}
		if (!StringUtils.isEmpty(u.getLastName())
				&& u.getLastName().length() > 64) {
			sf
					.getSpectreFault()
					.add(
							getFault(SkyHawkMgmtErrorCode.SKYHAWK_SECURITY_INVALID_LAST_NAME
									.getErrorCode()));
		} else if (!isCharacterDigitOnly(u.getLastName())) {
			sf
					.getSpectreFault()
					.add(
							getFault(SkyHawkMgmtErrorCode.SKYHAWK_SECURITY_INVALID_LAST_NAME
									.getErrorCode()));
		}
		// A password is required: null always adds a fault, and the length must be between 8 and
		// 32 inclusive.
		if (u.getPassword() != null) { // 8 characters long
			// 32 characters long
			// One lowercase character
			// One uppercase character
			// One number
			// One special character
			if (u.getPassword().length() < 8) {
				sf
						.getSpectreFault()
						.add(
								getFault(SkyHawkMgmtErrorCode.SKYHAWK_SECURITY_INVALID_PASSWORD
										.getErrorCode()));
			} else if (u.getPassword().length() > 32) {
				sf
						.getSpectreFault()
						.add(
								getFault(SkyHawkMgmtErrorCode.SKYHAWK_SECURITY_INVALID_PASSWORD
										.getErrorCode()));
			} else {
				boolean lowerCase = false;
				boolean upperCase = false;
				boolean number = false;
				boolean symbol = false;
				// The ranges are ASCII a-z, A-Z and 0-9, and every other character counts as a
				// symbol, including accented letters. "Passw0rd!" passes; "password1" fails
				// because it has no uppercase letter and no symbol.
				for (int i = 0; i < u.getPassword().length(); i++) {
					int c = (int) u.getPassword().charAt(i);
					if ((97 <= c) && (c <= 122)) {
						// lowercase
						lowerCase = true;
					} else if ((65 <= c) && (c <= 90)) {
						// uppercase
						upperCase = true;
					} else if (48 <= c && c <= 57) {
						// number
						number = true;
					} else {
						symbol = true;
					}
				}
				if (!(lowerCase && upperCase && number && symbol)) {
					sf
							.getSpectreFault()
							.add(
									getFault(SkyHawkMgmtErrorCode.SKYHAWK_SECURITY_INVALID_PASSWORD
											.getErrorCode()));
				}
			}
		} else {
			sf
					.getSpectreFault()
					.add(
							getFault(SkyHawkMgmtErrorCode.SKYHAWK_SECURITY_INVALID_PASSWORD
									.getErrorCode()));
		}
		
		if (!StringUtils.isEmpty(u.getTelephone())) {
			if (u.getTelephone().length() > 30) {
				sf.getSpectreFault().add(
						getFault(SkyHawkMgmtErrorCode.SKYHAWK_SECURITY_INVALID_TELEPHONE
								.getErrorCode()));
			} else {
				Matcher m = telephonePattern.matcher(u.getTelephone());
				if (!m.find()) {
					sf.getSpectreFault().add(
							getFault(SkyHawkMgmtErrorCode.SKYHAWK_SECURITY_INVALID_TELEPHONE
									.getErrorCode()));
				}
			}
		}
		// Usernames must have 1 to 64 characters, must not be "admin" in any letter case, and must
		// be alphanumeric.
		if (null == u.getUsername()) {
			sf.getSpectreFault().add(
					getFault(SkyHawkMgmtErrorCode.SKYHAWK_SECURITY_INVALID_USERNAME
							.getErrorCode()));
		} else if (StringUtils.isEmpty(u.getUsername())
				|| u.getUsername().length() > 64) {
			sf.getSpectreFault().add(
					getFault(SkyHawkMgmtErrorCode.SKYHAWK_SECURITY_INVALID_USERNAME
							.getErrorCode()));
		} else {
			if ("admin".equalsIgnoreCase(u.getUsername())){
				sf.getSpectreFault().add(
						getFault(SkyHawkMgmtErrorCode.SKYHAWK_SECURITY_INVALID_USERNAME
								.getErrorCode()));
			} else {
				Matcher m = usernamePattern.matcher(u.getUsername());
				
				if (!m.find()) {
					sf.getSpectreFault().add(
							getFault(SkyHawkMgmtErrorCode.SKYHAWK_SECURITY_INVALID_USERNAME
									.getErrorCode()));
				} else {
					// username checks out at first glance, so let's make sure
					// it's not a duplicate
					if(checkUsernameUniqueness){
						// The duplicate check is skipped when the name matches currentUsername
						// regardless of case, so renaming "bob" to "BOB" is not reported as a
						// duplicate of itself.
						if ((currentUsername == null || !currentUsername
								.equalsIgnoreCase(u.getUsername()))
								&& userDAO.getUserByLogin(u.getUsername()) != null) {
							sf
							.getSpectreFault()
							.add(
									getFault(SkyHawkMgmtErrorCode.SKYHAWK_SECURITY_DUPLICATE_USER
											.getErrorCode()));
						}
					}
				}
			}
		}
	}

	/**
	 * Null counts as valid. Character.isLetterOrDigit accepts any Unicode letter or digit, so
	 * "José" passes.
	 */
	private boolean isCharacterDigitOnly(String str) {
		if (str == null) {
			return true;
		}
		for (int i = 0; i < str.length(); i++) {
			if (!(Character.isLetterOrDigit(str.charAt(i)) || Character
					.isWhitespace(str.charAt(i)))) {
				return false;
			}
		}
		return true;
	}

	private String toRoleNames(Set<Role> roles) {
		StringBuilder sb = new StringBuilder();
		if (roles != null) {
			for (Role r : roles) {
				if (sb.length() > 0) {
					sb.append(", ");
				}
				sb.append(r.getName());
			}
		}
		return sb.toString();
	}


	private String toRoleDetails(Set<Role> roles) {
		StringBuilder sb = new StringBuilder();
		if (roles != null) {
			for (Role r : roles) {
				if (sb.length() > 0) {
					sb.append(", ");
				}
				// Each role is written as "name(id)" and roles are joined with ", ". The order
				// follows the HashSet's iteration order.
				sb.append(r.getName() + "(" + r.getRoleId() + ")");
			}
		}
		return sb.toString();
	}


	/**
	 * Backslashes are doubled before quotes are escaped, so the backslashes added for quotes are
	 * not doubled again. For example, a\b'c becomes a\\b\'c.
	 */
	private String escapeStr(String str)
	{
		if (str == null) return null;
		return str.replace("\\", "\\\\").replace("'", "\\'");
	}

	/**
	 * These package-private setters replace the autowired repositories directly.
	 */
	void setUserRepository(UserRepository ur) {
		userDAO = ur;
	}

	void setRoleRepository(RoleRepository ur) {
		roleDAO = ur;
	}

	void setUserRoleRepository(UserRoleRepository urr) {
		userRoleDAO = urr;
	}

	public SecurityService getSecurityService() {
		return securityService;
	}

	public void setSecurityService(SecurityService securityService) {
		this.securityService = securityService;
	}

	@Override
	public synchronized void noPermissionsTest() throws SpectreFaultMsg, SpectreFaultsMsg {
		return;
	}
	/**
	 * Written at the USER_FACING_SUCCESS level, with only the caller's login name as its header.
	 */
	private void userFacingSuccess(String... attribs){
		FriendlyLogMessage msg = FriendlyLogMessage.createLogMessage(FriendlyLogMessage.Severity.INFORMATION, FriendlyLogMessage.Category.SECURITY, getCurrentUsername(), attribs);
		logger.log(SpectreLogLevel.USER_FACING_SUCCESS,msg);

	}
	private void audit(String... attribs){
		// Written at debug level, with a "name(uuid)" header built from two separate lookups of
		// the current user.
		FriendlyLogMessage msg = FriendlyLogMessage.createLogMessage(FriendlyLogMessage.Severity.INFORMATION, FriendlyLogMessage.Category.SECURITY, getCurrentUsername() + "("+getCurrentUserUUID()+")", attribs);
		logger.debug(msg);

	}

	@Override
	public Roles listRoles() throws SpectreFaultMsg, SpectreFaultsMsg {
		Roles returnList = new Roles();
		// Lists roles ordered by name ascending and converts them at depth 0.
		returnList.getRole().addAll(DTOAssembler.toXMLRoles(roleDAO.listRoles(0, 0, Role.RoleField.NAME, true),0));
		return returnList;
	}
}
