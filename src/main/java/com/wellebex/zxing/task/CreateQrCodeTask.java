/*
 * Encodes a string as a square QR bitmap on a background thread and reports start, success or
 * failure to a listener. onPreExecute and onPostExecute run on the UI thread, so the listener is
 * always called there. A null result from doInBackground, for empty content or an encoding
 * failure, becomes onQrTaskFail.
 */
package com.wellebex.zxing.task;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.EnumMap;
import java.util.Map;

/**
 * 在后台把一段文字画成二维码图片（ZXing），结果交给 QrTaskListener
 */
public class CreateQrCodeTask extends AsyncTask<Void, Void, Bitmap> {

    public interface QrTaskListener {
        void onQrTaskStart();

        void onQrTaskSuccess(Bitmap bitmap);

        void onQrTaskFail();
    }

    private final String content;
    private final int size;
    private final QrTaskListener listener;

    /**
     * @param content 二维码内容
     * @param size    图片边长（像素）
     */
    public CreateQrCodeTask(String content, int size, QrTaskListener listener) {
        this.content = content;
        this.size = size;
        this.listener = listener;
    }

    @Override
    protected void onPreExecute() {
        // Runs on the UI thread before the background work starts.
        listener.onQrTaskStart();
    }

    @Override
    protected Bitmap doInBackground(Void... params) {
        // Null or empty content ends as onQrTaskFail without encoding.
        if (content == null || content.isEmpty()) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        // UTF-8 so non-ASCII text is encoded correctly.
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // A quiet zone of one module instead of the wider default.
        hints.put(EncodeHintType.MARGIN, 1);
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
            // Row-major pixel array. For example, with size 100, pixel x=3, y=2 sits at index
            // 2*100+3=203.
            int[] pixels = new int[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            // ARGB_8888 keeps the black and white pixels exact.
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, size, 0, 0, size, size);
            return bitmap;
        } catch (WriterException e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        if (bitmap == null) {
            listener.onQrTaskFail();
        } else {
            listener.onQrTaskSuccess(bitmap);
        }
    }
}
