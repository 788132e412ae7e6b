/*
 * Turns simple HTML-like markup into styled SpannableStringBuilders by scanning for tags with
 * indexOf rather than a parser. Span tags map class names to colors and sizes, font tags map a
 * numeric size to a scaled pixel size, and line-through spans become strikethrough spans. Each
 * scanner strips the tag text and keeps only element contents, so every opened tag must be closed.
 * The setURLSpan overloads work on already-parsed Spanned text, swapping each URLSpan for a
 * ClickableUrlSpan that carries the link's URL, covered text and listener.
 */
package me.garsavio.cyutil.garsavio;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.URLSpan;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.cyutil.os.DeviceInfo;

@Deprecated
public final class HtmlSpanUtils {
    /**
     * Defaults to the text_large dimension and a fixed dark color, then delegates to the
     * four-argument overload.
     */
    public static SpannableStringBuilder fromHtmlWithLocalCSS(Context context, String html) {
        int textSize = context.getResources().getDimensionPixelSize(R.dimen.text_large);
        int textColor = Color.parseColor("#061218");
        return fromHtmlWithLocalCSS(context, html, textSize, textColor);
    }

    public static SpannableStringBuilder fromHtmlWithLocalCSS(Context context, String html, int textSize, int textColor) {
        // Only these exact self-closing forms are replaced: p becomes a blank line and br a line
        // break. The result is trimmed, so leading or trailing breaks vanish.
        String replaced = html.replaceAll("<p/>", "\n\n").replaceAll("<br/>", "\n");
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String str = replaced.trim();

        int hugeTextSize = context.getResources().getDimensionPixelSize(R.dimen.text_huge);

        // i marks the end of the consumed input; each pass appends the plain text before the next
        // span, then that span's contents styled by its class.
        int i = 0;
        for (; ;) {
            int j = str.indexOf("<span", i);
            if (j < 0) break;
            if (j - i > 0)
            {
                builder.append(getSpannable(str.substring(i, j), textColor, textSize, context));
            }
            // A span with no following > or no closing tag leaves -1 here and makes substring
            // throw, so every span must be complete and spans must not nest.
            i = str.indexOf(">", j);
            String tag = str.substring(j, i);
            j = str.indexOf("</span>", i + 1);
            String content = str.substring(i + 1, j);
            // 7 is the length of </span>, so scanning resumes just after the closing tag.
            i = j + 7;
            // Tests are case-sensitive substring checks on the whole tag text, and the first match
            // wins. For example, class="grey redText" gets the grey color because grey is tested
            // before redText. Unknown classes keep the default color and size.
            if ((tag.contains("greenText")) || (tag.contains("dsGreenText")))
            {
                builder.append(getSpannable(content, Color.parseColor("#63b60f"), textSize, context));
            }
            else if (tag.contains("blueText"))
            {
                builder.append(getSpannable(content, Color.parseColor("#76aceb"), textSize, context));
            }
            else if (tag.contains("grey"))
            {
                builder.append(getSpannable(content, Color.parseColor("#9f9f9f"), textSize, context));
            }
            else if (tag.contains("redText"))
            {
                builder.append(getSpannable(content, Color.parseColor("#ff0000"), textSize, context));
            }
            else if (tag.contains("largeText25"))
            {
                // largeText25 is the only class that changes size, using the text_huge dimension
                // with the fixed dark color.
                builder.append(getSpannable(content, Color.parseColor("#061218"), hugeTextSize, context));
            }
            else if (tag.contains("brownText"))
            {
                builder.append(getSpannable(content, Color.parseColor("#fd6817"), textSize, context));
            }
            else if (tag.contains("s-hl"))
            {
                builder.append(getSpannable(content, Color.parseColor("#e82d02"), textSize, context));
            }
            else
            {
                builder.append(getSpannable(content, textColor, textSize, context));
            }
        }
        // Text after the last span, or the whole string when there are none, keeps the default
        // style.
        if (str.length() - i > 0)
        {
            builder.append(getSpannable(str.substring(i, str.length()), textColor, textSize, context));
        }
        return builder;
    }

    /**
     * Only the contents of font elements are appended to the result, each with its own size span.
     * Text outside them goes into textBuilder, which serves only as the source for substrings.
     */
    public static SpannableStringBuilder getFontSizeSpannable(String html, Context context) {
        html = html.trim();
        StringBuilder textBuilder = new StringBuilder();
        List<Pair<Integer, Pair<Integer, Integer>>> sizeRanges = new ArrayList<Pair<Integer, Pair<Integer, Integer>>>();
        // Captures the first quoted run of digits anywhere in the tag, e.g. size="18", whatever
        // attribute it belongs to.
        Pattern sizePattern = Pattern.compile("\"(\\d+)\"");

        for (int i = 0; ;) {
            int j = html.indexOf("<font", i);

            if (j == -1) {
                textBuilder.append(html.substring(i));
                break;
            }
            textBuilder.append(html.substring(i, j));
            // From here on, i is an offset into textBuilder marking where this element's contents
            // start; at the end of the loop it switches back to an html offset.
            i = textBuilder.length();
            int k = html.indexOf(">", j);

            String tag = html.substring(j, k);

            Matcher sizeMatcher = sizePattern.matcher(tag);
            int defaultSize = context.getResources().getDimensionPixelSize(R.dimen.text_large);

            // Font sizes are scaled relative to a base size of 15.
            int size = defaultSize;
            if (sizeMatcher.find()) {
                // For example, with text_large at 30px, size="18" gives 18*30/15 = 36px, using
                // integer division.
                size = Integer.parseInt(sizeMatcher.group(1)) * defaultSize / 15;
            }
            // Finds the first </font> after the tag start, so font elements must not nest; 7 below
            // is the length of that closing tag.
            j = html.indexOf("</font>", j);
            textBuilder.append(html.substring(k + 1, j));
            k = j + 7;
            j = textBuilder.length();

            sizeRanges.add(new Pair<Integer, Pair<Integer, Integer>>(size, new Pair<Integer, Integer>(i, j)));
            i = k;
        }

        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder();
        Iterator<Pair<Integer, Pair<Integer, Integer>>> iterator = sizeRanges.iterator();
        while (iterator.hasNext()) {
            Pair<Integer, Pair<Integer, Integer>> range = iterator.next();
            String text = textBuilder.substring(((Integer) ((Pair<?, ?>) range.second).first).intValue(), ((Integer) ((Pair<?, ?>) range.second).second).intValue());
            spannableBuilder.append(getSpannable(text, range.first.intValue(), context));
        }
        return spannableBuilder;
    }

