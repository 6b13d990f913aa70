/*
 * Read-only record of one entry: an int id, a name, an icon path and a list of AlbumList items,
 * each with an int id and a cover URL. No method sets any field.
 */
package com.dorvoto.qingdouke.architecture.model.http;

import java.util.List;

public class Goddes {
    private int id;
    private String name;
    private String icon;
    private List<AlbumList> albumList;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    /**
     * Returns the stored list itself, or null if none was assigned.
     */
    public List<AlbumList> getAlbumList() {
        return albumList;
    }

    public static class AlbumList {
        private int id;
        private String coverUrl;

        public int getId() {
            return id;
        }

        public String getCoverUrl() {
            return coverUrl;
        }
    }
}
