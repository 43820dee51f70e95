/*
 * Queue message that carries a status key and optional string parameters and can turn them into
 * localized text. getFormattedStatusMsg looks the key up in the qmmsg resource bundle for the
 * default locale and fills MessageFormat placeholders from the parameters; a failed key lookup
 * yields null instead of an exception.
 */
package com.selnenia.pg.orion.queuemanager.qmmsg;

import com.selnenia.pg.orion.common.print.Dump;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class QMStatusMsg extends QMMsg {
    private static final String QMMSG_PROPERTIES_FILE_BASE = "qmmsg";
    private String statusKey;
    private List<String> statusParms;

    public QMStatusMsg(String msgType, String msgID) {
        super(msgType, msgID);
		
    }
    
    public QMStatusMsg() {
    }

    /**
     * @return the statusKey
     */
    @XmlElement(nillable = true, required = false)
    public String getStatusKey() {
        return statusKey;
    }

    /**
     * @param statusKey the statusKey to set
     */
    public void setStatusKey(String statusKey) {
        this.statusKey = statusKey;
    }

    /**
     * @return the statusParms
     */
    @XmlElement(nillable = true, required = false)
    public List<String> getStatusParms() {
        return statusParms;
    }

    /**
     * @param statusParms the statusParms to set
     */
    public void setStatusParms(List<String> statusParms) {
        // Stores the given list itself, so later changes to that list show up in this message.
        this.statusParms = statusParms;
    }
    
    /**
     * Add a status parm.
     * 
     * @param parm
     */
    public void addStatusParm(String parm) {
        // Created on first add, so a message built without parameters keeps statusParms null.
        if (statusParms == null) {
            statusParms = new ArrayList<String>();
        }
        statusParms.add(parm);
    }
    
    /**
     * Retrieves the formatted status message for this message payload.
     * 
     * @return
     */
    public String getFormattedStatusMsg() {
        // Without a key there is nothing to look up, so no bundle is loaded.
        if (statusKey == null) {
            return null;
        }
        
        Locale curLocale = Locale.getDefault();
        // Resolved through this class's loader and the JVM default locale; in a French locale, for
        // example, qmmsg_fr.properties is tried before qmmsg.properties.
        ResourceBundle bundle = ResourceBundle.getBundle(getPropertyFilename(), curLocale, QMStatusMsg.class.getClassLoader());
        if (bundle == null) {
            String msg = "Unable to load bundle with base name " + getPropertyFilename() + '.';
            _logger.error(msg);
            return null;
        }
        
        String msgText = null;
        try {
            // A key missing from the bundle throws, which is logged and turns into a null result
            // below.
            msgText = bundle.getString(statusKey);
        } catch (Exception e) {
            String msg = "Lookup failed for msgCode " + statusKey + '.';
            _logger.error(msg, e);
        }
        if (msgText == null) {
            return null;
        }
        
        // With no parameters the text is returned raw, so quotes and braces are not processed;
        // "it''s" stays doubled.
        String formattedText = msgText;
        if (statusParms != null && !statusParms.isEmpty()) {
            // Parameters are Strings, so patterns should use plain placeholders: "Job {0} took
            // {1}" with ["42", "5s"] gives "Job 42 took 5s", while a typed one such as {0,number}
            // makes MessageFormat throw.
            formattedText = MessageFormat.format(msgText, statusParms.toArray());
        }
        
        return formattedText;
    }
    
    /**
     * Generate the property filename.
     * 
     * @return
     */
    private String getPropertyFilename() {
        return QMMSG_PROPERTIES_FILE_BASE;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return Dump.toString(this);
    }
}
