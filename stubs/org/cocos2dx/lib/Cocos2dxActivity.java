// Stand-in for the Cocos2d-x engine's org.cocos2dx.lib.Cocos2dxActivity (not served by any registry):
// the game activity's base; it makes itself the engine's current activity. No GL view, no Lua.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;

public class Cocos2dxActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Cocos2dxHelper.init(this);
	}
}
