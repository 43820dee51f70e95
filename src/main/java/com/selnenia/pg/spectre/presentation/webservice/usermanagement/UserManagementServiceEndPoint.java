/*
 * Spring bean published as the JAX-WS implementation of UserManagementServicePort; each SOAP
 * operation forwards to the injected UserMngr and returns its result in the form the port
 * declares. Every operation catches any Exception from that call, prints its stack trace and
 * rethrows it as a SpectreFaultMsg. That fault carries the exception's message, with detail built
 * by SpectreSoapFaultFactory. The userMngr reference is the only state the operations share.
 */
package com.selnenia.pg.spectre.presentation.webservice.usermanagement;

import com.selnenia.pg.spectre.business.usermanager.UserMngr;
import com.selnenia.pg.spectre.presentation.webservice.usermanagement.service.SpectreFaultMsg;
import com.selnenia.pg.spectre.presentation.webservice.usermanagement.service.UserManagementServicePort;
import com.selnenia.pg.spectre.presentation.webservice.usermanagementservice.model.CreateUserResponse;
import com.selnenia.pg.spectre.presentation.webservice.usermanagementservice.model.User;
import com.selnenia.pg.spectre.presentation.webservice.usermanagementservice.model.UserList;
import com.selnenia.pg.tetris.presentation.webservice.SpectreSoapFaultFactory;

import javax.jws.WebService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("userManagementWebService")
@WebService(endpointInterface = "com.selnenia.pg.spectre.presentation.webservice.usermanagement.service.UserManagementServicePort")
public class UserManagementServiceEndPoint implements UserManagementServicePort {
	private final static Logger log = Logger
			.getLogger(UserManagementServiceEndPoint.class);

	/**
	 * Filled by Spring autowiring or through setUserMngr, and used by every operation, so it has
	 * to be set before any request is served.
	 */
	@Autowired
	private UserMngr userMngr;

	public long createUser(User user) throws SpectreFaultMsg {
		log.info(" create user method called");
		CreateUserResponse response = new CreateUserResponse();
		try {
			// The id is stored in a CreateUserResponse and read back at the return, so the client
			// receives it as a plain long.
			Long userId = userMngr.createUser(user);
			response.setUserId(userId);
		} catch (Exception e) {
			// Only createUser also sends the failure to the log4j logger; the other operations
			// just print the stack trace.
			log.error("", e);
			e.printStackTrace();
			SpectreFaultMsg fault = new SpectreFaultMsg(e.getMessage(),
					SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw fault;
		}
		return response.getUserId();
	}

	public UserList findUserByName(String userName) throws SpectreFaultMsg {

		UserList ulist = new UserList();
		try {

			// Copies the manager's result into the list held by a fresh UserList, so an empty
			// result comes back as an empty UserList rather than a fault.
			ulist.getUser().addAll(userMngr.findUserByName(userName));
			return ulist;

		} catch (Exception e) {
			e.printStackTrace();
			SpectreFaultMsg fault = new SpectreFaultMsg(e.getMessage(),
					SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw fault;

		}
	}

	public void updateUserCredential(User user) throws SpectreFaultMsg {

		try {
			userMngr.updatePassword(user);

		} catch (Exception e) {
			e.printStackTrace();
			SpectreFaultMsg fault = new SpectreFaultMsg(e.getMessage(),
					SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw fault;

		}

	}

	public UserList listUsers() throws SpectreFaultMsg {
		UserList users = new UserList();
		try {
			users.getUser().addAll(userMngr.getUserList());
			return users;
		} catch (Exception e) {
			e.printStackTrace();
			SpectreFaultMsg fault = new SpectreFaultMsg(e.getMessage(),
					SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw fault;
		}
	}

	public void setUserMngr(UserMngr userMngr) {
		this.userMngr = userMngr;
	}

	public UserMngr getUserMngr() {
		return userMngr;
	}

	/**
	 * Like the other operations, any exception from UserMngr leaves as a SpectreFaultMsg, so a
	 * caller can tell an error from bad credentials.
	 */
	@Override
	public boolean validateSelf(String userName, String password)
			throws SpectreFaultMsg {
		// Only username and password are set, so the manager receives a User carrying just the
		// supplied credentials.
		User user = new User();
		user.setUsername(userName);
		user.setPassword(password);
		try {
			return userMngr.validateSelf(user);
		} catch (Exception e) {
			e.printStackTrace();
			SpectreFaultMsg fault = new SpectreFaultMsg(e.getMessage(),
					SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
			throw fault;
		}
	}

}
