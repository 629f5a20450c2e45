/*
 * Carries a list of Fms entries from an API reply with the inherited response status.
 */
package com.zenlefen.fittobe.network.response;

import com.zenlefen.fittobe.network.model.Fms;

import java.util.List;

public class FmsesResponse extends RestApiResponse {
    private static final long serialVersionUID = 7191717122270043937L;

    private List<Fms> fmses;

    public List<Fms> getFmses() {
        return fmses;
    }
}
