/*
 * Keeps the launched app alive: after the game activity is up, each 50 ms pass creates any newly
 * requested activity and runs the main looper until start.seconds have elapsed.
 */
package cn.jj.xxdzz;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the program under Robolectric, its Android host here (README, "Start"):
 * mvn -B test -Dtest=Start -Drobolectric.logging=stdout [-Dstart.seconds=N]
 * The host's part only: Robolectric creates the Application named in the manifest on a device with
 * a phone's memory class and free space (for the patch checks); this starts the stand-ins of the
 * platform server and the channel's servers on the manifest's addresses, binds the platform service as the system
 * would, launches the launcher activity, starts each activity the app asks for and runs the main
 * looper for start.seconds (default 5) once the game activity is up. The app's own code does the
 * rest; what it logs is printed. Not a test: the default test run leaves it out (its name).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppHost.PhoneActivityManager.class)
public class Start {

	@Test
	public void run() throws Exception {
		// Routes Robolectric's log output to stdout, so what the app logs is printed.
		ShadowLog.stream = System.out;
		AppHost.hostOnManifestPorts();
		System.out.println("host: the game activity is up: " + AppHost.launch(30000));
		// Integer.getInteger falls back to 5 when the property is absent or not a number; for
		// example, -Dstart.seconds=12 keeps the loop going for 12000 ms.
		long end = System.currentTimeMillis() + 1000L * Integer.getInteger("start.seconds", 5);
		while (System.currentTimeMillis() < end) {
			// The returned activity is ignored; only its creation matters here.
			AppHost.launchNextStarted();
			AppHost.idle(50);
		}
	}
}
