package com.fenravex.projetdam_09;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Method;

/** Every screen of the jobs inflates its layout: each view binding binds the layout it names. */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    @Test
    public void allJobs_everyScreenBindingBindsItsLayout() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        ViewGroup parent = new FrameLayout(inflater.getContext());
        File dir = new File("src/main/java/com/fenravex/projetdam_09/databinding");
        int bound = 0;
        for (String name : dir.list()) {
            Class<?> binding = Class.forName("com.fenravex.projetdam_09.databinding." + name.replace(".java", ""));
            Method inflate = binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            // inflate() throws when a view the binding needs is missing or of another type.
            assertNotNull(name, inflate.invoke(null, inflater, parent, false));
            bound++;
        }
        assertTrue(bound > 25);
    }
}
