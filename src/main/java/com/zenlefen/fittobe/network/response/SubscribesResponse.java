/*
 * Carries the list of Subscribe entries from an API reply with the inherited response status.
 */
package com.zenlefen.fittobe.network.response;

import com.zenlefen.fittobe.network.model.Subscribe;

import java.util.List;

public class SubscribesResponse extends RestApiResponse {
    private List<Subscribe> subscribes;

    public List<Subscribe> getSubscribes() {
        return subscribes;
    }
}
