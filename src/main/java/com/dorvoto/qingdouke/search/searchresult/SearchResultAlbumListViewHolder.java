/*
 * Album grid cell for search results; it adds nothing to AlbumListViewHolder, whose onBind does
 * all the binding, and is the type SearchResultActivity registers for SimpleAlbum items.
 */
package com.dorvoto.qingdouke.search.searchresult;

import com.dorvoto.qingdouke.AlbumListViewHolder;
import com.dorvoto.qingdouke.architecture.model.SimpleAlbum;
import com.dorvoto.qingdouke.databinding.AlbumListItemBinding;

public class SearchResultAlbumListViewHolder extends AlbumListViewHolder {
    public SearchResultAlbumListViewHolder(AlbumListItemBinding viewDataBinding) {
        super(viewDataBinding);
    }

    @Override protected void onBind(SimpleAlbum simpleAlbum) {
        super.onBind(simpleAlbum);
    }
}
