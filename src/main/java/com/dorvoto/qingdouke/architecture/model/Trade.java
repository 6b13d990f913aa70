/*
 * Read-only record of one trade. It holds a string id, int type and status codes, a float amount,
 * a time string, three related ids and an optional OrderDetail. OrderDetail has its own tradeType
 * field, and nothing here keeps the two tradeType values equal.
 */
package com.dorvoto.qingdouke.architecture.model;

public class Trade {
    private String id;
    private int tradeType;
    private float amount;
    private String recordTime;
    private int orderStatus;
    private int albumId;
    private int activityId;
    private int modelId;
    /**
     * Null when no detail was assigned, so callers must check it before reading through it.
     */
    private OrderDetail orderDetail;

    public String getId() {
        return id;
    }

    public int getTradeType() {
        return tradeType;
    }

    public float getAmount() {
        return amount;
    }

    public String getRecordTime() {
        return recordTime;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public int getAlbumId() {
        return albumId;
    }

    public int getActivityId() {
        return activityId;
    }

    public int getModelId() {
        return modelId;
    }

    public OrderDetail getOrderDetail() {
        return orderDetail;
    }

    /**
     * Static nested class, so it can exist without a Trade. It holds both album fields and
     * activity fields, and nothing here marks which of the two sets is filled.
     */
    public static class OrderDetail {
        private int tradeType;
        private String orderNumber;
        private String tradeNo;
        private String photoAlbumTitle;
        private String photoAlbumModelCover;
        private String activityTitle;
        private String activityModelCover;

        public int getTradeType() {
            return tradeType;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public String getTradeNo() {
            return tradeNo;
        }

        public String getPhotoAlbumTitle() {
            return photoAlbumTitle;
        }

        public String getPhotoAlbumModelCover() {
            return photoAlbumModelCover;
        }

        public String getActivityTitle() {
            return activityTitle;
        }

        public String getActivityModelCover() {
            return activityModelCover;
        }
    }
}
