/*
 * Gives the current Unix time in whole seconds and the current process id.
 */
package cn.jj.common.util;

public class SystemUtils
{
    /**
     * 获取当前时间戳
     *
     * @return 当前时间的Unix时间戳，单位：秒
     */
    public static int currentUnixTime()
    {
        // Integer division drops the milliseconds before the cast to int.
        return (int) (System.currentTimeMillis() / 1000);
    }
    
    /**
     * 获取当前进程pid
     * @return 当前进程pid
     */
    public static int currentPid()
    {
    	return android.os.Process.myPid();
    }
}
