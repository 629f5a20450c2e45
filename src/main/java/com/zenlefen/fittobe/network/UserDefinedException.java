/*
 * Checked exception that carries only a message, with no cause or code.
 */
package com.zenlefen.fittobe.network;

public class UserDefinedException extends Exception {
    public UserDefinedException(String message) {
        super(message);
    }
}
