// Stand-in for barteksc's PDFView: loading reads the document's bytes off the main thread and keeps them; nothing is rendered.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class PDFView extends View {

    private volatile byte[] bytes;

    public PDFView(Context context) {
        super(context);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PDFView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Configurator fromStream(InputStream stream) {
        return new Configurator(stream);
    }

    public byte[] getBytes() {
        return bytes;
    }

    public class Configurator {
        private final InputStream stream;

        private Configurator(InputStream stream) {
            this.stream = stream;
        }

        /**
         * The library parses the document and renders its pages; this load only copies the stream
         * into bytes on a new thread and never draws them.
         */
        public void load() {
            if (stream == null) {
                return;
            }
            new Thread(() -> {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                try (InputStream in = stream) {
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                    }
                    bytes = out.toByteArray();
                } catch (IOException e) {
                    Log.e("PDFView", e.toString());
                }
            }).start();
        }
    }
}
