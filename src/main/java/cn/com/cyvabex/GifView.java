package cn.com.cyvabex;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Shows a GIF image. setGifImage is called from a download thread that closes the stream right
 * after, so the stream is read at once on that thread and the image is shown on the UI thread.
 */
public class GifView extends ImageView {

	/**
	 * Inflated from a layout or built in code with null attributes.
	 */
	public GifView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setGifImage(InputStream is) {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		try {
			// The caller closes the stream once this returns, so the whole body is read here, on
			// the calling thread, until read gives -1.
			for (int n; (n = is.read(buffer)) != -1; ) {
				bytes.write(buffer, 0, n);
			}
		} catch (IOException e) {
			e.printStackTrace();
			// On a read error nothing is posted and the view keeps what it showed.
			return;
		}
		// decodeByteArray gives null when the bytes are no image it can decode.
		final Bitmap bitmap = BitmapFactory.decodeByteArray(bytes.toByteArray(), 0, bytes.size());
		// Views may only be touched on the UI thread, so the bitmap is handed to the main looper.
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				setImageBitmap(bitmap);
			}
		});
	}
}
