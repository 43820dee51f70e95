package com.selnenia.pg.spectre.common.protocol.command.wsman.entity;

/**
 * A power sensor of the server (DCIM_PSNumericSensor): device id, current state and reading, upper critical
 * and non-critical thresholds.
 */
public class PSNumericView {

    private String deviceID;
    private String currentState;
    private String currentReading;
    private String upperThresholdCritical;
    private String upperThresholdNonCritical;

    public String getDeviceId() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public String getCurrentState() {
        return currentState;
    }

    public void setCurrentState(String currentState) {
        this.currentState = currentState;
    }

    public String getCurrentReading() {
        return currentReading;
    }

    public void setCurrentReading(String currentReading) {
        this.currentReading = currentReading;
    }

    public String getUpperThresholdCritical() {
        return upperThresholdCritical;
    }

    public void setUpperThresholdCritical(String upperThresholdCritical) {
        this.upperThresholdCritical = upperThresholdCritical;
    }

    public String getUpperThresholdNonCritical() {
        return upperThresholdNonCritical;
    }

    public void setUpperThresholdNonCritical(String upperThresholdNonCritical) {
        this.upperThresholdNonCritical = upperThresholdNonCritical;
    }

    /**
     * The sensor's current state as a component status code (the scale of the system view's rollup
     * statuses: 0 unknown, 1 normal, 2 warning, 3 critical).
     */
    public enum HealthStatus {
        UNKNOWN("Unknown", "0"), NORMAL("Normal", "1"), WARNING("Warning", "2"), CRITICAL("Critical", "3");

        private final String state;
        private final String value;

        HealthStatus(String state, String value) {
            this.state = state;
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /** The status of a CurrentState text (case aside); UNKNOWN for any other text. */
        public static HealthStatus getHealthStatusInt(String currentState) {
            for (HealthStatus status : values()) {
                if (status.state.equalsIgnoreCase(currentState == null ? "" : currentState.trim())) {
                    return status;
                }
            }
            return UNKNOWN;
        }
    }

}
