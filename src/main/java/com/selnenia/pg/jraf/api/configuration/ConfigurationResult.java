package com.selnenia.pg.jraf.api.configuration;

import com.selnenia.asm.i18n2.LocalizableMessage;
import com.selnenia.asm.i18n2.exception.AsmException;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * <p>
 * The result of applied identity or policy configuration settings.
 * </p>
 *
 */
public class ConfigurationResult {
    private Map<String, LocalizableMessage> successMap;
    private Map<String, AsmException> failureMap;
    /**
     * Starts true and only ever turns false. A result with no entries reports success.
     */
    private boolean success;

    /**
     * <p>
     * Creates a new ConfigurationResult object.
     * </p>
     */
    public ConfigurationResult() {
        success = true;
        successMap = new HashMap<String, LocalizableMessage>();
        failureMap = new HashMap<String, AsmException>();
    }

    /**
     * <p>
     * Returns true if all entities are applied successfully, otherwise false is returned. It might return true even if some entities are not applied successfully.
     * </p>
     *
     * @return true if entities are applied successfully.
     */
    public boolean isSuccess() {
        // Stays true unless an exception was added with isFailure true. Non-failure exceptions
        // still sit in failureMap.
        return success;
    }

    /**
     * <p>
     * Returns true if at least one entity was not applied successfully.
     * </p>
     *
     * @return true if any of the entities is not applied successfully.
     */
    public boolean isFailure() {
        return !isSuccess();
    }

    /**
     * <p>
     * Gets an iterator with all success keys.
     * </p>
     *
     * @return An iterator of success keys.
     */
    public Iterator<String> successKeyIterator() {
        return successMap.keySet().iterator();
    }

    /**
     * <p>
     * Gets an iterator with all failure keys.
     * </p>
     *
     * @return An iterator of failure keys.
     */
    public Iterator<String> failureKeyIterator() {
        // Also lists exceptions added with isFailure false, so failure keys can exist while
        // isSuccess is true.
        return failureMap.keySet().iterator();
    }

    /**
     * <p>
     * Gets the success message with the given key.
     * </p>
     *
     * @param key The key of the success message.
     * @return The success message with the given key.
     */
    public LocalizableMessage getSuccessMessage(final String key) {
        if (key != null) {
            return successMap.get(key);
        } else {
            return null;
        }
    }

    /**
     * <p>
     * Gets the configuration exception with the given key.
     * </p>
     *
     * @param key The key of the exception.
     * @return The exception with the given key
     */
    public AsmException getFailureException(final String key) {
        if (key != null) {
            return failureMap.get(key);
        } else {
            return null;
        }
    }

    /**
     * <p>
     * Adds a succes message with the given key to the configuration result.
     * </p>
     *
     * @param key The key of the success message.
     * @param msg The success message.
     */
    public void addSuccessMessage(final String key, final LocalizableMessage msg) {
        if ((key != null) && (msg != null)) {
            // An existing key is replaced. The same key may also be present in failureMap.
            successMap.put(key, msg);
        }
    }

    /**
     * <p>
     * Adds a configuration exception to the configuration result.
     * </p>
     *
     * @param key The key of the exception.
     * @param e The new exception being added.
     * @param isFailure true if the exception is a configuration failure.
     */
    public void addException(final String key, final AsmException e, final boolean isFailure) {
        if ((key != null) && (e != null)) {
            // Stored even when isFailure is false. A repeated key replaces the exception, but
            // success never goes back to true.
            failureMap.put(key, e);
            if (isFailure) {
                success = false;
            }
        }
    }

    /**
     * <p>
     * Adds a configuration exception to the configuration result.
     * </p>
     *
     * @param key The key of the exception.
     * @param e The new exception being added.
     */
    public void addException(final String key, final AsmException e) {
        // Treats the exception as a failure by default.
        addException(key, e, true);
    }

}
