/*
 * Checks AndroidInterface's answers against values planted in Robolectric's shadows. Phone and
 * Wi-Fi identifiers are set before the game activity starts, and each getter is then compared with
 * the planted value or the Build fields. Push calls are checked through the lists that
 * XGPushManager keeps of registered accounts and local notifications.
 */
package cn.jj.xxdzz.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import cn.jj.xxdzz.AppHost;

import com.tencent.android.tpush.XGLocalMessage;
import com.tencent.android.tpush.XGPushManager;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

/** AndroidInterface's device fields, package fields and push calls, from the running game activity. */
@RunWith(RobolectricTestRunner.class)
public class AndroidInterfaceTest {

	@Test
	public void deviceAndPackageFields() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// Grants READ_PHONE_STATE and plants the device id and Wi-Fi MAC before resetting and
		// starting the game, so whatever AndroidInterface reads at start or on demand sees them.
		shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("860000000000001");
		WifiInfo wifi = ShadowWifiInfo.newInstance();
		shadowOf(wifi).setMacAddress("02:11:22:33:44:55");
		shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
		AppHost.resetSingletons();
		AppHost.game(null);

		assertEquals("860000000000001", AndroidInterface.getIMEI());
		assertEquals("02:11:22:33:44:55", AndroidInterface.getDeviceMac());
		String id = AndroidInterface.getDeviceId();
		// The device id is 32 upper-case hex digits and stays the same on a second call.
		assertTrue(id, id.matches("[0-9A-F]{32}"));
		assertEquals(id, AndroidInterface.getDeviceId());
		assertEquals(Build.VERSION.RELEASE, AndroidInterface.getSystemName());
		assertEquals(Build.MODEL, AndroidInterface.getModel());
		assertEquals(Build.BRAND, AndroidInterface.getBrand());
		assertEquals("109", AndroidInterface.getChannel());
		assertEquals("1.0", AndroidInterface.getVersion());
		assertEquals(1, AndroidInterface.getVersionCode());
	}

	@Test
	public void pushRegistrationAndLocalNotifications() throws Exception {
		AppHost.resetSingletons();
		AppHost.game(null);
		AndroidInterface.registerUserId(123456);
		// The user id is registered as its decimal string; the list's last entry is the one this
		// call added.
		assertEquals("123456", XGPushManager.registeredAccounts.get(XGPushManager.registeredAccounts.size() - 1));

		long before = System.currentTimeMillis();
		AndroidInterface.registerPowerNotification(3600, "体力已满");
		XGLocalMessage m = XGPushManager.localNotifications.get(XGPushManager.localNotifications.size() - 1);
		assertEquals("体力已满", m.getTitle());
		// The notification is due 3600 s from now: the expected day and hour come from the time
		// taken just before the call plus 3,600,000 ms, formatted as yyyyMMdd and HH.
		Date at = new Date(before + 3600 * 1000);
		assertEquals(new SimpleDateFormat("yyyyMMdd").format(at), m.getDate());
		assertEquals(new SimpleDateFormat("HH").format(at), m.getHour());

		AndroidInterface.clearAllLocalNotification();
		assertTrue(XGPushManager.localNotifications.isEmpty());
	}
}
