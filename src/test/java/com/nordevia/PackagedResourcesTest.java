package com.nordevia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;

import com.library.commonlib.RobotoRegular;
import com.library.databinding.IncludeShowMoreBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The resource step: aapt's table, the generated R and the first commit's pinned ids agree. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PackagedResourcesTest {

    @Test
    public void bindingInflatesItsLayoutFromThePackagedTable() {
        Context context = RuntimeEnvironment.getApplication();

        IncludeShowMoreBinding binding = IncludeShowMoreBinding.inflate(LayoutInflater.from(context));

        assertSame(binding.getRoot(), binding.parentLayout);
        assertEquals(RobotoRegular.class, binding.textShowmore.getClass());
        // The id that the first commit's com.library.R gave, kept by res/values/public.xml.
        assertEquals(0x7f0a076f, com.library.R.id.text_showmore);
        assertEquals("Nordevia", context.getString(com.library.R.string.app_name));
    }
}
