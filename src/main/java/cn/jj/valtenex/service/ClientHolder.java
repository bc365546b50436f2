/*
 * Keeps client instances in static fields that are created once when the class loads;
 * getPrimaryClient hands every caller the same PrimaryClient object.
 */
package cn.jj.valtenex.service;

import cn.jj.valtenex.client.core.CombPlatClient;
import cn.jj.valtenex.client.core.PrimaryClient;
import cn.jj.valtenex.client.core.SecondaryClient;

public class ClientHolder {

	private static CombPlatClient primaryClient = new PrimaryClient();
	private static CombPlatClient secondaryClient = new SecondaryClient();

	public static CombPlatClient getPrimaryClient() {
		return primaryClient;
	}

}
