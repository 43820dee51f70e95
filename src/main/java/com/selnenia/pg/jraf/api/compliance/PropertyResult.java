package com.selnenia.pg.jraf.api.compliance;

import com.selnenia.asm.i18n2.LocalizableMessage;

/**
 * Outcome of checking one property: the expected and the actual value and a message about them.
 */
public class PropertyResult {

    private final LocalizableMessage message;
    private final String expectedValue;
    private final String actualValue;

    public PropertyResult(LocalizableMessage message, String expectedValue, String actualValue) {
        this.message = message;
        this.expectedValue = expectedValue;
        this.actualValue = actualValue;
    }

    public LocalizableMessage getMessage() {
        return message;
    }

    public String getExpectedValue() {
        return expectedValue;
    }

    public String getActualValue() {
        return actualValue;
    }
}
