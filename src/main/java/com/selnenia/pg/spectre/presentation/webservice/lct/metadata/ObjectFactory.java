package com.selnenia.pg.spectre.presentation.webservice.lct.metadata;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * com.selnenia.pg.spectre.presentation.webservice.lct.metadata package.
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
	 * com.selnenia.pg.spectre.presentation.webservice.lct.metadata
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link GroupDetail }
	 * 
	 */
	public GroupDetail createGroupDetail() {
		return new GroupDetail();
	}

	/**
	 * Create an instance of {@link ComponentAttribute }
	 * 
	 */
	public ComponentAttribute createComponentAttribute() {
		return new ComponentAttribute();
	}

	/**
	 * Create an instance of {@link ScpComponent }
	 * 
	 */
	public ScpComponent createScpComponent() {
		return new ScpComponent();
	}

	/**
	 * Create an instance of {@link ComponentScpMetaData }
	 * 
	 */
	public ComponentScpMetaData createComponentScpMetaData() {
		return new ComponentScpMetaData();
	}

	/**
	 * Create an instance of {@link ComponentMetaData }
	 * 
	 */
	public ComponentMetaData createComponentMetaData() {
		return new ComponentMetaData();
	}

	/**
	 * Create an instance of {@link LctMetadata }
	 * 
	 */
	public LctMetadata createLctMetadata() {
		return new LctMetadata();
	}

}
