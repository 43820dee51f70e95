package com.selnenia.pg.purrbear.ngm.business;

/** Helpers for chassis managed through the NGM REST interface (the MX family). */
public final class NGMUtilities {

    private NGMUtilities() {
    }

    /** Whether the chassis model is one of the MX family (e.g. "PowerEdge MX7000"), managed over REST. */
    public static boolean isMXDevice(String model) {
        return model != null && model.toUpperCase().matches(".*\\bMX\\d+.*");
    }
}
