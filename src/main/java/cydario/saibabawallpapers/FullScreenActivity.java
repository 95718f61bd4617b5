/*
 * Shows the wallpaper images in a swipeable pager, starting at the position passed in the
 * launching intent, with a banner ad below. The pager's current item indexes IMAGES both for the
 * picture on screen and for the one set as the device wallpaper, so the adapter and the wallpaper
 * button stay in step through that shared array. A share button sends text naming this app's store
 * page through the system chooser.
 */
package cydario.saibabawallpapers;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.squareup.picasso.Picasso;

import java.io.IOException;

public class FullScreenActivity extends Activity {

	/**
	 * Raw resource ids of the images; a pager position is an index into this array, so its order
	 * fixes which picture each position shows and sets.
	 */
	static int[] IMAGES= {R.raw.dev1,R.raw.dev2,R.raw.dev3,R.raw.dev4,R.raw.dev5,R.raw.dev6,
			R.raw.dev7,R.raw.dev8,R.raw.dev9,R.raw.dev10,R.raw.dev11,R.raw.dev12,R.raw.dev13,
			R.raw.dev14,R.raw.dev15,R.raw.dev16,R.raw.dev17,R.raw.dev18,R.raw.dev19,R.raw.dev21,
			R.raw.dev22,R.raw.dev23,R.raw.dev24,R.raw.dev25,R.raw.dev26,R.raw.dev27,R.raw.dev28,
			R.raw.dev29,R.raw.dev20,R.raw.dev30,R.raw.dev31,R.raw.dev34,R.raw.dev35,R.raw.dev36,R.raw.dev37,
			R.raw.dev38,R.raw.dev39,R.raw.dev33,R.raw.dev32,R.raw.dev40,R.raw.dev41,R.raw.dev42,R.raw.dev43,R.raw.dev44,R.raw.dev45,R.raw.dev46,
			R.raw.dev47,R.raw.dev48
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fullscreen);
		
		AdView adview=((AdView)findViewById(R.id.adView));
		adview.loadAd(new AdRequest.Builder().build());
		Intent intent = getIntent();
		// Defaults to 0, the first entry of IMAGES, when the intent carries no position extra.
		int position = intent.getIntExtra("position", 0);
		final ViewPager viewPager = (ViewPager)findViewById(R.id.view_pager);
		viewPager.setAdapter(new ImageAdapter());
		// Called after setAdapter, since the pager ignores a current item while it has no adapter
		// or item count.
		viewPager.setCurrentItem( position );

		LinearLayout ll = (LinearLayout) findViewById(R.id.llSetWallpaper);
		ll.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				WallpaperManager wpm = WallpaperManager.getInstance(getApplicationContext());

				try {

					// Decodes the full image for the page on screen and hands it to
					// WallpaperManager; an IOException from setBitmap leads to the failure toast
					// instead.
					wpm.setBitmap(BitmapFactory.decodeResource(getResources(), IMAGES[ viewPager.getCurrentItem() ]));

					Toast.makeText(FullScreenActivity.this, "Wallpaper Set Successfully!!", Toast.LENGTH_SHORT).show();
				} catch (IOException e) {
					Toast.makeText(FullScreenActivity.this, "Setting WallPaper Failed!!", Toast.LENGTH_SHORT).show();
				}
			}


		});

		LinearLayout llShare = (LinearLayout) findViewById(R.id.share);
		llShare.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent sharingIntent = new Intent(Intent.ACTION_SEND);
				sharingIntent.setType("text/plain");
				// The shared text is a store-page address built from the package name, not the
				// image itself.
				String shareBody ="http://play.google.com/store/apps/details?id=" + getPackageName();
				sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Subject Here");
				sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
				startActivity(Intent.createChooser(sharingIntent, "Share via"));

			}
		});



	}

	/**
	 * Builds one ImageView per page on demand; the view itself serves as the page key, which
	 * isViewFromObject checks by identity.
	 */
	class ImageAdapter extends PagerAdapter{




		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {

			// Removes the page's view when the pager drops it from its range of kept pages.
			container.removeView((ImageView) object);

		}

		@Override
		public int getCount() {
			return IMAGES.length;
		}



		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			ImageView imageView=new ImageView(getApplicationContext());
			// Picasso loads the raw image asynchronously, showing a loading image until it arrives
			// or an error image if it fails, and fit scales it to the view's measured size.
			Picasso.with(getApplicationContext()).load(IMAGES[position]).placeholder(R.raw.loading_large).error(R.raw.error)
					.fit().into(imageView);
			container.addView(imageView, 0);

			return imageView;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

	}
}
