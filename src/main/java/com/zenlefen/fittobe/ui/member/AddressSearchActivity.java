/*
 * Shows a web page for address lookup inside a WebView and hands the chosen zip code and address
 * back to the calling screen as an activity result. onCreate sets up the toolbar with a back
 * indicator and then calls setupWebView, which turns on JavaScript, registers the bridge object
 * and loads the page. A progress dialog appears when each page starts loading and is dismissed
 * shortly after the page finishes. When the page calls setAddress through the bridge, the activity
 * sets RESULT_OK with the two extras that UserBaseFragment reads, then finishes. The up button
 * finishes without setting a result.
 */
package com.zenlefen.fittobe.ui.member;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.databinding.ActivityAddressSearchBinding;
import com.zenlefen.fittobe.ui.BaseActivity;
import com.zenlefen.fittobe.util.LogUtils;
import com.zenlefen.fittobe.widget.ProgressDialog;

public class AddressSearchActivity extends BaseActivity {
    private static final String TAG = LogUtils.makeTag(AddressSearchActivity.class);
    ActivityAddressSearchBinding binding;

    /**
     * Created while the activity is constructed on the main thread, so runnables posted to it run
     * on the UI thread.
     */
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAddressSearchBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_address_search);
        this.binding = binding;
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.btn_back_off);
        setTitle(getString(R.string.address_search));

        setupWebView(binding.webview);

    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView(WebView webView) {
        webView.getSettings().setJavaScriptEnabled(true);
        // The page reaches the bridge through the global name "AddressView", for example
        // AddressView.setAddress(zip, address). Only methods annotated with JavascriptInterface
        // can be called from the page.
        webView.addJavascriptInterface(new AndroidBridge(), "AddressView");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                ProgressDialog.show(AddressSearchActivity.this);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Dismissal is posted 500 ms after the finish callback instead of running at once,
                // so the dialog stays up briefly after the page reports that it has loaded.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ProgressDialog.dismissRecentDialog();
                    }
                }, 500);
            }
        });
        // The system property "fittobe.address.url" can override the page address; without it the
        // built-in default page is loaded.
        String url = System.getProperty("fittobe.address.url", "https://www.app-host.example/daum.android.jsp");
        webView.loadUrl(url);
    }

    // Called from the address search page with the selected zip code and address.
    private class AndroidBridge {
        /**
         * Called by the WebView from page script, not from Android UI code.
         */
        @JavascriptInterface
        public void setAddress(String zipCode, String address) {
            // The extra keys are the constants that UserBaseFragment.onActivityResult reads back.
            Intent intent = new Intent();
            intent.putExtra(UserBaseFragment.EXTRA_ZIP_CODE, zipCode);
            intent.putExtra(UserBaseFragment.EXTRA_ADDRESS, address);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Pressing up hides the keyboard and then closes the screen. No result is set, so the
            // caller receives RESULT_CANCELED and ignores it.
            case android.R.id.home:
                hideSoftKeyboard(this);
                finish();
                return true;
        }
        // Any other item returns false so that default menu handling continues.
        return false;
    }

    /**
     * Asks the input method manager to hide the keyboard for the window's token, skipping that
     * step if the service is missing. It then sets the soft input mode so the keyboard stays
     * hidden when the window regains focus.
     */
    public static void hideSoftKeyboard(Activity activity) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(
                    activity.getWindow().getDecorView().getApplicationWindowToken(), 0);
        }

        activity.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }
}
