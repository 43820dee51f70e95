package com.selnenia.pg.spectre.presentation.webservice.lctassignandapply.model;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * com.selnenia.pg.spectre.presentation.webservice.lctassignandapply.model package.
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
	 * schema derived classes for package: com.selnenia.pg.spectre.presentation.webservice.lctassignandapply.model
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link ExportPoolValueXSDRequest }
	 * 
	 */
	public ExportPoolValueXSDRequest createExportPoolValueXSDRequest() {
		// Each factory method returns a fresh, empty instance, so callers must fill in every field
		// before marshalling it as a request.
		return new ExportPoolValueXSDRequest();
	}

	/**
	 * Create an instance of {@link AssignApplyServers }
	 * 
	 */
	public AssignApplyServers createAssignApplyServers() {
		// This type has no element of its own on the port and is only reached as a nested part of
		// an assign-and-apply message.
		return new AssignApplyServers();
	}

	/**
	 * Create an instance of {@link AssignAndApplyNowXSDResponse }
	 * 
	 */
	public AssignAndApplyNowXSDResponse createAssignAndApplyNowXSDResponse() {
		// JAXB finds this registry through the XmlRegistry annotation, so renaming or removing a
		// factory method can stop the matching type from being bound.
		return new AssignAndApplyNowXSDResponse();
	}

	/**
	 * Create an instance of {@link ExportPoolServers }
	 * 
	 */
	public ExportPoolServers createExportPoolServers() {
		// Export server lists are built here too, so an export request and its nested server
		// entries come from the same registry.
		return new ExportPoolServers();
	}

	/**
	 * Create an instance of {@link AssignAndApplyNowXSDRequest }
	 * 
	 */
	public AssignAndApplyNowXSDRequest createAssignAndApplyNowXSDRequest() {
		return new AssignAndApplyNowXSDRequest();
	}

	/**
	 * Create an instance of {@link ExportPoolValueXSDResponse }
	 * 
	 */
	public ExportPoolValueXSDResponse createExportPoolValueXSDResponse() {
		return new ExportPoolValueXSDResponse();
	}

}
