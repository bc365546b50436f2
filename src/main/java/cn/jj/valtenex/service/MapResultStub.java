package cn.jj.valtenex.service;

import android.os.Binder;

/**
 * Binder side of a MapResultCallback, extended by the client's callbacks.
 */
public abstract class MapResultStub extends Binder implements MapResultCallback {
}
