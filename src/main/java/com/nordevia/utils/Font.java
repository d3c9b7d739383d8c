/*
 * Loads typefaces from the app's assets with Typeface.createFromAsset and applies them to a
 * TextView. If loading or applying throws, the stack trace is printed and the view keeps its
 * current typeface.
 */
package com.nordevia.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

public class Font {
	

/**
 * font is a path relative to the assets folder and is passed unchanged to createFromAsset.
 */
public void setTypeface(Context context,TextView textview,String font){
		
		try{
			Typeface tf = Typeface.createFromAsset(context.getAssets(),font);
			textview.setTypeface(tf);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * setMSfont and setSFfont work like setTypeface with a fixed asset file name.
	 */
	public void setMSfont(Context context,TextView textview){
		
		try{
			Typeface tf = Typeface.createFromAsset(context.getAssets(),"MetaSerifPro-Bold.otf");
			textview.setTypeface(tf);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	public void setSFfont(Context context,TextView textview){
		
		try{
			Typeface tf = Typeface.createFromAsset(context.getAssets(), "Roboto-Regular.ttf");
			textview.setTypeface(tf);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
}
