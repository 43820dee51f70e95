package com.selnenia.pg.spectre.presentation.webservice.restoredb.model;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * com.selnenia.pg.spectre.presentation.webservice.restoredb.model package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package:
	 * com.selnenia.pg.spectre.presentation.webservice.restoredb.model
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * JAXB locates this registry through XmlSeeAlso on the service port. A model type without a
	 * create method here may not be known to a context built from this factory.
	 */
	public BackupDatabaseResponse createBackupDatabaseResponse() {
		return new BackupDatabaseResponse();
	}

	public TestConnectionResponse createTestConnectionResponse() {
		return new TestConnectionResponse();
	}

	/**
	 * The empty request from this factory has every field null, including the required
	 * backUpIpAddress. Set that field before marshalling.
	 */
	public RestoreDBAndEnrollRequest createRestoreDBAndEnrollRequest() {
		return new RestoreDBAndEnrollRequest();
	}

	/**
	 * Create an instance of {@link BackupDatabaseRequest }
	 * 
	 */
	public BackupDatabaseRequest createBackupDatabaseRequest() {
		return new BackupDatabaseRequest();
	}

	/**
	 * Create an instance of {@link TestConnectionRequest }
	 * 
	 */
	public TestConnectionRequest createTestConnectionRequest() {
		return new TestConnectionRequest();
	}

	public RestoreDBAndEnrollResponse createRestoreDBAndEnrollResponse() {
		return new RestoreDBAndEnrollResponse();
	}

	/**
	 * Create an instance of {@link RestoreDatabaseResponse }
	 * 
	 */
	public RestoreDatabaseResponse createRestoreDatabaseResponse() {
		// Each call returns a new instance, and nothing is cached or shared between callers.
		return new RestoreDatabaseResponse();
	}

	/**
	 * Create an instance of {@link RestoreDatabaseRequest }
	 * 
	 */
	public RestoreDatabaseRequest createRestoreDatabaseRequest() {
		return new RestoreDatabaseRequest();
	}

}
