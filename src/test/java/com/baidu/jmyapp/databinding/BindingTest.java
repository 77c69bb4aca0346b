/*
 * Inflates two layouts through the data binding runtime under Robolectric and checks that the
 * generated binding fields point at the views of the expected ids, that tagged views are gathered
 * and their tags cleared, and that pending bindings run on demand. The second test drives the
 * mapper directly. For a known layout it returns a binding and its id, and for an unknown layout
 * it returns null or 0. It rejects a view whose tag names another layout with an
 * IllegalArgumentException that carries that tag. Both tests share the inflater and parent fields,
 * which are built from the Robolectric application for each test instance.
 */
package com.baidu.jmyapp.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.baidu.jmyapp.DataBinderMapperImpl;
import com.baidu.jmyapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The project's binding classes and mapper on the data binding runtime. */
@RunWith(RobolectricTestRunner.class)
public class BindingTest {

    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
    /**
     * The parent is only passed with attachToRoot false, so it supplies layout params while the
     * inflated view stays detached.
     */
    private final FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());

    @Test
    public void inflatedLayoutHasItsViewsByIdAndByTagInTheFields() {
        HomeDataReminderItemBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.home_data_reminder_item_view_layout, parent, false);
        // The object the mapper builds for this layout is of both binding types, so the declared
        // type and the checked type must stay related.
        assertTrue(binding instanceof ItemGridBinding);
        // Taken by id through sViewsWithIds: the items in the order the screen fills them.
        assertEquals(R.id.item_one, binding.itemLine3.getId());
        // The field numbers do not follow the id order: itemLine3 holds item_one, itemLine5
        // item_two, and itemLine1 item_five, so renaming either side breaks these pairs.
        assertEquals(R.id.item_two, binding.itemLine5.getId());
        assertEquals(R.id.item_three, binding.itemLine4.getId());
        assertEquals(R.id.item_four, binding.itemLine2.getId());
        assertEquals(R.id.item_five, binding.itemLine1.getId());
        // Taken by its binding_1 tag, which the binding then clears.
        assertSame(binding.itemLine3.getParent(), binding.container);
        assertNull(binding.container.getTag());
        // The root answers getBinding with this same instance, which shows the binding registered
        // itself on its root view.
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));

        PhoneTypeItemBinding item = DataBindingUtil.inflate(inflater,
                R.layout.dialog_phone_type_item_layout, parent, false);
        assertSame(item.getRoot(), item.itemLayout);
        assertEquals(R.id.title, item.labelText.getId());
        assertEquals(R.id.mark_selected, item.iconImage.getId());
        // A freshly inflated binding reports pending work until executePendingBindings runs it
        // once.
        assertTrue(item.hasPendingBindings());
        item.executePendingBindings();
        assertFalse(item.hasPendingBindings());
    }

    @Test
    public void mapperKnowsItsLayoutsAndRefusesAWrongTag() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View view = inflater.inflate(R.layout.dialog_phone_type_item_layout, parent, false);
        // The component argument is null here, and the mapper still picks the class by the layout
        // id it is given.
        assertTrue(mapper.getDataBinder(null, view, R.layout.dialog_phone_type_item_layout) instanceof PhoneTypeItemBinding);
        // getLayoutId turns the view tag form "layout/<name>_0" back into the resource id.
        assertEquals(R.layout.dialog_phone_type_item_layout, mapper.getLayoutId("layout/dialog_phone_type_item_layout_0"));

        // A layout the mapper has no binding for yields null from getDataBinder and 0 from
        // getLayoutId, without an exception.
        assertNull(mapper.getDataBinder(null, view, R.layout.activity_welcome));
        assertEquals(0, mapper.getLayoutId("layout/activity_welcome_0"));

        View other = inflater.inflate(R.layout.home_data_reminder_item_view_layout, parent, false);
        try {
            // The view carries the home reminder layout's tag, so asking for the phone item
            // binding fails, and the message names the tag that was found.
            mapper.getDataBinder(null, other, R.layout.dialog_phone_type_item_layout);
            fail("a view of another layout was bound");
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().contains("layout/home_data_reminder_item_view_layout_0"));
        }
    }
}
