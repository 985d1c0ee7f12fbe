/*
 * Screen that shows video statuses in one tab per language. Each tab is a VideoFragment that
 * receives its language under the "WHAT" argument, and all tabs are kept alive in the pager. An
 * interstitial is requested on open, and again after the screen is left by Back or the toolbar's
 * up arrow.
 */
package com.video.earn.money.rojdhan;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.WindowManager;

import androidx.core.ads.AdManager;
import androidx.core.ads.AppConfig;
import androidx.core.adapter.TabPagerAdapter;
import androidx.core.fragment.VideoFragment;

import com.video.earn.money.rojdhan.binding.BaseTabBinding;

public class VideoActivity extends AppCompatActivity
{
	AppConfig settings=AppConfig.getInstance();
	BaseTabBinding binding;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_video);

		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setSupportActionBar(binding.toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setTitle("Video Status");

		settings.applyToolbarTypeface(binding.toolbar);

		AdManager.getInstance().showInterstitial(this, false);
		setupTabs();
	}

	private void setupTabs()
	{
		TabPagerAdapter adapter=new TabPagerAdapter(getSupportFragmentManager());

		adapter.addFragment(createLanguageFragment("ENGLISH"), "ENGLISH");
		adapter.addFragment(createLanguageFragment("HINDI"), "HINDI");
		adapter.addFragment(createLanguageFragment("PUNJABI"), "PUNJABI");
		adapter.addFragment(createLanguageFragment("GUJARATI"), "GUJARATI");
		adapter.addFragment(createLanguageFragment("MARATHI"), "MARATHI");
		adapter.addFragment(createLanguageFragment("TAMIL"), "TAMIL");
		adapter.addFragment(createLanguageFragment("TELUGU"), "TELUGU");
		adapter.addFragment(createLanguageFragment("KANNADA"), "KANNADA");
		adapter.addFragment(createLanguageFragment("MALAYALAM"), "MALAYALAM");

		// The offscreen limit equals the tab count (nine), so every fragment stays created and
		// switching tabs never rebuilds one.
		binding.viewpager.setOffscreenPageLimit(adapter.getCount());
		binding.viewpager.setAdapter(adapter);

		binding.tablayout.setupWithViewPager(binding.viewpager);
		// The typeface is applied after setupWithViewPager, because the tabs exist only once the
		// pager is attached.
		settings.applyTabTypeface(binding.tablayout);
	}

	/**
	 * The language string is both the tab title and the fragment's "WHAT" argument, so the two
	 * must stay in step.
	 */
	public VideoFragment createLanguageFragment(String language)
	{
		VideoFragment fragment=new VideoFragment();
		Bundle args=new Bundle();
		args.putString("WHAT", language);
		fragment.setArguments(args);

		return fragment;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		if (item.getItemId() == android.R.id.home)
		{
			// Up is handled like Back: the activity is closed, then the same interstitial request
			// is made.
			super.onBackPressed();
			AdManager.getInstance().showInterstitial(this, true);
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onBackPressed()
	{
		super.onBackPressed();
		AdManager.getInstance().showInterstitial(this, true);
	}
}
