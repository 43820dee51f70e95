package com.selnenia.pg.jraf.api.compliance;

/**
 * <p>The compliance status for a device, or sub-system.</p>
 */
public enum ComplianceStatus {
    /**
     * <p>Compliance has not been determined yet.</p>
     */
    UNKNOWN,

    /**
     * <p>Relevent checks were implimented, but one or more elements is not compliant, or
     * an exception was thrown during a check that could not be handled.</p>
     */
    NON_COMPLIANT,

    /**
     * <p>While all internal checks passed, one or more checks logged an issue.</p>
     */
    MINIMALLY_COMPLIANT,

    /**
     * <p>No checks were logged with an issue.</p>
     */
    COMPLIANT;

    /**
     * <p>Update the compliance status for the report to reflect the result of newly
     * processed property result. As processing continues, the compliance status will
     * be lowered to report issues found. This method has no effect if
     * {@code ComplianceStatus} is {@link ComplianceStatus#NON_COMPLIANT}.</p>
     *
     * @param update The result of a newly processed property check.
     * @return The new compliance status for the device.
     */
    public ComplianceStatus updateStatus(ComplianceStatus update) {
        // Ranks NON_COMPLIANT below MINIMALLY_COMPLIANT below COMPLIANT, and returns the lower of
        // the two. UNKNOWN never lowers a known status.
        switch (this) {
            case UNKNOWN:
                return update;

            case COMPLIANT:
                if (MINIMALLY_COMPLIANT.equals(update)) {
                    return MINIMALLY_COMPLIANT;
                }
                // fall through
            case MINIMALLY_COMPLIANT:
                // COMPLIANT reaches here by fall-through, so COMPLIANT updated with NON_COMPLIANT
                // gives NON_COMPLIANT.
                if (NON_COMPLIANT.equals(update)) {
                    return NON_COMPLIANT;
                }
                break;
            // NON_COMPLIANT is final: nothing raises it.
            default:
                break;
        }
        // An UNKNOWN or equal-or-better update keeps the current status.
        return this;
    }
}
