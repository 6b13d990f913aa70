/*
 * Keeps album viewing history newest first and serves it in pages. addHistory stamps each
 * SimpleAlbum with the current time and replaces an entry for the same album id stamped on the
 * same calendar day. It then inserts the new entry at the front, so an album viewed on different
 * days appears once per day. AlbumHistory equality goes by id alone, which lets indexOf and remove
 * find the earlier entry.
 */
package com.dorvoto.qingdouke.architecture.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class Histories extends ArrayList<Histories.AlbumHistory> {

    public static final String KEY = "HISTORIES_KEY";

    //当天有重复的覆盖之前的

    /**
     * 在调用此方法前，请确保跟当前位于第一位的记录时间一定小于后来添加进来的
     */
    public void addHistory(SimpleAlbum album) {
        // The stamp is taken here, at conversion, not copied from the SimpleAlbum.
        Histories.AlbumHistory albumHistory = Histories.AlbumHistory.from(album);

        if (containsInSameDay(albumHistory)) {
            this.remove(albumHistory);
        }
        // Example: album 7 stamped today at 09:00 sits at index 2; adding it again at 15:00
        // removes that entry and puts the new one at 0, while an entry from yesterday is kept, so
        // album 7 then appears twice.
        this.add(0, albumHistory);
    }

    /**
     * album的创建时间与列表中相同专辑记录的创建时间
     * 是否在同一天
     */
    private boolean containsInSameDay(AlbumHistory album) {
        boolean result = false;
        // indexOf and remove both act on the first id match, which is the newest entry because
        // additions go to the front; older duplicates are not compared.
        int index = this.indexOf(album);
        if (index != -1) {
            AlbumHistory stored = this.get(index);

            // Both calendars use the default time zone, so the day boundary follows the device
            // setting.
            Calendar oldCalendar = Calendar.getInstance(Locale.getDefault());
            oldCalendar.setTime(new Date(stored.getCreateTime()));

            Calendar newCalendar = Calendar.getInstance(Locale.getDefault());
            newCalendar.setTime(new Date(album.getCreateTime()));
            result = oldCalendar.get(Calendar.YEAR) == newCalendar.get(Calendar.YEAR) &&
                    oldCalendar.get(Calendar.MONTH) == newCalendar.get(Calendar.MONTH) &&
                    oldCalendar.get(Calendar.DAY_OF_YEAR) == newCalendar.get(Calendar.DAY_OF_YEAR);
        }
        return result;
    }

    public List<Histories.AlbumHistory> load(int pageNo,int pageSize) {
        List<Histories.AlbumHistory> list = new ArrayList<>();
        // photoAlbumId holds the exclusive end index, clamped to size. Example: size 15 and
        // pageSize 10 give items 10 to 14 for pageNo 2 and an empty list for pageNo 3, while
        // pageNo 0 starts at -10 and get throws IndexOutOfBoundsException.
        int photoAlbumId = Math.min(pageNo * pageSize, size());
        // The last page may be shorter than pageSize, and a page past the end is empty;
        // pageNo must be at least 1.
        if (pageNo * pageSize - pageSize < size()) {
            list = new ArrayList<>();
            for (int i = pageNo * pageSize - pageSize; i < photoAlbumId; i++) {
                list.add(get(i));
            }
        }
        return list;
    }

    public static class AlbumHistory extends SimpleAlbum implements Serializable {
        /**
         * Set when the object is built; a deserialized entry keeps its saved stamp, because field
         * initializers do not run during deserialization.
         */
        private final long mCreateTime = System.currentTimeMillis();

        public AlbumHistory(int id, String modelName, int limitFree, String sales, String viewCount, String coverUrl, String viewDate, int modelId) {
            super(id, modelName, limitFree, sales, viewCount, coverUrl, viewDate, modelId);
        }

        public long getCreateTime() {
            return mCreateTime;
        }

        @Override
        public boolean equals(Object o) {
            // Matches any SimpleAlbum, stamped or not, by id alone; the create time is ignored.
            if (o instanceof SimpleAlbum) {
                SimpleAlbum other = (SimpleAlbum) o;
                return other.getId() == getId();
            } else {
                return false;
            }
        }

        public static AlbumHistory from(SimpleAlbum album) {
            return new AlbumHistory(album.getId(), album.getModelName(), album.getLimitFree(), album.getSales(), album.getViewCount(), album.getCoverUrl(), album.getViewDate(), album.getModelId());
        }

        @Override
        public String toString() {
            return "AlbumHistory{" +
                    "mCreateTime=" + mCreateTime +
                    '}';
        }
    }
}
