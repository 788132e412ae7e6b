package me.garsavio.widget.image;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.widget.ImageView;

/**
 * Draws a bitmap with rounded corners (or as an oval) and an optional border, placed in its bounds
 * by the image view's scale type.
 */
public class RoundedDrawable extends Drawable {
    private final RectF mBounds = new RectF();
    private final RectF mDrawableRect = new RectF();
    private final RectF mBitmapRect = new RectF();
    private final RectF mBorderRect = new RectF();
    private final Matrix mShaderMatrix = new Matrix();
    private final BitmapShader mBitmapShader;
    private final Paint mBitmapPaint;
    private final Paint mBorderPaint;
    private final int mBitmapWidth;
    private final int mBitmapHeight;

    private float mCornerRadius = 0;
    private boolean mOval = false;
    private float mBorderWidth = 0;
    private ColorStateList mBorderColor = ColorStateList.valueOf(Color.BLACK);
    private ImageView.ScaleType mScaleType = ImageView.ScaleType.FIT_CENTER;

    public RoundedDrawable(Bitmap bitmap) {
        mBitmapWidth = bitmap.getWidth();
        mBitmapHeight = bitmap.getHeight();
        mBitmapRect.set(0, 0, mBitmapWidth, mBitmapHeight);
        mBitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        mBitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBitmapPaint.setStyle(Paint.Style.FILL);
        mBitmapPaint.setShader(mBitmapShader);
        mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(mBorderColor.getColorForState(getState(), Color.BLACK));
    }

    public static RoundedDrawable fromBitmap(Bitmap bitmap) {
        return bitmap != null ? new RoundedDrawable(bitmap) : null;
    }

    /**
     * A bitmap-backed drawable (or each layer of a LayerDrawable) is turned into a RoundedDrawable;
     * one that cannot be drawn into a bitmap is returned as it is.
     */
    public static Drawable fromDrawable(Drawable drawable) {
        if (drawable == null || drawable instanceof RoundedDrawable) {
            return drawable;
        }
        if (drawable instanceof LayerDrawable) {
            LayerDrawable layers = (LayerDrawable) drawable;
            for (int i = 0; i < layers.getNumberOfLayers(); i++) {
                // setDrawable(int, Drawable) needs API 23: layer i gets an id no other layer has,
                // is replaced by that id, then gets its own id back.
                int id = layers.getId(i);
                layers.setId(i, Integer.MIN_VALUE);
                layers.setDrawableByLayerId(Integer.MIN_VALUE, fromDrawable(layers.getDrawable(i)));
                layers.setId(i, id);
            }
            return layers;
        }
        Bitmap bitmap = drawableToBitmap(drawable);
        return bitmap != null ? new RoundedDrawable(bitmap) : drawable;
    }

