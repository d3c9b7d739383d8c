/*
 * Shows a how-to-reach detail page in a WebView, loading either a remote page from the "url" extra
 * or inline HTML from the "data" extra, under a toolbar whose title comes from the intent.
 * onCreate inflates the layout and then calls initViews, which wires the toolbar, configures the
 * WebView and starts loading. showHeaderTitle runs last because it writes into headerText, which
 * initViews assigns. Back navigation, from the key or the toolbar arrow, walks WebView history
 * before closing the screen.
 */
package com.nordevia.viewtrips.howtoreach;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.nordevia.R;
import com.library.commonlib.analytic.GoogleAnalyticsTraking;
import com.nordevia.library.common.Utils;
import com.nordevia.library.materiallib.ProgressView;

public class Activityh2rWebview extends AppCompatActivity implements View.OnClickListener
{
    private TextView headerText;
    private WebView webView;
    private ProgressView progressView;
    private final Utils utils = new Utils();
   private GoogleAnalyticsTraking analytics = new GoogleAnalyticsTraking();

    /**
     * A "Title" extra wins. Otherwise the "Kind" extra picks a label case-insensitively, and any
     * kind other than ferry, bus or train shows "Flight Details". With extras present but no Kind,
     * equalsIgnoreCase is called on null and the catch blanks the header. An intent without extras
     * shows a toast and closes the screen.
     */
    private void showHeaderTitle()
    {
        try
        {
            Intent intent = getIntent();
            if (intent.getExtras() != null)
            {
                if (intent.hasExtra("Title"))
                {
                    headerText.setText(getIntent().getStringExtra("Title"));
                }
                else
                  {
                    if(getIntent().getStringExtra("Kind").equalsIgnoreCase("ferry"))
                      {
                          headerText.setText("Ferry Details");
                      }
                    else if(getIntent().getStringExtra("Kind").equalsIgnoreCase("bus"))
                    {
                        headerText.setText("Bus Details");
                    }
                    else if(getIntent().getStringExtra("Kind").equalsIgnoreCase("train"))
                    {
                        headerText.setText("Train Details");
                    }
                    else {
                        headerText.setText("Flight Details");
                    }
                    }
            }
            else
            {
                Toast.makeText(Activityh2rWebview.this, getString(R.string.no_relevant_data_found),
                        Toast.LENGTH_SHORT).show();
                finish();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            headerText.setText("");
        }
    }

    /**
     * Pages visited inside the WebView are popped one at a time. Only when none remain does the
     * screen finish, with the slide-down exit animation applied right after finish.
     */
    @Override
    public void onBackPressed()
    {
         if (webView.canGoBack())
         {
             webView.goBack();
         }
         else
          {
             finish();
             overridePendingTransition(0, R.anim.publishtrip_downslide);
         }
    }

    /**
     * The toolbar arrow reuses the back-key logic, so it also steps through web history first.
     */
    @Override
    public void onClick(View v)
    {
        if (v.getId() == R.id.img_back)
        {
              onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.viewtriph2rh_activity_webview);
        initViews();
        showHeaderTitle();
    }

    /**
     * This will initialize all the views and update the data
     */
    private void initViews()
    {
        final View toolbar = findViewById(R.id.toolbarheader);
        final ImageView imageView = (ImageView) toolbar.findViewById(R.id.img_back);
        headerText = (TextView) toolbar.findViewById(R.id.text_header);
        utils.manageLowerVersion(toolbar, this);

        progressView = (ProgressView) findViewById(R.id.progressBar);

        webView = (WebView) findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.setScrollbarFadingEnabled(false);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.setBackgroundColor(Color.TRANSPARENT);
        // A plain WebViewClient keeps followed links inside this WebView, which is what gives
        // onBackPressed a history to walk.
        webView.setWebViewClient(new WebViewClient());

        // Without a "url" extra only inline HTML can be loaded, and loadContent is only reached
        // from here.
        if (getIntent().hasExtra("url"))
        {
            String url = getIntent().getStringExtra("url");
            // The screen name is the fixed prefix followed by the full URL, so each distinct page
            // is counted separately.
            analytics.sendScreenView(getResources().getString(R.string.category_howtoreach),"h2r_webview_"+url);
            loadContent(url);
        }
        else if (getIntent().hasExtra("isShowHtmlData"))
        {
            loadContent(null);
        }

        imageView.setOnClickListener(this);
    }

    /**
     * This will load the web content
     *
     * @param url URL text
     */
    private void loadContent(String url)
    {
        // Set before any load so the progress callbacks are caught. The progress view is hidden
        // only when progress reaches exactly 100.
        webView.setWebChromeClient(new WebChromeClient()
        {
            @Override
            public void onProgressChanged(WebView view, int progress)
            {
                if (progress == 100)
                {
                    progressView.setVisibility(View.GONE);
                }
            }
        });

        // The HTML flag is checked here rather than the url argument. With both a url and the
        // flag, the URL only feeds analytics and the inline HTML loads. With the flag but no
        // "data" extra, nothing is loaded.
        if (getIntent().hasExtra("isShowHtmlData"))
        {
            if (getIntent().hasExtra("data"))
            {
                String htmlSource = getIntent().getStringExtra("data");
                webView.loadDataWithBaseURL("", htmlSource, "text/html", "UTF-8", "");
            }
        }
        else
        {
            webView.loadUrl(url);
        }
    }
}
