/*
 * Lombok's @Getter generates one getter per field, and @ToString prints every field, tempPwd
 * included, whenever the object is logged.
 */
package com.zenlefen.fittobe.network.model;

import lombok.Getter;
import lombok.ToString;

@ToString
@Getter
public class DoorPayFunQRCode {
    private String id;
    private String tempPwd;
    private String tempCode;
    private String uuid;
    private String qrCode;
    private int isRelComDev;
}
