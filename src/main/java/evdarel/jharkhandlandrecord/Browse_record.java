/*
 * Shows a web page in a WebView and lets the user print pages that the page opens as new windows.
 * onCreate sets up the main view and picks what to load from the intent extras "type", "sig" and
 * "url". It installs two clients. The WebViewClient hides the view while a page loads and, when
 * loading finishes, feeds it the pieces split from R.string.code_block before showing it. The
 * WebChromeClient answers window requests by adding a second WebView to bodyLayout. popupState,
 * popupWebView and the print button are shared by that popup path, the print click handler and
 * onBackPressed, so a popup must exist before printing.
 */
package evdarel.jharkhandlandrecord;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import b.b.c.h;
import b.b.c.t;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class Browse_record extends h {

    public WebView webView;
    public String url;
    public ProgressBar progressBar;
    /**
     * Set from the "sig" extra; only the value 1 makes onCreate load the "url" extra.
     */
    public int sig = 0;
    public FloatingActionButton printButton;
    public WebView popupWebView;
    public RelativeLayout bodyLayout;
    /**
     * 1 once a popup WebView has been added to bodyLayout, 0 otherwise; onBackPressed reads it to
     * choose between closing the popup and finishing.
     */
    public int popupState = 0;
    public String register2Url = "https://evdarel.jharkhand.gov.in/MISROR_REG2/MISROR_REG2";
    public String plotHistoryUrl = "https://evdarel.jharkhand.gov.in/MISROR_REG2/Plot_Tran_Hist";
    /**
     * Filled in onCreate by splitting R.string.code_block on "::"; onPageFinished reads indexes 0
     * to 5, so fewer than six pieces throws ArrayIndexOutOfBoundsException when the first page
     * finishes.
     */
    public String[] codeBlocks;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browse_record);
        // q guards the call, so g(false) runs only when q was still false.
        t actionbar = o ();
        if (!actionbar.q) {
            actionbar.q = true;
            actionbar.g(false);
        }
        // The defaults are type 1 and sig 0, and with those nothing is loaded below; type 2 or 3
        // loads a fixed page and sig 1 loads the "url" extra.
        int type = getIntent().getIntExtra ("type", 1);
        url = getIntent().getStringExtra("url");
        sig = getIntent().getIntExtra ("sig", 0);
        bodyLayout = findViewById(R.id.body_part);
        progressBar = findViewById (R.id.pb);
        printButton = findViewById (R.id.ftb);
        printButton.h();
        codeBlocks = getString(R.string.code_block).split("::");


        webView = findViewById(R.id.wbv);
        // Stays hidden until the first onPageFinished, with the progress bar shown in its place.
        webView.setVisibility(View.INVISIBLE);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportMultipleWindows(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(false);
        webView.getSettings().setDefaultFontSize(22);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        // Text is drawn at 92 percent of its normal size, on top of the default font size of 22.
        webView.getSettings().setTextZoom(92);
        webView.getSettings().setAppCacheEnabled(true);
        // Cached copies are used even when stale; the network is used only when nothing is cached.
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

        // Hardware layer on API 19 and up, software rendering on older releases.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT)
            webView.setLayerType (View.LAYER_TYPE_HARDWARE, null);
        else
            webView.setLayerType (View.LAYER_TYPE_SOFTWARE, null);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning false lets this WebView load the link itself; the view stays hidden
                // until onPageFinished shows it again.
                progressBar.setVisibility(View.VISIBLE);
                webView.setVisibility(View.INVISIBLE);
                return false;
            }


            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Sets again the same cache mode that onCreate set, after a load error.
                webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            }


            @Override
            public void onPageFinished(WebView view, String url) {
                // run the script snippets from R.string.code_block on the loaded page
                webView.loadUrl(codeBlocks[0]);
                webView.loadUrl(codeBlocks[1]);
                webView.loadUrl(codeBlocks[2]);
                webView.loadUrl(codeBlocks[3]);
                webView.loadUrl(codeBlocks[4]);
                webView.loadUrl(codeBlocks[5]);
                // The page is revealed only after all six pieces are queued, which undoes the hide
                // from shouldOverrideUrlLoading.
                progressBar.setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);
            }

        });


        webView.setWebChromeClient(new WebChromeClient(){
            public int pageFinishedCount = 0;
            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {

               progressBar.setVisibility(View.VISIBLE);

                popupState = 1;
                // Each window request makes a fresh WebView and overwrites popupWebView, so print
                // and back act on the newest popup.
                popupWebView = new WebView(Browse_record.this);
                popupWebView.clearCache(true);
                popupWebView.clearHistory();
                popupWebView.clearFormData();
                popupWebView.clearMatches();

                // Fills the parent, with weight 1, inside bodyLayout.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT, 1);
                popupWebView.setLayoutParams(params);
                popupWebView.getSettings().setLoadWithOverviewMode(true);
                popupWebView.getSettings().setBuiltInZoomControls(true);
                popupWebView.getSettings().setDisplayZoomControls(false);
                popupWebView.getSettings().setSupportMultipleWindows(true);
                bodyLayout.addView(popupWebView);
                popupWebView.setWebViewClient(new WebViewClient(){
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        popupWebView.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.INVISIBLE);
                        // Wide viewport on the main view is turned on here and turned off again in
                        // onBackPressed.
                        webView.getSettings().setUseWideViewPort(true);
                        printButton.p(null, true);
                        pageFinishedCount++;
                    }
                    });

                // The requesting page receives its new window through the WebViewTransport in
                // resultMsg.obj, and sendToTarget delivers it; returning true reports that a
                // window was created.
                WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                transport.setWebView(popupWebView);
                resultMsg.sendToTarget();

                return true;
            }
        });

        if(type == 2){
            webView.loadUrl(register2Url);
        }

        if(type == 3){
            webView.loadUrl(plotHistoryUrl);
        }

        if(sig == 1){
            webView.loadUrl(url);
        }

        printButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PrintManager printManager = null;
                int sdkVersion = Build.VERSION.SDK_INT;

                // PrintManager exists from API 19. createPrintDocumentAdapter(String) is used from
                // API 21, and the form without a name before it.
                if(sdkVersion >= Build.VERSION_CODES.KITKAT){
                    printManager = (PrintManager) getSystemService(Context.PRINT_SERVICE);
                }

                String jobName = getString(R.string.app_name) + " Document";
                PrintDocumentAdapter adapter = null;

                // The adapter comes from popupWebView, so the popup page is printed, not the main
                // one.
                if(sdkVersion >= Build.VERSION_CODES.LOLLIPOP){
                    adapter = popupWebView.createPrintDocumentAdapter(jobName);
                } else if(sdkVersion >= Build.VERSION_CODES.KITKAT){
                    adapter = popupWebView.createPrintDocumentAdapter();
                }
                // Below API 19 printManager stays null and the click does nothing.
                if(sdkVersion >= Build.VERSION_CODES.KITKAT){
                    printManager.print(jobName, adapter, new PrintAttributes.Builder().build());
                }
            }
        });
        
    }
    
    @Override
    public void onBackPressed() {
        // The first back press removes and destroys the popup, hides printing and turns wide
        // viewport off again. The next one finishes. Back never walks WebView history.
        if(popupState == 1) {
            printButton.h();
            bodyLayout.removeView(popupWebView);
            popupWebView.destroy();
            webView.getSettings().setUseWideViewPort(false);

            popupState = 0;
        }
        else {
            finish();
        }
}
}
