// Stand-in for Resizer (me.echodev.resizer), which no registry serves here: scales an image so
// its longest side is at most the target length and writes it, in the given format and quality,
// to <output dir>/<output file name>.<format extension>.
package me.echodev.resizer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.Flowable;

/**
 * The setters only fill fields; the Flowable reads the bounds, decodes at a power-of-two sample
 * size, scales down to the target and writes the file. A 4000x3000 image with target 1080 decodes
 * at sample 2 (2000x1500) and is scaled to 1080x810.
 */
public class Resizer {
    private int targetLength = 1080;
    private int quality = 80;
    private String outputFormat = "JPEG";
    private String outputFilename;
    private String outputDirPath;
    private File sourceImage;

    public Resizer(Context context) {
        outputDirPath = context.getCacheDir().getAbsolutePath();
    }

    public Resizer setTargetLength(int targetLength) {
        this.targetLength = targetLength;
        return this;
    }

    public Resizer setQuality(int quality) {
        this.quality = quality;
        return this;
    }

    /** "JPEG", "PNG" or "WEBP". */
    public Resizer setOutputFormat(String outputFormat) {
        this.outputFormat = outputFormat;
        return this;
    }

    public Resizer setOutputFilename(String outputFilename) {
        this.outputFilename = outputFilename;
        return this;
    }

    public Resizer setOutputDirPath(String outputDirPath) {
        this.outputDirPath = outputDirPath;
        return this;
    }

    public Resizer setSourceImage(File sourceImage) {
        this.sourceImage = sourceImage;
        return this;
    }

    /** Does the work on the thread the Flowable is subscribed on. */
    public Flowable<File> getResizedFileAsFlowable() {
        // Only the Flowable form exists here; the library also gives getResizedFile and
        // getResizedBitmap.
        return Flowable.fromCallable(this::resize);
    }

    private File resize() throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        decode(bounds);
        int longest = Math.max(bounds.outWidth, bounds.outHeight);
        if (longest <= 0) throw new IOException("Not an image: " + sourceImage);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Decode at the largest power-of-two reduction that stays at or above the target length.
        options.inSampleSize = 1;
        while (longest / (options.inSampleSize * 2) >= targetLength) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = decode(options);
        if (bitmap == null) throw new IOException("Cannot decode " + sourceImage);
        float scale = Math.min(1f, (float) targetLength / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        if (scale < 1f) {
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                    Math.round(bitmap.getHeight() * scale), true);
            bitmap.recycle();
            bitmap = scaled;
        }
        Bitmap.CompressFormat format = Bitmap.CompressFormat.valueOf(outputFormat.toUpperCase());
        String name = outputFilename != null ? outputFilename : sourceImage.getName();
        String extension = format == Bitmap.CompressFormat.JPEG ? "jpg" : outputFormat.toLowerCase();
        File dir = new File(outputDirPath);
        dir.mkdirs();
        File out = new File(dir, name + "." + extension);
        try (OutputStream stream = new FileOutputStream(out)) {
            if (!bitmap.compress(format, quality, stream)) throw new IOException("Cannot write " + out);
        } finally {
            bitmap.recycle();
        }
        return out;
    }

    private Bitmap decode(BitmapFactory.Options options) throws IOException {
        try (InputStream in = new FileInputStream(sourceImage)) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }
}
