/*
 * Inflates each view-binding class in the databinding source folder through its static
 * inflate(LayoutInflater) method, inside a Robolectric activity themed with the app theme. The
 * class name is derived from each file name. Failures are collected rather than thrown, so one run
 * lists every layout that breaks. The test then checks how many classes were tried.
 */
package com.eltedex.associate.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.eltedex.associate.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Every layout the code names inflates, and its view-binding class finds in it each view
 * with the type it declares.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        // The theme is set before the inflater is taken, so layouts that use theme attributes
        // resolve against the app theme.
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        // The path is relative, so the test must run with the module folder as its working
        // directory.
        File folder = new File("src/main/java/com/eltedex/associate/databinding");
        List<String> failed = new ArrayList<>();
        int count = 0;
        for (String file : folder.list()) {
            // "FooBinding.java" becomes the class FooBinding in this package; a file that names no
            // class makes forName throw outside the try and fails the whole test.
            Class<?> type = Class.forName("com.eltedex.associate.databinding." + file.replace(".java", ""));
            try {
                // inflate is static, hence the null receiver.
                ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                assertNotNull(binding.getRoot());
            } catch (Exception e) {
                // Method.invoke wraps whatever inflate throws, so the cause carries the real
                // inflation error when there is one.
                failed.add(type.getSimpleName() + ": " + (e.getCause() != null ? e.getCause() : e));
            }
            count++;
        }
        // Failed classes count too, so this fixed total fails as soon as a binding file is added
        // or removed.
        assertEquals(246, count);
        // Comparing with an empty list puts every collected failure into the assertion message.
        assertEquals(new ArrayList<String>(), failed);
    }
}
