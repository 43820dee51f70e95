/*
 * Carries an error to clients as an XML element named detailedMessage, built from an
 * EEMILocalizableMessage. The key becomes messageId, the severity's enum name (for example ERROR)
 * becomes severity, and the text localized in the default locale becomes message. The empty
 * constructor and setters let JAXB fill it.
 */
package com.selnenia.asm.i18n2;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * An error message in the form sent to clients: its key, severity and localized text.
 */
@XmlRootElement(name = "detailedMessage")
public class AsmDetailedMessage {

    private String messageId;
    private String severity;
    private String message;

    public AsmDetailedMessage() {
    }

    public AsmDetailedMessage(EEMILocalizableMessage msg) {
        this.messageId = msg.getKey();
        // A message without a severity leaves this field null instead of failing on name().
        this.severity = msg.getSeverity() == null ? null : msg.getSeverity().name();
        this.message = msg.localize();
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getSeverity() {
        return severity;
    }

    public void setSeverity(String severity) {
        this.severity = severity;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
