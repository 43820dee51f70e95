/*
 * Manages user accounts by translating web-service User models into UserDetail records and back,
 * and hands persistence to UserManagementRepository. Creation and password change both require a
 * username and password, and pass the password through EncryptionUtilMock before storing it. Both
 * look the user up first: creation refuses an existing name, while a password change refuses a
 * missing user. Users returned to callers never carry a password and show their status as the enum
 * name. Credential checks bypass the repository and go through SecurityHelperForSCVMM.
 */
package com.selnenia.pg.spectre.business.usermanager;

import com.selnenia.pg.spectre.business.common.SecurityHelperForSCVMM;
import com.selnenia.pg.spectre.business.scvmmintegration.SCVMMIntegrationAdapter;
import com.selnenia.pg.spectre.business.usermanager.entity.UserDetail;
import com.selnenia.pg.spectre.presentation.webservice.usermanagementservice.model.User;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class UserMngrImpl implements UserMngr {

	
	private static final Logger log 							= 	Logger.getLogger(UserMngrImpl.class);
	
	
	@Autowired
	private UserManagementRepository userMngtRepository;
	
	private SCVMMIntegrationAdapter scvmmIntegrationAdapter;

	public SCVMMIntegrationAdapter getScvmmIntegrationAdapter() {
		return scvmmIntegrationAdapter;
	}

	public void setScvmmIntegrationAdapter(
			SCVMMIntegrationAdapter scvmmIntegrationAdapter) {
		this.scvmmIntegrationAdapter = scvmmIntegrationAdapter;
	}

	public SecurityHelperForSCVMM getSecurityHelperForSCVMM() {
		return securityHelperForSCVMM;
	}

	public void setSecurityHelperForSCVMM(SecurityHelperForSCVMM securityHelperForSCVMM) {
		this.securityHelperForSCVMM = securityHelperForSCVMM;
	}

	public UserManagementRepository getUserMngtRepository() {
		return userMngtRepository;
	}

	public void setUserMngtRepository(
			UserManagementRepository userMngtRepository) {
		this.userMngtRepository = userMngtRepository;
	}

	public EncryptionUtilMock getEncryptUtil() {
		return encryptUtil;
	}

	public void setEncryptUtil(EncryptionUtilMock encryptUtil) {
		this.encryptUtil = encryptUtil;
	}

	/**
	 * createUser and updatePassword pass each new password through this before it is stored.
	 */
	@Autowired
	private EncryptionUtilMock encryptUtil;
	@Autowired
	private SecurityHelperForSCVMM securityHelperForSCVMM;
	/**
	 * Steps run in order: validation, duplicate-name check, password encoding, conversion, then
	 * persistence with status code A, returning the id the repository gives back. The encoded
	 * password is written back into the caller's User object, so after the call that object no
	 * longer holds the value passed in.
	 */
	@Override
	public Long createUser(User user) throws Exception {
		validateUserDetails(user);
		if (UserAlreadyExists(user)) {
			throw new UserAlreadyExistsException("User "+user.getUsername()+" Aleady Exists");
		}
		user.setPassword(encryptUtil.encryptPassword(user.getPassword()));

		//needs to convert user into userdetail entity
		UserDetail userDetail = convertUserToUserDetail(user);
		userDetail.setStatus(UserStatusEnum.ACTIVE.getStatusCode());
		return userMngtRepository.createUser(userDetail);
	}

	/**
	 * A name counts as taken when the repository returns any record for it; the repository must
	 * return an empty list, not null, when there is none.
	 */
	private boolean UserAlreadyExists(User user) throws Exception {

		List<UserDetail> userDetails = userMngtRepository.getUserByName(user.getUsername());
		if (!userDetails.isEmpty()) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Rejects a null user and a null or empty username or password; StringUtils.isEmpty counts a
	 * whitespace-only string as present.
	 */
	private void validateUserDetails(User user) throws Exception {

		if (user == null||(StringUtils.isEmpty(user.getUsername())
				|| StringUtils.isEmpty(user.getPassword()))) {
			throw new MissingUserInformationException("Either the username or password is missing");
		}
	}

	/**
	 * Copies only the name and password; id and status are left for the caller or the repository
	 * to fill.
	 */
	private UserDetail convertUserToUserDetail(User user) {
		UserDetail userDetail = new UserDetail();
		userDetail.setName(user.getUsername());
		userDetail.setPassword(user.getPassword());
		return userDetail;
	}

	@Override
	public List<User> getUserList() throws Exception {
		List<UserDetail> userDetails = userMngtRepository.getAllUsers();
		List<User> users = convertUserDetailToUser(userDetails);
		return users;
	}

	private List<User> convertUserDetailToUser(List<UserDetail> userDetails) {
		List<User> users = new ArrayList<User>();
		for(UserDetail userDetail : userDetails){
			users.add(convertUserDetailToUser(userDetail));
		}
		return users;
	}

	private User convertUserDetailToUser(UserDetail userDetail) {
		User user = new User();
		user.setUserId(userDetail.getId());
		user.setUsername(userDetail.getName());
		// the stored password is not handed out: sign-in checks it against the store itself
		user.setPassword(null);
		// Maps the stored code to the enum name, so A becomes ACTIVE and IN becomes INACTIVE; a
		// code outside the enum gives a null status.
		user.setStatus(UserStatusEnum.getUserStatusMap().get(userDetail.getStatus()));
		return user;
	}

	/**
	 * Username and password must both be present even when the id alone locates the user. The new
	 * password is encoded and set on the loaded record, which is then handed to modifyPassword.
	 */
	@Override
	public void updatePassword(User user) throws Exception {
		validateUserDetails(user);
		UserDetail userDetail = getUser(user);
		if (userDetail == null) {
			throw new UserNotFoundException("No user with name "+ user.getUsername() +" exists.");
		}
		userDetail.setPassword(encryptUtil.encryptPassword(user.getPassword()));
		userMngtRepository.modifyPassword(userDetail);
	}

	/**
	 * A positive id takes priority and the name is ignored. For example, id 7 with name bob loads
	 * record 7 even if bob is a different record. Otherwise the first record returned for the name
	 * is used, and null is returned when none is found.
	 */
	private UserDetail getUser(User user) {
		if (user.getUserId()!=null && user.getUserId() > 0) {
			return userMngtRepository.findById(user.getUserId());
		} else {
			List<UserDetail> userdetails = userMngtRepository.getUserByName(user.getUsername());
			//dueto uniqueness of the user, only one user would be present in the list
			if (userdetails!=null && userdetails.size()>0) {
				return userdetails.get(0);
			}
		}
		return null;
	}

	/**
	 * Blank or null names are refused before the repository is queried; an unknown name gives an
	 * empty list.
	 */
	@Override
	public List<User> findUserByName(String userName) throws Exception {
		if (StringUtils.isEmpty(userName)) {
			throw new MissingUserInformationException("UserName is blank or Null");
		}
		List<UserDetail> userDetails = userMngtRepository.getUserByName(userName);
		return convertUserDetailToUser(userDetails);
	}

	/**
	 * Sends the given username and password straight to the SCVMM helper without consulting the
	 * repository; a null user throws NullPointerException.
	 */
	@Override
	public boolean validateSelf(User user) throws Exception {
		log.info("inside validateself-start");
		return securityHelperForSCVMM.AuthenticateSCVMMUser(user.getUsername(),user.getPassword());
	}
	

}
