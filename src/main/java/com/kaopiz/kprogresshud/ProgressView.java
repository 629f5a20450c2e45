/*
 * Declares a single setter that applies a colour value to a progress view.
 */
package com.kaopiz.kprogresshud;

interface ProgressView {
  void setColor(int color);

}
