/*
 * Builds the JAX-WS client entry point for the backup and restore port. A static initializer fixes
 * a default WSDL URL once, when the class loads. The constructors pass either that default or a
 * location supplied by the caller to javax.xml.ws.Service. The getBackupRestorePort overloads
 * return a proxy that implements BackupRestorePort. A malformed default URL does not stop the
 * class from loading: the exception is stored and thrown only by constructors that need the
 * default.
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

/**
 * Constructors without a URL argument load the WSDL from this local file path, so the file must
 * exist where the client runs.
 */
@WebServiceClient(name = "BackupRestoreService", 
                  wsdlLocation = "file:/C:/Projects/SkyhawkM1/Spectre/main/resources/wsdl/BackupRestore.wsdl",
                  targetNamespace = "http://pg.selnenia.com/spectre/backuprestore/ws") 
public class BackupRestoreService extends Service {

    private final static URL BACKUPRESTORESERVICE_WSDL_LOCATION;
    private final static WebServiceException BACKUPRESTORESERVICE_EXCEPTION;
    private final static QName BACKUPRESTORESERVICE_QNAME = new QName("http://pg.selnenia.com/spectre/backuprestore/ws", "BackupRestoreService");

    static {
        URL url = null;
        WebServiceException e = null;
        try {
            url = new URL("file:/C:/Projects/SkyhawkM1/Spectre/main/resources/wsdl/BackupRestore.wsdl");
        } catch (MalformedURLException ex) {
            // kept and rethrown when the default WSDL location is requested
            e = new WebServiceException(ex);
        }
        BACKUPRESTORESERVICE_WSDL_LOCATION = url;
        BACKUPRESTORESERVICE_EXCEPTION = e;
    }

    public BackupRestoreService(URL wsdlLocation) {
        super(wsdlLocation, BACKUPRESTORESERVICE_QNAME);
    }

    public BackupRestoreService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    /**
     * This constructor and the features-only one are the only constructors that go through
     * __getWsdlLocation. They are therefore the only ones that can throw the stored
     * WebServiceException.
     */
    public BackupRestoreService() {
        super(__getWsdlLocation(), BACKUPRESTORESERVICE_QNAME);
    }
    
    public BackupRestoreService(WebServiceFeature ... features) {
        super(__getWsdlLocation(), BACKUPRESTORESERVICE_QNAME, features);
    }

    public BackupRestoreService(URL wsdlLocation, WebServiceFeature ... features) {
        super(wsdlLocation, BACKUPRESTORESERVICE_QNAME, features);
    }

    public BackupRestoreService(URL wsdlLocation, QName serviceName, WebServiceFeature ... features) {
        super(wsdlLocation, serviceName, features);
    }    

    /**
     *
     * @return
     *     returns BackupRestorePort
     */
    @WebEndpoint(name = "BackupRestorePort")
    public BackupRestorePort getBackupRestorePort() {
        // This QName must match the port name in the WSDL, and the features overload below repeats
        // it.
        return super.getPort(new QName("http://pg.selnenia.com/spectre/backuprestore/ws", "BackupRestorePort"), BackupRestorePort.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns BackupRestorePort
     */
    @WebEndpoint(name = "BackupRestorePort")
    public BackupRestorePort getBackupRestorePort(WebServiceFeature... features) {
        return super.getPort(new QName("http://pg.selnenia.com/spectre/backuprestore/ws", "BackupRestorePort"), BackupRestorePort.class, features);
    }

    /**
     * Returns the default URL, or rethrows the exception saved by the static block. The same
     * exception instance is thrown on every call, so its stack trace points to class loading and
     * not to the caller.
     */
    private static URL __getWsdlLocation() {
        if (BACKUPRESTORESERVICE_EXCEPTION != null) {
            throw BACKUPRESTORESERVICE_EXCEPTION;
        }
        return BACKUPRESTORESERVICE_WSDL_LOCATION;
    }

}
