/*
 * Declares the intro-step layout's data binding: seven view fields and static factories, with no
 * bindable variables. The non-deprecated inflate and bind overloads pass DataBindingUtil's default
 * component to the deprecated ones. Those give the layout id to ViewDataBinding's inflateInternal
 * or bind, which create the concrete subclass holding the views.
 */
package com.nordevia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.library.commonlib.RobotoBold;
import com.library.commonlib.RobotoRegular;
import com.nordevia.R;

public abstract class MicroblogIncludeIntostepBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final LinearLayout linearIntro;

  @NonNull
  public final RobotoRegular textStepInfo;

  @NonNull
  public final TextView textStepNumber;

  @NonNull
  public final RobotoBold textStepTitle;

  @NonNull
  public final RobotoBold textUparrow;

  /**
   * Fields are assigned once. The subclass passes views it has taken from the mapped layout slots.
   */
  protected MicroblogIncludeIntostepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, CardView cardview, LinearLayout linearIntro, RobotoRegular textStepInfo,
      TextView textStepNumber, RobotoBold textStepTitle, RobotoBold textUparrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.cardview = cardview;
    this.linearIntro = linearIntro;
    this.textStepInfo = textStepInfo;
    this.textStepNumber = textStepNumber;
    this.textStepTitle = textStepTitle;
    this.textUparrow = textUparrow;
  }

  @NonNull
  public static MicroblogIncludeIntostepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MicroblogIncludeIntostepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MicroblogIncludeIntostepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MicroblogIncludeIntostepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is also added to root.
    return ViewDataBinding.<MicroblogIncludeIntostepBinding>inflateInternal(inflater, R.layout.microblog_include_intostep, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MicroblogIncludeIntostepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MicroblogIncludeIntostepBinding>inflateInternal(inflater, R.layout.microblog_include_intostep, null, false, component);
  }

  @Deprecated
  public static MicroblogIncludeIntostepBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding found under this layout id is cast to this class; a binding of another type
    // throws ClassCastException.
    return (MicroblogIncludeIntostepBinding)bind(component, view, R.layout.microblog_include_intostep);
  }
}
