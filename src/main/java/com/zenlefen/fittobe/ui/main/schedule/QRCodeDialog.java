/*
 * Shows a QR code with a title and a countdown in seconds, and dismisses itself when the countdown
 * runs out. The image comes from the description string, either as Base64-encoded image bytes
 * (type 1) or as text turned into a QR bitmap by encodeAsBitmap (type 2); any other type leaves
 * the image empty. show starts a Timer that ticks once per second on its own thread and posts each
 * label update through a Handler to the thread that built the dialog. The cancel button,
 * cancelling the dialog, or reaching zero each stop the timer.
 */
package com.zenlefen.fittobe.ui.main.schedule;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.util.Base64;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.zenlefen.fittobe.R;
import com.zenlefen.fittobe.databinding.DialogQrCodeBinding;
import com.zenlefen.fittobe.util.UIUtils;
import com.bumptech.glide.Glide;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.nio.charset.StandardCharsets;
import java.util.Timer;
import java.util.TimerTask;

public class QRCodeDialog extends Dialog {

    private DialogQrCodeBinding binding;
    /**
     * Remaining seconds, decremented once per tick on the timer thread.
     */
    private int seconds;
    private Handler handler;
    /**
     * A Timer can be scheduled again only while it has not been cancelled, so each dialog counts
     * down once. The field is set to null when the countdown reaches zero.
     */
    Timer timer = new Timer();

    public QRCodeDialog(Context context, String name, String description, int durationSec, int type) {
        super(context);
        this.seconds = durationSec;
        handler = new Handler();

        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_qr_code, null, false);
        if (type == 1) {
            // Flag 0 is Base64.DEFAULT. Glide decodes the resulting bytes as an image.
            byte[] decoded = Base64.decode(description, 0);
            Glide.with(context).load(decoded).into(binding.qrImageView);
        }else if (type == 2){
            // The text is encoded at 200 × 200 and loaded through Glide into the same view.
            Bitmap bitmap = encodeAsBitmap(description, 200, 200);
            Glide.with(context).load(bitmap).into(binding.qrImageView);
        }
        binding.qrTitle.setText(name);
        binding.cancelBtn.setOnClickListener(v -> {
            timer.cancel();
            dismiss();
        });
        setOnCancelListener(dialog -> timer.cancel());
        setContentView(binding.getRoot());
    }


    @Override
    public void show() {
        int margin = UIUtils.dpToIntPx(this.getContext(), 25);
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        int width = this.getContext().getResources().getDisplayMetrics().widthPixels;
        lp.width = width - margin * 2;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lp.dimAmount = 0.6f;
        window.setAttributes(lp);

        String second = getContext().getString(R.string.second);

        // A delay of 0 runs the first tick at once, and a period of 1000 ms spaces the ticks after
        // it.
        timer.scheduleAtFixedRate(new TimerTask() {

            public void run() {
                // The value is captured before the decrement, so the posted lambda shows this
                // tick's number and not a later one. Example: with durationSec 3 the label shows
                // 03, 02, 01 and 00 about one second apart, and the dismiss happens on the tick
                // that shows 00.
                int lastSeconds = seconds;
                handler.post(() -> binding.timer.setText(String.format("%02d%s", lastSeconds, second)));
                seconds--;

                if(lastSeconds <= 0) {
                    Timer t = timer;
                    if (t != null) {
                        t.cancel();
                        timer = null;
                    }
                    try {
                        dismiss();
                    }catch (Exception e){

                    }
                }
            }
        }, 0, 1000);
        super.show();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Handles a dialog that starts with no time left, such as durationSec 0 or a reshow after
        // the countdown ended. The timer is stopped and the dialog is dismissed at once.
        if(seconds <= 0) {
            Timer t = timer;
            if (t != null) {
                t.cancel();
                timer = null;
            }
            try {
                dismiss();
            }catch (Exception e){

            }
        }
    }

    @Override
    public void setOnDismissListener(@Nullable DialogInterface.OnDismissListener listener) {
        super.setOnDismissListener(listener);
    }

    public static Bitmap encodeAsBitmap(String str, int encodeWidth, int encodeHeight){
        BitMatrix result;
        try {
            // The UTF-8 bytes are reread as ISO-8859-1 so that each byte becomes one character.
            // The QR writer encodes those characters back to the same bytes, which keeps non-Latin
            // text intact in the code.
            result = new MultiFormatWriter().encode(
                    new String(
                            str.getBytes(StandardCharsets.UTF_8),
                            StandardCharsets.ISO_8859_1
                    ),
                    BarcodeFormat.QR_CODE,
                    encodeWidth,
                    encodeHeight,
                    null
            );
        } catch (IllegalArgumentException | WriterException iae) {
            // Unsupported format
            return null;
        }
        // ZXing may return a matrix of a different size than the one requested, so the loop uses
        // the matrix's own width and height.
        int w = result.getWidth();
        int h = result.getHeight();
        int[] pixels = new int[w * h];

        // The pixels are filled row by row. Pixel (x, y) lands at index y × w + x, and it is black
        // where a module is set and white otherwise. Example: with w 200, pixel (5, 2) is index
        // 405.
        for (int y = 0; y < h; y++) {
            int offset = y * w;
            for (int x = 0; x < w; x++) {
                pixels[offset + x] = result.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, encodeWidth, 0, 0, w, h);
        return bitmap;
    }

}
