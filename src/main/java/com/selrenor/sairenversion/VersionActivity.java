/*
 * A full-screen splash screen runs a SelrenorVersion update after loading the native
 * "sairenversion" library and configuring it from the manifest meta-data, then starts the activity
 * named by the "packagename" and "activityname" meta-data. The volatile progress_vol is shared
 * state: a worker thread writes it through thread_Work, and the error handler can force it to 100.
 * Every 100 ms a Timer posts to the main-thread handler, which redraws through showProgress at
 * most once per wall-clock second. Any init failure or reported error sets progress_vol to 100,
 * which ends the worker loop and cancels the timer.
 */
package com.selrenor.sairenversion;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextPaint;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selrenor.utility.SelrenorDevice;
import com.selrenor.utility.SelrenorFile;
import com.selrenor.utility.SelrenorVersion;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Runs a SelrenorVersion update, shows its progress over a background image, and then launches the
 * activity named by the "packagename" and "activityname" meta-data.
 */
public class VersionActivity extends Activity {

	/**
	 * Set after the total-size label is first filled, so the size is formatted only once, on the
	 * first sample with bytes received.
	 */
	private boolean CacheSizeInit=false;
	/**
	 * True only after System.loadLibrary succeeds; showProgress checks it before making any native
	 * call.
	 */
	private boolean LibLoaded = false;
	/**
	 * Ranges from 0 to 100, and 100 means stop. It is written by the worker thread, the error
	 * handler and the init path, and read by the timer handler, so it is volatile.
	 */
	private volatile int progress_vol = 0;

	/**
	 * Starts as the app files directory, then becomes the work path handed to SelrenorVersion;
	 * copyVersionFilesTo resolves file names against it.
	 */
	private String VersionWorkPath = "";

	private int VersionCacheSize = 0;
	private int VersionCacheIndex = 0;

	/**
	 * The second value throttles redraws; the millisecond value and LastDataCache form the
	 * previous sample that the speed is measured from.
	 */
	private int LastSystemTimeSec = 0;
	private long LastSystemTimeMillis = 0;
	private int LastDataCache = 0;

	private ProgressBar ProgressInit = null;
	private ProgressBar VersionProgress = null;
	private TextView CurrentVersionName = null;
	private TextView CurrentPercent = null;
	private TextView DownloadSpeed = null;
	private TextView CacheSize = null;
	private RelativeLayout RootLayout = null;

