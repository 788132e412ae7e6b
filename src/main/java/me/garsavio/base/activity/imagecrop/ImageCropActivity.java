package me.garsavio.base.activity.imagecrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import me.garsavio.cyutil.image.ImageUtils;

/**
 * Lets the user cut a part of a picture: a frame of the asked aspect ratio (aspectX:aspectY, or
 * hp3:hp4) lies over the picture and can be dragged; "确定" saves the framed part (scaled to
 * outputX x outputY when given) as a JPEG and returns it as "image-path" (its file path, or its uri
 * when the picture came as a uri).
 * The picture comes as a file path ("image-path") or a uri ("hp1").
 */
public class ImageCropActivity extends Activity {
    private static final int MAX_SIZE = 1280;

    private Bitmap mBitmap;
    private ImageView mImageView;
    private CropFrameView mFrameView;
    private int mOutputX;
    private int mOutputY;

    private static int getIntExtra(Intent intent, String key, String altKey) {
        int value = intent.getIntExtra(key, 0);
        return value > 0 ? value : intent.getIntExtra(altKey, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String path = intent.getStringExtra("image-path");
        String uri = intent.getStringExtra("hp1");
        if (!TextUtils.isEmpty(path)) {
            mBitmap = ImageUtils.getThumb(path, MAX_SIZE, MAX_SIZE);
        } else if (!TextUtils.isEmpty(uri)) {
            mBitmap = ImageUtils.getThumb(this, Uri.parse(uri), MAX_SIZE, MAX_SIZE);
        }
        if (mBitmap == null) {
            Toast.makeText(this, "出错了，照片无效", Toast.LENGTH_SHORT).show();
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        int aspectX = getIntExtra(intent, "aspectX", "hp3");
        int aspectY = getIntExtra(intent, "aspectY", "hp4");
        mOutputX = intent.getIntExtra("outputX", 0);
        mOutputY = intent.getIntExtra("outputY", 0);

        FrameLayout frame = new FrameLayout(this);
        frame.setBackgroundColor(Color.BLACK);
        mImageView = new ImageView(this);
        mImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        mImageView.setImageBitmap(mBitmap);
        frame.addView(mImageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mFrameView = new CropFrameView(this, mBitmap.getWidth(), mBitmap.getHeight(),
                aspectX > 0 ? aspectX : 1, aspectY > 0 ? aspectY : 1);
        frame.addView(mFrameView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        LinearLayout buttons = new LinearLayout(this);
        buttons.setGravity(Gravity.CENTER);
        Button cancel = new Button(this);
        cancel.setText("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        Button ok = new Button(this);
        ok.setText("确定");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveCrop();
            }
        });
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(ok, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(frame, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    /**
     * Cuts the framed part out of the picture and returns the saved file's path.
     */
    final void saveCrop() {
        RectF crop = mFrameView.getCropInBitmap();
        int x = Math.max(0, Math.round(crop.left));
        int y = Math.max(0, Math.round(crop.top));
        int width = Math.min(mBitmap.getWidth() - x, Math.round(crop.width()));
        int height = Math.min(mBitmap.getHeight() - y, Math.round(crop.height()));
        Bitmap cropped = Bitmap.createBitmap(mBitmap, x, y, Math.max(1, width), Math.max(1, height));
        if (mOutputX > 0 && mOutputY > 0) {
            cropped = Bitmap.createScaledBitmap(cropped, mOutputX, mOutputY, true);
        }
        File file = new File(getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, "出错了，照片无效", Toast.LENGTH_SHORT).show();
            setResult(RESULT_CANCELED);
            finish();
            return;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        Intent data = new Intent();
        // In the form the picture came in: a uri string for a uri ("hp1"), else the file's path.
        data.putExtra("image-path", getIntent().hasExtra("hp1") ? Uri.fromFile(file).toString() : file.getAbsolutePath());
        data.setData(Uri.fromFile(file));
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * The frame over the picture: the largest rectangle of the aspect ratio that fits the shown
     * picture, moved by dragging; the outside is dimmed.
     */
    static final class CropFrameView extends View {
        private final int mBitmapWidth;
        private final int mBitmapHeight;
        private final float mAspect;
        private final RectF mImageRect = new RectF();
        private final RectF mFrame = new RectF();
        private final Paint mShade = new Paint();
        private final Paint mBorder = new Paint(Paint.ANTI_ALIAS_FLAG);
        private float mLastX;
        private float mLastY;

        CropFrameView(Context context, int bitmapWidth, int bitmapHeight, int aspectX, int aspectY) {
            super(context);
            mBitmapWidth = bitmapWidth;
            mBitmapHeight = bitmapHeight;
            mAspect = aspectX / (float) aspectY;
            mShade.setColor(0x99000000);
            mBorder.setColor(Color.WHITE);
            mBorder.setStyle(Paint.Style.STROKE);
            mBorder.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            Matrix matrix = new Matrix();
            matrix.setRectToRect(new RectF(0, 0, mBitmapWidth, mBitmapHeight), new RectF(0, 0, w, h), Matrix.ScaleToFit.CENTER);
            matrix.mapRect(mImageRect, new RectF(0, 0, mBitmapWidth, mBitmapHeight));
            float frameWidth = mImageRect.width();
            float frameHeight = frameWidth / mAspect;
            if (frameHeight > mImageRect.height()) {
                frameHeight = mImageRect.height();
                frameWidth = frameHeight * mAspect;
            }
            mFrame.set(0, 0, frameWidth, frameHeight);
            mFrame.offsetTo(mImageRect.centerX() - frameWidth / 2, mImageRect.centerY() - frameHeight / 2);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawRect(0, 0, getWidth(), mFrame.top, mShade);
            canvas.drawRect(0, mFrame.bottom, getWidth(), getHeight(), mShade);
            canvas.drawRect(0, mFrame.top, mFrame.left, mFrame.bottom, mShade);
            canvas.drawRect(mFrame.right, mFrame.top, getWidth(), mFrame.bottom, mShade);
            canvas.drawRect(mFrame, mBorder);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
                float dx = event.getX() - mLastX;
                float dy = event.getY() - mLastY;
                dx = Math.max(mImageRect.left - mFrame.left, Math.min(mImageRect.right - mFrame.right, dx));
                dy = Math.max(mImageRect.top - mFrame.top, Math.min(mImageRect.bottom - mFrame.bottom, dy));
                mFrame.offset(dx, dy);
                invalidate();
            }
            mLastX = event.getX();
            mLastY = event.getY();
            return true;
        }

        /**
         * The frame in the picture's own pixels.
         */
        RectF getCropInBitmap() {
            float scale = mBitmapWidth / mImageRect.width();
            return new RectF((mFrame.left - mImageRect.left) * scale, (mFrame.top - mImageRect.top) * scale,
                    (mFrame.right - mImageRect.left) * scale, (mFrame.bottom - mImageRect.top) * scale);
        }
    }
}
