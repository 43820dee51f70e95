package com.selnenia.tejas.admin.ui.adapter.impl;

/**
 * Base of the SOAP service adapters.
 */
public abstract class BaseServiceAdapter {
}
