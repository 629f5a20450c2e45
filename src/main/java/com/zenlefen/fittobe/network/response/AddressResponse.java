/*
 * Carries a paged list of Juso entries from an API reply, alongside the inherited response status.
 */
package com.zenlefen.fittobe.network.response;

import com.zenlefen.fittobe.network.model.Juso;
import com.zenlefen.fittobe.network.model.Page;

public class AddressResponse extends RestApiResponse {
    private Page<Juso> jusos;

    public Page<Juso> getJusos() {
        return jusos;
    }
}
