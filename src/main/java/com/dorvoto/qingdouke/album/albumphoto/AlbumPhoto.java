/*
 * Blank activity whose only behaviour is showing the album photo layout.
 */
package com.dorvoto.qingdouke.album.albumphoto;

import android.support.v7.app.AppCompatActivity;

import cc.taldetec.android.inject.view.ContentView;

import com.dorvoto.qingdouke.R;

@ContentView(R.layout.activity_album_photo)
public class AlbumPhoto extends AppCompatActivity {
}
