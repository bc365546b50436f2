/*
 * Static bridge to native routines that report the progress, sizes, names and indices of files and
 * versions, plus setup from FTP details or a config string, stepping and release. The Java side
 * only keeps error state and hands it to a Handler. onError records the error id and text and
 * builds a message with what = 1 and arg1 = the id. This happens only when a handler has been set,
 * so setErrorHandler must be called before errors arrive.
 */
package com.selrenor.utility;

import android.os.Handler;
import android.os.Message;

public class SelrenorVersion
{
    /*!
    //  lErrorId： error id
    //  KeyOrUrl: if error occur from getFile if key is url
    //            other operator is empty.
    */

    private static Handler ErrorHandler = null;
    /**
     * Keeps "" and 0 until onError runs with a handler set.
     */
    private static String LastErrorMsg = "";
    private static int LastErrorId = 0;
    public static void onError(int lErrorId, String KeyOrUrl)
    {
        if (ErrorHandler != null) {
            Message m = new Message();
            // The text is not placed in the message; the handler reads it through getLastErrorStr.
            m.what = 1;
            m.arg1 = lErrorId;
            LastErrorId = lErrorId;
             LastErrorMsg = KeyOrUrl;
            // handleMessage is called directly, so it runs on the caller's thread instead of being
            // queued to the Handler's looper.
            ErrorHandler.handleMessage(m);
        }
    }

    public static String getLastErrorStr() {return LastErrorMsg;}
    public static int getLastError() {return LastErrorId;}
    public static native void setCurrent(int lId, String strName);
    public static native int logic();
    public static native boolean isFinish();
    public static native int getCurrentFileProgress();
    public static native int getCurrentFileSize();
    public static native int getCurrentVersionProgress();
    public static native int getCurrentVersionSize();
    public static native int getCurrentVersionId();
    public static native String getCurrentVersionName();
    public static native String getCurrentFileName();
    public static native int getFileCount();
    public static native int getFileCountByKey(String strKey);
    public static native int getFileIndex();
    public static native void startNext();
    public static native String getFileNameByKeyIndex(String strKey, int lIndex);
    public static native boolean init(String strFtpUrl, String strFtpUser, String strFtpPwd,
                                      int lOption, int lDeep, int lAtOnece, int lRetryTime,
                                      int lFileIndex);
    public static native void release();
    public static native boolean initWithCfg(String strCfg, String strPath, String strUrl,
                                             String strKey, int lDeep, int lAtOnece, int lRetryTime,
                                             int lFileIndex);
    public static native boolean isInitilize();
    public static native void setFtpUser(String strUrl, String strUser);

    /**
     * Passing null turns error forwarding and recording off again.
     */
    public static void setErrorHandler(Handler h)
    {
        ErrorHandler = h;
    }
}
