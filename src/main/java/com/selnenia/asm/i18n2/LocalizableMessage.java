package com.selnenia.asm.i18n2;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * A message given by its key in a resource bundle and its arguments, put into words when localized.
 */
public class LocalizableMessage implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String bundleName;
    private final String key;
    private final Object[] args;

    public LocalizableMessage(String bundleName, String key, Object... args) {
        this.bundleName = bundleName;
        this.key = key;
        this.args = args == null ? new Object[0] : args.clone();
    }

    public String getKey() {
        return key;
    }

    /**
     * @return the message in the default locale; the key itself when the bundle has no text for it
     */
    public String localize() {
        String pattern;
        try {
            pattern = ResourceBundle.getBundle(bundleName, Locale.getDefault(), LocalizableMessage.class.getClassLoader())
                    .getString(key);
        } catch (MissingResourceException e) {
            return key;
        }
        return args.length == 0 ? pattern : MessageFormat.format(pattern, args);
    }

    @Override
    public String toString() {
        return key + ": " + localize();
    }
}
