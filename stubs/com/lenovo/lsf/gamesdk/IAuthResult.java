/* Stand-in for the Lenovo game SDK's IAuthResult (com.lenovo.lsf.gamesdk): the answer of a sign-in or of the quit dialog. */
package com.lenovo.lsf.gamesdk;

public interface IAuthResult {
	void onFinished(boolean success, String token);
}
