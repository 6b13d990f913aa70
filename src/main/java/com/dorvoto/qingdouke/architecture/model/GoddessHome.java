/*
 * Read-only record of a profile page: a user name, two picture paths, a date string and a list of
 * album entries, each with its own picture list. Only the album entry can change state, through
 * setIs_like and setLike_count, which update that entry in place.
 */
package com.dorvoto.qingdouke.architecture.model;

import java.util.List;

public class GoddessHome {
    private String username;
    private String userHerderPic;
    private String userFirstPic;
    private String sysDate;
    /**
     * Null unless assigned from outside, so a caller must check it before iterating.
     */
    private List<PhotoalbuminfoLstBean> photoalbuminfoLst;

    public String getUsername() {
        return username;
    }

    public String getUserHerderPic() {
        return userHerderPic;
    }

    public String getUserFirstPic() {
        return userFirstPic;
    }

    public String getSysDate() {
        return sysDate;
    }

    public List<PhotoalbuminfoLstBean> getPhotoalbuminfoLst() {
        return photoalbuminfoLst;
    }

    /**
     * Static nested class, so an entry needs no GoddessHome instance. is_like and like_count are
     * separate fields, and setting one never updates the other.
     */
    public static class PhotoalbuminfoLstBean {
        private int photoalbumId;
        private int albumtype;
        private String description;
        private int isQdk;
        private String is_like;
        private int like_count;
        private String positioninfo;
        private String saleranking;
        private int sum;
        private String time;
        private List<PiclistBean> piclist;

        public int getPhotoalbumId() {
            return photoalbumId;
        }

        public int getAlbumtype() {
            return albumtype;
        }

        public String getDescription() {
            return description;
        }

        public int getIsQdk() {
            return isQdk;
        }

        public String getIs_like() {
            return is_like;
        }

        /**
         * Replaces the stored string as given; its format is not checked.
         */
        public void setIs_like(String is_like) {
            this.is_like = is_like;
        }

        public int getLike_count() {
            return like_count;
        }

        /**
         * Stores the count directly with no lower bound, so nothing here stops a negative value.
         */
        public void setLike_count(int like_count) {
            this.like_count = like_count;
        }

        public String getPositioninfo() {
            return positioninfo;
        }

        public String getSaleranking() {
            return saleranking;
        }

        public int getSum() {
            return sum;
        }

        public String getTime() {
            return time;
        }

        /**
         * Returns the stored list itself, or null if none was assigned.
         */
        public List<PiclistBean> getPiclist() {
            return piclist;
        }

        /**
         * One picture, reduced to its path string.
         */
        public static class PiclistBean {
            private String picpath;

            public String getPicpath() {
                return picpath;
            }
        }
    }
}
