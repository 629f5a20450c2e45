package com.zenlefen.fittobe.network.request;

import java.io.Serializable;

import lombok.Setter;

/**
 * Marks one message as read: cid is the message's company key, mid the message id.
 */
@Setter
public class MessageRead implements Serializable {
    private static final long serialVersionUID = -5127830262479114583L;

    private String cid;

    private String mid;
}
