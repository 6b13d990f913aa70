/*
 * Builds share links from an id. The album link appends an encoded form of the id's page name to a
 * fixed base, while both activity links put the id directly into fixed paths.
 */
package com.dorvoto.qingdouke.architecture.module.ShareInfo;

import com.dorvoto.qingdouke.architecture.util.Base64;

public class ShareUrlConfig {

    private static String baseUrl = "http://r001.photoapp.example/r/";

    // Album share link: base url followed by the Base64 of "[id].html"
    public static String getAlbumUrl(int id){

        // For id 42 this gives "42.html"; only digits, a possible minus sign and ASCII letters go
        // through getBytes.
        String realurl = "" + id + ".html";

        return baseUrl + Base64.encode(realurl.getBytes());
    }

    public static String getActivityDetailUrl(int id){
        return "http://m.photoapp.example/wap/travel/detail/"+id+".html";

    }


    public static String getActivityModelDetailUrl(int id){
        return "http://m.photoapp.example/travel/model/wap_25_"+id+".html";
    }
}