    /**
     * Multiplies by the density DeviceInfo reports for the application context and truncates, e.g.
     * 14 at density 3.0 gives 42.
     */
    public static int getRelativeFontSize(Context context, float size) {
        return (int) (DeviceInfo.getInstance(context.getApplicationContext()).getScreenDensity() * size);
    }

    private static SpannableString getSpannable(String text, int color, int textSize, Context context) {
        SpannableString spannable = new SpannableString(text);
        // Inclusive at both ends, so text inserted at either edge picks up
        // this size and color.
        spannable.setSpan(new AbsoluteSizeSpan(textSize), 0, text.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(color), 0, text.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return spannable;
    }

    /**
     * Size-only variant used for font contents; color is left to the view.
     */
    private static SpannableString getSpannable(String text, int textSize, Context context) {
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new AbsoluteSizeSpan(textSize), 0, text.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return spannable;
    }

    /**
     * Removes every span tag and keeps its contents, then strikes through the contents of spans
     * whose tag mentions line-through in any case. For example, a<span
     * style='text-decoration:line-through'>b</span>c gives abc with the strike over offsets 1 to
     * 2.
     */
    public static SpannableStringBuilder getSpannable(String html) {
        String str = html.trim();
        StringBuilder textBuilder = new StringBuilder();
        ArrayList<Pair<Integer, Integer>> strikeRanges = new ArrayList<Pair<Integer, Integer>>();
        for (int i = 0; ;) {
            int j = str.indexOf("<span", i);
            if (j == -1) {
                textBuilder.append(str.substring(i));
                break;
            }
            textBuilder.append(str.substring(i, j));
            // Recorded ranges are offsets into textBuilder, not str, so they line up with the
            // stripped text.
            i = textBuilder.length();
            int k = str.indexOf(">", j);
            String tag = str.substring(j, k);

            j = str.indexOf("</span>", j);
            textBuilder.append(str.substring(k + 1, j));
            k = j + 7;
            j = textBuilder.length();

            if (tag.toLowerCase().contains("line-through")) {
                strikeRanges.add(new Pair<Integer, Integer>(i, j));
            }
            i = k;

        }
        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(textBuilder.toString());
        Iterator<Pair<Integer, Integer>> iterator = strikeRanges.iterator();

        while (iterator.hasNext()) {
            Pair<Integer, Integer> range = iterator.next();
            // Exclusive at both ends, so text inserted at the edges is not
            // struck through.
            spannableBuilder.setSpan(new StrikethroughSpan(), range.first.intValue(), range.second.intValue(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableBuilder;
    }

    /**
     * Copies the text and clears every span from the copy, including non-link styling. It then
     * re-adds each original URLSpan's range as a ClickableUrlSpan. Input without URLSpans comes
     * back as unstyled text.
     */
    public static SpannableStringBuilder setURLSpan(Spanned spanned, LinkTagClickListener listener) {
        URLSpan[] urlSpans = spanned.getSpans(0, spanned.length(), URLSpan.class);
        SpannableStringBuilder builder = new SpannableStringBuilder(spanned);
        builder.clearSpans();

        for (int i = 0; ; i++) {
            int count = urlSpans.length;
            if (i >= count) {
                break;
            }

            URLSpan urlSpan = urlSpans[i];
            // Positions are read from the original spanned, since the copy's spans were cleared.
            CharSequence text = spanned.subSequence(spanned.getSpanStart(urlSpan), spanned.getSpanEnd(urlSpan));
            ClickableUrlSpan clickableSpan =
                    new ClickableUrlSpan(urlSpan.getURL(), text, listener);

            int start = spanned.getSpanStart(urlSpan);
            int end = spanned.getSpanEnd(urlSpan);
            // Exclusive at both ends, so text later inserted at a link's edges is not part of the
            // link.
            builder.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /**
     * Same as the two-argument overload, but it also passes the link color and underline flag to
     * each ClickableUrlSpan.
     */
    public static SpannableStringBuilder setURLSpan(Spanned spanned, LinkTagClickListener listener, int linkColor, boolean showUnderline) {
        URLSpan[] urlSpans = spanned.getSpans(0, spanned.length(), URLSpan.class);
        SpannableStringBuilder builder = new SpannableStringBuilder(spanned);
        builder.clearSpans();

        for (int i = 0; ; i++) {
            int count = urlSpans.length;
            if (i >= count) {
                break;
            }

            URLSpan urlSpan = urlSpans[i];
            CharSequence text = spanned.subSequence(spanned.getSpanStart(urlSpan), spanned.getSpanEnd(urlSpan));
            ClickableUrlSpan clickableSpan = new ClickableUrlSpan(urlSpan.getURL(), text, listener, linkColor, showUnderline);
            int start = spanned.getSpanStart(urlSpan);
            int end = spanned.getSpanEnd(urlSpan);
            builder.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }
}
