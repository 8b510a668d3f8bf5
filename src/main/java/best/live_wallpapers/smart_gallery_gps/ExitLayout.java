/*
 * Loads the exit_page_url string resource into the WebView through an AdWebViewClient that holds
 * this activity, so the client can reach cancelButton, topMessage and loadingBar and call
 * onAdLoadFinished. The cancel button finishes the screen through ExitCancelClickListener. A
 * CloseDialogMonitor with ExitLayoutCallback is registered in onCreate and unregistered in
 * onDestroy.
 */
package best.live_wallpapers.smart_gallery_gps;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Shown on leaving the gallery: a page (the exit_page_url setting) in a WebView. AdWebViewClient
 * shows the cancel button once the page has loaded and closes the screen when it cannot load.
 */
public class ExitLayout extends AppCompatActivity
{
    CloseDialogMonitor closeDialog;
    static boolean adLoaded;
    Button cancelButton;
    TextView topMessage;
    ProgressBar loadingBar;
    Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exit_layout);
        cancelButton = (Button) findViewById(R.id.exit_cancel);
        topMessage = (TextView) findViewById(R.id.exit_message);
        loadingBar = (ProgressBar) findViewById(R.id.exit_progress);
        cancelButton.setOnClickListener(new ExitCancelClickListener(this));

        WebView webView = (WebView) findViewById(R.id.exit_webview);
        webView.setWebViewClient(new AdWebViewClient(this));
        // The client is set before loadUrl, so its callbacks also cover this first load.
        webView.loadUrl(getString(R.string.exit_page_url));

        closeDialog = new CloseDialogMonitor(this);
        closeDialog.setCallback(new ExitLayoutCallback(this));
        closeDialog.register();
    }

    /**
     * Only hides the progress bar; the cancel button and the message are left as they are.
     */
    void onAdLoadFinished()
    {
        loadingBar.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets go of what onCreate registered.
        closeDialog.unregister();
    }
}
