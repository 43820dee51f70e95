/*
 * Base JAXB-bound queue message that turns itself into an XML ActiveMQ text message and back.
 * marshall checks that type and ID are set, writes the concrete subclass to XML with a JAXBContext
 * reused from an Ehcache cache keyed by class, and copies the header map into typed JMS
 * properties. The header map is built lazily and always carries the type, ID and concrete class
 * name, which unmarshall later reads to load that class, check that it implements IQMMsg and parse
 * the XML back through a context for it. Subclasses add their own header entries by calling
 * setHeader from their setters.
 */
package com.selnenia.pg.orion.queuemanager.qmmsg;

import com.selnenia.pg.orion.cacher.Cacher;
import com.selnenia.pg.orion.common.print.Dump;
import com.selnenia.pg.orion.queuemanager.connections.QMException;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;

import javax.jms.JMSException;
import javax.jms.TextMessage;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamReader;

import net.sf.ehcache.Ehcache;
import net.sf.ehcache.Element;

import org.apache.activemq.command.ActiveMQTextMessage;
import org.apache.log4j.Logger;

@XmlRootElement
public class QMMsg implements IQMMsg {
    /**
     * Initial capacity, in characters, of the StringWriter used by marshall; longer XML just grows
     * the buffer.
     */
    private static final int XML_STRING_LEN = 2000;
    /**
     * Name of the Ehcache region that getJAXBContext looks up for its class-to-context entries.
     */
    public static final String QM_CACHE_NAME = "QMJaxbContextCache";
    /**
     * Type names for msgType; the field itself is a free String, so these values are not enforced
     * by this class.
     */
    public enum MsgType {StartService, FinishService, StartAsyncExecution, AsyncExecution, FinishAsyncExecution, JobStatus};

    protected static final Logger _logger = Logger.getLogger(QMMsg.class);

    private String msgType;
    private String msgID;
    
    /**
     * Custom JMS properties keyed by name, with values boxed to their wrapper types; null until
     * getHeaderMap first builds it.
     */
    private transient HashMap<String, Object> _headerMap;

    public QMMsg(String msgType, String msgID) {
        this.msgType = msgType;
        this.msgID = msgID;
    }
    
    /**
     * The no-argument constructor lets JAXB create instances while unmarshalling.
     */
    public QMMsg() {
    }

    /* (non-Javadoc)
     * @see com.selnenia.pg.orion.queuemanager.qmmsg.IQMMsg#getMsgType()
     */
    @Override
    @XmlElement(nillable = false, required = true)
    public String getMsgType() {
        return msgType;
    }

    /* (non-Javadoc)
     * @see com.selnenia.pg.orion.queuemanager.qmmsg.IQMMsg#setMsgType(java.lang.String)
     */
    @Override
    public void setMsgType(String type) {
        msgType = type;
    }

    /* (non-Javadoc)
     * @see com.selnenia.pg.orion.queuemanager.qmmsg.IQMMsg#getMsgID()
     */
    @Override
    @XmlElement(nillable = false, required = true)
    public String getMsgID() {
        return msgID;
    }

    /* (non-Javadoc)
     * @see com.selnenia.pg.orion.queuemanager.qmmsg.IQMMsg#setMsgID(java.lang.String)
     */
    @Override
    public void setMsgID(String id) {
        msgID = id;
    }

