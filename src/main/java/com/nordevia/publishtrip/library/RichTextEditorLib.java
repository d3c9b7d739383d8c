package com.nordevia.publishtrip.library;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class RichTextEditorLib extends WebView {

    /**
     * True only after a page finish whose URL is the editor asset. A finish on any other URL sets
     * it back to false.
     */
    private boolean editorReady = false;
    /**
     * Holds the latest content reported by the page, and is null until the first callback.
     */
    private String html;
    private OnTextChangeListener textChangeListener;

    public RichTextEditorLib(Context context) {
        this(context, null);
    }

    public RichTextEditorLib(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.webViewStyle);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public RichTextEditorLib(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);

        // JavaScript is required for every RTE call and for the callback navigation.
        getSettings().setJavaScriptEnabled(true);
        getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        getSettings().getLoadWithOverviewMode();
        getSettings().setDomStorageEnabled(true);
        getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        setWebChromeClient(new WebChromeClient());
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Callback URLs are decoded and consumed by returning true, so the WebView never
                // tries to load them.
                if (TextUtils.indexOf(url, "re-callback://") == 0) {
                    try {
                        decodeCallback(url);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                // Links to the YouTube host are also blocked inside the editor. Other URLs follow
                // the default handling.
                if ("www.youtube.com".equalsIgnoreCase(Uri.parse(url)
                        .getHost()) || super.shouldOverrideUrlLoading(view, url))
                    return true;
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                editorReady = url.equalsIgnoreCase("file:///android_asset/RichTextEditer.html");
            }
        });
        loadUrl("file:///android_asset/RichTextEditer.html");
    }

    private void decodeCallback(String url) {
        try {
            // A "%" not followed by two hex digits is escaped to "%25" so URLDecoder does not
            // throw. For example, "50%off" becomes "50%25off" and decodes back to "50%off".
            // URLDecoder also turns "+" into a space, and the scheme prefix is removed afterwards.
            html = URLDecoder.decode(url.replaceAll("%(?![0-9a-fA-F]{2})",
                    "%25"), "UTF-8")
                    .replaceFirst("re-callback://", "");
            if (textChangeListener != null) {
                textChangeListener.onTextChange(html);
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Once ready, the script runs immediately. Otherwise it is deferred to a ScriptRunnerTask. On
     * the default serial AsyncTask executor, deferred scripts finish in the order they were
     * issued.
     */
    private void runScript(String script) {
        if (editorReady) {
            evaluateScript(script);
        } else {
            try {
                new ScriptRunnerTask(script).execute();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void evaluateScript(String script) {
        // No result callback is passed, so any value the script returns is ignored.
        this.evaluateJavascript(script, null);
    }

    private static String escapeJs(String value) {
        String text = String.valueOf(value);
        StringBuilder sb = new StringBuilder(text.length() + 16);
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '\\': sb.append("\\\\"); break;
                case '\'': sb.append("\\'"); break;
                case '"': sb.append("\\\""); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '\t': sb.append("\\t"); break;
                default:
                    if (c < 0x20 || c == '\u2028' || c == '\u2029') {
                        sb.append(String.format("\\u%04X", (int) c));
                    } else {
                        sb.append(c);
                    }
            }
        }
        return sb.toString();
    }

    public void Delete() {
        runScript("javascript:RTE.Delete();");
    }

    public void IsItalic() {
        runScript("javascript:RTE.IsItalic();");
    }

    public void IsOrdered() {
        runScript("javascript:RTE.IsOrdered();");
    }

    public void IsUnOrdered() {
        runScript("javascript:RTE.IsUnOrdered();");
    }

    public void IsUnderline() {
        runScript("javascript:RTE.IsUnderline();");
    }

    public void Scroll() {
        runScript("javascript:RTE.Scroll();");
    }

    public void SetSpace() {
        runScript("javascript:RTE.setSpace();");
    }

    public void Unselect() {
        runScript("javascript:RTE.Unselect();");
    }

    public void clearFocusEditor() {
        runScript("javascript:RTE.blurFocus();");
    }

    public void focusEditor() {
        runScript("javascript:RTE.focus();");
    }

    public String getHtml() {
        return html;
    }

    public void insertHTML(String html) {
        // Every string argument goes through escapeJs before it is placed between the quotes.
        runScript("javascript:RTE.insertHTML('" + escapeJs(html) + "');");
    }

    public void insertImage(String url, String alt) {
        // prepareInsert is sent before the insert. Both calls go through runScript, so they keep
        // their order.
        runScript("javascript:RTE.prepareInsert();");
        runScript("javascript:RTE.insertImage('" + escapeJs(url) + "', '" + escapeJs(alt) + "');");
    }

    public void insertLink(String href, String title) {
        runScript("javascript:RTE.prepareInsert();");
        runScript("javascript:RTE.insertLink('" + escapeJs(href) + "', '" + escapeJs(title) + "');");
    }

    public void isBold() {
        runScript("javascript:RTE.IsBold();");
    }

    public void redo() {
        runScript("javascript:RTE.redo();");
    }

    public void setAlignCenter() {
        runScript("javascript:RTE.setJustifyCenter();");
    }

    public void setAlignLeft() {
        runScript("javascript:RTE.setJustifyLeft();");
    }

    public void setAlignRight() {
        runScript("javascript:RTE.setJustifyRight();");
    }

    public void setBold() {
        runScript("javascript:RTE.setBold();");
    }

    public void setEditorBackgroundColor(int color) {
        // The mask drops the alpha channel, so 0xFF336699 becomes "#336699".
        runScript("javascript:RTE.setBackgroundColor('" + String.format("#%06X", 0xFFFFFF & color) + "');");
    }

    public void setEditorFontSize(int fontSize) {
        // The size is passed to the page in px units.
        runScript("javascript:RTE.setFontSize('" + fontSize + "px');");
    }

    public void setEditorHeight(int pixels) {
        runScript("javascript:RTE.setHeight('" + pixels + "px');");
    }

    public void setEditorWidth(int px) {
        runScript("javascript:RTE.setWidth('" + px + "px');");
    }

    public void setHeading(int heading) {
        runScript("javascript:RTE.setHeading('" + heading + "');");
    }

    public void setHtml(String html) {
        runScript("javascript:RTE.setHtml('" + escapeJs(html) + "');");
    }

    public void setImage(String url) {
        runScript("javascript:RTE.setImage('" + escapeJs(url) + "');");
        // A line break is inserted after the image so typing continues below it.
        runScript("javascript:RTE.insertHTML('<br>  ');");
    }

    public void setIndent() {
        runScript("javascript:RTE.setIndent();");
    }

    public void setItalic() {
        runScript("javascript:RTE.setItalic();");
    }

    public void setLink(String link) {
        runScript("javascript:RTE.setLink('" + escapeJs(link) + "');");
    }

    public void setOnTextChangeListener(OnTextChangeListener changeListener) {
        textChangeListener = changeListener;
    }

    public void setOrdered() {
        runScript("javascript:RTE.setOrdered();");
    }

    public void setOutdent() {
        runScript("javascript:RTE.setOutdent();");
    }

    public void setStrikeThrough() {
        runScript("javascript:RTE.setStrikeThrough();");
    }

    public void setSubscript() {
        runScript("javascript:RTE.setSubscript();");
    }

    public void setSuperscript() {
        runScript("javascript:RTE.setSuperscript();");
    }

    public void setTextBackgroundColor(int color) {
        runScript("javascript:RTE.prepareInsert();");
        runScript("javascript:RTE.setTextBackgroundColor('" + String.format("#%06X", 0xFFFFFF & color) + "');");
    }

    public void setTextColor(int color) {
        runScript("javascript:RTE.prepareInsert();");
        runScript("javascript:RTE.setTextColor('" + String.format("#%06X", 0xFFFFFF & color) + "');");
    }

    public void setUnOrdered() {
        runScript("javascript:RTE.setUnOrdered();");
    }

    public void setUnderline() {
        runScript("javascript:RTE.setUnderline();");
    }

    public void undo() {
        runScript("javascript:RTE.undo();");
    }

    // Waits in the background until the editor page has loaded, then runs the script.
    private class ScriptRunnerTask extends AsyncTask<Void, Void, Void> {
        private final String script;

        public ScriptRunnerTask(String script) {
            this.script = script;
        }

        /**
         * Waits on this task's own monitor with a timeout. Nothing notifies it, so each call acts
         * as a pause of up to 100 ms, and interruption is ignored.
         */
        private synchronized void waitForReady(long time) {
            try {
                wait(time);
            } catch (InterruptedException e) {
            }
        }

        @Override
        protected Void doInBackground(Void... args) {
            // This polls every 100 ms. The task never completes if the editor page never finishes
            // loading at its asset URL.
            while (!editorReady) {
                waitForReady(100);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void paramAnonymous) {
            // onPostExecute runs on the main thread, where evaluateJavascript must be called.
            evaluateScript(script);
        }

    }

    /**
     * Receives the decoded HTML on each callback from the page, on the WebView's main thread.
     */
    public interface OnTextChangeListener {

        void onTextChange(String text);
    }
}
