/*
 * Holds one registry message as LCMessageUtil builds it: the id kept as errorCode, the text with
 * each dynamic argument shown as <name>, the description, and the recommended actions joined by
 * spaces. LCMessageUtil hands out copies, so setting fields on one does not change the shared
 * registry entry.
 */
package com.selnenia.pg.spectre.common.protocol.wsman;

/**
 * A lifecycle controller (or appliance) message as a registry describes it: its id, text, description and the
 * actions recommended for it.
 */
public class LCMessage {

    private String errorCode;
    private String message;
    private String description;
    private String recommendedActions;
    /**
     * LCMessageUtil sets this to true only when the joined actions text is non-empty.
     */
    private boolean hasRecommendedActions;

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getRecommendedActions() {
        return recommendedActions;
    }

    public void setRecommendedActions(String recommendedActions) {
        this.recommendedActions = recommendedActions;
    }

    public boolean hasRecommendedActions() {
        return hasRecommendedActions;
    }

    public void setHasRecommendedActions(boolean hasRecommendedActions) {
        this.hasRecommendedActions = hasRecommendedActions;
    }
}