    private static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        if (width <= 0 || height <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    @Override
    public void draw(Canvas canvas) {
        if (mOval) {
            canvas.drawOval(mDrawableRect, mBitmapPaint);
            if (mBorderWidth > 0) {
                canvas.drawOval(mBorderRect, mBorderPaint);
            }
        } else {
            canvas.drawRoundRect(mDrawableRect, mCornerRadius, mCornerRadius, mBitmapPaint);
            if (mBorderWidth > 0) {
                canvas.drawRoundRect(mBorderRect, mCornerRadius, mCornerRadius, mBorderPaint);
            }
        }
    }

    @Override
    public int getIntrinsicHeight() {
        return mBitmapHeight;
    }

    @Override
    public int getIntrinsicWidth() {
        return mBitmapWidth;
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public boolean isStateful() {
        return mBorderColor.isStateful();
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        mBounds.set(bounds);
        updateShaderMatrix();
    }

    @Override
    protected boolean onStateChange(int[] state) {
        int newColor = mBorderColor.getColorForState(state, 0);
        if (mBorderPaint.getColor() != newColor) {
            mBorderPaint.setColor(newColor);
            return true;
        }
        return super.onStateChange(state);
    }

    @Override
    public void setAlpha(int alpha) {
        mBitmapPaint.setAlpha(alpha);
        invalidateSelf();
    }

    public void setBorderColors(ColorStateList colors) {
        mBorderColor = colors != null ? colors : ColorStateList.valueOf(0);
        mBorderPaint.setColor(mBorderColor.getColorForState(getState(), 0));
        invalidateSelf();
    }

    public void setBorderWidth(int width) {
        mBorderWidth = width;
        mBorderPaint.setStrokeWidth(mBorderWidth);
        updateShaderMatrix();
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        mBitmapPaint.setColorFilter(cf);
        invalidateSelf();
    }

    public void setCornerRadius(float radius) {
        mCornerRadius = radius;
        invalidateSelf();
    }

    public void setOval(boolean oval) {
        mOval = oval;
        invalidateSelf();
    }

    public void setScaleType(ImageView.ScaleType scaleType) {
        if (scaleType == null) {
            scaleType = ImageView.ScaleType.FIT_CENTER;
        }
        if (mScaleType != scaleType) {
            mScaleType = scaleType;
            updateShaderMatrix();
        }
    }

    /**
     * Places the bitmap in the bounds (less half the border on each side) as the scale type says,
     * and sets where the rounded shape and the border are drawn.
     */
    private void updateShaderMatrix() {
        float half = mBorderWidth / 2;
        RectF inner = new RectF(mBounds);
        inner.inset(half, half);
        mShaderMatrix.reset();
        switch (mScaleType) {
            case CENTER:
                mShaderMatrix.setTranslate((int) (inner.left + (inner.width() - mBitmapWidth) * 0.5f + 0.5f),
                        (int) (inner.top + (inner.height() - mBitmapHeight) * 0.5f + 0.5f));
                mDrawableRect.set(inner);
                break;
            case CENTER_CROP: {
                float scale;
                float dx = 0;
                float dy = 0;
                if (mBitmapWidth * inner.height() > inner.width() * mBitmapHeight) {
                    scale = inner.height() / (float) mBitmapHeight;
                    dx = (inner.width() - mBitmapWidth * scale) * 0.5f;
                } else {
                    scale = inner.width() / (float) mBitmapWidth;
                    dy = (inner.height() - mBitmapHeight * scale) * 0.5f;
                }
                mShaderMatrix.setScale(scale, scale);
                mShaderMatrix.postTranslate((int) (dx + 0.5f) + inner.left, (int) (dy + 0.5f) + inner.top);
                mDrawableRect.set(inner);
                break;
            }
            case FIT_XY:
                mShaderMatrix.setRectToRect(mBitmapRect, inner, Matrix.ScaleToFit.FILL);
                mDrawableRect.set(inner);
                break;
            case FIT_START:
            case FIT_END:
            case CENTER_INSIDE:
            case FIT_CENTER:
            default: {
                Matrix.ScaleToFit fit = mScaleType == ImageView.ScaleType.FIT_START ? Matrix.ScaleToFit.START
                        : mScaleType == ImageView.ScaleType.FIT_END ? Matrix.ScaleToFit.END : Matrix.ScaleToFit.CENTER;
                if (mScaleType == ImageView.ScaleType.CENTER_INSIDE
                        && mBitmapWidth <= inner.width() && mBitmapHeight <= inner.height()) {
                    mShaderMatrix.setTranslate((int) (inner.left + (inner.width() - mBitmapWidth) * 0.5f + 0.5f),
                            (int) (inner.top + (inner.height() - mBitmapHeight) * 0.5f + 0.5f));
                } else {
                    mShaderMatrix.setRectToRect(mBitmapRect, inner, fit);
                }
                mShaderMatrix.mapRect(mDrawableRect, mBitmapRect);
                break;
            }
        }
        mBorderRect.set(mDrawableRect);
        mBitmapShader.setLocalMatrix(mShaderMatrix);
        invalidateSelf();
    }
}
