/* Stand-in for the Sogou single-game SDK's FloatMenu (com.sogou.singlegame.sdk.view): the float menu; showing and hiding it are only logged. */
package com.sogou.singlegame.sdk.view;

import android.util.Log;

public class FloatMenu {
	public void show() {
		Log.i("FloatMenu", "show");
	}

	public void hide() {
		Log.i("FloatMenu", "hide");
	}
}
