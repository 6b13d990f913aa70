/*
 * Stand-in for Alipay's PayTask (com.alipay.sdk.app, not served by Maven Central). No Alipay and
 * no network: payV2 answers unpaid, resultStatus "6001" (the user cancelled), unless a test's own
 * call of answerNext has set the answer to the next payment; without a result of the test's own,
 * that answer's result names the order it was given, as Alipay's names its out_trade_no.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static String sNextStatus;
    private static String sNextResult;

    public PayTask(Activity activity) {
    }

    /**
     * The next payment only: its resultStatus and result (null: the order's own info).
     */
    public static synchronized void answerNext(String resultStatus, String result) {
        sNextStatus = resultStatus;
        sNextResult = result;
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> answer = new HashMap<>();
        synchronized (PayTask.class) {
            answer.put("resultStatus", sNextStatus == null ? "6001" : sNextStatus);
            // answered without a result of its own, the result names the order, as Alipay's does
            answer.put("result", sNextResult != null ? sNextResult : sNextStatus != null ? orderInfo : "");
            answer.put("memo", sNextStatus == null ? "用户取消" : "");
            sNextStatus = null;
            sNextResult = null;
        }
        return answer;
    }
}
