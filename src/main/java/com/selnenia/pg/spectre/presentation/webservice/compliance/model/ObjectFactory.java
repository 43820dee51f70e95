package com.selnenia.pg.spectre.presentation.webservice.compliance.model;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java element interface generated in the
 * com.selnenia.pg.spectre.presentation.webservice.compliance.model package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content. The Java representation of XML
 * content can consist of schema derived interfaces and classes representing the binding of schema type definitions, element declarations and model
 * groups. Factory methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package:
     * com.selnenia.pg.spectre.presentation.webservice.compliance.model
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link MatchedComponent }
     * 
     */
    public MatchedComponent createMatchedComponent() {
        // Each factory method returns a fresh, empty instance, with list fields null until their
        // getters are first called.
        return new MatchedComponent();
    }

    /**
     * Create an instance of {@link MisMatchedAttribute }
     * 
     */
    public MisMatchedAttribute createMisMatchedAttribute() {
        return new MisMatchedAttribute();
    }

    /**
     * Create an instance of {@link ComplianceDetailSummaryResponse }
     * 
     */
    public ComplianceDetailSummaryResponse createComplianceDetailSummaryResponse() {
        // Returns a response whose complianceDetailSummary is null until it is set, even though
        // the element is required.
        return new ComplianceDetailSummaryResponse();
    }

    /**
     * Create an instance of {@link ServersForCompliance }
     * 
     */
    public ServersForCompliance createServersForCompliance() {
        return new ServersForCompliance();
    }

    /**
     * Create an instance of {@link RunComplianceRequest }
     * 
     */
    public RunComplianceRequest createRunComplianceRequest() {
        // The numeric lctId starts at 0 and the strings start as null.
        return new RunComplianceRequest();
    }

    /**
     * Create an instance of {@link MissingAttributes }
     * 
     */
    public MissingAttributes createMissingAttributes() {
        return new MissingAttributes();
    }

    /**
     * Create an instance of {@link ComplianceDetailSummaryRequest }
     * 
     */
    public ComplianceDetailSummaryRequest createComplianceDetailSummaryRequest() {
        return new ComplianceDetailSummaryRequest();
    }

    /**
     * Create an instance of {@link MissingSubComponent }
     * 
     */
    public MissingSubComponent createMissingSubComponent() {
        return new MissingSubComponent();
    }

    /**
     * Create an instance of {@link ServerMetaData }
     * 
     */
    public ServerMetaData createServerMetaData() {
        // Only the type's name is known from this file.
        return new ServerMetaData();
    }

    /**
     * Create an instance of {@link ComplianceSummaryRequest }
     * 
     */
    public ComplianceSummaryRequest createComplianceSummaryRequest() {
        return new ComplianceSummaryRequest();
    }

    /**
     * Create an instance of {@link MisMatchedComponent }
     * 
     */
    public MisMatchedComponent createMisMatchedComponent() {
        return new MisMatchedComponent();
    }

    /**
     * Create an instance of {@link MisMatchGroup }
     * 
     */
    public MisMatchGroup createMisMatchGroup() {
        return new MisMatchGroup();
    }

    /**
     * Create an instance of {@link MatchedAttribute }
     * 
     */
    public MatchedAttribute createMatchedAttribute() {
        return new MatchedAttribute();
    }

    /**
     * Create an instance of {@link MissingComponent }
     * 
     */
    public MissingComponent createMissingComponent() {
        return new MissingComponent();
    }

    /**
     * Create an instance of {@link ComplianceSummaryResponse }
     * 
     */
    public ComplianceSummaryResponse createComplianceSummaryResponse() {
        // All counts and serverId start at 0, and the status starts as null.
        return new ComplianceSummaryResponse();
    }

    /**
     * Create an instance of {@link ComplianceDetailSummary }
     * 
     */
    public ComplianceDetailSummary createComplianceDetailSummary() {
        return new ComplianceDetailSummary();
    }

    /**
     * Create an instance of {@link RunComplianceResponse }
     * 
     */
    public RunComplianceResponse createRunComplianceResponse() {
        return new RunComplianceResponse();
    }

}
