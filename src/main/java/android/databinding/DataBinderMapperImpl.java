/*
 * Maps a layout resource id to the binding class that wraps a view inflated from that layout. This
 * is how DataBindingUtil callers, such as the activities' setContentView, get a typed binding.
 * Each known layout id is compared in turn, and the first match builds its binding over the given
 * view and component.
 */
package android.databinding;

import android.view.View;

import com.video.earn.money.rojdhan.R;
import com.video.earn.money.rojdhan.binding.*;

/**
 * The app's layout-to-binding table, which the data binding build would otherwise generate.
 */
class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.activity_splash) return new SplashBinding(bindingComponent, view);
        if (layoutId == R.layout.activity_login) return new SignupBindingImpl(bindingComponent, view);
        if (layoutId == R.layout.activity_main) return new DashboardBindingImpl(bindingComponent, view);
        if (layoutId == R.layout.activity_wallet) return new PaymentBinding(bindingComponent, view);
        if (layoutId == R.layout.activity_wdeatil) return new PointsSummaryBindingImpl(bindingComponent, view);
        if (layoutId == R.layout.activity_video) return new TabBinding(bindingComponent, view);
        if (layoutId == R.layout.activity_play) return new VideoBindingImpl(bindingComponent, view);
        if (layoutId == R.layout.activity_invite) return new ReferralBindingImpl(bindingComponent, view);
        if (layoutId == R.layout.activity_delete) return new DeleteAccountBindingImpl(bindingComponent, view);
        if (layoutId == R.layout.activity_edit) return new ProfileBindingImpl2(bindingComponent, view);
        if (layoutId == R.layout.activity_change) return new ChangePasswordBindingImpl(bindingComponent, view);
        if (layoutId == R.layout.activity_scratch) return new ScratchBinding(bindingComponent, view);
        if (layoutId == R.layout.activity_wheel) return new SpinWheelBindingImpl(bindingComponent, view);
        if (layoutId == R.layout.fragment_video) return new RecyclerListBindingImpl(bindingComponent, view);
        if (layoutId == R.layout.fragment_drawer) return new ProfileBindingImpl(bindingComponent, view);
        if (layoutId == R.layout.video_list_item) return new VideoItemBindingImpl(bindingComponent, view);
        if (layoutId == R.layout.ads_list_item) return new AdBarBindingImpl(bindingComponent, view);
        // Any layout id not listed here gets null from this method, so a new data-bound layout has
        // to be added above to get a binding.
        return null;
    }
}
