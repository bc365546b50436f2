/*
 * Hosts the login-flow web pages in a WebView and turns the page's requests into results for the
 * game. The starting URL and title come from the launching intent, and IJS2Android is exposed to
 * the page as JavaScriptInterface. Its Callback maps close, bind-phone, upgrade and login-failure
 * requests to RET_ codes, sends them through JJGameSDK.onWebViewReturn and then finishes the
 * activity. Links whose host is not one of GameSDK's two URLs open in an external app, and the
 * back key is routed to the page first.
 */
package cn.jj.xxdzz.sdk;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

public class WebActivity extends Activity {

    public static final int RET_SUCCESS = 0;    // 成功
    public static final int RET_NEED_BIND_PHONE = 1; //绑定手机
    public static final int RET_NEED_UPGRADE = 2;    //游客升级
    public static final int RET_LOGIN_ERROR = 3;    //登录失败
    public static final int RET_SSO_TICKET_ERROR = 4;    //单点登录失败
    public static final int RET_SSO_TICKET_ERROR_NOT_LOGIN = 5;    //单点登录失败，没有这个id用户未登录
    public static final int RET_SSO_TICKET_ERROR_OTHER = 6;    //单点登录失败，其他错误

    private static final String CONST_ISHIDEBACK = "ishideback";
    private static final String CONST_TITLE = "title";
    public static final String CONST_URL = "url";

    public ProgressBar progressBar = null;
    private WebView webView;
    private String titleFromPrepage;
    private String urlFromPrepage;
    private String currentLoginName;
    private int currentUserId;
    IJS2Android ijs2AndroidImpl;


    /**
     * The progress bar hides only after a redirect. isRedirect is set when a link is reloaded
     * here, afterRedirect when the next page starts, and isLoaded when that page finishes. For
     * example, page A loads with the bar shown, a link to B sets isRedirect, B's start sets
     * afterRedirect, and B's finish hides the bar. None of the three flags is ever reset.
     */
    public boolean isLoaded = false;
    public boolean isRedirect = false;
    public boolean afterRedirect = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();

        // Must precede setContentView, since Android rejects window features requested after the
        // content is set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Resources are looked up by name at runtime, so the package needs the layout activity_web
        // and the ids webView and jjProgressBar. Only the progress bar is allowed to be missing.
        this.setContentView(this.getResources().getIdentifier("activity_web", "layout", getPackageName()));

        this.setTitle(intent.getStringExtra(CONST_TITLE));

        urlFromPrepage = intent.getStringExtra(CONST_URL);
        currentUserId = intent.getIntExtra("UserID", 0);
        currentLoginName = intent.getStringExtra("LoginName");

        webView = this.findViewById(this.getResources()
                .getIdentifier("webView", "id", this.getPackageName()));

        progressBar = this.findViewById(this.getResources()
                .getIdentifier("jjProgressBar", "id", this.getPackageName()));

        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }

        webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (openOutside(url)) {
                    return true;
                }
                // Same-site links are loaded explicitly and true is returned, so the WebView never
                // loads the URL by itself.
                webView.loadUrl(url);
                isRedirect = true;
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (!isLoaded && progressBar != null) {
                    progressBar.setVisibility(View.VISIBLE);
                }

                if (isRedirect) {
                    afterRedirect = true;
                }
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                if (!isLoaded && afterRedirect) {
                    if (progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                    }
                    isLoaded = true;
                    // Runs once, after the first post-redirect page, and turns off text selection
                    // on that page.
                    webView.loadUrl("javascript:document.documentElement.style.webkitUserSelect='none';");
                }
            }
        });

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        webView.setBackgroundColor(Color.argb(3, 53, 91, 137));

        this.createIJS2AndroidImpl();
        // Added before the first loadUrl, so the first page already sees
        // window.JavaScriptInterface.
        webView.addJavascriptInterface(ijs2AndroidImpl ,"JavaScriptInterface");

        webView.loadUrl(urlFromPrepage);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Reuses this activity and WebView, so the title and the loading flags keep their old
        // values.
        urlFromPrepage = intent.getStringExtra(CONST_URL);
        currentUserId = intent.getIntExtra("UserID", 0);
        currentLoginName = intent.getStringExtra("LoginName");

        webView.loadUrl(urlFromPrepage);
    }

    private void createIJS2AndroidImpl() {
        ijs2AndroidImpl = new IJS2Android(this, webView, new IJS2Android.Callback() {

            @Override
            public void needOpenPage(final String url) {
                // Hops to the UI thread because startweb and startWebNew call in on the JavaScript
                // bridge thread, and the WebView may only be used from the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!openOutside(url)) {
                            webView.loadUrl(url);
                        }
                    }
                });
            }

            @Override
            public void needBindMobile(String url, String callback_url) {
                gotoBindmobile(url, callback_url);
            }

            @Override
            public void needUpgradeUser(String url) {
                gotoUpgradeUnreg(url);
            }

            @Override
            public void needClosePage() {
                JJGameSDK.onWebViewReturn(RET_SUCCESS, "{}");
                WebActivity.this.finish();
            }

            @Override
            public void onLoginFailed() {
                JJGameSDK.onWebViewReturn(RET_LOGIN_ERROR, "{}");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(WebActivity.this, "登录失败！", Toast.LENGTH_SHORT).show();
                    }
                });
                WebActivity.this.finish();
            }
        });
    }

    private void gotoBindmobile(String url, String callback_url) {
        JJGameSDK.onWebViewReturn(RET_NEED_BIND_PHONE, "{}");
        finish();
    }

    private void gotoUpgradeUnreg(String url) {
        JJGameSDK.onWebViewReturn(RET_NEED_UPGRADE, "{}");
        finish();
    }

    /**
     * The bridge is for the pages of the sites the SSO login goes through (GameSDK's URLs); a page
     * of any other site opens in the browser instead. Returns false for a page of those sites.
     */
    private boolean openOutside(String url) {
        // A URL without a host, such as about:blank, gets null here, matches neither site and is
        // sent outside. A failed external launch is only logged, and returning true still keeps
        // the WebView from loading the URL.
        String host = Uri.parse(url).getHost();
        if (Uri.parse(GameSDK.URL_SSO_LOGIN).getHost().equals(host)
                || Uri.parse(GameSDK.URL_WEB_ONLINE).getHost().equals(host)) {
            return false;
        }
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // A page that failed to load or has no web_gotopage closes as the page's own close does.
        webView.evaluateJavascript("typeof web_gotopage == 'function' && (web_gotopage(), true)", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                if (!"true".equals(value)) {
                    ijs2AndroidImpl.and_gotopage(1);
                }
            }
        });
    }
}
