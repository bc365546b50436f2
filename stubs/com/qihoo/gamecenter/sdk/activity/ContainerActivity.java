/* Stand-in for the 360 game SDK's page activity (com.qihoo.gamecenter.sdk.activity.ContainerActivity); no registry serves it. */
package com.qihoo.gamecenter.sdk.activity;

import android.app.Activity;

public class ContainerActivity extends Activity {
}