    /* (non-Javadoc)
     * @see com.selnenia.pg.orion.queuemanager.qmmsg.IQMMsg#marshall()
     */
    @Override
    public TextMessage marshall() throws QMException {
        // Both fields are copied into JMS properties and marked required in the XML, so a message
        // such as new QMMsg("JobStatus", null) is rejected before any XML work.
        if (msgType == null || msgID == null) {
            String msg = "Invalid message: Null message type or ID.";
            _logger.error(msg);
            throw new QMException(msg);
        }

        String xmlString = null;
        try {
            // getClass() rather than QMMsg.class, so the context binds the concrete subclass and
            // its extra properties; a QMStatusMsg, for example, also writes statusKey and
            // statusParms.
            JAXBContext jaxbContext = getJAXBContext(this.getClass());
            Marshaller jaxbMarshaller = jaxbContext.createMarshaller();
            // Indented output for readability of the message body.
            jaxbMarshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
            StringWriter writer = new StringWriter(XML_STRING_LEN);
            jaxbMarshaller.marshal(this, writer);
            xmlString = writer.toString();
        } catch (Exception e) {
            // Any failure from context creation or marshalling ends here; the cause is logged, and
            // the thrown QMException carries only this message text.
            String msg = "Unable to marshal object.";
            _logger.error(msg, e);
            throw new QMException(msg);
        }
        
        // The message is built directly as an ActiveMQ text message, not through a JMS Session.
        ActiveMQTextMessage textMsg = new ActiveMQTextMessage();
        try {
            textMsg.setText(xmlString);
        } catch (Exception e) {
            String msg = "Unable to add marshalled xml to text message from type " + this.getClass().getName() + '.';
            _logger.error(msg, e);
            throw new QMException(msg);
        }
        
        // Properties are added after the body is set, using the current field values for type and
        // ID.
        addJMSHeaders(textMsg);
        
        return textMsg;
    }

    /**
     * Unmarshall data from a TextMessage.
     * 
     * @param textMsg
     * @return
     * @throws QMException
     */
    public static IQMMsg unmarshall(TextMessage textMsg) throws QMException {
        // Resolves the payload class through the loader that loaded QMMsg; the two-argument form
        // is for classes visible only to another loader.
        return unmarshall(textMsg, QMMsg.class.getClassLoader());
    }
    
    /**
     * Unmarshall data from a TextMessage.
     * 
     * @param textMsg
     * @param loader
     * @return
     * @throws QMException
     */
    @SuppressWarnings("rawtypes")
	public static IQMMsg unmarshall(TextMessage textMsg, ClassLoader loader) throws QMException {
        if (textMsg == null) {
            String msg = "Null text message received.";
            _logger.error(msg);
            throw new QMException(msg);
        }
        
        String payload = null;
        try {
            payload = textMsg.getText(); 
        } catch (JMSException e) {
            String msg = "Unable to retrieve text message payload.";
            _logger.error(msg, e);
            throw new QMException(msg);
        }
        
        // An absent or empty body, e.g. text "", yields null rather than an exception, so callers
        // must handle a null result.
        if (payload == null || payload.isEmpty()) {
            return null;
        }
        
        String className = null;
        Class cls = null;
        
        try {
            // The class name comes from the property that getHeaderMap fills at send time with the
            // sender's concrete class name.
            className = textMsg.getStringProperty(IQMMsg.QM_PROP_PAYLOAD_CLASSNAME);
        } catch (JMSException e) {
            String msg = "Unable to retrieve text message property: " + IQMMsg.QM_PROP_PAYLOAD_CLASSNAME + '.';
            _logger.error(msg, e);
            throw new QMException(msg);
        }
        
        try {
            // A missing class-name property gives a null name, which is reported as an unloadable
            // class.
            if (className == null) {
                throw new ClassNotFoundException("Missing property: " + IQMMsg.QM_PROP_PAYLOAD_CLASSNAME);
            }
            // Loads and initializes the class in the given loader, so its static initializers run
            // here.
            cls = Class.forName(className, true, loader);
        } catch (ClassNotFoundException e) {
            String msg = "Unable to load class: " + className + '.';
            _logger.error(msg, e);
            throw new QMException(msg);
        }
        
        // Checked before any parsing, so a named class outside the IQMMsg hierarchy, such as
        // java.lang.String, is refused here.
        if (!IQMMsg.class.isAssignableFrom(cls)) {
            String msg = "Payload type does not implment IQMMsg interface: " + cls.getName();
            _logger.error(msg);
            throw new QMException(msg);
        }
        
        IQMMsg unmarshalledMsg = null;
        try {
            // The context knows only the named class and what it references, so XML whose root
            // element it does not know fails in unmarshal and is reported by the catch below.
            JAXBContext jaxbContext = getJAXBContext(cls);
            Unmarshaller jaxbUnmarshaller = jaxbContext.createUnmarshaller();
            StringReader reader = new StringReader(payload);
            // Parse without DTDs or external entities
            XMLInputFactory xif = XMLInputFactory.newInstance();
            xif.setProperty(XMLInputFactory.SUPPORT_DTD, false);
            xif.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
            XMLStreamReader xmlReader = xif.createXMLStreamReader(reader);
            unmarshalledMsg = (IQMMsg) jaxbUnmarshaller.unmarshal(xmlReader);
        } catch (Exception e) {
            String msg = "Unable to unmarshall class: " + className + '.';
            _logger.error(msg, e);
            throw new QMException(msg);
        }

        return unmarshalledMsg;
    }

