/*
 * Authenticates JAX-RS requests with HTTP Basic credentials. The filter decodes the Authorization
 * header and splits it at the first colon into a user name and a password. It accepts the request
 * only when the user name is admin and the password equals the value returned by the injected
 * FileSystemPasswordStorageDAO. A missing header, an undecodable value or a failed lookup leaves
 * the request unauthenticated, and the filter aborts it with 401.
 */
package com.selnenia.pg.spectre.presentation.webservice.restapi.security;

import com.selnenia.pg.tetris.commons.integration.security.FileSystemPasswordStorageDAO;

import java.util.Base64;

import javax.ws.rs.WebApplicationException;
import javax.ws.rs.container.ContainerRequestContext;
import javax.ws.rs.container.ContainerRequestFilter;
import javax.ws.rs.core.Response;

import org.apache.log4j.Logger;

public class RestSecurityHandler implements ContainerRequestFilter
{	
	private static Logger log = Logger.getLogger(RestSecurityHandler.class);
	private static final String AUTHENTICATION_HEADER = "Authorization";
	private static final String UTF_CODING = "UTF-8";
	private static final String BASIC = "Basic";
	private static final String AUTHENTICATE_ADMIN = "admin";
	private FileSystemPasswordStorageDAO fileSystemDAO;
	
	/**
	 * @return the fileSystemDAO
	 */
	public FileSystemPasswordStorageDAO getFileSystemDAO() {
		return fileSystemDAO;
	}
	/**
	 * @param fileSystemDAO the fileSystemDAO to set
	 */
	public void setFileSystemDAO(FileSystemPasswordStorageDAO fileSystemDAO) {
		this.fileSystemDAO = fileSystemDAO;
	}
	/*
	 * Retrieving user name and password from the authentication Header
	 */
	public void filter(ContainerRequestContext cntxt) throws WebApplicationException {

		log.info("In RestSecurity Handler..");
		boolean authenticationStatus = false;
		String authCredentials = null;
		authCredentials = cntxt.getHeaderString(AUTHENTICATION_HEADER);
		if (authCredentials != null) {
			// Only the first "Basic " prefix is removed; a header without that prefix is passed to
			// the decoder as it stands.
			String encodedUserPassword = authCredentials.replaceFirst("Basic ", "");
			try {
				// Malformed Base64 throws IllegalArgumentException, which is caught and leads to a 401.
				byte[] decodedBytes = Base64.getDecoder().decode(encodedUserPassword);
				String usernameAndPassword = new String(decodedBytes, UTF_CODING);
				// Splitting at the first colon lets the password contain colons: "admin:a:b" gives
				// user admin and password "a:b".
				int separator = usernameAndPassword.indexOf(':');
				// A missing colon makes substring throw, which is caught and leaves authentication false.
				String username = usernameAndPassword.substring(0, separator);
				String password = usernameAndPassword.substring(separator + 1);
				// If the DAO is unset, the exception is caught below and the request is refused.
				String passwd = fileSystemDAO.FetchApplicationID();
				authenticationStatus = passwd.equals(password) && username.equals(AUTHENTICATE_ADMIN);
				log.info("User is authorized to access the resource.");
			} catch (Exception e) {
				log.error("Could not read user name and password");
			}
		}
		// Reached with false when the header is absent, when decoding or the lookup throws, or
		// when either the name or the password differs.
		if (!authenticationStatus) {
			log.error("User is unauthorized to access the resource.");
			cntxt.abortWith(Response.status(Response.Status.UNAUTHORIZED).entity("User cannot access the resource.")
					.build());
		} else {
			log.info("User is authorized to access the resource.");
		}
	}
}
