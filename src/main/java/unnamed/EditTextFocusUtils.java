/*
 * Sets one shared focus listener on all the given fields, so the keyboard hides once focus leaves
 * the whole group. It then focuses the first field and shows the keyboard. An empty array does
 * nothing.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.internal.ViewUtils;

public abstract class EditTextFocusUtils {
   public static void bindKeyboardFocus(EditText... editTexts) {
      if (editTexts.length != 0) {
         // Hides the keyboard once none of the fields holds the focus any more.
         View.OnFocusChangeListener listener = (view, hasFocus) -> {
            EditText[] candidates = editTexts;
            int total = candidates.length;

            for(int index = 0; index < total; ++index) {
               // The callback's own hasFocus argument is ignored. Any field in the group that
               // still holds focus stops the keyboard from hiding.
               if (candidates[index].hasFocus()) {
                  return;
               }
            }

            ViewUtils.hideKeyboard(view);
         };
         int i;
         int count;
         EditText[] fields;
         for(i = 0; i < (count = (fields = editTexts).length); ++i) {
            // This replaces any focus listener the field already had.
            fields[i].setOnFocusChangeListener(listener);
         }

         // The length check above guarantees that editTexts[0] exists.
         ViewUtils.requestFocusAndShowKeyboard(editTexts[0]);
      }

   }
}
