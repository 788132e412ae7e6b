/*
 * Keeps the news ids read on the tracked day in a process-wide singleton backed by one preference
 * string. The constructor loads the saved list only when its stored date is today or later.
 * hasRead and markRead compare an item's date with the tracked day and may move that day forward,
 * clearing the list. markRead changes only memory; sync writes the list back, and only when it
 * changed.
 */
package me.garsavio.yuerapp.news.model;

import android.content.Context;
import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

import me.garsavio.G7Annotation.Utils.PreferenceUtils;

public final class ReadNewsTracker
{
    public static final String TODAY = "\u4ECA\u5929";
    public static final String YESTERDAY = "\u6628\u5929";
    private static ReadNewsTracker sInstance;
    private SimpleDateFormat mDateFormat;
    private ArrayList<Integer> mNewsIdList;
    private boolean newsIdsChanged;
    private String mStrToday;

    private ReadNewsTracker(Context context)
    {
        mNewsIdList = new ArrayList<Integer>();
        // The tracker starts dirty so the first sync writes a fresh entry. Loading a stored list
        // clears the flag.
        newsIdsChanged = true;
        mStrToday = "";
        // The zero-padded yyyy-MM-dd format makes string order match date order, which every
        // compareTo below relies on.
        mDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        mStrToday = getStrToday();
        // Stored as "date;id;id;...", only kept if the date is not older than today
        String stored = PreferenceUtils.get(context, "me.garsavio.model.app.PK.KEY_READ_NEWS", "");
        String parts[];
        int count;
        int index;
        // A stored date earlier than today drops the saved ids. Later entries are parsed as ints,
        // and a non-numeric entry throws NumberFormatException from the constructor.
        if (!TextUtils.isEmpty(stored) && (parts = stored.split(";")).length > 0 && parts[0].compareTo(mStrToday) >= 0)
        {
            count = parts.length;
            index = 1;
            while (index < count) 
            {
                mNewsIdList.add(Integer.valueOf(Integer.parseInt(parts[index])));
                index++;
            }
            newsIdsChanged = false;
        }
    }

    private String getStrToday()
    {
        return mDateFormat.format(new Date());
    }

    /**
     * Only the first call's Context is used to load the stored list. Contexts passed to later
     * calls are ignored.
     */
    public static ReadNewsTracker getInstance(Context context)
    {
        if (sInstance == null)
        {
            sInstance = new ReadNewsTracker(context);
        }
        return sInstance;
    }

    // A newer date starts a new day and clears the list; older dates count as read
    public final boolean hasRead(int newsId, String date)
    {
        int compare;
        // The TODAY literal counts as the tracked day (0) and the YESTERDAY literal as earlier
        // (-1). Any other date is compared as a string, so a later date rolls the day forward and
        // returns false.
        if (date.equals("\u4ECA\u5929"))
        {
            compare = 0;
        } else
        if (date.equals("\u6628\u5929"))
        {
            compare = -1;
        } else
        {
            compare = date.compareTo(mStrToday);
        }
        if (compare > 0)
        {
            mStrToday = date;
            mNewsIdList.clear();
            newsIdsChanged = true;
            return false;
        } else
        if (compare >= 0)
        {
            // This is a linear scan that returns true on the first matching id.
            Iterator<Integer> iterator = mNewsIdList.iterator();
            do
            {
                if (!iterator.hasNext())
                {
                    return false;
                }
            } while (iterator.next().intValue() != newsId);
            return true;
        }
        // Reached when compare is negative, so these items count as read without checking the
        // list.
        return true;
    }

    public final void markRead(int newsId, String date)
    {
        // hasRead may move the day forward first, so marking an item with a newer date clears the
        // old ids and then adds this one. Items already read, or dated earlier, are not added
        // again.
        if (!hasRead(newsId, date))
        {
            mNewsIdList.add(Integer.valueOf(newsId));
            newsIdsChanged = true;
        }
    }

    public final void sync(Context context)
    {
        // The stored string has the form "day;id;id". Ids 5 and 9 give the tracked day followed by
        // ";5;9", and an empty list stores the day alone.
        if (newsIdsChanged)
        {
            newsIdsChanged = false;
            StringBuilder builder = new StringBuilder();
            builder.append(mStrToday);
            int id;
            // The update clause runs after each body, so every id is written after its own ";"
            // separator.
            for (Iterator<Integer> iterator = mNewsIdList.iterator(); iterator.hasNext(); builder.append(";").append(id))
            {
                id = iterator.next().intValue();
            }

            PreferenceUtils.set(context, "me.garsavio.model.app.PK.KEY_READ_NEWS", builder.toString());
        }
    }
}
