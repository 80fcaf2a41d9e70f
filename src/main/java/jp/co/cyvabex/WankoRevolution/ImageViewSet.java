/*
 * Runs HttpInputStream for the stored URL and blocks until it finishes, returning the given
 * GifView if a bitmap came back and null otherwise.
 */
package jp.co.cyvabex.WankoRevolution;

import android.graphics.Bitmap;

import cn.com.cyvabex.GifView;

import java.util.concurrent.ExecutionException;

public class ImageViewSet {
	  private String url = null;

	  public ImageViewSet(String url) {
		 this.url = url;
	  }
	  
	  public GifView GifImageViewGet(GifView gif) {
		 GifView reGif = gif;
		 HttpInputStream httpInStream = new HttpInputStream(url, gif);

		    try {
		    	//非同期処理実行
		    	Bitmap bitmap = httpInStream.execute().get();
		  
		    	// A null bitmap covers an empty URL, an unrecognised format and a failed load
		    	// alike.
		    	if(bitmap == null)
		    	{
		    		reGif = null;
		    	}
		    } catch (InterruptedException e) {
		    	e.printStackTrace();
		    	reGif = null;
		    } catch (ExecutionException e) {
			    e.printStackTrace();
			    	reGif = null;
			}
		    	
			return reGif;
		  }
	}
