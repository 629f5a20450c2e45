package com.zenlefen.fittobe.network.model;

import java.io.Serializable;

/**
 * An entry of a PT user list (PtUsersResponse). No field of it is read by the app.
 */
public class PtUser implements Serializable {
    private static final long serialVersionUID = 7416322845290537750L;
}
