package com.selnenia.clarity.sdk.ui.adapter;

/**
 * ServerGroup-related services.
 */
public interface ServerGroupAdapter {
}
