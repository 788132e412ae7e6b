/*
 * Image view that wraps its image and background drawables in RoundedDrawable and pushes its
 * corner radius, border width, border colors, oval flag and scale type into them. The
 * three-argument constructor reads these from XML attributes. Each setter stores its value and
 * re-applies all of them through updateAttrs, which also descends into LayerDrawable layers.
 * Images can come from a bitmap, drawable, resource id, content URI, or a local file decoded in
 * the background by LocalImageLoadTask. Backgrounds get radius and border only when round
 * background is set.
 */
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

public class RoundedImageView
        extends WebImageView
{

    /**
     * The scale-type attribute read at index 0 indexes this array, so a value of 6 selects
     * CENTER_CROP.
     */
    private static final ImageView.ScaleType[] sScaleTypeArray = { ImageView.ScaleType.MATRIX, ImageView.ScaleType.FIT_XY, ImageView.ScaleType.FIT_START, ImageView.ScaleType.FIT_CENTER, ImageView.ScaleType.FIT_END, ImageView.ScaleType.CENTER, ImageView.ScaleType.CENTER_CROP, ImageView.ScaleType.CENTER_INSIDE };
    public static final int DEFAULT_BORDER_WIDTH = 0;
    public static final int DEFAULT_RADIUS = 0;
    public static final String TAG = "RoundedImageView";
    private Drawable mBackgroundDrawable;
    private int mBorderWidth = 0;
    /**
     * The default border color is opaque black, ARGB 0xFF000000; the same value replaces any null
     * color list.
     */
    private ColorStateList mBorderColor = ColorStateList.valueOf(-16777216);
    private int mCornerRadius = 0;
    private Drawable mDrawable;
    private boolean mOval = false;
    /**
     * The resource id last set through setImageResource; 0 means the image came from another
     * source, so setting any earlier id again reloads it.
     */
    private int mResource;
    private boolean mRoundBackground = false;
    /**
     * The scale type that getScaleType reports and updateAttrs gives to RoundedDrawables; the
     * ImageView itself only ever receives MATRIX or FIT_XY.
     */
    private ImageView.ScaleType mScaleType;

    /**
     * Reads no XML attributes, so the field defaults apply.
     */
    public RoundedImageView(Context context)
    {
        super(context);
    }

    /**
     * Delegates with defStyle 0, so XML attributes are read.
     */
    public RoundedImageView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        // In edit mode (layout preview), attributes are not read and the field defaults stay.
        if (!isInEditMode())
        {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.RoundedImageView, defStyle, 0);
            // A missing scale-type attribute yields -1, which falls back to FIT_XY.
            int i = typedArray.getInt(0, -1);
            if (i >= 0)
                setScaleType(sScaleTypeArray[i]);
            else
                setScaleType(ImageView.ScaleType.FIT_XY);
            this.mCornerRadius = typedArray.getDimensionPixelSize(1, -1);
            this.mBorderWidth = typedArray.getDimensionPixelSize(2, -1);
            // Missing dimensions come back as -1 and are clamped to 0, meaning no rounding and no
            // border.
            if (this.mCornerRadius < 0)
                this.mCornerRadius = 0;
            if (this.mBorderWidth < 0)
                this.mBorderWidth = 0;
            this.mBorderColor = typedArray.getColorStateList(3);
            if (this.mBorderColor == null)
                this.mBorderColor = ColorStateList.valueOf(-16777216);
            this.mRoundBackground = typedArray.getBoolean(4, false);
            this.mOval = typedArray.getBoolean(5, false);
            // Drawables set before these values were read, such as by the superclass constructor,
            // are updated here to match them.
            updateDrawableAttrs();
            updateBackgroundDrawableAttrs();
            // The TypedArray is released only after every attribute has been read.
            typedArray.recycle();
        }
    }

    /**
     * Maps a URI to a file path. A URI with no scheme or a file scheme returns its path. A content
     * URI queries the media store DATA column and returns the value in the first row. Other
     * schemes, an empty cursor, a missing column or a null URI give null.
     */
    public static String getRealFilePath(Context context, Uri uri) {
        if(uri ==null ) return null;

        String str = null;
        final String scheme = uri.getScheme();
        if(scheme ==null)
            str  = uri.getPath();
        else if(ContentResolver.SCHEME_FILE.equals(scheme))
            str  = uri.getPath();
        else if(ContentResolver.SCHEME_CONTENT.equals(scheme)){
            Cursor cursor = context.getContentResolver().query(uri,
                    new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if(null!=cursor){
                if(cursor.moveToFirst()){
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) { str = cursor.getString(index);}
                }
                cursor.close();
            }
        }
        return str;
    }

    /**
     * Loads the drawable for mResource and wraps it in a RoundedDrawable. A failed lookup resets
     * mResource to 0 and leaves the drawable null before wrapping.
     */
    private Drawable resolveResource()
    {
        Drawable drawable = null;
        Resources resources = getResources();
        if (resources != null)
        {
            if (this.mResource != 0)
                try
                {
                    drawable = resources.getDrawable(this.mResource);
                }
                catch (Exception e)
                {
                    new StringBuilder().append("Unable to find resource: ").append(this.mResource);
                    this.mResource = 0;
                }
            drawable = RoundedDrawable.fromDrawable(drawable);
        }
        return drawable;
    }

    /**
     * Applies the view's settings to one drawable. A RoundedDrawable gets them directly; a
     * LayerDrawable is walked layer by layer, recursing into nested layers. Other drawables and
     * null are left unchanged.
     */
    private void updateAttrs(Drawable drawable, boolean isBackground)
    {
        if (drawable != null)
        {
            boolean isRounded = drawable instanceof RoundedDrawable;
            if (isRounded)
            {
                RoundedDrawable roundedDrawable = (RoundedDrawable)drawable;
                roundedDrawable.setScaleType(this.mScaleType);
                // a background is only rounded when mRoundBackground is set
                float f = isBackground && !this.mRoundBackground ? 0.0F : this.mCornerRadius;
                roundedDrawable.setCornerRadius(f);
                // As with the radius, an unrounded background gets border width 0, so it shows
                // neither corners nor border.
                int i = isBackground && !this.mRoundBackground ? 0 : this.mBorderWidth;
                roundedDrawable.setBorderWidth(i);
                // Border colors and the oval flag apply to backgrounds even when round background
                // is off.
                roundedDrawable.setBorderColors(this.mBorderColor);
                roundedDrawable.setOval(this.mOval);
            }
            else if (drawable instanceof LayerDrawable)
            {
                LayerDrawable layerDrawable = (LayerDrawable)drawable;
                int j = layerDrawable.getNumberOfLayers();
                for (int k = 0; k < j; k++)
                    updateAttrs(layerDrawable.getDrawable(k), isBackground);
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
        // Redraws on each drawable state change, such as pressed or focused.
        invalidate();
    }

    public int getBorderColor()
    {
        // Only the list's default color is returned, not its state-specific colors.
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

    @Override
    public ImageView.ScaleType getScaleType()
    {
        // Returns the requested type, which may differ from the FIT_XY given to ImageView.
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
    public void setBackground(Drawable drawable)
    {
        // Routes through setBackgroundDrawable so both entry points wrap and update the
        // background.
        setBackgroundDrawable(drawable);
    }

    @Override
    @Deprecated
    public void setBackgroundDrawable(Drawable drawable)
    {
        // The background is wrapped and given the current settings before the superclass receives
        // it.
        this.mBackgroundDrawable = RoundedDrawable.fromDrawable(drawable);
        updateBackgroundDrawableAttrs();
        super.setBackgroundDrawable(this.mBackgroundDrawable);
    }

    public void setBorderColor(int color)
    {
        setBorderColors(ColorStateList.valueOf(color));
    }

    public void setBorderColors(ColorStateList colors)
    {
        // mBorderColor is never null, so a null argument never matches and resets the color to
        // black.
        if (!this.mBorderColor.equals(colors))
        {
            this.mBorderColor = colors == null ? ColorStateList.valueOf(-16777216) : colors;
            updateDrawableAttrs();
            updateBackgroundDrawableAttrs();
            // A redraw is needed only when a border is actually drawn.
            if (this.mBorderWidth > 0)
                invalidate();
        }
    }

    public void setBorderWidth(int width)
    {
        // Unlike the constructor, negative widths are not clamped here.
        if (this.mBorderWidth != width)
        {
            this.mBorderWidth = width;
            updateDrawableAttrs();
            updateBackgroundDrawableAttrs();
            invalidate();
        }
    }

    public void setCornerRadius(int radius)
    {
        if (this.mCornerRadius != radius)
        {
            this.mCornerRadius = radius;
            updateDrawableAttrs();
            updateBackgroundDrawableAttrs();
        }
    }

    @Override
    public void setImageBitmap(Bitmap bitmap)
    {
        // Clearing mResource lets a later setImageResource with the previous id load it again.
        this.mResource = 0;
        this.mDrawable = RoundedDrawable.fromBitmap(bitmap);
        updateDrawableAttrs();
        // The superclass setter is called so the already wrapped drawable is not passed through
        // this class's override and wrapped again.
        super.setImageDrawable(this.mDrawable);
    }

    @Override
    public void setImageDrawable(Drawable drawable)
    {
        this.mResource = 0;
        this.mDrawable = RoundedDrawable.fromDrawable(drawable);
        updateDrawableAttrs();
        super.setImageDrawable(this.mDrawable);
    }

    @Override
    public void setImageResource(int resId)
    {
        // An unchanged resource id is skipped, so the drawable is not reloaded.
        if (this.mResource != resId)
        {
            this.mResource = resId;
            this.mDrawable = resolveResource();
            updateDrawableAttrs();
            super.setImageDrawable(this.mDrawable);
        }
    }

    @Override
    public void setImageURI(Uri uri)
    {
        // A null URI is ignored and the current image stays.
        if (uri != null)
        {
            try
            {
                InputStream inputStream = getContext().getContentResolver().openInputStream(uri);
                try
                {
                    // The stream is read into a drawable and wrapped; the finally block below
                    // closes it whether or not decoding throws.
                    this.mDrawable = RoundedDrawable.fromDrawable(Drawable.createFromStream(inputStream, null));
                }
                finally
                {
                    if (inputStream != null)
                    {
                        try
                        {
                            inputStream.close();
                        }
                        catch (IOException e)
                        {
                            e.printStackTrace();
                        }
                    }
                }
                updateDrawableAttrs();
                super.setImageDrawable(this.mDrawable);
            }
            catch (FileNotFoundException e)
            {
                // If the URI cannot be opened, the stack trace is printed and the current image is
                // kept.
                e.printStackTrace();
            }
        }
    }

    /**
     * Starts a background decode of a local image, sampled down to about width by height. It runs
     * only with a non-null URI and a positive size, and a URI with no resolvable path results in
     * no image being set.
     */
    public void setLocalImage(Uri uri, final int width, final int height) {
        if(null!=uri && width>0 && height>0){
            final String realFilePath = getRealFilePath(getContext(), uri);
            new LocalImageLoadTask(this,realFilePath,width,height).execute(new Void[0]);
        }
    }

    public void setOval(boolean oval)
    {
        // Unlike the other setters, this applies and redraws even when the value is unchanged.
        this.mOval = oval;
        updateDrawableAttrs();
        updateBackgroundDrawableAttrs();
        invalidate();
    }

    public void setRoundBackground(boolean roundBackground)
    {
        if (this.mRoundBackground != roundBackground)
        {
            this.mRoundBackground = roundBackground;
            updateBackgroundDrawableAttrs();
            invalidate();
        }
    }

    @Override
    public void setScaleType(ImageView.ScaleType scaleType)
    {
        // A null scale type is rejected with NullPointerException.
        if (scaleType == null)
            throw new NullPointerException();
        if (this.mScaleType != scaleType)
        {
            this.mScaleType = scaleType;
            // Only MATRIX reaches ImageView as is; every other type sets ImageView to FIT_XY, and
            // the requested type goes to the RoundedDrawables through updateAttrs below.
            switch (scaleType)
            {
            case MATRIX:
                super.setScaleType(scaleType);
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
