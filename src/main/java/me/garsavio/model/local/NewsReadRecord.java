/*
 * Tracks which news ids were read for a single day, in one process-wide record loaded lazily from
 * the private file "NewsStatusRecord". Dates are compared as strings, so every date passed in must
 * share the fixed, sortable YYYYMMDD form used on load. isNewsRead and markNewsRead both load the
 * record first. A later date replaces the day and clears the ids. An earlier date counts as read
 * in isNewsRead and is ignored by markNewsRead. Only markNewsRead writes the file, so a day change
 * made by isNewsRead stays in memory until the next mark.
 */
package me.garsavio.model.local;

import android.content.Context;
import android.text.TextUtils;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashSet;

import me.garsavio.cyutil.os.DateTimeUtil;

public final class NewsReadRecord {
   /**
    * Shared by all calls; null until the first loadStatusRecord, which never sets it back to null.
    */
   private static NewsReadRecord sNewsStatusRecord;
   public String mDate;
   public HashSet<Integer> mReadNewsIds;

   public static boolean isNewsRead(Context context, int newsId, String date) {
      boolean read = true;
      loadStatusRecord(context);
      // Plain string order; it matches day order only while both values have the same fixed-width
      // digit form.
      int compareResult = date.compareTo(sNewsStatusRecord.mDate);
      // News from a day before the recorded one counts as read
      if(compareResult < 0) {
         return read;
      } else if(compareResult > 0) {
         // Moves the record to the newer day in memory only; the file is rewritten on the next
         // markNewsRead.
         sNewsStatusRecord.mDate = date;
         sNewsStatusRecord.mReadNewsIds.clear();
         return false;
      } else {
         read = sNewsStatusRecord.mReadNewsIds.contains(newsId);
         return read;
      }
   }

   /**
    * Runs its body only once per process. A missing or unreadable file, a cast failure, an empty
    * date, a date before today or a null set all start a fresh record for today with no ids.
    */
   private static void loadStatusRecord(Context context) {
      if(sNewsStatusRecord == null) {
         NewsReadRecord record = new NewsReadRecord();
         boolean doInit;
         try (FileInputStream fileStream = context.openFileInput("NewsStatusRecord")) {
            ObjectInputStream inputStream = new ObjectInputStream(fileStream);
            record.mDate = (String) inputStream.readObject();
            // The set is read back unchecked; the write in saveStatusRecord stores the same
            // HashSet type.
            record.mReadNewsIds = (HashSet) inputStream.readObject();
            inputStream.close();
            // A record from an earlier day or a broken record starts over
            doInit = TextUtils.isEmpty(record.mDate)
                  || DateTimeUtil.getTodayYYYYMMDD().compareTo(record.mDate) > 0
                  || record.mReadNewsIds == null;
         } catch (Exception e) {
            e.printStackTrace();
            doInit = true;
         }

         if (doInit) {
            record.mDate = DateTimeUtil.getTodayYYYYMMDD();
            record.mReadNewsIds = new HashSet();
         }

         sNewsStatusRecord = record;
      }
   }

   public static void markNewsRead(Context context, int newsId, String date) {
      loadStatusRecord(context);
      int compareResult = date.compareTo(sNewsStatusRecord.mDate);
      // Marks for a day earlier than the recorded one are dropped without a write.
      if(compareResult >= 0) {
         if(compareResult > 0) {
            sNewsStatusRecord.mDate = date;
            sNewsStatusRecord.mReadNewsIds.clear();
            sNewsStatusRecord.mReadNewsIds.add(Integer.valueOf(newsId));
            saveStatusRecord(context);
         } else if(!sNewsStatusRecord.mReadNewsIds.contains(Integer.valueOf(newsId))) {
            sNewsStatusRecord.mReadNewsIds.add(Integer.valueOf(newsId));
            saveStatusRecord(context);
         }

      }
   }

   private static void saveStatusRecord(Context context) {
      // Private mode replaces the file. The write order, date then set, must
      // match the read order in loadStatusRecord.
      try (FileOutputStream fileStream = context.openFileOutput("NewsStatusRecord", Context.MODE_PRIVATE)) {
         ObjectOutputStream oos = new ObjectOutputStream(fileStream);
         oos.writeObject(sNewsStatusRecord.mDate);
         oos.writeObject(sNewsStatusRecord.mReadNewsIds);
         oos.close();
      } catch (Exception e) {
         e.printStackTrace();
      }

   }
}
