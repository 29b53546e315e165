/*
 * Fetches one image URL with HttpURLConnection on an executor thread, decodes it to a Bitmap,
 * stores it in the shared cache and posts an ImageApplier to the handler. Only that applier
 * touches the view, on the handler's thread. Any failure, such as a bad URL, a timeout, an HTTP
 * error or a body that is not an image, is swallowed and leaves the placeholder showing. Whenever
 * a connection was opened, the finally block disconnects it.
 */
package com.solrivex.app;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.util.LruCache;
import android.widget.ImageView;

import com.strings.codec.runtime.util.StringDecoder;

import java.net.HttpURLConnection;
import java.net.URL;

class ImageDownloader implements Runnable
{
    final CardFactory cardFactory;

    private final String url;
    private final String referer;
    private final boolean sendExtraHeader;
    private final LruCache cache;
    private final Handler handler;
    private final ImageView imageView;

    ImageDownloader(
            CardFactory cardFactory,
            String url,
            String referer,
            boolean sendExtraHeader,
            LruCache cache,
            Handler handler,
            ImageView imageView
    )
    {
        this.cardFactory = cardFactory;
        this.url = url;
        this.referer = referer;
        this.sendExtraHeader = sendExtraHeader;
        this.cache = cache;
        this.handler = handler;
        this.imageView = imageView;
    }

    @Override
    public void run()
    {
        HttpURLConnection connection = null;

        try
        {
            URL requestUrl =
                    new URL(url);

            connection =
                    (HttpURLConnection)
                            requestUrl.openConnection();

            // A stalled server holds an executor thread for at most 8 s while connecting and 10 s
            // per read.
            connection.setConnectTimeout(8000);
            connection.setReadTimeout(10000);
            connection.setInstanceFollowRedirects(true);

            // The referer value is sent under a header name from StringDecoder. The extra header
            // below is added only when sendExtraHeader is true.
            connection.setRequestProperty(
                    StringDecoder.decode(""),
                    referer
            );

            if (sendExtraHeader)
            {
                connection.setRequestProperty(
                        StringDecoder.decode(""),
                        StringDecoder.decode("")
                );
            }

            // getInputStream throws for HTTP error status codes, and decodeStream returns null for
            // data it cannot decode. In both cases nothing is cached or posted.
            Bitmap bitmap =
                    BitmapFactory.decodeStream(
                            connection.getInputStream()
                    );

            if (bitmap == null)
            {
                return;
            }

            // The bitmap is cached before the post, so a card built in the meantime for the same
            // URL gets a cache hit in loadImage.
            cache.put(url, bitmap);

            handler.post(
                    new ImageApplier(
                            this,
                            imageView,
                            url,
                            bitmap
                    )
            );
        }
        catch (Exception ignored)
        {
        }
        finally
        {
            if (connection != null)
            {
                try
                {
                    connection.disconnect();
                }
                catch (Exception ignored)
                {
                }
            }
        }
    }
}
