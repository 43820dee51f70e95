/*
 * Provides the JAX-WS client entry point for the backup and restore web service. A static
 * initializer parses one fixed WSDL address when the class loads and keeps either the URL or a
 * WebServiceException. Constructors that take no URL ask __getWsdlLocation for that address, so a
 * bad default only fails when one of them is called. The port getters then ask the Service base
 * class for a BackupRestorePort proxy named by a port QName.
 */
package com.selnenia.pg.spectre.presentation.webservice.backuprestore.service;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "BackupRestoreService", 
                  wsdlLocation = "https://localhost.localdomain/Spectre/BackupRestore?wsdl",
                  targetNamespace = "http://pg.selnenia.com/spectre/backuprestore/ws") 
public class BackupRestoreService extends Service {

    private final static URL BACKUPRESTORESERVICE_WSDL_LOCATION;
    private final static WebServiceException BACKUPRESTORESERVICE_EXCEPTION;
    /**
     * Service name used by every constructor that is not given one, so it has to match the service
     * element in the WSDL.
     */
    private final static QName BACKUPRESTORESERVICE_QNAME = new QName("http://pg.selnenia.com/spectre/backuprestore/ws", "BackupRestoreService");

    // The WSDL is looked up on the classpath; a missing resource is reported when the default location is used.
    static {
        // The default WSDL location is parsed as a URL; a malformed address is stored for the
        // constructors without a WSDL URL.
        URL url = null;
        // After this block exactly one of url and e is non-null: the URL when parsing works, the
        // exception when it fails.
        WebServiceException e = null;
        try {
            url = new URL("https://localhost.localdomain/Spectre/BackupRestore?wsdl");
        } catch (MalformedURLException ex) {
            e = new WebServiceException(ex);
        }
        BACKUPRESTORESERVICE_WSDL_LOCATION = url;
        BACKUPRESTORESERVICE_EXCEPTION = e;
    }

    /**
     * Throws the stored WebServiceException here if the default address could not be parsed.
     */
    public BackupRestoreService() {
        super(__getWsdlLocation(), BACKUPRESTORESERVICE_QNAME);
    }

    public BackupRestoreService(WebServiceFeature... features) {
        super(__getWsdlLocation(), BACKUPRESTORESERVICE_QNAME, features);
    }

    /**
     * Uses the caller's WSDL location, so the stored default address and any parse error are
     * skipped.
     */
    public BackupRestoreService(URL wsdlLocation) {
        super(wsdlLocation, BACKUPRESTORESERVICE_QNAME);
    }

    public BackupRestoreService(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, BACKUPRESTORESERVICE_QNAME, features);
    }

    public BackupRestoreService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public BackupRestoreService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns BackupRestorePort
     */
    @WebEndpoint(name = "BackupRestorePort")
    public BackupRestorePort getBackupRestorePort() {
        // Each call builds the port QName again and gets a proxy from the base class, which must
        // find this port name in the WSDL's namespace.
        return super.getPort(new QName("http://pg.selnenia.com/spectre/backuprestore/ws", "BackupRestorePort"),
                BackupRestorePort.class);
    }

    /**
     * 
     * @param features
     *     features to configure on the proxy
     * @return
     *     returns BackupRestorePort
     */
    @WebEndpoint(name = "BackupRestorePort")
    public BackupRestorePort getBackupRestorePort(WebServiceFeature... features) {
        return super.getPort(new QName("http://pg.selnenia.com/spectre/backuprestore/ws", "BackupRestorePort"),
                BackupRestorePort.class, features);
    }

    private static URL __getWsdlLocation() {
        // The throw comes first so the base class is never handed the null URL left by a failed
        // parse.
        if (BACKUPRESTORESERVICE_EXCEPTION != null) {
            throw BACKUPRESTORESERVICE_EXCEPTION;
        }
        return BACKUPRESTORESERVICE_WSDL_LOCATION;
    }

}
