/*
 * A JAXB registry of factory methods for the SEL log web service model. The no-argument creators
 * hand JAXB empty instances of each bound type during unmarshalling. The overloads that take a
 * value wrap it in a JAXBElement tagged with a root element name in the service namespace, so a
 * payload object can be marshalled as that top-level element. The four QName constants are shared
 * with those overloads.
 */
package com.selnenia.pg.spectre.presentation.webservice.sellogservice.model;

import com.selnenia.pg.tetris.presentation.webservice.sellogservice.model.ClearSELLogRequest;
import com.selnenia.pg.tetris.presentation.webservice.sellogservice.model.ESMLog;
import com.selnenia.pg.tetris.presentation.webservice.sellogservice.model.GetSELLogRequest;
import com.selnenia.pg.tetris.presentation.webservice.sellogservice.model.GetSELLogResponse;
import com.selnenia.pg.tetris.presentation.webservice.sellogservice.model.SEL;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private final static QName _GetSELLogRequest_QNAME = new QName("http://pg.selnenia.com/spectre/sellog/ws", "GetSELLogRequest");
    private final static QName _ClearSELLogRequest_QNAME = new QName("http://pg.selnenia.com/spectre/sellog/ws", "ClearSELLogRequest");
    private final static QName _ClearSELLogResponse_QNAME = new QName("http://pg.selnenia.com/spectre/sellog/ws", "ClearSELLogResponse");
    private final static QName _GetSELLogResponse_QNAME = new QName("http://pg.selnenia.com/spectre/sellog/ws", "GetSELLogResponse");

    public ObjectFactory() {
    }

    /**
     * Each creator returns a new, empty object with no shared state, so JAXB may call it any
     * number of times.
     */
    public GetSELLogRequest createGetSELLogRequest() {
        return new GetSELLogRequest();
    }

    public ClearSELLogRequest createClearSELLogRequest() {
        return new ClearSELLogRequest();
    }

    public ClearSELLogResponse createClearSELLogResponse() {
        return new ClearSELLogResponse();
    }

    public GetSELLogResponse createGetSELLogResponse() {
        return new GetSELLogResponse();
    }

    /**
     * LogEntry and ClearSELLogResponse resolve in this package, while the other payload classes
     * come from the tetris package imports.
     */
    public LogEntry createLogEntry() {
        return new LogEntry();
    }

    public ESMLog createESMLog() {
        return new ESMLog();
    }

    public SEL createSEL() {
        return new SEL();
    }

    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/sellog/ws", name = "GetSELLogRequest")
    public JAXBElement<GetSELLogRequest> createGetSELLogRequest(GetSELLogRequest value) {
        // A null scope makes this a global element that can stand as a document root. The value is
        // stored as given.
        return new JAXBElement<GetSELLogRequest>(_GetSELLogRequest_QNAME, GetSELLogRequest.class, null, value);
    }

    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/sellog/ws", name = "ClearSELLogRequest")
    public JAXBElement<ClearSELLogRequest> createClearSELLogRequest(ClearSELLogRequest value) {
        return new JAXBElement<ClearSELLogRequest>(_ClearSELLogRequest_QNAME, ClearSELLogRequest.class, null, value);
    }

    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/sellog/ws", name = "ClearSELLogResponse")
    public JAXBElement<ClearSELLogResponse> createClearSELLogResponse(ClearSELLogResponse value) {
        // This follows the same pattern as the request wrappers, using the response element's
        // QName and class.
        return new JAXBElement<ClearSELLogResponse>(_ClearSELLogResponse_QNAME, ClearSELLogResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/sellog/ws", name = "GetSELLogResponse")
    public JAXBElement<GetSELLogResponse> createGetSELLogResponse(GetSELLogResponse value) {
        // The QName here must stay equal to the annotation's namespace and name, or marshalling
        // emits a different tag than the one declared.
        return new JAXBElement<GetSELLogResponse>(_GetSELLogResponse_QNAME, GetSELLogResponse.class, null, value);
    }

}
