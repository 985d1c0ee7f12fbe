/*
 * Checks that every listed layout inflates through data binding into exactly the expected
 * generated binding class, and that every public instance field along that class's hierarchy is
 * non-null afterwards. A Robolectric-built activity supplies only the LayoutInflater. Each layout
 * is inflated with no parent and is not attached, so the test covers the binding's view lookups
 * rather than any screen behaviour.
 */
package com.video.earn.money.rojdhan;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.app.AppCompatActivity;

import com.video.earn.money.rojdhan.binding.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class BindingTest {
    @Test
    public void everyLayoutInflatesIntoItsBindingWithEveryViewBound() throws Exception {
        // setup() drives the activity through create, start and resume, so its inflater is ready
        // before the first layout is inflated.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Each row pairs a layout resource id with the binding class it must produce. Layout and
        // class names need not match (activity_login yields SignupBindingImpl), so a new layout
        // needs its own row here.
        Object[][] layouts = {
                {R.layout.activity_splash, SplashBinding.class}, {R.layout.activity_login, SignupBindingImpl.class},
                {R.layout.activity_main, DashboardBindingImpl.class}, {R.layout.activity_wallet, PaymentBinding.class},
                {R.layout.activity_wdeatil, PointsSummaryBindingImpl.class}, {R.layout.activity_video, TabBinding.class},
                {R.layout.activity_play, VideoBindingImpl.class}, {R.layout.activity_invite, ReferralBindingImpl.class},
                {R.layout.activity_delete, DeleteAccountBindingImpl.class}, {R.layout.activity_edit, ProfileBindingImpl2.class},
                {R.layout.activity_change, ChangePasswordBindingImpl.class}, {R.layout.activity_scratch, ScratchBinding.class},
                {R.layout.activity_wheel, SpinWheelBindingImpl.class}, {R.layout.fragment_video, RecyclerListBindingImpl.class},
                {R.layout.fragment_drawer, ProfileBindingImpl.class}, {R.layout.video_list_item, VideoItemBindingImpl.class},
                {R.layout.ads_list_item, AdBarBindingImpl.class}};
        for (Object[] layout : layouts) {
            ViewDataBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(), (Integer) layout[0], null, false);
            // The classes are compared with equals rather than instanceof, so a layout that
            // resolves to a base class or to a different Impl fails.
            assertEquals(layout[1], binding.getClass());
            // The walk climbs from the concrete class up to, but not including, ViewDataBinding.
            // Fields declared on a generated base class above an Impl are therefore checked too,
            // while ViewDataBinding's own fields are skipped.
            for (Class<?> type = binding.getClass(); type != ViewDataBinding.class; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    // Only public non-static fields count as bound views. The failure message
                    // joins the declaring type and the field name, so a null names exactly which
                    // view was not found.
                    if (Modifier.isPublic(field.getModifiers()) && !Modifier.isStatic(field.getModifiers())) {
                        assertNotNull(type.getSimpleName() + "." + field.getName(), field.get(binding));
                    }
                }
            }
        }
    }
}
