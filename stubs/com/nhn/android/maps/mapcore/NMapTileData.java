/*
 * Stand-in for the Naver Maps (v2 SDK) tile data, written for this project from the app's calls.
 * The stand-in map draws no tiles, so a tile provider is only kept by NMapContext; the app names
 * the type and implements none.
 */
package com.nhn.android.maps.mapcore;

public class NMapTileData {

    /** Supplies map tile images to a map that draws them. */
    public interface Provider {
    }
}
