/*
 * Named timeout steps, longest first, that RequestConfig.setTimeouts turns into milliseconds.
 */
package cn.jj.valtenex.msgagent;

public enum TimeoutLevel {
    XLong,
    Long,
    Middle,
    Short,
    XShort;
}
