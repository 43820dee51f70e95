package com.selnenia.pg.spectre.presentation.webservice.idrac.model;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.selnenia.pg.spectre.presentation.webservice.idrac.model package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.selnenia.pg.spectre.presentation.webservice.idrac.model
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link ValueRange }
     * 
     */
    public ValueRange createValueRange() {
        // Each call returns a fresh, empty instance with lists and fields unset.
        return new ValueRange();
    }

    /**
     * Create an instance of {@link Group }
     * 
     */
    public Group createGroup() {
        return new Group();
    }

    /**
     * Create an instance of {@link Attribute }
     * 
     */
    public Attribute createAttribute() {
        return new Attribute();
    }

    /**
     * Create an instance of {@link NumericPossibleValuesType }
     * 
     */
    public NumericPossibleValuesType createNumericPossibleValuesType() {
        return new NumericPossibleValuesType();
    }

    /**
     * Create an instance of {@link CharsPossibleValuesType }
     * 
     */
    public CharsPossibleValuesType createCharsPossibleValuesType() {
        return new CharsPossibleValuesType();
    }

    /**
     * Create an instance of {@link IDRACconfig }
     * 
     */
    public IDRACconfig createIDRACconfig() {
        return new IDRACconfig();
    }

}
