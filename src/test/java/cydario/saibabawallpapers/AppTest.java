/*
 * Robolectric tests that drive the app from its launcher entry through the grid, the full-screen
 * pager, setting a wallpaper and sharing. The helpers build on each other: tap starts
 * MainActivity, clicks one grid cell and returns the intent that click starts. open then starts
 * FullScreenActivity with that intent and returns its ViewPager, so each pager test begins on a
 * chosen picture.
 */
package cydario.saibabawallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	@Test
	public void splashWithoutAdOpensMainScreen() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// The launcher activity is looked up from the manifest, so the test does not name the
		// splash class.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Activity splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
		// Running the tasks queued on the main looper delivers posted callbacks, such as the ad
		// stub's load failure.
		shadowOf(Looper.getMainLooper()).idle();
		// Checks every 100 ms, up to 100 times, so the splash gets about 10 seconds to finish.
		for (int i = 0; i < 100 && !splash.isFinishing(); i++) {
			Thread.sleep(100);
		}
		assertTrue(splash.isFinishing());
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		// The grid should hold exactly one cell per entry in IMAGES.
		GridView grid = (GridView) Robolectric.buildActivity(MainActivity.class, next).setup().get().findViewById(R.id.grid);
		assertEquals(FullScreenActivity.IMAGES.length, grid.getCount());
	}

	@Test
	public void gridTapStartsPagerAtThatPicture() {
		Intent intent = tap(7);
		assertEquals(FullScreenActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(7, intent.getIntExtra("position", -1));
	}

	@Test
	public void pagerOpensOnTappedPictureAmongAll() {
		ViewPager pager = open(7);
		assertEquals(7, pager.getCurrentItem());
		assertEquals(FullScreenActivity.IMAGES.length, pager.getAdapter().getCount());
	}

	@Test
	public void setsShownPageAsWallpaper() {
		ViewPager pager = open(7);
		// Moving from the opening page 7 to page 8 checks that the wallpaper comes from the page
		// being shown, not from the starting position.
		pager.setCurrentItem(8);
		((Activity) pager.getContext()).findViewById(R.id.llSetWallpaper).performClick();
		WallpaperManager wpm = WallpaperManager.getInstance(RuntimeEnvironment.getApplication());
		// Robolectric records the resource id a bitmap was decoded from, so each IMAGES entry must
		// be the resource id of that picture.
		assertEquals(FullScreenActivity.IMAGES[8], shadowOf(shadowOf(wpm).getBitmap(WallpaperManager.FLAG_SYSTEM)).getCreatedFromResId());
		assertEquals("Wallpaper Set Successfully!!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void sharesStoreLink() {
		Activity activity = (Activity) open(0).getContext();
		activity.findViewById(R.id.share).performClick();
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		// Sharing goes through a chooser, and the chooser carries the actual send intent in
		// EXTRA_INTENT.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("http://play.google.com/store/apps/details?id=cydario.saibabawallpapers", send.getStringExtra(Intent.EXTRA_TEXT));
	}

	private Intent tap(int n) {
		Activity main = Robolectric.setupActivity(MainActivity.class);
		((GridView) main.findViewById(R.id.grid)).performItemClick(null, n, n);
		return shadowOf(main).getNextStartedActivity();
	}

	private ViewPager open(int n) {
		return (ViewPager) Robolectric.buildActivity(FullScreenActivity.class, tap(n)).setup().get().findViewById(R.id.view_pager);
	}
}
