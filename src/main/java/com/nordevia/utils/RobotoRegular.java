/*
 * A TextView that applies the Roboto-Regular.ttf asset font from each of its three constructors,
 * so the font applies whether the view is built in code or inflated from XML.
 */
package com.nordevia.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class RobotoRegular extends TextView {



	public RobotoRegular (Context context,AttributeSet attrs, int defStyle){
		super(context, attrs, defStyle);
		applyCustomFont();
	}


	public RobotoRegular(Context context,AttributeSet attrs){
		super(context,attrs);
		applyCustomFont();
	}


	public RobotoRegular(Context context){

		super(context);
		applyCustomFont();
	}
	
 /**
  * A failed asset load is swallowed and null is passed on.
  */
 private void applyCustomFont(){
	 Typeface customFont=null;
	 try{
		 customFont= Typeface.createFromAsset(getContext().getAssets(), "Roboto-Regular.ttf");
	 }catch(Exception e){
		 
	 }
    setTypeface(customFont);
}
}
