/*
 * Lays out topic image thumbnails as a grid of three-image rows: one row in single-line mode, up
 * to three rows otherwise. ensureLayout creates rows lazily, setData binds images to fixed slots
 * through setupImages, and onMeasure sets every image's height from the view's width and hides
 * unused rows. Tapping a thumbnail reports its slot index and the bound list to the
 * TopicItemListener. openImageViewer starts the gallery activity for a list of images.
 */
package me.garsavio.yuerapp.circle.views;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.image.RoundedImageView;
import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.cyutil.os.SystemUtils;
import me.garsavio.yuerapp.StyleableAttrs;
import me.garsavio.yuerapp.circle.model.CircleTopicImage;

public class CircleTopicImages extends LinearLayout implements View.OnClickListener {
    private Context mContext;
    private int mOffsetLeft;
    private int mOffsetRight;
    /**
     * Gap in pixels between images in a row, taken from XML or from the dp default.
     */
    private int mSpacing;
    /**
     * Up to three row layouts, indexed by row number and created on demand.
     */
    private LinearLayout[] mLayouts;
    /**
     * Last list bound by setupImages; onClick and onMeasure both read it.
     */
    private List<CircleTopicImage> mImages;
    /**
     * Defaults in dp, used when the matching XML attributes are absent.
     */
    private final int OFFSET_LEFT = 15;
    private final int OFFSET_RIGHT = 15;
    private final int SPACING = 5;
    private TopicItemListener mImageClick;
    /**
     * True limits the view to 3 images in one row; false allows up to 9 in three rows. setupImages
     * and onMeasure read it, so change it before setData.
     */
    public boolean mSingleLine;

    public CircleTopicImages(Context context) {
        this(context, null);
    }

