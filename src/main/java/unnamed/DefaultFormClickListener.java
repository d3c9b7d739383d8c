/*
 * Captures a form, a shared int array, a position, two bounds, lead field data and a text view at
 * construction, and on each click forwards all of them, plus the clicked view, to a static method
 * on BindDefaultForm. It keeps no state of its own beyond those final fields, and the array is
 * passed by reference, so any change made to it is seen by every holder.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.library.commonlib.lead.BindDefaultForm;
import com.library.commonlib.lead.ModalLeadFields;

public final class DefaultFormClickListener implements View.OnClickListener {
    public final BindDefaultForm form;
    public final int[] counter;
    public final int position;
    public final int minimum;
    public final int maximum;
    public final ModalLeadFields leadFields;
    public final TextView valueView;

    public DefaultFormClickListener(BindDefaultForm bindDefaultForm, int[] iArr, int i, int i2, int i3, ModalLeadFields modalLeadFields, TextView textView) {
        this.form = bindDefaultForm;
        this.counter = iArr;
        this.position = i;
        this.minimum = i2;
        this.maximum = i3;
        this.leadFields = modalLeadFields;
        this.valueView = textView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BindDefaultForm.decrementFromListener(this.form, this.counter, this.position, this.minimum, this.maximum, this.leadFields, this.valueView, view);
    }
}
