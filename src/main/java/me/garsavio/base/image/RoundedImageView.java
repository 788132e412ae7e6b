package me.garsavio.base.image;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import me.garsavio.widget.image.RoundedDrawable;
import me.garsavio.yuerapp.StyleableAttrs;

/**
 * ImageView whose image and background are wrapped in RoundedDrawable, so they get corner radius,
 * border, oval shape and scale type.
 */
public class RoundedImageView
        extends WebImageView
{

    /**
     * The order must match the XML scale type values 0..7. A larger value would index past the end
     * of this array.
     */
    private static final ImageView.ScaleType[] sScaleTypeArray = { ImageView.ScaleType.MATRIX, ImageView.ScaleType.FIT_XY, ImageView.ScaleType.FIT_START, ImageView.ScaleType.FIT_CENTER, ImageView.ScaleType.FIT_END, ImageView.ScaleType.CENTER, ImageView.ScaleType.CENTER_CROP, ImageView.ScaleType.CENTER_INSIDE };
    public static final int DEFAULT_BORDER_WIDTH = 0;
    public static final int DEFAULT_RADIUS = 0;
    public static final String TAG = "RoundedImageView";
    private Drawable mBackgroundDrawable;
    private int mBorderWidth = 0;
    /**
     * Default border color, opaque black (0xFF000000), used whenever no color is given.
     */
    private ColorStateList mBorderColor = ColorStateList.valueOf(-16777216);
    private int mCornerRadius = 0;
    private Drawable mDrawable;
    private boolean mOval = false;
    private int mResource;
    private boolean mRoundBackground = false;
    private ImageView.ScaleType mScaleType;

    public RoundedImageView(Context paramContext)
    {
        super(paramContext);
    }

    public RoundedImageView(Context paramContext, AttributeSet paramAttributeSet)
    {
        this(paramContext, paramAttributeSet, 0);
    }

    public RoundedImageView(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
    {
        super(paramContext, paramAttributeSet, paramInt);
        // Attributes are skipped in the layout editor, so there mScaleType stays null.
        if (!isInEditMode())
        {
            TypedArray localTypedArray = paramContext.obtainStyledAttributes(paramAttributeSet, StyleableAttrs.RoundedImageView, paramInt, 0);
            // The indices 0..5 follow the attribute order in StyleableAttrs.RoundedImageView. If
            // no scale type is set, FIT_XY is used.
            int i = localTypedArray.getInt(0, -1);
            if (i >= 0)
                setScaleType(sScaleTypeArray[i]);
            else
                setScaleType(ImageView.ScaleType.FIT_XY);
            this.mCornerRadius = localTypedArray.getDimensionPixelSize(1, -1);
            this.mBorderWidth = localTypedArray.getDimensionPixelSize(2, -1);
            // Missing or negative dimensions are clamped to 0, which means no rounding and no
            // border.
            if (this.mCornerRadius < 0)
                this.mCornerRadius = 0;
            if (this.mBorderWidth < 0)
                this.mBorderWidth = 0;
            this.mBorderColor = localTypedArray.getColorStateList(3);
            if (this.mBorderColor == null)
                this.mBorderColor = ColorStateList.valueOf(-16777216);
            this.mRoundBackground = localTypedArray.getBoolean(4, false);
            this.mOval = localTypedArray.getBoolean(5, false);
            updateDrawableAttrs();
            updateBackgroundDrawableAttrs();
            localTypedArray.recycle();
        }
    }

    /**
     * Resolves a Uri to a file path. A null or file scheme gives the Uri path, and content is
     * looked up through the DATA column. Any other scheme, an empty cursor or a missing column
     * gives null.
     */
    public static String getRealFilePath(Context context, Uri paramUri) {
        if(paramUri ==null ) return null;

        String str = null;
        final String scheme = paramUri.getScheme();
        if(scheme ==null)
            str  = paramUri.getPath();
        else if(ContentResolver.SCHEME_FILE.equals(scheme))
            str  = paramUri.getPath();
        else if(ContentResolver.SCHEME_CONTENT.equals(scheme)){
            Cursor cursor = context.getContentResolver().query(paramUri,
                    new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if(null!=cursor){
                if(cursor.moveToFirst()){
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) { str = cursor.getString(index);}
                }
                // The cursor is closed whether or not a row was found.
                cursor.close();
            }
        }
        return str;
    }

    private Drawable resolveResource()
    {
        Drawable localDrawable = null;
        Resources localResources = getResources();
        if (localResources != null)
        {
            if (this.mResource != 0)
                try
                {
                    localDrawable = localResources.getDrawable(this.mResource);
                }
                catch (Exception localException)
                {
                    new StringBuilder().append("Unable to find resource: ").append(this.mResource);
                    // Resetting the id lets a later setImageResource with the same id retry
                    // instead of being skipped by its equality check.
                    this.mResource = 0;
                }
            localDrawable = RoundedDrawable.fromDrawable(localDrawable);
        }
        return localDrawable;
    }

    /**
     * The flag marks the background. A background gets radius and border only when
     * mRoundBackground is set. LayerDrawables are updated layer by layer, and other drawable types
     * are left as they are.
     */
    private void updateAttrs(Drawable paramDrawable, boolean paramBoolean)
    {
        if (paramDrawable != null)
        {
            boolean bool = paramDrawable instanceof RoundedDrawable;
            if (bool)
            {
                RoundedDrawable localRoundedDrawable = (RoundedDrawable)paramDrawable;
                localRoundedDrawable.setScaleType(this.mScaleType);
                // a background is only rounded when mRoundBackground is set
                float f = paramBoolean && !this.mRoundBackground ? 0.0F : this.mCornerRadius;
                localRoundedDrawable.setCornerRadius(f);
                int i = paramBoolean && !this.mRoundBackground ? 0 : this.mBorderWidth;
                localRoundedDrawable.setBorderWidth(i);
                localRoundedDrawable.setBorderColors(this.mBorderColor);
                localRoundedDrawable.setOval(this.mOval);
            }
            else if ((paramDrawable instanceof LayerDrawable))
            {
                LayerDrawable localLayerDrawable = (LayerDrawable)paramDrawable;
                int j = localLayerDrawable.getNumberOfLayers();
                for (int k = 0; k < j; k++)
                    updateAttrs(localLayerDrawable.getDrawable(k), paramBoolean);
            }
        }
    }

    private void updateBackgroundDrawableAttrs()
    {
        updateAttrs(this.mBackgroundDrawable, true);
    }

    private void updateDrawableAttrs()
    {
        updateAttrs(this.mDrawable, false);
    }

    @Override
    protected void drawableStateChanged()
    {
        super.drawableStateChanged();
        invalidate();
    }

    public int getBorderColor()
    {
        return this.mBorderColor.getDefaultColor();
    }

    public ColorStateList getBorderColors()
    {
        return this.mBorderColor;
    }

    public int getBorderWidth()
    {
        return this.mBorderWidth;
    }

    public int getCornerRadius()
    {
        return this.mCornerRadius;
    }

    /**
     * This returns the requested type, not the one passed to ImageView. It is null when the view
     * was built with only a Context.
     */
    @Override
    public ImageView.ScaleType getScaleType()
    {
        return this.mScaleType;
    }

    public boolean isOval()
    {
        return this.mOval;
    }

    public boolean isRoundBackground()
    {
        return this.mRoundBackground;
    }

    @Override
    public void setBackground(Drawable paramDrawable)
    {
        // Routes through setBackgroundDrawable so both entry points wrap and style the drawable.
        setBackgroundDrawable(paramDrawable);
    }

    @Override
    @Deprecated
    public void setBackgroundDrawable(Drawable paramDrawable)
    {
        this.mBackgroundDrawable = RoundedDrawable.fromDrawable(paramDrawable);
        // Attributes are applied before the drawable reaches the view, so the first draw is
        // already styled.
        updateBackgroundDrawableAttrs();
        super.setBackgroundDrawable(this.mBackgroundDrawable);
    }

    public void setBorderColor(int paramInt)
    {
        setBorderColors(ColorStateList.valueOf(paramInt));
    }

    public void setBorderColors(ColorStateList paramColorStateList)
    {
        // A null argument falls back to black. Only a visible border needs a redraw.
        if (!this.mBorderColor.equals(paramColorStateList))
        {
            this.mBorderColor = paramColorStateList == null ? ColorStateList.valueOf(-16777216) : paramColorStateList;
            updateDrawableAttrs();
            updateBackgroundDrawableAttrs();
            if (this.mBorderWidth > 0)
                invalidate();
        }
    }

    public void setBorderWidth(int paramInt)
    {
        if (this.mBorderWidth != paramInt)
        {
            this.mBorderWidth = paramInt;
            updateDrawableAttrs();
            updateBackgroundDrawableAttrs();
            invalidate();
        }
    }

    public void setCornerRadius(int paramInt)
    {
        if (this.mCornerRadius != paramInt)
        {
            this.mCornerRadius = paramInt;
            updateDrawableAttrs();
            updateBackgroundDrawableAttrs();
        }
    }

    @Override
    public void setImageBitmap(Bitmap paramBitmap)
    {
        // The resource id is cleared so a later setImageResource with the earlier id is not
        // short-circuited.
        this.mResource = 0;
        this.mDrawable = RoundedDrawable.fromBitmap(paramBitmap);
        updateDrawableAttrs();
        super.setImageDrawable(this.mDrawable);
    }

    @Override
    public void setImageDrawable(Drawable paramDrawable)
    {
        this.mResource = 0;
        this.mDrawable = RoundedDrawable.fromDrawable(paramDrawable);
        updateDrawableAttrs();
        super.setImageDrawable(this.mDrawable);
    }

    @Override
    public void setImageResource(int paramInt)
    {
        if (this.mResource != paramInt)
        {
            this.mResource = paramInt;
            this.mDrawable = resolveResource();
            updateDrawableAttrs();
            super.setImageDrawable(this.mDrawable);
        }
    }

    @Override
    public void setImageURI(Uri paramUri)
    {
        if (paramUri != null)
        {
            try
            {
                // If the stream cannot be opened, the current image is kept.
                InputStream localInputStream = getContext().getContentResolver().openInputStream(paramUri);
                try
                {
                    this.mDrawable = RoundedDrawable.fromDrawable(Drawable.createFromStream(localInputStream, null));
                }
                finally
                {
                    if (localInputStream != null)
                    {
                        try
                        {
                            localInputStream.close();
                        }
                        catch (IOException localIOException)
                        {
                            localIOException.printStackTrace();
                        }
                    }
                }
                updateDrawableAttrs();
                super.setImageDrawable(this.mDrawable);
            }
            catch (FileNotFoundException localFileNotFoundException)
            {
                localFileNotFoundException.printStackTrace();
            }
        }
    }

    /**
     * The load starts only with a non-null Uri and positive sizes, because the sample size divides
     * by width and height. An unresolvable path leaves the current image unchanged.
     */
    public void setLocalImage(Uri uri, final int width, final int height) {
        if(null!=uri && width>0 && height>0){
            final String realFilePath = getRealFilePath(getContext(), uri);
            new LocalImageLoadTask(this,realFilePath,width,height).execute(new Void[0]);
        }
    }

    public void setOval(boolean paramBoolean)
    {
        this.mOval = paramBoolean;
        updateDrawableAttrs();
        updateBackgroundDrawableAttrs();
        invalidate();
    }

    public void setRoundBackground(boolean paramBoolean)
    {
        if (this.mRoundBackground != paramBoolean)
        {
            this.mRoundBackground = paramBoolean;
            updateBackgroundDrawableAttrs();
            invalidate();
        }
    }

    @Override
    public void setScaleType(ImageView.ScaleType paramScaleType)
    {
        // Only MATRIX reaches ImageView as requested. Every other type makes ImageView fill with
        // FIT_XY, and RoundedDrawable applies the requested type itself.
        if (paramScaleType == null)
            throw new NullPointerException();
        if (this.mScaleType != paramScaleType)
        {
            this.mScaleType = paramScaleType;
            switch (paramScaleType)
            {
            case MATRIX:
                super.setScaleType(paramScaleType);
                break;
            case FIT_XY:
            case FIT_START:
            case FIT_CENTER:
            case FIT_END:
            case CENTER:
            case CENTER_CROP:
            case CENTER_INSIDE:
            default:
                super.setScaleType(ImageView.ScaleType.FIT_XY);
            }
            updateDrawableAttrs();
            updateBackgroundDrawableAttrs();
            invalidate();
        }
    }
}
