/* Stand-in for the Nubia game SDK's CallbackListener (cn.nubia.nbgame.sdk.interfaces): an answer with a code and a payload. */
package cn.nubia.nbgame.sdk.interfaces;

public abstract class CallbackListener<T> {
	public CallbackListener() {
	}

	public abstract void callback(int code, T data);
}
