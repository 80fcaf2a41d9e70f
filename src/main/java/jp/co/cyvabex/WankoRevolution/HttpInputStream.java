/*
 * Downloads an image off the UI thread and sorts it by its first bytes. A first connection reads
 * six bytes to set format to PNG or GIF, then a second connection to the same URL decodes the
 * stream. PNG data becomes a Bitmap that onPostExecute sets on the GifView. GIF data goes straight
 * to the GifView and a placeholder bitmap is returned. A null or empty URL, an unknown format or
 * an exception while connecting or decoding yields null.
 */
package jp.co.cyvabex.WankoRevolution;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import cn.com.cyvabex.GifView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpInputStream extends AsyncTask<Void, Void, Bitmap> {
	private String url = null;
	 
	private HttpURLConnection connection;
	private InputStream input	= null;
	private GifView gif = null;
	private Bitmap bitmap = null;
	private String format = "";

	public HttpInputStream(String url, GifView gif) {
		this.url = url;
		this.gif = gif;
	}
	
    @Override
    protected Bitmap doInBackground(Void... params) {
        String result;
    	try {
			//urlが無ければnullを返す
			if (url == null)
			{
				return null;
			}
			
			if (url.isEmpty())
			{
				return null;
			}

    		URL streamset = new URL(url);
    		connection = (HttpURLConnection)streamset.openConnection();
    		connection.setDoInput(true);
    		connection.connect();
    		input	= connection.getInputStream();
            result="";
		} catch (OutOfMemoryError e) {
	    	 e.printStackTrace();
        	 return null;
		} catch (Exception e) {
		   e.printStackTrace();
     	   return null;
		}
    		
		//先頭6バイトを文字列として取得し形式を判定する
		for(int i=0;i<6;i++)
		{
			result += (char)read(input);
		}
		
		try {
			input.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		connection.disconnect();

		// The PNG signature spells PNG in bytes 1 to 3, so contains is used here. GIF headers
		// begin with GIF87a or GIF89a, so startsWith is used.
		if (result.contains("PNG"))
		{
			format = "PNG";
		}
		else if (result.startsWith("GIF"))
		{
			format = "GIF";
		}
		
		//判定後に改めて接続し直してデコードする
		try {
    		URL streamset = new URL(url);
    		connection = (HttpURLConnection)streamset.openConnection();
    		connection.setDoInput(true);
    		connection.connect();
    		input	= connection.getInputStream();
			if (format.equals("PNG"))
			{
				//bitmapFactoryを用いてデコード
				bitmap = BitmapFactory.decodeStream(input);
			}
			else if (format.equals("GIF"))
			{
				gif.setGifImage(input);
				// A non-null placeholder, so that callers such as ImageViewSet count a GIF load as
				// success.
				bitmap = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
			}
		} catch (OutOfMemoryError e) {
	    	e.printStackTrace();
	    	return null;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
    	
    	return bitmap;
    
    }
    
    
    
    @Override
    protected void onPostExecute(Bitmap bitmap) {
        if (connection != null) {
            connection.disconnect();
        }
        
        if (format.equals("PNG"))
		{
			//取得したイメージ(bitmap)を表示
		    gif.setImageBitmap(bitmap);
		}
    }
    
    
    //1byte読み込み（無い場合-1? 返却）
    private int read(InputStream in){
        int curByte=0;
        try{
            curByte = in.read();
         }catch(Exception e){
              e.printStackTrace();
         }
         return curByte;
    }
}
