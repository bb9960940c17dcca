/*
 * A Robolectric test that walks every field of R.layout, keeps those the app's data-binding mapper
 * knows, inflates each through DataBindingUtil and checks that the binding class is the one its
 * name implies. It then checks recursively that every public field of the generated binding holds
 * an instance of its declared type, descending into bindings of included layouts, and that exactly
 * 44 layouts were checked.
 */
package com.oblafen.jcweb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every layout of the app's mapper inflates through DataBindingUtil into its binding, each view in place. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    @Test
    public void eachMapperLayoutInflatesIntoItsBindingWithTypedViews() throws Exception {
        // A themed context lets theme attributes in the layouts resolve during inflation.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        int count = 0;
        for (Field layout : R.layout.class.getFields()) {
            String name = layout.getName();
            // The mapper returns 0 for a tag it does not know, and such layouts have no binding to
            // check.
            if (mapper.getLayoutId("layout/" + name + "_0") == 0) {
                continue;
            }
            count++;
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout.getInt(null), null, false);
            StringBuilder type = new StringBuilder();
            // Turns the layout name into the class name, e.g. "activity_main" into "ActivityMain",
            // then "BindingImpl" is appended.
            for (String part : name.split("_")) {
                type.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            assertEquals(name, "com.oblafen.jcweb.databinding." + type + "BindingImpl", binding.getClass().getName());
            assertViews(name, binding);
        }
        // The exact count fails if a mapped layout stops being found as well as if a new one
        // appears.
        assertEquals(44, count);
    }

    private static void assertViews(String name, ViewDataBinding binding) throws Exception {
        // The generated binding, the Impl's superclass, declares the public view fields.
        for (Field field : binding.getClass().getSuperclass().getDeclaredFields()) {
            if (Modifier.isPublic(field.getModifiers())) {
                Object view = field.get(binding);
                // isInstance is false for null, so a missing view fails here too.
                assertTrue(name + "." + field.getName(), field.getType().isInstance(view));
                // Included layouts appear as nested bindings and are checked the same way.
                if (view instanceof ViewDataBinding) {
                    assertViews(name + "." + field.getName(), (ViewDataBinding) view);
                }
            }
        }
    }
}