    public CircleTopicImages(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleTopicImages(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        parseAttrs(attrs);
        this.setOrientation(VERTICAL);
        // Row 0 exists from construction; further rows are created when needed.
        ensureLayout(0);
    }

    private RoundedImageView createImageView(LinearLayout.LayoutParams lp) {
        RoundedImageView view = new RoundedImageView(mContext);
        view.setLayoutParams(lp);
        view.setBorderColor(getResources().getColor(R.color.image_border));
        // Keeps the border at least 1 px where 0.5dp would round down to 0.
        view.setBorderWidth(Math.max(SystemUtils.dpToPx(getContext(), 0.5f), 1));
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        view.setCornerRadius(3);
        return view;
    }

    private LinearLayout createLayout(LinearLayout.LayoutParams lp) {
        LinearLayout layout = new LinearLayout(mContext);
        layout.setLayoutParams(lp);
        return layout;
    }

    /**
     * Creates the given row once, holding three weighted image views; a second call for the same
     * row returns early. The row must be 0 to 2 to fit mLayouts, and nothing is built in the
     * layout editor.
     */
    private void ensureLayout(int row) {
        if (isInEditMode()) {
            return;
        }
        if (mLayouts == null) {
            mLayouts = new LinearLayout[3];
        }
        if (mLayouts[row] != null) {
            return;
        }
        LinearLayout layout = createLayout(new LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.weight = 1;
        layout.addView(createImageView(lp));
        lp = new LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        // The first image has no left margin, while the other two share one params object with a
        // left margin of mSpacing, so the three cells split the width equally around two gaps.
        lp.setMargins(mSpacing, 0, 0, 0);
        lp.weight = 1;
        layout.addView(createImageView(lp));
        layout.addView(createImageView(lp));
        this.addView(layout);
        mLayouts[row] = layout;
    }

    public static void openImageViewer(Activity activity, List<CircleTopicImage> images, int startPosition) {
        // Builds three parallel lists of full URI, thumbnail URI and description in image order,
        // so the gallery can pair them by index; startPosition selects the first image shown, and
        // deletion is turned off.
        List<Uri> uris = new ArrayList<Uri>();
        List<Uri> thumbs = new ArrayList<Uri>();
        List<String> descs = new ArrayList<String>();

        for (CircleTopicImage image : images) {
            uris.add(Uri.parse(image.image));
            thumbs.add(Uri.parse(image.imageThumb));
            descs.add(image.desc);
        }
        IntentEx intentEx = new IntentEx(activity, CircleGalleryActivity.class).putKeyValueExtras(
                "arg_image_uri", uris, "arg_image_thumbs", thumbs,
                "arg_image_desc", descs, "f0",
                startPosition, "arg_deletable", false);
        intentEx.startActivity(activity);
    }

    /**
     * Falls back to the dp defaults converted to pixels, and single-line defaults to true; the
     * TypedArray is recycled even if reading fails.
     */
    private void parseAttrs(AttributeSet attrs) {
        TypedArray a = mContext.obtainStyledAttributes(attrs, StyleableAttrs.CircleTopicImages);
        try {
            mOffsetLeft = a.getDimensionPixelSize(R.styleable.CircleTopicImages_imagesOffsetLeft,
                    SystemUtils.dpToPx(mContext, OFFSET_LEFT));
            mOffsetRight = a.getDimensionPixelSize(R.styleable.CircleTopicImages_imagesOffsetRight,
                    SystemUtils.dpToPx(mContext, OFFSET_RIGHT));
            mSpacing = a.getDimensionPixelSize(R.styleable.CircleTopicImages_imagesSpacing,
                    SystemUtils.dpToPx(mContext, SPACING));
            mSingleLine = a.getBoolean(R.styleable.CircleTopicImages_imagesSingleLine, true);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            a.recycle();
        }
    }

    private void setupImages(List<CircleTopicImage> images) {
        this.mImages = images;
        int max = mSingleLine ? 3 : 9;
        for (int i = 0; i < max; i++) {
            // Slot i goes to row i / 3 and column i % 3; for example, slot 7 is row 2, column 1.
            // In single-line mode only slots 0 to 2 are used.
            int row = i / 3;
            int col = i % 3;
            if (col == 0) {
                ensureLayout(row);
            }
            RoundedImageView imageView = (RoundedImageView) mLayouts[row].getChildAt(col);
            // The slot index is stored as the tag so that onClick can report which image was
            // tapped.
            imageView.setTag(i);
            imageView.setImageResource(R.drawable.default_image);
            if (i < images.size()) {
                // A description of local marks a local file, which is loaded from the thumbnail
                // URI at the view's measured size; the description is then cleared, so a later
                // bind of the same object takes the URL path.
                if (!TextUtils.isEmpty(images.get(i).desc) && images.get(i).desc.equals("local")) {
                    imageView.setLocalImage(Uri.parse(images.get(i).imageThumb), imageView.getMeasuredWidth(),
                            imageView.getMeasuredHeight());
                    images.get(i).desc = "";
                } else {
                    imageView.setImageURL(images.get(i).imageThumb, this.getContext());
                }
                imageView.setOnClickListener(this);
                imageView.setVisibility(View.VISIBLE);
            } else {
                // Unused slots become INVISIBLE rather than GONE, so filled cells keep their
                // one-third width, and they lose their click listener.
                imageView.setImageURL(null, getContext());
                imageView.setOnClickListener(null);
                imageView.setVisibility(View.INVISIBLE);
            }
        }

        // Rows 1 and 2 appear only when images spill into them, meaning more than 3 and more than
        // 6 images respectively.
        if (!mSingleLine) {

            if (mLayouts[1] != null) {
                if (images.size() > 3) {
                    mLayouts[1].setVisibility(View.VISIBLE);
                } else {
                    mLayouts[1].setVisibility(View.GONE);
                }
            }

            if (mLayouts[2] != null) {
                if (images.size() > 6) {
                    mLayouts[2].setVisibility(View.VISIBLE);
                } else {
                    mLayouts[2].setVisibility(View.GONE);
                }
            }

        }
    }

    @Override
    public void onClick(View v) {
        if (v instanceof RoundedImageView) {
            // Only thumbnails inside a row react; the Integer tag set in setupImages is the index
            // into mImages.
            if (v.getParent() != null && (v.getParent() instanceof LinearLayout)) {
                int imageIndex = (Integer) v.getTag();
                if (mImageClick != null) {
                    mImageClick.onImageClick(imageIndex, mImages);
                }
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (isInEditMode() || (mImages == null || mImages.size() == 0)) {
            return;
        }
        // Each cell is a third of the width left after two gaps; for example, 1000 px wide with 15
        // px spacing gives (1000 − 30) / 3 = 323 px.
        int imageWidth = (getMeasuredWidth() - mSpacing * 2) / 3;
        int imageCount = mSingleLine ? Math.min(3, mImages.size()) : Math.min(9, mImages.size());
        // Ceiling of imageCount / 3; for example, 4 images need 2 rows and 7 need 3.
        int rows = (imageCount + 2) / 3;
        int maxRows = mSingleLine ? 1 : 3;
        for (int i = 0; i < maxRows; i++) {
            ensureLayout(i);
            LinearLayout layout = mLayouts[i];
            if (i >= rows) {
                layout.setVisibility(View.GONE);
            } else {
                layout.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams lp = layout.getLayoutParams();
                // Each row is 10dp taller than its images, which leaves vertical space between
                // rows.
                lp.height = imageWidth + SystemUtils.dpToPx(getContext(), 10);
                layout.setLayoutParams(lp);

                for (int j = 0; j < 3; j++) {
                    RoundedImageView childView = (RoundedImageView) layout.getChildAt(j);
                    lp = childView.getLayoutParams();
                    lp.height = imageWidth;
                    childView.setLayoutParams(lp);
                }

                // Single-line mode sizes only row 0.
                if (mSingleLine) {
                    break;
                }
            }
        }
        // The final height is the number of used rows times the row height, and it replaces what
        // super.onMeasure computed.
        int h = ((imageCount + 2) / 3) * (imageWidth + SystemUtils.dpToPx(getContext(), 10));
        setMeasuredDimension(getMeasuredWidth(), h);
    }

    public void setData(List<CircleTopicImage> images) {
        if (isInEditMode()) {
            return;
        }
        // Hides the whole view for a null or empty list; otherwise it shows the view and binds the
        // images.
        if (images == null || images.size() == 0) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            setupImages(images);
        }
    }

    public void setOnImageClick(TopicItemListener imageClick) {
        this.mImageClick = imageClick;
    }
}
