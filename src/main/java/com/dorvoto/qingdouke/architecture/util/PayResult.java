package com.dorvoto.qingdouke.architecture.util;

import java.util.Map;

/**
 * The result map that the Alipay SDK's payV2 returns: resultStatus (e.g. "9000" paid, "8000"
 * processing, "6001" cancelled), result (the signed order result the server checks) and memo.
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
