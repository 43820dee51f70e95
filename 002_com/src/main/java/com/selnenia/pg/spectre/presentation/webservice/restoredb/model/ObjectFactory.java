/*
 * JAXB registry that creates the request and response beans for the restore service's XML binding;
 * each call returns a new, empty instance.
 */
package com.selnenia.pg.spectre.presentation.webservice.restoredb.model;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
    public class ObjectFactory
    {

        public RestoreDBAndEnrollRequest createRestoreDBAndEnrollRequest()
        {
            return new RestoreDBAndEnrollRequest();
        }
        
        public RestoreDBAndEnrollResponse createRestoreDBAndEnrollResponse()
        {
            return new RestoreDBAndEnrollResponse();
        }
    }
