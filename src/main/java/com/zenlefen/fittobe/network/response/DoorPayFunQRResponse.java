package com.zenlefen.fittobe.network.response;

import com.zenlefen.fittobe.network.model.DoorPayFunQRCode;

import lombok.Getter;
import lombok.ToString;

/**
 * Body of the door server's QR request, read straight with Gson rather than through
 * RestApiObserver. data is null when the body has no "data" key.
 */
@ToString
@Getter
public class DoorPayFunQRResponse {
    private DoorPayFunQRCode data;
}
