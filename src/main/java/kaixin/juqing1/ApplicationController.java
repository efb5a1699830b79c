package kaixin.juqing1;

import android.app.Application;
import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

/**
 * The application: holds the Volley queue and image loader that every page shares.
 */
public class ApplicationController extends Application {
	private static ApplicationController instance;
	public RequestQueue requestQueue;
	public ImageLoader imageLoader;

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
	}

	public static ApplicationController getInstance() {
		return instance;
	}

	// Every page calls prepare and setUp when it is created; only the first calls make the queue and the loader.
	public void prepare() {
		if (requestQueue == null)
			requestQueue = Volley.newRequestQueue(this);
	}

	public void setUp() {
		if (imageLoader == null)
			imageLoader = new ImageLoader(requestQueue, new ImageLoader.ImageCache() {
				private final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(30);

				@Override
				public Bitmap getBitmap(String url) {
					return cache.get(url);
				}

				@Override
				public void putBitmap(String url, Bitmap bitmap) {
					cache.put(url, bitmap);
				}
			});
	}

	public ImageLoader getImageLoader() {
		return imageLoader;
	}
}
