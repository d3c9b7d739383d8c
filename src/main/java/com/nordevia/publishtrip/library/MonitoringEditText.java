/*
 * Turns an EditText into one that cleans its content after a paste from the context menu. The
 * framework handles the menu action first. For paste, the whole current text is converted to HTML,
 * filtered through a Jsoup allowlist, and set back as styled text. The cut and copy hooks do
 * nothing.
 */
package com.nordevia.publishtrip.library;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import org.jsoup.Jsoup;
import org.jsoup.safety.Whitelist;

public class MonitoringEditText extends AppCompatEditText {

    private void copyText() {
    }

    private void cutText() {
    }

    // Strips the current text down to a small set of allowed HTML tags after a paste.
    private void pasteSanitizedText() {
        // Html.toHtml serializes the entire current Spanned, not only the pasted part. Jsoup then
        // keeps only the listed tags and drops everything else while keeping its text.
        final String cleanHtmlText =
                Jsoup.clean(Html.toHtml(getText()),
                        Whitelist.none()
                                .addTags("p", "b", "i", "br", "h1", "h2","ul")
                                .addAttributes("a","href"));
        // This replaces the full content, so any span that does not map to an allowed tag is lost
        // after a paste.
        this.setText(Html.fromHtml(cleanHtmlText));
    }

    public MonitoringEditText(Context context) {
        super(context);
    }

    public MonitoringEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MonitoringEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // Calling super first means the paste has already been inserted when sanitizing runs. The
        // super result is returned unchanged.
        boolean consumed = super.onTextContextMenuItem(id);

        switch (id) {
            case android.R.id.cut:
                cutText();
                break;
            case android.R.id.copy:
                copyText();
                break;
            case android.R.id.paste:
                pasteSanitizedText();
                break;
        }
        return consumed;
    }
}
