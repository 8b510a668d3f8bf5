/*
 * Drives the ad page shown in an ExitLayout's WebView and mirrors its load state onto that screen.
 * When a page finishes, the cancel button, top message and WebView are revealed, the activity is
 * told loading ended, and the static ExitLayout.adLoaded flag is set. A load error shows a toast
 * and, only while no page has finished yet, hides those views and finishes the activity. Non-web
 * links are launched through the activity's shared intent field.
 */
package best.live_wallpapers.smart_gallery_gps;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

class AdWebViewClient extends WebViewClient
{
    final ExitLayout activity;

    AdWebViewClient(ExitLayout activity)
    {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url)
    {
        boolean isHandledByApp = false;
        // Web links load inside the WebView. Any other scheme is handed to an app through
        // ACTION_VIEW, and dropped when no app handles it.
        if(url.startsWith("http") || url.startsWith("https"))
        {
            isHandledByApp = false;
        }
        else
        {
            activity.intent = new Intent(Intent.ACTION_VIEW,Uri.parse(url));
            try
            {
                activity.startActivity(activity.intent);
            }
            catch (ActivityNotFoundException e)
            {
                Log.d("smart gallery","smart gallery");
            }
            // Returning true even when no app was found keeps the WebView from trying to load the
            // non-web URL itself.
            isHandledByApp = true;
        }
        return isHandledByApp;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
    {
        Toast.makeText(activity.getApplicationContext(), "Unable to Load Ads.. Network Connection Error",Toast.LENGTH_SHORT).show();
        // Once any page has finished, adLoaded stays true, so later errors only toast and leave
        // the screen open.
        if(!ExitLayout.adLoaded)
        {
            activity.cancelButton.setVisibility(View.INVISIBLE);//hide cancel button
            activity.topMessage.setVisibility(View.INVISIBLE);//hide top message
            view.setVisibility(View.INVISIBLE);
            activity.onAdLoadFinished();
            super.onReceivedError(view,errorCode,description,failingUrl);
            activity.finish();
        }
    }

    @Override
    public void onPageFinished(WebView view, String url)
    {
        activity.cancelButton.setVisibility(View.VISIBLE);//show cancel button
        activity.topMessage.setVisibility(View.VISIBLE);//show top message
        view.setVisibility(View.VISIBLE);
        activity.onAdLoadFinished();
        ExitLayout.adLoaded = true;
    }
}
