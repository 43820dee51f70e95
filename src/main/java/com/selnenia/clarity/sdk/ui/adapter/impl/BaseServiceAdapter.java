package com.selnenia.clarity.sdk.ui.adapter.impl;

/**
 * Base of the SOAP service adapters.
 */
public abstract class BaseServiceAdapter {
}
