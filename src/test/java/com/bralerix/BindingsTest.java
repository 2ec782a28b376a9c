/*
 * Checks that every binding class in the app's binding source folder inflates its layout under the
 * app theme in Robolectric.
 */
package com.bralerix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.FrameLayout;

import com.ikeyboard.theme.black.white.business.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** Every binding class inflates its layout and finds all of its views. */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    @Test
    public void everyBindingInflatesItsLayoutAndBinds() throws Exception {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Class names come from the source files, through a path relative to the working
        // directory, so the test must run from the module root.
        String[] sources = new File("src/main/java/app/ui/binding").list();
        // The fixed count fails the test whenever a binding file is added or removed, until the
        // number is updated.
        assertEquals(31, sources.length);
        for (String source : sources) {
            Class<?> type = Class.forName("app.ui.binding." + source.replace(".java", ""));
            ViewBinding binding = (ViewBinding) type
                    .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, new FrameLayout(context), false);
            assertNotNull(source, binding.getRoot());
        }
    }
}