    /* (non-Javadoc)
     * @see com.selnenia.pg.orion.queuemanager.qmmsg.IQMMsg#setHeader(java.lang.String, java.lang.String)
     */
    @Override
    public void setHeader(String name, String value) {
        // Each overload stores the value under its name, replacing any earlier value for that
        // name; Java boxes a primitive to its wrapper so addJMSHeaders can pick the matching typed
        // JMS setter.
        HashMap<String, Object> headerMap = getHeaderMap();
        headerMap.put(name, value);
    }
    
    /* (non-Javadoc)
     * @see com.selnenia.pg.orion.queuemanager.qmmsg.IQMMsg#setHeader(java.lang.String, boolean)
     */
    @Override
    public void setHeader(String name, boolean value) {
        HashMap<String, Object> headerMap = getHeaderMap();
        headerMap.put(name, value);
    }
    
    /* (non-Javadoc)
     * @see com.selnenia.pg.orion.queuemanager.qmmsg.IQMMsg#setHeader(java.lang.String, byte)
     */
    @Override
    public void setHeader(String name, byte value) {
        HashMap<String, Object> headerMap = getHeaderMap();
        headerMap.put(name, value);
    }
    
    /* (non-Javadoc)
     * @see com.selnenia.pg.orion.queuemanager.qmmsg.IQMMsg#setHeader(java.lang.String, short)
     */
    @Override
    public void setHeader(String name, short value) {
        HashMap<String, Object> headerMap = getHeaderMap();
        headerMap.put(name, value);
    }
    
    /* (non-Javadoc)
     * @see com.selnenia.pg.orion.queuemanager.qmmsg.IQMMsg#setHeader(java.lang.String, int)
     */
    @Override
    public void setHeader(String name, int value) {
        HashMap<String, Object> headerMap = getHeaderMap();
        // For example setHeader("retries", 3) stores an Integer, which addJMSHeaders later writes
        // with setIntProperty.
        headerMap.put(name, value);
    }
    
    /* (non-Javadoc)
     * @see com.selnenia.pg.orion.queuemanager.qmmsg.IQMMsg#setHeader(java.lang.String, long)
     */
    @Override
    public void setHeader(String name, long value) {
        HashMap<String, Object> headerMap = getHeaderMap();
        headerMap.put(name, value);
    }
    
    /* (non-Javadoc)
     * @see com.selnenia.pg.orion.queuemanager.qmmsg.IQMMsg#setHeader(java.lang.String, float)
     */
    @Override
    public void setHeader(String name, float value) {
        HashMap<String, Object> headerMap = getHeaderMap();
        headerMap.put(name, value);
    }
    
