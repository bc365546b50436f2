/* Stand-in for the Sogou single-game SDK's FloatMenu (com.sogou.singlegame.sdk.view): the float menu, shown or hidden. */
package com.sogou.singlegame.sdk.view;

public class FloatMenu {
	public boolean shown = false;

	public void show() {
		shown = true;
	}

	public void hide() {
		shown = false;
	}
}
