/*
 * Storage contract for localized messages: persist, look up by key, and delete old or batched
 * messages, returning counts.
 */
package com.selnenia.pg.tetris.business.localizedmessage;

/**
 * A repository of {@link LocalizedMessage }.
 */
public interface LocalizedMessageRepository {
    
    String persist(LocalizedMessage message);

    LocalizedMessage findLocalizedMessage(String messageKey);

    int deleteMessagesCreatedBefore(int numDays);
    
    int purgeMessages(int batchSize);

}
