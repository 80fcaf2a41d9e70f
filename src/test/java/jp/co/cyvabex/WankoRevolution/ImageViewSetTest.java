/*
 * Serves three bodies from a local HttpServer, then checks what ImageViewSet.GifImageViewGet
 * returns for each URL and what the GifView shows. The PNG is 4 pixels wide and the GIF 5, so the
 * shown bitmap's width tells which body was decoded. NATIVE graphics mode makes BitmapFactory
 * decode the bytes for real.
 */
package jp.co.cyvabex.WankoRevolution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.drawable.BitmapDrawable;

import cn.com.cyvabex.GifView;

import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The image download: PNG into the view, GIF through GifView, anything else null. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageViewSetTest {
    private HttpServer server;
    private GifView view;

    private void serve(String path, int status, byte[] body) {
        server.createContext(path, exchange -> {
            // The second argument becomes the Content-Length; closing the body stream ends the
            // exchange.
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
    }

    private static byte[] image(String format, int size) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A size by size black square in the given format; ImageIO ships writers for both PNG and
        // GIF.
        ImageIO.write(new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB), format, out);
        return out.toByteArray();
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    @Before
    public void start() throws Exception {
        // Port 0 lets the system pick a free port, which url() reads back; a backlog of 0 takes
        // the default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        serve("/icon.png", 200, image("png", 4));
        serve("/icon.gif", 200, image("gif", 5));
        serve("/icon.txt", 200, "not an image".getBytes("UTF-8"));
        server.start();
        view = new GifView(RuntimeEnvironment.getApplication(), null);
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private int shownWidth() {
        // GifView posts setImageBitmap to the main looper, so idle(0) must run before the drawable
        // is read.
        GameTest.idle(0);
        return ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth();
    }

    @Test
    public void pngIsShownInTheView() {
        assertSame(view, new ImageViewSet(url("/icon.png")).GifImageViewGet(view));
        assertEquals(4, shownWidth());
    }

    @Test
    public void gifGoesThroughGifView() {
        assertSame(view, new ImageViewSet(url("/icon.gif")).GifImageViewGet(view));
        assertEquals(5, shownWidth());
    }

    @Test
    public void otherFormatsAndFailedFetchesGiveNull() {
        assertNull(new ImageViewSet(url("/icon.txt")).GifImageViewGet(view));
        // No context is bound at /missing.png, so the server answers 404; the view must stay
        // without a drawable.
        assertNull(new ImageViewSet(url("/missing.png")).GifImageViewGet(view));
        assertNull(view.getDrawable());
    }
}
