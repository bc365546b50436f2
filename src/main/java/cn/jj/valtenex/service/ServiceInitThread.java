/*
 * Runs deferred service startup work on its own thread. After a three-second pause it asks the
 * service's user manager to trim order history, logging when it starts and finishes.
 */
package cn.jj.valtenex.service;

import cn.jj.common.util.Logger;
import cn.jj.common.util.WorkerThread;

class ServiceInitThread implements Runnable {
	final JJCombPlatService service;

	ServiceInitThread(JJCombPlatService s) {
		service = s;
	}

	@Override
	public void run() {
		Logger.info(Logger.getCallerLocation("JJCombPlatService"), "srv init thread start");
		// Blocks only this runnable's thread, for 3000 ms, before any trimming happens.
		WorkerThread.pauseMillis(3000);

		Logger.debug(Logger.getCallerLocation("JJCombPlatService"), "check to shrink order history");
		service.userManager.trimOrderHistory();

		Logger.info(Logger.getCallerLocation("JJCombPlatService"), "srv init thread done");
	}

}
