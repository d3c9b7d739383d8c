/*
 * Gives Html.fromHtml custom handling for list tags: each opening li inserts a tab, a bullet and a
 * tab before the item text.
 */
package com.nordevia.homepage.hometab.utils;

import android.text.Editable;
import android.text.Html;

import org.xml.sax.XMLReader;

public class UlTagHandler implements Html.TagHandler {
    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if (tag.equals("ul") && !opening) output.append("");
        if (tag.equals("li") && opening) output.append("\t\u2022\t");
    }
}
