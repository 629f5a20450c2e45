/*
 * Carries the list of Message entries from an API reply with the inherited status.
 */
package com.zenlefen.fittobe.network.response;

import com.zenlefen.fittobe.network.model.Message;

import java.util.List;

public class MessagesResponse extends RestApiResponse {
    private List<Message> messages;

    public List<Message> getMessages() {
        return messages;
    }
}
