package com.selnenia.pg.spectre.presentation.webservice.lctassignandapply.model;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 *
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.selnenia.pg.spectre.presentation.webservice.lctassignandapply.model
     * 
     */
    public ObjectFactory() { 
    }
    
    /**
     * Create an instance of {@link ExportPoolValueXSDRequest }
     * 
     */
    public ExportPoolValueXSDRequest createExportPoolValueXSDRequest(){
    	
        return new ExportPoolValueXSDRequest();
    }
    
    /**
     * Create an instance of {@link ExportPoolValueXSDResponse }
     * 
     */
    public ExportPoolValueXSDResponse createExportPoolValueXSDResponse(){
    	
        return new ExportPoolValueXSDResponse();
    }
    /**
     * Create an instance of {@link AssignAndApplyNowXSDResponse }
     * 
     */
    public AssignAndApplyNowXSDResponse createAssignAndApplyNowXSDResponse(){
    	
        return new AssignAndApplyNowXSDResponse();
    }
    
    /**
     * Create an instance of {@link AssignApplyServers }
     * 
     */
    public AssignApplyServers createAssignApplyServers(){
    	
        return new AssignApplyServers();
    }
    /**
     * Create an instance of {@link ExportPoolServers }
     * 
     */
    public ExportPoolServers createExportPoolServers(){
    	
        return new ExportPoolServers();
    }
    /**
     * Create an instance of {@link AssignAndApplyNowXSDRequest }
     * 
     */
    public AssignAndApplyNowXSDRequest createAssignAndApplyNowXSDRequest(){
    	
        return new AssignAndApplyNowXSDRequest();
    }
    
}
