package com.selnenia.pg.skyhawk.ui.adapter.impl;

/**
 * Base of the SOAP service adapters.
 */
public abstract class BaseServiceAdapter {
}
