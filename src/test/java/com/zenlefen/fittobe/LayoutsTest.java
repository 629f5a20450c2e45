/*
 * Checks the app's data-binding layouts. Each layout resource whose binding tag maps back to its
 * own id is inflated through DataBindingUtil. Its binding's class name must match one built from
 * the layout name. Every public view, nested binding or view stub field in the binding's class
 * chain must be non-null. A lower bound on the number checked stops the test from passing when the
 * filter matches nothing.
 */
package com.zenlefen.fittobe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.zenlefen.fittobe.ui.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Every layout that DataBinderMapperImpl lists inflates through DataBindingUtil into its own
 * binding class, with each view that the binding holds found in the layout.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyMappedLayoutInflatesIntoItsBinding() throws Exception {
        // A host like the app's screens, since some layouts declare their fragments.
        ActivityController<Host> controller = Robolectric.buildActivity(Host.class);
        Host activity = controller.get();
        // The theme is set before create so that themed attributes in the inflated layouts
        // resolve.
        activity.setTheme(R.style.AppTheme);
        controller.create();
        LayoutInflater inflater = LayoutInflater.from(activity);
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        int count = 0;
        for (Field layout : R.layout.class.getFields()) {
            String name = layout.getName();
            int layoutId = layout.getInt(null);
            // Only a layout whose "layout/<name>_0" tag the mapper resolves to this same id is
            // treated as a binding layout; every other R.layout field is skipped.
            if (mapper.getLayoutId("layout/" + name + "_0") != layoutId) {
                continue;
            }
            count++;
            // The FrameLayout parent lets the root's layout params be read without attaching the
            // inflated view.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, new FrameLayout(activity), false);
            assertNotNull(name, binding);
            assertEquals(name, bindingClassName(name), binding.getClass().getSimpleName());
            // getDeclaredFields sees only one class's own fields, so the loop climbs from the Impl
            // class up to, but not into, ViewDataBinding.
            for (Class<?> type = binding.getClass(); type != ViewDataBinding.class; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isPublic(modifiers) && !Modifier.isStatic(modifiers)
                            && (View.class.isAssignableFrom(field.getType())
                            || ViewDataBinding.class.isAssignableFrom(field.getType())
                            || field.getType() == ViewStubProxy.class)) {
                        assertNotNull(name + "." + field.getName(), field.get(binding));
                    }
                }
            }
        }
        assertTrue("layouts found: " + count, count >= 129);
    }

    public static class Host extends BaseActivity {
    }

    private static String bindingClassName(String layout) {
        StringBuilder name = new StringBuilder();
        for (String part : layout.split("_")) {
            // Each underscore-separated part gets a capital first letter, so "item_search_keyword"
            // gives "ItemSearchKeywordBindingImpl".
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return name.append("BindingImpl").toString();
    }
}
