/*
 * A TextView that sets an asset font in every constructor and ignores scrollTo, so its content
 * offset is never moved through that method.
 */
package com.nordevia.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class NoScrollTextView extends TextView {



	public NoScrollTextView (Context context,AttributeSet attrs, int defStyle){
		super(context, attrs, defStyle);
		applyCustomFont();
	}


	public NoScrollTextView(Context context,AttributeSet attrs){
		super(context,attrs);
		applyCustomFont();
	}


	public NoScrollTextView(Context context){

		super(context);
		applyCustomFont();
	}

	@Override
	public void scrollTo(int x, int y) {
	}
	
 /**
  * If the asset cannot be loaded, the exception is swallowed and null is passed to setTypeface.
  */
 private void applyCustomFont(){
	 Typeface customFont=null;
	 try{
		 customFont= Typeface.createFromAsset(getContext().getAssets(), "MetaSerifPro-Book.otf");
	 }catch(Exception e){
		 
	 }
    setTypeface(customFont);
}
}
