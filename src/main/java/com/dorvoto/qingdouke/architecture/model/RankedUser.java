package com.dorvoto.qingdouke.architecture.model;

/**
 * One row of the supporter rank; the rank list shows it with the RankedSupporter row.
 */
public class RankedUser extends RankedSupporter {
    public RankedUser() {
        super(0, 0, 0, 0, 0, 0, null, null, 0, null, false);
    }
}
