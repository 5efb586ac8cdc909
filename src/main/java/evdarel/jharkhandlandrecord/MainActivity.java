/*
 * Shows, in a WebView, the page whose address comes from the launching intent's "url" extra,
 * keeping it hidden behind a progress bar while each page loads. The intent's "sig" extra selects
 * the variant: with 1 the string resource's code blocks run after each load, and 1 and 2 show a
 * hint toast once. A page that opens a new window gets a popup WebView stacked in rootLayout, and
 * a window opened from that popup gets a nested one. activePopup records this depth from 0 to 2,
 * and both the print button and the back key act on the top view it names.
 */
package evdarel.jharkhandlandrecord;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import b.b.c.h;
import b.b.c.t;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class MainActivity extends h {
	public WebView mainWebView, popupWebView, nestedPopupWebView;
	/**
	 * signal holds the "sig" extra, or 0 when the intent has none. toastShown goes from 0 to 1
	 * after the first finished page, so the hint toast appears at most once per activity instance.
	 */
	public int signal = 0, toastShown = 0; //4--MV
	public ProgressBar progressBar;
	public FloatingActionButton printButton;
	/**
	 * 0 means no popup, 1 means popupWebView is on top, and 2 means nestedPopupWebView is on top.
	 * The onCreateWindow handlers raise it, and each back press lowers it by one step.
	 */
	public int activePopup = 0;
	public RelativeLayout rootLayout;
	/**
	 * Filled by splitting the code_block string on "::". When signal is 1, onPageFinished reads
	 * indexes 0 to 5, so the resource must yield at least six parts or that handler throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public String[] codeBlocks;
	public String url;
	@SuppressLint("SetJavaScriptEnabled")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		url = getIntent().getStringExtra("url");
		signal = getIntent().getIntExtra("sig",0);
		// g(false) runs only when signal is 3 and q is still false. q is set first, so the call
		// happens at most once on that object.
		if(signal == 3) {
			t actionbar = o();
			if (!actionbar.q) {
				actionbar.q = true;
				actionbar.g(false);
			}
		}
		if(signal == 4) o().e.setTitle("Market Value of Land");
		progressBar = findViewById(R.id.pb);
		printButton = findViewById(R.id.ftb);
		printButton.h();
		rootLayout = findViewById(R.id.root_layout);
		mainWebView = findViewById(R.id.wbv);
		// Kept invisible until onPageFinished, so the page appears only after the hiding scripts
		// have run; the progress bar shows meanwhile.
		mainWebView.setVisibility(View.INVISIBLE);
		mainWebView.getSettings().setLoadWithOverviewMode(true);
		mainWebView.getSettings().setAllowContentAccess(true);
		mainWebView.getSettings().setDomStorageEnabled(true);
		mainWebView.getSettings().setUseWideViewPort(true);
		mainWebView.getSettings().setJavaScriptEnabled(true);
		mainWebView.getSettings().setSupportMultipleWindows(true);
		mainWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		mainWebView.getSettings().setBuiltInZoomControls(true);
		mainWebView.getSettings().setLoadWithOverviewMode(true);
		mainWebView.getSettings().setSupportZoom(true);
		mainWebView.getSettings().setDisplayZoomControls(false);
		mainWebView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
		mainWebView.getSettings().setAppCacheEnabled(true);
		mainWebView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
		mainWebView.getSettings().setAppCacheEnabled(true);
		mainWebView.getSettings().setTextZoom(110);
		mainWebView.getSettings().setAppCacheEnabled(true);
		mainWebView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
		mainWebView.setScrollbarFadingEnabled(false);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			mainWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
		} else {
			mainWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
		// LOAD_CACHE_ELSE_NETWORK uses any cached copy, even an expired one, and goes to the
		// network only on a cache miss.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			mainWebView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
		}
		codeBlocks = getString(R.string.code_block).split("::");
		mainWebView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				// With signal 1, the six blocks are passed to loadUrl in resource order before the
				// two element-hiding scripts.
				if (signal == 1) {
					mainWebView.loadUrl(codeBlocks[0]);
					mainWebView.loadUrl(codeBlocks[1]);
					mainWebView.loadUrl(codeBlocks[2]);
					mainWebView.loadUrl(codeBlocks[3]);
					mainWebView.loadUrl(codeBlocks[4]);
					mainWebView.loadUrl(codeBlocks[5]);
				}
				// A javascript: URL runs in the current page. If the page has no element with this
				// id, getElementById returns null and the script fails inside the page only.
				mainWebView.loadUrl("javascript:(function() { document.getElementById('fixed-div').style.display='none';}())");
				mainWebView.loadUrl("javascript:(function() { document.getElementById('app_download').style.display='none';}())");
				progressBar.setVisibility(View.GONE);
				mainWebView.setVisibility(View.VISIBLE);
				if (toastShown == 0) {
					if (signal == 1)
						Toast.makeText(getApplicationContext(), "Click your Block on Map\nमानचित्र पर अपने जिले क्लिक करें", Toast.LENGTH_LONG).show();
					if (signal == 2)
						Toast.makeText(getApplicationContext(), "Click your Block on Map\nमानचित्र पर अपने जिले पर क्लिक करें", Toast.LENGTH_LONG).show();
					toastShown = 1;
				}
			}

			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				super.onReceivedError(view, errorCode, description, failingUrl);
				// On releases below KitKat, which skip the branch above, a load error is the first
				// thing that switches the cache mode to cache-first.
				mainWebView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
				// Returning false lets the WebView load the link itself. The view is hidden and
				// the progress bar shown until the next onPageFinished reverses both.
				progressBar.setVisibility(View.VISIBLE);
				mainWebView.setVisibility(View.INVISIBLE);
				return false;
			}
		});
		mainWebView.setWebChromeClient(new WebChromeClient() {
			public int pageCount = 0;
			// Runs when a page opens a new window, which the multiple-window settings above allow.
			// A new full-size WebView is added to rootLayout and handed back through the
			// WebViewTransport in resultMsg, and sendToTarget lets the engine load the window's
			// content into it. Returning true reports that the window was created.
			public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {

				progressBar.setVisibility(View.VISIBLE);
				activePopup = 1;
				popupWebView = new WebView(MainActivity.this);
				popupWebView.clearCache(true);
				LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1);
				popupWebView.setLayoutParams(param);
				popupWebView.getSettings().setJavaScriptEnabled(true);
				popupWebView.getSettings().setLoadWithOverviewMode(true);
				popupWebView.getSettings().setUseWideViewPort(true);
				popupWebView.getSettings().setBuiltInZoomControls(true);
				popupWebView.getSettings().setDisplayZoomControls(false);
				popupWebView.getSettings().setSupportMultipleWindows(true);
				// Added after the main WebView, so it is drawn on top of it within the
				// RelativeLayout.
				rootLayout.addView(popupWebView);
				popupWebView.setWebViewClient(new WebViewClient() {
					@Override
					public void onPageFinished(WebView view, String url) {
						popupWebView.setVisibility(View.VISIBLE);
						mainWebView.getSettings().setUseWideViewPort(true);
						progressBar.setVisibility(View.INVISIBLE);
						printButton.p(null, true);
						pageCount++;
					}

					@Override
					public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
						return false;
					}
				});
				popupWebView.setWebChromeClient(new WebChromeClient() {
					@Override
					public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
						progressBar.setVisibility(View.VISIBLE);
						activePopup = 2;
						nestedPopupWebView = new WebView(MainActivity.this);
						nestedPopupWebView.clearCache(true);
						LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1);
						nestedPopupWebView.setLayoutParams(param);
						nestedPopupWebView.getSettings().setJavaScriptEnabled(true);
						nestedPopupWebView.getSettings().setLoadWithOverviewMode(true);
						nestedPopupWebView.getSettings().setUseWideViewPort(true);
						nestedPopupWebView.getSettings().setBuiltInZoomControls(true);
						nestedPopupWebView.getSettings().setDisplayZoomControls(false);
						nestedPopupWebView.getSettings().setSupportMultipleWindows(true);
						rootLayout.addView(nestedPopupWebView);
						nestedPopupWebView.setWebViewClient(new WebViewClient() {
							@Override
							public void onPageFinished(WebView view, String url) {
								progressBar.setVisibility(View.GONE);
								super.onPageFinished(view, url);
							}
						});
						// The transport must receive the new view before sendToTarget, or the
						// window content has nowhere to load.
						WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
						transport.setWebView(nestedPopupWebView);
						resultMsg.sendToTarget();
						return true;
					}
				});
				WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
				transport.setWebView(popupWebView);
				resultMsg.sendToTarget();
				return true;
			}

			@Override
			public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
				return (super.onJsAlert(view, url, message, result));
			}

			@Override
			public void onRequestFocus(WebView view) {
				// The page's own view already sits in rootLayout, so only a view without a parent is
				// added.
				if (view.getParent() == null) mainWebView.addView(view);
			}
		});
		// The first load starts only after both clients are attached, so its page events and
		// window requests reach the handlers above.
		mainWebView.loadUrl(url);
		printButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only the top popup is printed. With activePopup at 0 the click returns at once,
				// so the main page is never printed.
				WebView webView = null;
				if (activePopup == 1)
					webView = popupWebView;
				else if (activePopup == 2)
					webView = nestedPopupWebView;
				else
					return;
				printWebView(MainActivity.this, webView);
			}
		});
	}
	/**
	 * Prints the given WebView through the system print service under the name app_name plus "
	 * Document". From API 21 the adapter carries the job name, API 19 and 20 use the no-argument
	 * overload, and below API 19 no print job starts.
	 */
	public static void printWebView(MainActivity context, WebView webView) {
		// Use PrintManager if possible
		PrintManager printMgr = null;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
			printMgr = (PrintManager) context.getSystemService(Context.PRINT_SERVICE);
		String jobName = context.getString(R.string.app_name) + " Document";

		PrintDocumentAdapter printAdapter = null;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			printAdapter = webView.createPrintDocumentAdapter(jobName);
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			printAdapter = webView.createPrintDocumentAdapter();
		}

		// Create a print job with name and adapter instance
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			// The builder sets no attributes, so no page size or margins are preset for the job.
			printMgr.print(jobName, printAdapter,
				new PrintAttributes.Builder().build());
		}
	}
	@Override
	public void onBackPressed() {
		// Closing a popup removes and destroys its view and reloads the main page in place instead
		// of going back in its history.
		if(activePopup == 1) {
			rootLayout.removeView(popupWebView);
			popupWebView.destroy();
			mainWebView.loadUrl("javascript:window.location.reload( true )");
			// Closing the only popup returns to depth 0, so the next back press acts on the main
			// page's history.
			activePopup = 0;
		}
		else if(activePopup == 2) {
			rootLayout.removeView(nestedPopupWebView);
			nestedPopupWebView.destroy();
			mainWebView.loadUrl("javascript:window.location.reload( true )");
			// Closing the nested popup returns to depth 1, so the next back press closes the first
			// popup.
			activePopup = 1;
		} else if (mainWebView.canGoBack()) {
			mainWebView.goBack();
		} else {
			finish();
		}
	}
}
