// Stand-in for QRCodeView of the cn.bingoogolapple BGAQRCode library: the scanner view. There is no
// camera here: the picture file named by the system property evapp.camera.picture stands in for
// what the camera sees. It is read again on every frame (every FRAME_MS while spotting), shown as
// the preview and decoded with zxing; a decoded text goes to the delegate on the main thread.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.File;
import java.util.EnumMap;
import java.util.Map;

public abstract class QRCodeView extends FrameLayout {

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    /**
     * The system property that names the picture file standing in for the camera.
     */
    public static final String CAMERA_PICTURE_PROPERTY = "evapp.camera.picture";
    private static final long FRAME_MS = 300;
    /**
     * A mean luminance below this counts as dark.
     */
    private static final int DARK_LUMINANCE = 60;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ImageView preview;
    private final ScanBoxView scanBoxView;
    private Delegate delegate;
    private boolean cameraOpen;
    private boolean spotting;
    private boolean dark;
    private boolean flashlightOn;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            if (!cameraOpen || !spotting) {
                return;
            }
            Bitmap picture = loadPicture(System.getProperty(CAMERA_PICTURE_PROPERTY, ""));
            preview.setImageBitmap(picture);
            String text = picture == null ? null : decode(picture, true);
            if (text != null) {
                spotting = false;
                if (delegate != null) {
                    delegate.onScanQRCodeSuccess(text);
                }
            } else {
                handler.postDelayed(this, FRAME_MS);
            }
        }
    };

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        preview = new ImageView(context);
        preview.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(preview, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        scanBoxView = new ScanBoxView(context);
        addView(scanBoxView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return scanBoxView;
    }

    public void showScanRect() {
        scanBoxView.setVisibility(VISIBLE);
    }

    public void hiddenScanRect() {
        scanBoxView.setVisibility(GONE);
    }

    /**
     * Opens the camera: its picture must be readable, or the delegate hears of a camera error.
     */
    public void startCamera() {
        Bitmap picture = loadPicture(System.getProperty(CAMERA_PICTURE_PROPERTY, ""));
        if (picture == null) {
            if (delegate != null) {
                delegate.onScanQRCodeOpenCameraError();
            }
            return;
        }
        cameraOpen = true;
        preview.setImageBitmap(picture);
    }

    public void stopCamera() {
        spotting = false;
        cameraOpen = false;
        handler.removeCallbacks(frame);
        preview.setImageDrawable(null);
    }

    /**
     * Starts looking for a QR code in the camera's frames.
     */
    public void startSpot() {
        if (!cameraOpen) {
            return;
        }
        spotting = true;
        handler.removeCallbacks(frame);
        handler.postDelayed(frame, FRAME_MS);
    }

    public void startSpotAndShowRect() {
        showScanRect();
        startSpot();
    }

    /**
     * The picture is still; the state is kept only.
     */
    public void openFlashlight() {
        flashlightOn = true;
    }

    public void closeFlashlight() {
        flashlightOn = false;
    }

    /**
     * Decodes the picture file at path on the main thread; a decoded text goes to the delegate.
     */
    public void decodeQRCode(final String path) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                Bitmap picture = loadPicture(path);
                String text = picture == null ? null : decode(picture, false);
                if (text != null && delegate != null) {
                    delegate.onScanQRCodeSuccess(text);
                }
            }
        });
    }

    public void onDestroy() {
        stopCamera();
        delegate = null;
    }

    private static Bitmap loadPicture(String path) {
        return new File(path).isFile() ? BitmapFactory.decodeFile(path) : null;
    }

    /**
     * The text of the QR code in the picture, or null. A camera frame also reports a change of
     * its brightness.
     */
    private String decode(Bitmap picture, boolean cameraFrame) {
        int width = picture.getWidth();
        int height = picture.getHeight();
        int[] pixels = new int[width * height];
        picture.getPixels(pixels, 0, width, 0, 0, width, height);
        RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        if (cameraFrame) {
            long sum = 0;
            byte[] luminance = source.getMatrix();
            for (byte b : luminance) {
                sum += b & 0xff;
            }
            boolean nowDark = sum < (long) DARK_LUMINANCE * luminance.length;
            if (nowDark != dark && delegate != null) {
                dark = nowDark;
                delegate.onCameraAmbientBrightnessChanged(dark);
            }
        }
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        try {
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source)), hints).getText();
        } catch (ReaderException e) {
            return null;
        }
    }
}
