/*
 * Exposes one DoorPayfunRequestParameter as a public field with no accessor.
 */
package com.zenlefen.fittobe.network.response;

import com.zenlefen.fittobe.network.model.DoorPayfunRequestParameter;

public class DoorPayFunOpenResponse extends RestApiResponse {
    public DoorPayfunRequestParameter doorPayfunRequestParameter;
}
