/*
 * Immutable, serializable album record that can be built in two ways: a one-argument constructor
 * that fills every field except id with placeholders, or a full constructor that copies each
 * argument as given. getTest returns a fixed sample built through the full constructor. All fields
 * are public and final, so callers read them directly and they cannot be reassigned after
 * construction.
 */
package com.dorvoto.qingdouke.architecture.model;

import java.io.Serializable;

/**
 * Suppresses every compiler and lint warning for the whole class, not just selected ones.
 */
@SuppressWarnings("ALL")
public class TestAlbum implements Serializable {

    public static final String KEY = "";
    public final int id;
    public final String title;
    public final int pages;
    public final int views;
    public final int modelId;
    public final String modelName;
    public final int photogratherId;
    public final String photogratherName;
    public final int sales;
    public final String[] tags;
    public final String description;
    public final int wolfTouch;
    /**
     * price and goldPrice are float, so a literal such as 999.99f is stored as the nearest binary
     * float rather than exactly.
     */
    public final float price;
    public final float goldPrice;
    public final String[] previewImage;
    public final String publishTime;

    /**
     * Placeholders: counts and ids become 1, text fields become empty strings and prices become
     * 1.0f. tags and previewImage stay null, so code reading an album built this way must check
     * those two arrays for null.
     */
    public TestAlbum(int id) {
        this.id = id;
        title = "";
        pages = 1;
        views = 1;
        modelId = 1;
        modelName = "";
        photogratherId = 1;
        photogratherName = "";
        sales = 1;
        tags = null;
        description = "";
        wolfTouch = 1;
        price = 1.0f;
        goldPrice = 1.0f;
        previewImage = null;
        publishTime = "";
    }

    /**
     * Assigns each argument directly with no validation and no copy of the arrays, so a null or
     * shared array passed in is stored unchanged.
     */
    public TestAlbum(int id, String title, int pages, int views, int modelId, String modelName, int photogratherId, String photogratherName, int sales, String[] tags, String description, int wolfTouch, float price, float goldPrice, String[] previewImage, String publishTime) {
        this.id = id;
        this.title = title;
        this.pages = pages;
        this.views = views;
        this.modelId = modelId;
        this.modelName = modelName;
        this.photogratherId = photogratherId;
        this.photogratherName = photogratherName;
        this.sales = sales;
        this.tags = tags;
        this.description = description;
        this.wolfTouch = wolfTouch;
        this.price = price;
        this.goldPrice = goldPrice;
        this.previewImage = previewImage;
        this.publishTime = publishTime;
    }

    /**
     * Creates a new instance on each call, and unlike the one-argument constructor gives tags and
     * previewImage non-null arrays. Nothing ties the pages value to the length of the preview
     * array; each is set on its own.
     */
    public static TestAlbum getTest(){
        return new TestAlbum(
                123,                 //id
                "",    //title
                22,               //pages
                23412,             //view
                123,             //modelId
                "",        //modelName
                123,               //photogratherId
                "",  //photographName
                234,            //sales
                new String[]{"","",""},//tags
                "",//description
                351,           //wolftouch
                999.99f,           //price
                999.99f,             //golaprice
                new String[]{  //preViewImages
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        ""


                },
                "");

    }
}
