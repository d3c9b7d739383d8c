/*
 * Single-method callback interface that is invoked with an int argument when a button is clicked.
 */
package com.nordevia.library.ratelib;

public interface OnClickButtonListener {
	void onClickButton(int which);
}
