/*
 * Names a file and an x, y, width, height rectangle; no accessors exist.
 */
package com.zenlefen.fittobe.network.model;

public class Crop {
    private String filename;
    private Double x;
    private Double y;
    private Double width;
    private Double height;

}