	/**
	 * Built as a field while the activity is constructed, so it is bound to that thread's looper
	 * and handleMessage runs there.
	 */
	Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			if (msg.what == 1) {
				// When the work is done, one last redraw runs and the timer is cancelled, so no
				// more ticks arrive.
				if (progress_vol >= 100) {
					showProgress();
			        UiTimer.cancel();
				}
				else {
					// Ticks arrive every 100 ms, but only the first tick in a new second redraws:
					// ticks at 12.05 s and 12.95 s both map to 12.
					int ctm = (int) (System.currentTimeMillis() / 1000);
					if (LastSystemTimeSec != ctm) {
						LastSystemTimeSec = ctm;
						showProgress();
					}
				}
			}
			super.handleMessage(msg);
		}
	};

	Timer UiTimer = new Timer();
	/**
	 * Runs on the Timer's own thread and only posts message 1, so all view updates happen in the
	 * handler.
	 */
	TimerTask Uitask = new TimerTask() {
		@Override
		public void run() {
			Message message = new Message();
			message.what = 1;
			handler.sendMessage(message);
		}
	};

	public int getIdByName(String className, String name) {
		return 0;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE); 
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        
        // Seeds the sample timestamps so the first speed reading is measured from activity
        // creation.
        LastSystemTimeMillis = System.currentTimeMillis();
        LastSystemTimeSec = (int) (LastSystemTimeMillis / 1000);
        initUI();

		// On failure, progress is set to 100 so the worker skips the update loop and goes straight
		// to launching the target activity.
		if (! initSelrenorVersion()){
			progress_vol = 100;
		}

        UiTimer.schedule(Uitask, 100, 100);
        
        // Message 1 carries the error code in arg1. Forcing 100 makes thread_Work stop and lets
        // the worker go on to the launch step.
        Handler onError = new Handler() {
        	public void handleMessage(Message msg) {
        		if (msg.what == 1) {
        			Log.e("srvjar:","version error : " + msg.arg1 + " - " + SelrenorVersion.getLastErrorStr());
        			progress_vol=100;
        		}
        	}
        };
        
    	SelrenorVersion.setErrorHandler(onError);

    	// The worker calls handleMessage directly rather than posting, so it runs on the calling
    	// thread; only code 17 acts, and 18 is ignored.
    	final Handler h = new Handler() {
    		public void handleMessage(Message msg) {
    			if(msg.what == 17) {
    				VersionProgress.setProgress(progress_vol);
    			}
    		}
    	};

    	new Thread() {
    		@SuppressLint("NewApi")
			public void run() {
    			Message m = new Message();
    			m.what = 18;
    			h.handleMessage(m);
    			
    			// Each pass sleeps about 100 ms and runs one logic step, so the loop ends only
    			// when progress_vol reaches 100.
    			while (progress_vol < 100) {
    				progress_vol = thread_Work();
    				
    				Message m1 = new Message();
    				m1.what = 17;
    				h.handleMessage(m1);
    			}

				// One more update after the loop, so the bar shows the final value.
				Message m1 = new Message();
				m1.what = 17;
				h.handleMessage(m1);

    			ApplicationInfo ai = null;
				try {
					ai = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
				} catch (PackageManager.NameNotFoundException e) {
					e.printStackTrace();
				}
    	        // If the meta-data lookup fails, the update still ends but no activity is started.
    	        if (ai != null) {
    				final Bundle bundle = ai.metaData;
    	    		final String pack = bundle.getString("packagename");
    	    		final String activty = bundle.getString("activityname");

    	    	    Intent intent = new Intent(Intent.ACTION_MAIN);  
    	    	    intent.addCategory(Intent.CATEGORY_LAUNCHER);  

    	    	    ComponentName cn = new ComponentName(pack, activty);  
    	    	    intent.setComponent(cn);  
    	    	    startActivity(intent); 
    			}
    		}
    	}.start();
    }

	@Override
	protected void onDestroy() {
		// The timer's thread holds the activity; it has nothing to refresh once the activity is gone.
		UiTimer.cancel();
		super.onDestroy();
	}

	/**
	 * Copies every file listed under key from the work path into path, keeping only the last path
	 * segment. For "lib/arm/libx.so" the source is VersionWorkPath + "/lib/arm/libx.so" and the
	 * target is "libx.so". The copy stops at the first null name, and a name whose only slash is
	 * at index 0 is kept whole.
	 */
	public void copyVersionFilesTo(String key, String path) throws IOException {
		int count = SelrenorVersion.getFileCountByKey(key);
		Log.e("rrr","get .so file count :"+count);
    	if (count>0) {
			for (int i=0;i<count;++i) {
				String filename = SelrenorVersion.getFileNameByKeyIndex(key, i);
				if (filename == null) return;
				String realname=filename;
				int pos = filename.lastIndexOf("/");
				if (pos > 0) realname = filename.substring(pos+1, filename.length());
    			filename = VersionWorkPath + "/" + filename;

    			InputStream inStream = new FileInputStream(filename);
    			File target = new File(path,realname);
    			SelrenorFile.writeToFile(inStream, target);
    			Log.e("rrr","*** copy from : " + filename);
    			Log.e("rrr","*** copy to : " + realname);
			}
    	}
	}

    /**
     * Copies in 1444-byte chunks when the source exists. A missing source does nothing, and errors
     * are printed, not thrown.
     */
    public void copyFile(String oldPath, String newPath) {
        try {
            int bytesum = 0;
            int byteread = 0;
            File oldfile = new File(oldPath);
            if (oldfile.exists()) {
                try (InputStream inStream = new FileInputStream(oldPath);
                        FileOutputStream fs = new FileOutputStream(newPath)) {
                    byte[] buffer = new byte[1444];
                    while ( (byteread = inStream.read(buffer)) != -1) {
                        bytesum += byteread; //字节数（文件大小）
                        System.out.println(bytesum);
                        fs.write(buffer, 0, byteread);
                    }
                }
            }
        } catch (Exception e) {
            System.out.println("复制单个文件操作出错");
            e.printStackTrace();
        }
    }

    /**
     * Picks the largest unit whose value exceeds 1 or whose next smaller unit exceeds 750, rounded
     * to two decimals. For 800000 bytes, k = 781.25 > 750, so the result is "0.76 MB"; for 500
     * bytes it is "500.0 B".
     */
    public String byteToKBG(int b) {
    	float k = b / 1024.0f;
    	float m = k / 1024.0f;
    	float g = m / 1024.0f;
    	String value ;
    	
    	if (g > 1.0 || m > 750)
    	{
    		value = Float.toString(Math.round(g * 100) / 100.0f);
   			value += " GB";
    	}
    	else if (m > 1.0 || k > 750)
    	{
    		value = Float.toString(Math.round(m * 100) / 100.0f);
   			value += " MB";
    	}
    	else if (k > 1.0 || b > 750)
    	{
    		value = Float.toString(Math.round(k * 100) / 100.0f);
   			value += " KB";
    	}
    	else
    	{
    		value = Float.toString(b);
   			value += " B";
    	}
    	return value;
    }

    /**
     * Returns the percent times 100 (25.0% gives 2500), or 0 when the library is not loaded.
     */
    public int showProgress() {
	    // Without the library there is nothing to show, and every native call would throw.
	    if (!LibLoaded) return 0;

	    // Once the library reports it is initialized, the spinner gives way to the percent, bar,
	    // speed and size views.
	    if (SelrenorVersion.isInitilize())
		{
			ProgressInit.setVisibility(View.INVISIBLE);
			RootLayout.removeView(ProgressInit);
			CurrentPercent.setVisibility(View.VISIBLE);
			VersionProgress.setVisibility(View.VISIBLE);
			DownloadSpeed.setVisibility(View.VISIBLE);
			CacheSize.setVisibility(View.VISIBLE);
		}
	    VersionCacheSize = SelrenorVersion.getCurrentVersionSize();
	    VersionCacheIndex = SelrenorVersion.getCurrentVersionProgress();
	    // A size of zero or less is shown as 0 of 100, which keeps the percent at 0 and avoids
	    // dividing by zero.
	    if (VersionCacheSize <= 0)
	    {
	    	VersionCacheSize = 100;
	    	VersionCacheIndex = 0;
	    }
	    // For example, 1 of 3 gives 33.333, which rounds to 33.33.
	    float percent = ((float)VersionCacheIndex/ VersionCacheSize) *100F;
		percent = Math.round(percent * 100) / 100.0f;
		String spercent = Float.toString(percent);
		spercent = spercent + "%";
		CurrentPercent.setText(spercent);
		CurrentVersionName.setText(SelrenorVersion.getCurrentVersionName());
		// Speed, total size and the bar change only once bytes have arrived.
		if (VersionCacheIndex > 0)
		{
			if (CacheSizeInit == false) 
			{
				CacheSizeInit = true;
				String cache = byteToKBG(VersionCacheSize);
				CacheSize.setText(cache);
			}
			
			// Speed is the bytes since the last sample divided by the seconds since it: 2048000
			// bytes over 1000 ms gives "1.95 MB/s".
			int ctm = (int) (System.currentTimeMillis() - LastSystemTimeMillis);
			float tm = ctm/1000.0f;
			float size = VersionCacheIndex - LastDataCache;
			String speed = byteToKBG((int)(size / tm));
			speed = speed + "/s";
			LastDataCache = VersionCacheIndex;
			DownloadSpeed.setText(speed);
			VersionProgress.setProgress((int) percent);
		}
		// The timestamp is reset on every call, even with no bytes, so the next speed covers only
		// the time since this call.
		LastSystemTimeMillis = System.currentTimeMillis();
        
        return (int) (percent*100);
    }
	
	/**
	 * Runs one step of the worker loop and returns the new progress; it returns at once when
	 * progress is already 100.
	 */
	public int thread_Work() {
		if (progress_vol >= 100) {
			return progress_vol;
        } else {

            try {
            	Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            int err = SelrenorVersion.logic();
           	// An error reported during logic() has already forced 100; the percent must not replace it.
           	if (err != 0 || progress_vol >= 100){
				progress_vol = 100;
				return progress_vol;
           	} else {
           	    VersionCacheSize = SelrenorVersion.getCurrentVersionSize();
           	    VersionCacheIndex = SelrenorVersion.getCurrentVersionProgress();
           	    // The percent is truncated: 999 of 1000 gives 99.9, which becomes 99.
           	    float percent = ((float) VersionCacheIndex / VersionCacheSize) * 100F;
				progress_vol = (int) percent;
           		// Held at 99 until the library reports it is finished, so the loop cannot end
           		// early on a full byte count.
           		if (progress_vol >= 100 && SelrenorVersion.isFinish() == false) {
					progress_vol = 99;
				}
           		return progress_vol;
           	}
        }
    }

	/**
	 * Returns false when the library fails to load, the meta-data cannot be read, versionurl or
	 * versioncfg is missing, or initWithCfg fails.
	 */
	public boolean initSelrenorVersion(){
		try {
			System.loadLibrary("sairenversion");
			LibLoaded = true;
		} catch (Throwable e) {
			e.printStackTrace();
			return false;
		}

		SelrenorDevice.setContext(this);
		SelrenorVersion.release();

		VersionWorkPath = getFilesDir().getAbsolutePath();

		String ServerUrl;
		String WorkPath;
		String VersionCfg;
		String FtpUser;
		String FtpPwd;
		int appid;
		int platformid;
		try {
			ApplicationInfo ai = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
			Bundle bundle = ai.metaData;

			ServerUrl = bundle.getString("versionurl");
			WorkPath = bundle.getString("versionpath");
			VersionCfg = bundle.getString("versioncfg");
			FtpUser = bundle.getString("ftpuser");
			FtpPwd = bundle.getString("ftppwd");
			// Bundle.getString returns null for values that are not strings, so a numeric value is
			// read with getInt; a missing key gives "0".
			if (FtpPwd == null) { FtpPwd = String.valueOf(bundle.getInt("ftppwd")); }
			if (FtpUser == null) { FtpUser = String.valueOf(bundle.getInt("ftpuser")); }
			appid = bundle.getInt("appid");
			platformid = bundle.getInt("platform");
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}

		if (ServerUrl == null || VersionCfg == null) {
			Log.e("srvjar:","get invalid param !");
			return false;
		}

		// After the fallbacks above both values are non-null, so the credentials are always
		// passed.
		if (FtpUser!=null&&FtpPwd!=null)
		    SelrenorVersion.setFtpUser(FtpUser, FtpPwd);

		// versionpath is appended with no separator, so a value meant as a subfolder must start
		// with "/": "/ver" gives "<files>/ver".
		if (WorkPath ==null || WorkPath.isEmpty()) WorkPath = VersionWorkPath;
		else WorkPath = VersionWorkPath + WorkPath;
		VersionWorkPath = WorkPath;
		
		String DeviceId=SelrenorDevice.getDeviceId();
		int sysid=SelrenorDevice.getSystemId();
		// The worker loop runs only if this returns true; otherwise progress is forced to 100.
		if (!SelrenorVersion.initWithCfg(DeviceId,ServerUrl,WorkPath,VersionCfg,4,sysid,appid,platformid)) {
			Log.e("srvjar:","init srversion failed !");
			return false;
		}
		return true;
	}

	/**
	 * Builds the splash view tree in code, placing each view by padding or margins computed from
	 * the display size.
	 */
	public void initUI(){
		RelativeLayout root = new RelativeLayout(this);
		setContentView(root);

		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);

		RootLayout = root;
		ImageView backImage = new ImageView(this);
		try {
			final ApplicationInfo ai = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
			Bundle bundle = ai.metaData;
			final String file = bundle.getString("backimg");
			// Without the "backimg" asset the image stays empty; the views after it are created
			// all the same.
			if (file!=null) {
				InputStream is = getAssets().open(file);
				if (is!=null) {
					BitmapFactory.Options options = new BitmapFactory.Options();

					Bitmap bitmap = BitmapFactory.decodeStream(is,null,options);
					is.close();
					backImage.setImageBitmap(bitmap);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// The background is sized to the full display in pixels and center-cropped.
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		lp.leftMargin = 0;
		lp.topMargin = 0;
		lp.width = dm.widthPixels;
		lp.height = dm.heightPixels;

		backImage.setId(1);
		backImage.setLayoutParams(lp);
		backImage.setScaleType(ImageView.ScaleType.CENTER_CROP);


		root.addView(backImage);

		ProgressInit = new ProgressBar(this);
		root.addView(ProgressInit);
		// On a 1080x1920 display the spinner's left padding is 500 and its top padding is 1420.
		ProgressInit.setPadding(dm.widthPixels/2-40, dm.heightPixels-500, 60, 60);
		ProgressInit.setVisibility(View.VISIBLE);

		TextView versionname = new TextView(this);
		versionname.setText("当前版本:");
		root.addView(versionname);
		versionname.setPadding(dm.widthPixels/2+60, dm.heightPixels-50, 0, 0);

		CurrentVersionName = new TextView(this);
		CurrentVersionName.setText("1.0.1");
		CurrentVersionName.setTextSize(14);
		CurrentVersionName.setTextColor(Color.rgb(230, 40, 40));
		root.addView(CurrentVersionName);
		CurrentVersionName.setPadding(dm.widthPixels/2+240, dm.heightPixels-52, 0, 0);

			CurrentPercent = new TextView(this);
			CurrentPercent.setText("0.00 %");
			CurrentPercent.setTextSize(24);
			CurrentPercent.setTextColor(Color.rgb(200, 200, 165));
			TextPaint tp = CurrentPercent.getPaint();
			tp.setFakeBoldText(true);
			root.addView(CurrentPercent);
			CurrentPercent.setPadding(dm.widthPixels/2-40, dm.heightPixels-380, 120, 60);

		CacheSize = new TextView(this);
		CacheSize.setText("0.00MB");
		CacheSize.setTextSize(20);
		CacheSize.setTextColor(Color.rgb(80, 80, 30));
		tp = CacheSize.getPaint();
		tp.setFakeBoldText(true);
		root.addView(CacheSize);
		CacheSize.setPadding(10, dm.heightPixels-70, 0, 0);

		DownloadSpeed = new TextView(this);
		DownloadSpeed.setText("0.00MB/s");
		DownloadSpeed.setTextSize(16);
		DownloadSpeed.setTextColor(Color.rgb(240, 150, 140));
		root.addView(DownloadSpeed);
		DownloadSpeed.setPadding(10, dm.heightPixels-120, 0, 0);

		// The horizontal bar uses the range 0 to 100, the same scale as progress_vol and the
		// percent.
		VersionProgress = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
		root.addView(VersionProgress);
		RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(dm.widthPixels - 60, 30);
		lp2.setMargins(30, dm.heightPixels - 300, 30, 30);
		VersionProgress.setLayoutParams(lp2);
		VersionProgress.setMax(100);
		VersionProgress.setProgress(1);
		VersionProgress.setVisibility(View.VISIBLE);
	}
}
