/*
 * Holds integer ids for bindable properties used by Android data binding, which passes them to say
 * which observable property changed or which binding variable to set. The ids run consecutively
 * from 0, in alphabetical order of the property names.
 */
package com.zenlefen.fittobe;

public class BR {
  /**
   * Zero is the data binding value meaning every property changed, so listeners refresh all bound
   * fields.
   */
  public static final int _all = 0;

  public static final int album = 1;

  public static final int background = 2;

  public static final int boxinfo = 3;

  public static final int buttonBackground = 4;

  public static final int buttonDrawableOnly = 5;

  public static final int buttonGravity = 6;

  public static final int buttonText = 7;

  public static final int buttonTextColor = 8;

  public static final int content = 9;

  public static final int duration = 10;

  public static final int imageCountFormat = 11;

  public static final int isAlbumOpened = 12;

  public static final int isOpened = 13;

  public static final int isSelected = 14;

  public static final int itemIcon = 15;

  public static final int itemId = 16;

  public static final int itemName = 17;

  public static final int items = 18;

  public static final int media = 19;

  public static final int mediaCountText = 20;

  public static final int message = 21;

  public static final int movementName = 22;

  public static final int name = 23;

  public static final int sale = 24;

  public static final int schedule = 25;

  public static final int selectType = 26;

  public static final int selectedAlbum = 27;

  public static final int selectedNumber = 28;

  public static final int shareContent = 29;

  public static final int showButton = 30;

  public static final int showDuration = 31;

  public static final int showZoom = 32;

  public static final int text = 33;

  public static final int textColor = 34;

  public static final int uri = 35;

  public static final int user = 36;

  public static final int userBody = 37;

  public static final int userFms = 38;

  public static final int workout = 39;

  /**
   * Names are case-sensitive, so workoutStory and workoutstory are separate properties with
   * separate ids.
   */
  public static final int workoutStory = 40;

  public static final int workoutstory = 41;
}
