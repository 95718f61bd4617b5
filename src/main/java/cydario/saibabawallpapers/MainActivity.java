/*
 * Shows every entry of FullScreenActivity.IMAGES as a 300-pixel-high grid cell loaded through
 * Picasso, and opens FullScreenActivity when a cell is tapped. The adapter reads the shared IMAGES
 * array directly, so a grid position is also an index into that array.
 */
package cydario.saibabawallpapers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		GridView grid = (GridView) findViewById(R.id.grid);
		grid.setAdapter(new BaseAdapter() {
			@Override
			public int getCount() {
				return FullScreenActivity.IMAGES.length;
			}

			@Override
			public Object getItem(int position) {
				return FullScreenActivity.IMAGES[position];
			}

			@Override
			public long getItemId(int position) {
				return position;
			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				// A new ImageView is built on every call and convertView is not used, so each cell
				// that scrolls into view creates a view and starts a new load.
				ImageView imageView = new ImageView(MainActivity.this);
				imageView.setLayoutParams(new GridView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300));
				// Picasso shows R.raw.loading_large until the picture arrives and R.raw.error if
				// loading fails; fit() scales to the cell's measured size.
				Picasso.with(getApplicationContext()).load(FullScreenActivity.IMAGES[position]).placeholder(R.raw.loading_large).error(R.raw.error)
						.fit().centerCrop().into(imageView);
				return imageView;
			}
		});
		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(MainActivity.this, FullScreenActivity.class);
				// The grid position is also the IMAGES index, so tapping the eighth cell sends 7.
				intent.putExtra("position", position);
				startActivity(intent);
			}
		});
	}
}
