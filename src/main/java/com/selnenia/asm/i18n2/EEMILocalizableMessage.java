package com.selnenia.asm.i18n2;

/**
 * A localizable error message with its severity, as the managers attach to their exceptions.
 */
public class EEMILocalizableMessage extends LocalizableMessage {

    private static final long serialVersionUID = 1L;

    public enum Severity {
        INFORMATION, WARNING, ERROR, CRITICAL
    }

    private final Severity severity;

    public EEMILocalizableMessage(String bundleName, Severity severity, String key, Object... args) {
        super(bundleName, key, args);
        this.severity = severity;
    }

    public Severity getSeverity() {
        return severity;
    }
}
