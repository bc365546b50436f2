package cn.jj.valtenex.service;

import android.os.Binder;

/**
 * Binder side of a StringResultCallback, extended by the client's callbacks.
 */
public abstract class ResultStub extends Binder implements StringResultCallback {
}