    /* (non-Javadoc)
     * @see com.selnenia.pg.orion.queuemanager.qmmsg.IQMMsg#setHeader(java.lang.String, double)
     */
    @Override
    public void setHeader(String name, double value) {
        HashMap<String, Object> headerMap = getHeaderMap();
        headerMap.put(name, value);
    }
    
    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return Dump.toString(this);
    }
    
    /**
     * Retrieve a JAXBContext from the cache.  If one doesn't exist
     * then create one and place it into the cache.
     *
     * @param cls
     * @return
     * @throws JAXBException
     */
    @SuppressWarnings({ "rawtypes", "unchecked" })
	private static JAXBContext getJAXBContext(Class cls) throws JAXBException {
        JAXBContext jaxbContext = null;

        // A missing cache region does not fail the call: a fresh, uncached context is built on
        // every call instead.
        Ehcache cache = Cacher.getInstance().getEhcache(QM_CACHE_NAME);
        if (cache == null) {
            _logger.warn("Unable to access QueueManager cached named " + QM_CACHE_NAME + ".");
            return JAXBContext.newInstance(cls);
        }
        
        // Keys are Class objects, so there is one context per message class, and a hit skips the
        // costly JAXBContext.newInstance.
        Element elem = cache.get(cls);
        if (elem != null) {
            jaxbContext = (JAXBContext) elem.getObjectValue();
        }
        
        // On a miss the new context is stored for later calls; concurrent misses for one class may
        // each build a context, and the last put is the one kept.
        if (jaxbContext == null) {
            _logger.debug("Caching JAXBContext for " + cls.getName() + " in cache " + QM_CACHE_NAME + '.');
            jaxbContext = JAXBContext.newInstance(cls);
            Element newElem = new Element(cls, jaxbContext);
            cache.put(newElem);
        }
        
        return jaxbContext;
    }

    /**
     * Create header map, and populate with required QM header values, if not allready created.
     * 
     * @return
     */
    private HashMap<String, Object> getHeaderMap() {
        // The three required properties are captured when the map is first made; the type and ID
        // are refreshed from the fields when the headers are added to a message.
        if (_headerMap == null) {
            _headerMap = new HashMap<String, Object>();
            _headerMap.put(IQMMsg.QM_PROP_MSG_TYPE, msgType);
            _headerMap.put(IQMMsg.QM_PROP_MSG_ID, msgID);
            // Records the runtime class, so a QMReqStatusMsg sender tells unmarshall to rebuild a
            // QMReqStatusMsg.
            _headerMap.put(IQMMsg.QM_PROP_PAYLOAD_CLASSNAME, this.getClass().getName());
        }
        return _headerMap;
    }
    
    /**
     * Add JMS header properties to text message.
     * 
     * @param textMsg
     */
    private void addJMSHeaders(TextMessage textMsg) {
        // Fetching the map first ensures the three required entries exist even if setHeader was
        // never called.
        HashMap<String, Object> headerMap = getHeaderMap();
        headerMap.put(IQMMsg.QM_PROP_MSG_TYPE, msgType);
        headerMap.put(IQMMsg.QM_PROP_MSG_ID, msgID);
        
        // HashMap iteration gives no fixed order, so properties are set in no particular sequence.
        for (Map.Entry<String, Object> entry : headerMap.entrySet()) {
            Object value = entry.getValue();
            // A failure on one property is logged as a warning and the loop moves on, so the
            // message is still returned with the other properties.
            try {
                if (value instanceof String) {
                    textMsg.setStringProperty(entry.getKey(), (String) value);
                } else if (value instanceof Boolean) {
                    textMsg.setBooleanProperty(entry.getKey(), (Boolean) value);
                } else if (value instanceof Integer) {
                    textMsg.setIntProperty(entry.getKey(), (Integer) value);
                } else if (value instanceof Long) {
                    textMsg.setLongProperty(entry.getKey(), (Long) value);
                } else if (value instanceof Double) {
                    textMsg.setDoubleProperty(entry.getKey(), (Double) value);
                } else if (value instanceof Byte) {
                    textMsg.setByteProperty(entry.getKey(), (Byte) value);
                } else if (value instanceof Short) {
                    textMsg.setShortProperty(entry.getKey(), (Short) value);
                } else if (value instanceof Float) {
                    textMsg.setFloatProperty(entry.getKey(), (Float) value);
                } else {
                    String msg = "Unable to add text message property with key " + entry.getKey() + " and value type of " + value.getClass().getName() + '.';
                    _logger.warn(msg);
                }
            } catch (Exception e) {
                String msg = "Unable to add text message property with key " + entry.getKey() + " and value " + value + '.';
                _logger.warn(msg, e);
            }
        }
    }
}
