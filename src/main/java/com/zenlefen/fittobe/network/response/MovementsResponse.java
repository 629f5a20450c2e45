/*
 * Carries the list of Movement entries from an API reply with the inherited status.
 */
package com.zenlefen.fittobe.network.response;

import com.zenlefen.fittobe.network.model.Movement;

import java.util.List;

public class MovementsResponse extends RestApiResponse {
    private List<Movement> movements;

    public List<Movement> getMovements() {
        return movements;
    }
}
