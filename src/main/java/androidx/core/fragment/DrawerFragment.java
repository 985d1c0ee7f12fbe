/*
 * Fills a navigation drawer with five sized items, a header image, a title and a native ad. setUp
 * attaches an ActionBarDrawerToggle to the host's DrawerLayout and toolbar and stores the item
 * listener. onCreateView inflates the binding and applySizes sizes the views and registers this
 * fragment as the click handler for every row. onClick reports rows as positions 1 to 5, and it
 * calls the listener without a null check, so setUp must run before a row is tapped.
 */
package androidx.core.fragment;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.ads.AppConfig;

import com.video.earn.money.rojdhan.R;
import com.video.earn.money.rojdhan.binding.FragmentDrawerBinding;

public class DrawerFragment extends Fragment implements View.OnClickListener{

    //Model Parameter
    FragmentDrawerBinding binding;
    AppConfig screen = AppConfig.getInstance();

    //Logic Parameter
    ActionBarDrawerToggle drawerToggle;
    DrawerLayout drawerLayout;
    View anchorView;
    DrawerItemListener listener;   //For Item Listener

    public DrawerFragment() {
    }

    public interface DrawerItemListener {
        public void onItemSelected(int position);
    }

    /**
     * Needs the fragment to be attached, since getActivity() is used to find drawerFragLayout and
     * to build the toggle.
     */
    public void setUp(int drawerFragLayout, DrawerLayout drawerLayout, Toolbar toolbar, DrawerItemListener interfaceListener) {

        //Set Anchor View, DrawerLayout And Interface Listener
        anchorView = getActivity().findViewById(drawerFragLayout);
        this.drawerLayout = drawerLayout;
        this.listener = interfaceListener;

        //Create Drawer Toggle Button
        drawerToggle = new ActionBarDrawerToggle(getActivity(), DrawerFragment.this.drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close) {

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                // Rebuilding the options menu lets the host show different items while the drawer
                // is open or closed; the same is done on close.
                DrawerFragment.this.getActivity().invalidateOptionsMenu();
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                DrawerFragment.this.getActivity().invalidateOptionsMenu();
            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView,slideOffset);
            }
        };
        // Tints the toggle's arrow icon white.
        drawerToggle.getDrawerArrowDrawable().setColor(Color.parseColor("#ffffff"));

        //Add Listener to drawer layout
        this.drawerLayout.setDrawerListener(drawerToggle);

        // syncState is posted to the layout's queue so it runs after the current pass, once the
        // drawer's open state is settled, and the icon matches it.
        this.drawerLayout.post(new Runnable() {
            @Override
            public void run() {
                drawerToggle.syncState();
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = (FragmentDrawerBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_drawer, container, false);
        applySizes();
        return binding.getRoot();
    }

    /**
     * Every size is scaled from screen.screenWidth against a 720 base or from screen.screenHeight against a 1280 base.
     * Integer division truncates, e.g. screen.screenHeight = 1920 gives an item height of 1920*100/1280 = 150
     * px.
     */
    private void applySizes() {

        int height = (screen.screenHeight*100)/1280;
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
        // One params object is shared by all five rows; giving one row a different size needs its
        // own object.
        binding.firstItem.setLayoutParams(iconParams);
        binding.secondItem.setLayoutParams(iconParams);
        binding.thirdItem.setLayoutParams(iconParams);
        binding.fourthItem.setLayoutParams(iconParams);
        binding.fifthItem.setLayoutParams(iconParams);

        height = (screen.screenHeight*50)/1280;
        // Square icons, 50/1280 of screen.screenHeight on each side. The side margins are 20/720 of screen.screenWidth,
        // which is 30 px when screen.screenWidth is 1080.
        iconParams = new LinearLayout.LayoutParams(height, height);
        iconParams.leftMargin = (screen.screenWidth*20)/720;
        iconParams.rightMargin = (screen.screenWidth*20)/720;
        binding.firstIcon.setLayoutParams(iconParams);
        binding.secondIcon.setLayoutParams(iconParams);
        binding.thirdIcon.setLayoutParams(iconParams);
        binding.fourthIcon.setLayoutParams(iconParams);
        binding.fifthIcon.setLayoutParams(iconParams);

        // Item labels are 30/720 of width in pixels, 45 px when width is 1080.
        binding.firstText.setTextSize(TypedValue.COMPLEX_UNIT_PX,(screen.screenWidth*30)/720);
        binding.secondText.setTextSize(TypedValue.COMPLEX_UNIT_PX,(screen.screenWidth*30)/720);
        binding.thirdText.setTextSize(TypedValue.COMPLEX_UNIT_PX,(screen.screenWidth*30)/720);
        binding.fourthText.setTextSize(TypedValue.COMPLEX_UNIT_PX,(screen.screenWidth*30)/720);
        binding.fifthText.setTextSize(TypedValue.COMPLEX_UNIT_PX,(screen.screenWidth*30)/720);

        binding.firstText.setTypeface(screen.typeface);
        binding.secondText.setTypeface(screen.typeface);
        binding.thirdText.setTypeface(screen.typeface);
        binding.fourthText.setTypeface(screen.typeface);
        binding.fifthText.setTypeface(screen.typeface);

        // onClick tells rows apart by identity against these binding fields, so any new row must
        // be added both here and there.
        binding.firstItem.setOnClickListener(this);
        binding.secondItem.setOnClickListener(this);
        binding.thirdItem.setOnClickListener(this);
        binding.fourthItem.setOnClickListener(this);
        binding.fifthItem.setOnClickListener(this);

        // The title is 35/720 of width, e.g. 1080 gives 52 px.
        binding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX,(screen.screenWidth*35)/720);
        binding.titleText.setTypeface(screen.typeface);

        // The header image is square, 150/1280 of height per side, 225 px at height 1920, with
        // margins 25/1280 above and 15/1280 below.
        height = (screen.screenHeight*150)/1280;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(height, height);
        layoutParams.topMargin = (screen.screenHeight*25)/1280;
        layoutParams.bottomMargin = (screen.screenHeight*15)/1280;
        layoutParams.leftMargin = (screen.screenWidth*20)/720;
        binding.headerImage.setLayoutParams(layoutParams);

        layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The left margin matches the icons and header, 20/720 of width, so all of them share one
        // left edge.
        layoutParams.leftMargin = (screen.screenWidth*20)/720;
        layoutParams.bottomMargin = (screen.screenHeight*25)/1280;
        binding.titleText.setLayoutParams(layoutParams);

        // A native ad is requested into adContainer on every onCreateView.
        androidx.core.ads.AdManager.getInstance().showNativeAd(getActivity(), binding.adContainer, R.layout.ads_install);
    }

    @Override
    public void onClick(View v) {

        // Positions are 1-based in row order; clicks on any other view are ignored.
        if (v==binding.firstItem)
            listener.onItemSelected(1);

        else if (v==binding.secondItem)
            listener.onItemSelected(2);

        else if (v==binding.thirdItem)
            listener.onItemSelected(3);

        else if (v==binding.fourthItem)
            listener.onItemSelected(4);

        else if (v==binding.fifthItem)
            listener.onItemSelected(5);

    }
}
