/*
 * Inflates every layout listed in the data-binding mapper's private INTERNAL_LAYOUT_ID_LOOKUP
 * table, read by reflection. Each layout goes through DataBindingUtil into a new FrameLayout, and
 * the test checks the binding's root and that no two layouts share a binding class.
 * assertViewsFound then walks the binding class and its superclasses up to ViewDataBinding. Each
 * public instance field of View type must be set and lie inside the parent, and each nested
 * binding is checked the same way. Failure messages name the layout, or a field path such as
 * layout.field.child.
 */
package com.app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.util.SparseIntArray;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Every layout the mapper knows inflates through DataBindingUtil into its binding, with each bound view found. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBinderMapperImplTest {

    @Test
    public void everyMappedLayoutInflatesIntoItsBindingWithAllViews() throws Exception {
        // The app theme is applied so that theme attributes resolve while inflating.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        Field lookupField = DataBinderMapperImpl.class.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP");
        lookupField.setAccessible(true);
        // The field is static, so it is read with a null receiver. Only the table's keys, the
        // layout ids, are used.
        SparseIntArray lookup = (SparseIntArray) lookupField.get(null);
        // An empty table would let the loop pass without checking anything.
        assertTrue(lookup.size() > 0);
        Set<Class<?>> bindingClasses = new HashSet<>();
        for (int i = 0; i < lookup.size(); i++) {
            int layoutId = lookup.keyAt(i);
            // The resource entry name labels every assertion for this layout.
            String name = RuntimeEnvironment.getApplication().getResources().getResourceEntryName(layoutId);
            // Attached, so a merge layout (several roots) inflates the same way as the others.
            FrameLayout parent = new FrameLayout(inflater.getContext());
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, parent, true, null);
            assertNotNull(name, binding);
            // With attachToParent true, the binding's root must be the parent's first child.
            assertSame(name, parent.getChildAt(0), binding.getRoot());
            // Each layout has a binding class of its own.
            assertTrue(name, bindingClasses.add(binding.getClass()));
            assertViewsFound(name, binding, parent);
        }
    }

    /** Each public view or nested binding of the binding is set and lies in the inflated tree. */
    private static void assertViewsFound(String layout, ViewDataBinding binding, ViewGroup parent) throws Exception {
        // Generated bindings can spread their fields over a class chain. The walk stops before
        // ViewDataBinding, whose own fields are not checked.
        for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isPublic(field.getModifiers()) || Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                Object value = field.get(binding);
                String what = layout + "." + field.getName();
                if (View.class.isAssignableFrom(field.getType())) {
                    assertNotNull(what, value);
                    assertTrue(what, isInside((View) value, parent));
                } else if (ViewDataBinding.class.isAssignableFrom(field.getType())) {
                    assertNotNull(what, value);
                    // The nested binding's fields are checked against the same outer parent, with
                    // the label extended by the field name.
                    assertViewsFound(what, (ViewDataBinding) value, parent);
                }
            }
        }
    }

    /**
     * Climbs the parent chain until it meets the parent. A parent that is not a View, or the end
     * of the chain, gives false.
     */
    private static boolean isInside(View view, ViewGroup parent) {
        for (Object p = view.getParent(); p != null; p = ((View) p).getParent()) {
            if (p == parent) {
                return true;
            }
            if (!(p instanceof View)) {
                return false;
            }
        }
        return false;
    }
}
