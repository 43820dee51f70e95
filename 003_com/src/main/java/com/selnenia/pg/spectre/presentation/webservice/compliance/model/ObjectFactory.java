/*
 * A JAXB registry with one no-argument factory method for each compliance model class, each
 * returning a new instance built by that class's default constructor. It holds no state, so the
 * methods may be called in any order, and each call yields a separate object. CompliancePort names
 * this class in its @XmlSeeAlso list, so a JAXB context built for that port also learns the model
 * classes reachable through these methods.
 */
package com.selnenia.pg.spectre.presentation.webservice.compliance.model;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

	/**
	 * Returns an empty request. Its fields keep their Java defaults until they are set or filled
	 * by unmarshalling.
	 */
	public ComplianceDetailSummaryRequest createComplianceDetailSummaryRequest() {
        return new ComplianceDetailSummaryRequest();
    }
    
    public MissingSubComponent createMissingSubComponent() {
        return new MissingSubComponent();
    }
    
    public ComplianceSummaryResponse createComplianceSummaryResponse() {
        return new ComplianceSummaryResponse();
    }
    
    public RunComplianceRequest createRunComplianceRequest() {
        return new RunComplianceRequest();
    }
    
    public MissingComponent createMissingComponent() {
        return new MissingComponent();
    }

    public MisMatchGroup createMisMatchGroup() {
        return new MisMatchGroup();
    }
    
    public RunComplianceResponse createRunComplianceResponse() {
        return new RunComplianceResponse();
    }
    
    public ComplianceDetailSummary createComplianceDetailSummary() {
        return new ComplianceDetailSummary();
    }
    
    public MisMatchedAttribute createMisMatchedAttribute() {
        return new MisMatchedAttribute();
    }

    public MisMatchedComponent createMisMatchedComponent() {
        return new MisMatchedComponent();
    }
    
    
    public ComplianceDetailSummaryResponse createComplianceDetailSummaryResponse() {
        return new ComplianceDetailSummaryResponse();
    }

    public MissingAttributes createMissingAttributes() {
        return new MissingAttributes();
    }
    
    public ComplianceSummaryRequest createComplianceSummaryRequest() {
        return new ComplianceSummaryRequest();
    }
    
    public MatchedAttribute createMatchedAttribute() {
        return new MatchedAttribute();
    }
    
    public ServerMetaData createServerMetaData() {
        return new ServerMetaData();
    }
    
    public ServersForCompliance createServersForCompliance() {
        return new ServersForCompliance();
    }

	  /**
	   * Returns a new object on every call, like the other methods here, so callers never share an
	   * instance through this registry.
	   */
	  public MatchedComponent createMatchedComponent() {
	        return new MatchedComponent();
	    }


}
